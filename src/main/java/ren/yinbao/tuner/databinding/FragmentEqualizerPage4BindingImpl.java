/*
 * Binds an equalizer page of six custom seek bars to a DataCenter, copying per-band values into
 * the bars and sending bar edits back. setCenter registers the DataCenter as observed slot 0, and
 * its property changes reach onFieldChange, which sets bits in mDirtyFlags. requestRebind later
 * runs executeBindings, which reads only the arrays those bits select and writes them to the bars.
 * Each bar has three listener objects with distinct source ids, and every edit lands in
 * _internalCallbackOnChange12, which maps the id to a band index and a setter on the current
 * channel. mDirtyFlags is shared by these paths and changed only under the instance lock.
 */
package ren.yinbao.tuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ren.yinbao.tuner.BR;

/**
 * Implementing the generated Listener interface lets every one of the 18 OnValueChangeListener12
 * objects call back into this instance with its own source id, so one method handles all bar
 * edits.
 */
public class FragmentEqualizerPage4BindingImpl extends FragmentEqualizerPage4Binding implements ren.yinbao.tuner.generated.callback.OnValueChangeListener12.Listener {

    /**
     * Both stay null because the layout has no included layouts and no id-only views, so
     * mapBindings collects only the seven tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback field is created once in the constructor and never reassigned. The number in a
     * field's name is not its source id: mCallback125 carries id 1, and mCallback142 carries id
     * 18.
     */
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback128;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback136;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback132;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback140;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback129;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback137;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback125;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback133;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback141;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback126;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback138;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback134;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback142;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback130;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback139;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback127;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback135;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback131;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 7-slot array: slot 0 is the root
     * ConstraintLayout and slots 1 to 6 are the seek bars.
     */
    public FragmentEqualizerPage4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEqualizerPage4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed-field slot, used only for the DataCenter (local
        // field id 0 in setCenter and onFieldChange). The casts fail if the layout puts other view
        // types at those slots.
        super(bindingComponent, root, 1
            , (com.evnotec.EqualizerSeekBar) bindings[1]
            , (com.evnotec.EqualizerSeekBar) bindings[2]
            , (com.evnotec.EqualizerSeekBar) bindings[3]
            , (com.evnotec.EqualizerSeekBar) bindings[4]
            , (com.evnotec.EqualizerSeekBar) bindings[5]
            , (com.evnotec.EqualizerSeekBar) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to find the views, so they do not
        // leak into view tag lookups.
        this.EqualizerSeekBar19.setTag(null);
        this.EqualizerSeekBar20.setTag(null);
        this.EqualizerSeekBar21.setTag(null);
        this.EqualizerSeekBar22.setTag(null);
        this.EqualizerSeekBar23.setTag(null);
        this.EqualizerSeekBar24.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, which lets a later bind call on the
        // same view find it.
        setRootTag(root);
        // listeners
        mCallback128 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 4);
        mCallback136 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 12);
        mCallback132 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 8);
        mCallback140 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 16);
        mCallback129 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 5);
        mCallback137 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 13);
        mCallback125 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 1);
        mCallback133 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 9);
        mCallback141 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 17);
        mCallback126 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 2);
        mCallback138 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 14);
        mCallback134 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 10);
        mCallback142 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 18);
        mCallback130 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 6);
        mCallback139 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 15);
        mCallback127 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 3);
        mCallback135 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 11);
        mCallback131 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 7);
        // Schedules the first full bind, which is also the only time the listeners get attached to
        // the bars.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, but nothing is lost because 0x40 is
                // included in every mask tested in executeBindings. It is also the only bit that
                // reattaches the listeners.
                mDirtyFlags = 0x40L;
        }
        // requestRebind defers the work, so many invalidations before the next frame still give
        // one executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1L, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable other than the center is reported as not handled, so the caller can
        // try elsewhere.
        if (BR.center == variableId) {
            // The cast throws ClassCastException if a caller passes a non-DataCenter object under
            // BR.center. A null value is allowed and clears the center.
            setCenter((ren.yinbao.tuner.DataCenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCenter(@Nullable ren.yinbao.tuner.DataCenter Center) {
        // Slot 0 is the only observed slot. Registering a new object drops the listener on the
        // previous one, and passing null leaves slot 0 with nothing observed.
        updateRegistration(0, Center);
        this.mCenter = Center;
        synchronized(this) {
            // Bit 0x1 appears in every data mask, so a new center refreshes gains, frequencies, Q
            // values and PEQ. It does not reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.center);
        // notifyPropertyChanged above also reaches bindings that observe this one through BR.center.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the DataCenter registered in setCenter. No other slot exists, so
        // every other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCenter((ren.yinbao.tuner.DataCenter) object, fieldId);
        }
        return false;
    }
    /**
     * Bit map: fieldId 0 (all properties) sets 0x1, gains set 0x2, channel 0x4,
     * frequencies 0x8, Q values 0x10 and PEQ 0x20. Returning false for
     * other ids skips the rebind.
     */
    private boolean onChangeCenter(ren.yinbao.tuner.DataCenter Center, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.equalizerGains) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.equalizerChannel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.equalizerFrequencies) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.equalizerQValues) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.pEQ) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives while the
            // bars are being written sets new bits and causes another pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int[][] equalizerFrequencies = null;
        int equalizerQValue21 = 0;
        int[][] equalizerGains = null;
        int equalizerGain21 = 0;
        int[] equalizerFrequencies1 = null;
        int equalizerFrequency19 = 0;
        int equalizerGain24 = 0;
        int equalizerFrequency20 = 0;
        int equalizerQValue23 = 0;
        int[] equalizerGains1 = null;
        int equalizerQValue22 = 0;
        int equalizerGain20 = 0;
        ren.yinbao.tuner.DataCenter Center = mCenter;
        int equalizerFrequency22 = 0;
        int equalizerGain23 = 0;
        int equalizerQValue24 = 0;
        int[][] equalizerQValues = null;
        int equalizerQValue20 = 0;
        int equalizerGain22 = 0;
        int equalizerFrequency24 = 0;
        int equalizerFrequency23 = 0;
        int[] equalizerQValues1 = null;
        int equalizerQValue19 = 0;
        int equalizerFrequency21 = 0;
        int equalizerGain19 = 0;
        boolean PEQ = false;
        int equalizerChannel = 0;

        // 0x7f covers all seven flag bits. The reads below are skipped only when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x4d is 0x40, 0x8, 0x4 and 0x1, so frequencies are reread on a full bind, when
                // frequencies change or when the channel changes.
                if ((dirtyFlags & 0x4dL) != 0) {
                        if (Center != null) {
                            equalizerFrequencies = Center.getEqualizerFrequencies();
                        }
                }
                // 0x5f covers every bit that needs the channel: gains, channel, frequencies, Q and
                // center. The gains and Q blocks below sit outside this block, but their masks
                // 0x47 and 0x55 are subsets of 0x5f, so the channel has already been read when
                // they run.
                if ((dirtyFlags & 0x5fL) != 0) {


                        if (Center != null) {
                            // read Center.equalizerChannel
                            equalizerChannel = Center.getEqualizerChannel();
                        }



                        if ((dirtyFlags & 0x4dL) != 0) {

                                // getFromArray returns null or 0 when the array is null or the
                                // index is out of range. A channel with no row therefore leaves
                                // all six frequencies at 0 instead of throwing.
                                if(equalizerFrequencies != null) {
                                    // read ViewDataBinding.getFromArray(Center.equalizerFrequencies, equalizerChannel)
                                    equalizerFrequencies1 = androidx.databinding.ViewDataBinding.getFromArray(equalizerFrequencies, equalizerChannel);
                                }


                                // The bars named 19 to 24 read array indexes 18 to 23. For
                                // example, index 20 feeds EqualizerSeekBar21. A row shorter than
                                // 24 entries yields 0 for the missing bands.
                                if(equalizerFrequencies1 != null) {
                                    // read ViewDataBinding.getFromArray(Center.equalizerFrequencies, equalizerChannel)[18]
                                    equalizerFrequency19 = androidx.databinding.ViewDataBinding.getFromArray(equalizerFrequencies1, 18);
                                    // read ViewDataBinding.getFromArray(Center.equalizerFrequencies, equalizerChannel)[20]
                                    equalizerFrequency21 = androidx.databinding.ViewDataBinding.getFromArray(equalizerFrequencies1, 20);
                                    // read ViewDataBinding.getFromArray(Center.equalizerFrequencies, equalizerChannel)[21]
                                    equalizerFrequency22 = androidx.databinding.ViewDataBinding.getFromArray(equalizerFrequencies1, 21);
                                    // read ViewDataBinding.getFromArray(Center.equalizerFrequencies, equalizerChannel)[19]
                                    equalizerFrequency20 = androidx.databinding.ViewDataBinding.getFromArray(equalizerFrequencies1, 19);
                                    // read ViewDataBinding.getFromArray(Center.equalizerFrequencies, equalizerChannel)[22]
                                    equalizerFrequency23 = androidx.databinding.ViewDataBinding.getFromArray(equalizerFrequencies1, 22);
                                    // read ViewDataBinding.getFromArray(Center.equalizerFrequencies, equalizerChannel)[23]
                                    equalizerFrequency24 = androidx.databinding.ViewDataBinding.getFromArray(equalizerFrequencies1, 23);
                                }
                        }
                }
                // 0x47 is 0x40, 0x4, 0x2 and 0x1, so gains are reread on a full bind, a new
                // center, a channel change or a gains change.
                if ((dirtyFlags & 0x47L) != 0) {
                        if (Center != null) {
                            equalizerGains = Center.getEqualizerGains();
                        }



                        if(equalizerGains != null) {
                            // read ViewDataBinding.getFromArray(Center.equalizerGains, equalizerChannel)
                            equalizerGains1 = androidx.databinding.ViewDataBinding.getFromArray(equalizerGains, equalizerChannel);
                        }


                        if(equalizerGains1 != null) {
                            // read ViewDataBinding.getFromArray(Center.equalizerGains, equalizerChannel)[18]
                            equalizerGain19 = androidx.databinding.ViewDataBinding.getFromArray(equalizerGains1, 18);
                            // read ViewDataBinding.getFromArray(Center.equalizerGains, equalizerChannel)[20]
                            equalizerGain21 = androidx.databinding.ViewDataBinding.getFromArray(equalizerGains1, 20);
                            // read ViewDataBinding.getFromArray(Center.equalizerGains, equalizerChannel)[23]
                            equalizerGain24 = androidx.databinding.ViewDataBinding.getFromArray(equalizerGains1, 23);
                            // read ViewDataBinding.getFromArray(Center.equalizerGains, equalizerChannel)[22]
                            equalizerGain23 = androidx.databinding.ViewDataBinding.getFromArray(equalizerGains1, 22);
                            // read ViewDataBinding.getFromArray(Center.equalizerGains, equalizerChannel)[19]
                            equalizerGain20 = androidx.databinding.ViewDataBinding.getFromArray(equalizerGains1, 19);
                            // read ViewDataBinding.getFromArray(Center.equalizerGains, equalizerChannel)[21]
                            equalizerGain22 = androidx.databinding.ViewDataBinding.getFromArray(equalizerGains1, 21);
                        }
                }
                // 0x55 is 0x40, 0x10, 0x4 and 0x1, so Q values follow the same rule as
                // frequencies, with the Q bit in place of the frequency bit.
                if ((dirtyFlags & 0x55L) != 0) {
                        if (Center != null) {
                            equalizerQValues = Center.getEqualizerQValues();
                        }



                        if(equalizerQValues != null) {
                            // read ViewDataBinding.getFromArray(Center.equalizerQValues, equalizerChannel)
                            equalizerQValues1 = androidx.databinding.ViewDataBinding.getFromArray(equalizerQValues, equalizerChannel);
                        }


                        if(equalizerQValues1 != null) {
                            // read ViewDataBinding.getFromArray(Center.equalizerQValues, equalizerChannel)[19]
                            equalizerQValue20 = androidx.databinding.ViewDataBinding.getFromArray(equalizerQValues1, 19);
                            // read ViewDataBinding.getFromArray(Center.equalizerQValues, equalizerChannel)[21]
                            equalizerQValue22 = androidx.databinding.ViewDataBinding.getFromArray(equalizerQValues1, 21);
                            // read ViewDataBinding.getFromArray(Center.equalizerQValues, equalizerChannel)[23]
                            equalizerQValue24 = androidx.databinding.ViewDataBinding.getFromArray(equalizerQValues1, 23);
                            // read ViewDataBinding.getFromArray(Center.equalizerQValues, equalizerChannel)[22]
                            equalizerQValue23 = androidx.databinding.ViewDataBinding.getFromArray(equalizerQValues1, 22);
                            // read ViewDataBinding.getFromArray(Center.equalizerQValues, equalizerChannel)[18]
                            equalizerQValue19 = androidx.databinding.ViewDataBinding.getFromArray(equalizerQValues1, 18);
                            // read ViewDataBinding.getFromArray(Center.equalizerQValues, equalizerChannel)[20]
                            equalizerQValue21 = androidx.databinding.ViewDataBinding.getFromArray(equalizerQValues1, 20);
                        }
                }
                // 0x61 is 0x40, 0x20 and 0x1. PEQ does not depend on the channel, so a channel
                // change alone leaves it unread.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (Center != null) {
                            // read Center.PEQ
                            PEQ = Center.getPEQ();
                        }
                }
        }
        // With a null center, or a missing row, the locals keep their defaults, so every bar is
        // set to a gain of 0.
        if ((dirtyFlags & 0x47L) != 0) {

            com.evnotec.EqualizerSeekBar.setGain(this.EqualizerSeekBar19, equalizerGain19);
            com.evnotec.EqualizerSeekBar.setGain(this.EqualizerSeekBar20, equalizerGain20);
            com.evnotec.EqualizerSeekBar.setGain(this.EqualizerSeekBar21, equalizerGain21);
            com.evnotec.EqualizerSeekBar.setGain(this.EqualizerSeekBar22, equalizerGain22);
            com.evnotec.EqualizerSeekBar.setGain(this.EqualizerSeekBar23, equalizerGain23);
            com.evnotec.EqualizerSeekBar.setGain(this.EqualizerSeekBar24, equalizerGain24);
        }
        // Only a full invalidation reattaches the listeners, because they do not hold the center.
        // They read mCenter when an event fires, so swapping centers needs no new listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            com.evnotec.EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar19, mCallback125);
            com.evnotec.EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar19, mCallback126);
            com.evnotec.EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar19, mCallback127);
            com.evnotec.EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar20, mCallback128);
            com.evnotec.EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar20, mCallback129);
            com.evnotec.EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar20, mCallback130);
            com.evnotec.EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar21, mCallback131);
            com.evnotec.EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar21, mCallback132);
            com.evnotec.EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar21, mCallback133);
            com.evnotec.EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar22, mCallback134);
            com.evnotec.EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar22, mCallback135);
            com.evnotec.EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar22, mCallback136);
            com.evnotec.EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar23, mCallback137);
            com.evnotec.EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar23, mCallback138);
            com.evnotec.EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar23, mCallback139);
            com.evnotec.EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar24, mCallback140);
            com.evnotec.EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar24, mCallback141);
            com.evnotec.EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar24, mCallback142);
        }
        // Same masks as the reads above, so a bar is written only when its source value may have
        // changed.
        if ((dirtyFlags & 0x4dL) != 0) {

            com.evnotec.EqualizerSeekBar.setFrequency(this.EqualizerSeekBar19, equalizerFrequency19);
            com.evnotec.EqualizerSeekBar.setFrequency(this.EqualizerSeekBar20, equalizerFrequency20);
            com.evnotec.EqualizerSeekBar.setFrequency(this.EqualizerSeekBar21, equalizerFrequency21);
            com.evnotec.EqualizerSeekBar.setFrequency(this.EqualizerSeekBar22, equalizerFrequency22);
            com.evnotec.EqualizerSeekBar.setFrequency(this.EqualizerSeekBar23, equalizerFrequency23);
            com.evnotec.EqualizerSeekBar.setFrequency(this.EqualizerSeekBar24, equalizerFrequency24);
        }
        // When only the Q bit 0x10 is set, this block runs but the frequency and gain blocks do
        // not.
        if ((dirtyFlags & 0x55L) != 0) {

            com.evnotec.EqualizerSeekBar.setQValue(this.EqualizerSeekBar19, equalizerQValue19);
            com.evnotec.EqualizerSeekBar.setQValue(this.EqualizerSeekBar20, equalizerQValue20);
            com.evnotec.EqualizerSeekBar.setQValue(this.EqualizerSeekBar21, equalizerQValue21);
            com.evnotec.EqualizerSeekBar.setQValue(this.EqualizerSeekBar22, equalizerQValue22);
            com.evnotec.EqualizerSeekBar.setQValue(this.EqualizerSeekBar23, equalizerQValue23);
            com.evnotec.EqualizerSeekBar.setQValue(this.EqualizerSeekBar24, equalizerQValue24);
        }
        // One shared PEQ flag is applied to all six bars alike.
        if ((dirtyFlags & 0x61L) != 0) {

            com.evnotec.EqualizerSeekBar.setPEQ(this.EqualizerSeekBar19, PEQ);
            com.evnotec.EqualizerSeekBar.setPEQ(this.EqualizerSeekBar20, PEQ);
            com.evnotec.EqualizerSeekBar.setPEQ(this.EqualizerSeekBar21, PEQ);
            com.evnotec.EqualizerSeekBar.setPEQ(this.EqualizerSeekBar22, PEQ);
            com.evnotec.EqualizerSeekBar.setPEQ(this.EqualizerSeekBar23, PEQ);
            com.evnotec.EqualizerSeekBar.setPEQ(this.EqualizerSeekBar24, PEQ);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnChange12(int sourceId , int progress) {
        // localize variables for thread safety
        // Center != null
        boolean CenterJavaLangObjectNull = false;
        // Center
        ren.yinbao.tuner.DataCenter Center = mCenter;



        // The band index is 18 + (sourceId - 1) / 3, and (sourceId - 1) % 3 picks gain (0),
        // frequency (1) or Q (2). For example, id 12 gives 18 + 11 / 3 = 21 and 11 % 3 = 2, so it
        // calls setQValue on band 21. Ids outside 1 to 18 fall through and do nothing.
        switch(sourceId) {
            case 4:
            {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                // When no center is set, the edit is dropped. Nothing here requests a rebind, so
                // the bar's displayed value changes only if DataCenter reports a property change
                // back through onChangeCenter.
                if (CenterJavaLangObjectNull) {




                    // The channel is read when the event fires, so an edit always targets
                    // whichever channel is current, not the one that was current at bind time.
                    Center.setEqualizerGain(Center.getEqualizerChannel(), 19, progress, true);
                }
                break;
            }
            case 12:
            {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {




                    Center.setQValue(Center.getEqualizerChannel(), 21, progress);
                }
                break;
            }
            case 8:
            {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {




                    Center.setFrequency(Center.getEqualizerChannel(), 20, progress);
                }
                break;
            }
            case 16:
            {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {




                    Center.setEqualizerGain(Center.getEqualizerChannel(), 23, progress, true);
                }
                break;
            }
            case 5:
            {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {




                    Center.setFrequency(Center.getEqualizerChannel(), 19, progress);
                }
                break;
            }
            case 13:
            {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {




                    Center.setEqualizerGain(Center.getEqualizerChannel(), 22, progress, true);
                }
                break;
            }
            case 1:
            {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {




                    // Id 1 is the gain listener of EqualizerSeekBar19, which maps to band index
                    // 18, the lowest band on this page.
                    Center.setEqualizerGain(Center.getEqualizerChannel(), 18, progress, true);
                }
                break;
            }
            case 9:
            {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {




                    Center.setQValue(Center.getEqualizerChannel(), 20, progress);
                }
                break;
            }
            case 17:
            {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {




                    Center.setFrequency(Center.getEqualizerChannel(), 23, progress);
                }
                break;
            }
            case 2:
            {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {




                    // Frequency edits pass the raw progress value straight through. Any scaling or
                    // limits are left to the bar or to DataCenter.
                    Center.setFrequency(Center.getEqualizerChannel(), 18, progress);
                }
                break;
            }
            case 14:
            {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {




                    Center.setFrequency(Center.getEqualizerChannel(), 22, progress);
                }
                break;
            }
            case 10:
            {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {




                    Center.setEqualizerGain(Center.getEqualizerChannel(), 21, progress, true);
                }
                break;
            }
            case 18:
            {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {




                    Center.setQValue(Center.getEqualizerChannel(), 23, progress);
                }
                break;
            }
            case 6:
            {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {




                    Center.setQValue(Center.getEqualizerChannel(), 19, progress);
                }
                break;
            }
            case 15:
            {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {




                    Center.setQValue(Center.getEqualizerChannel(), 22, progress);
                }
                break;
            }
            case 3:
            {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {




                    // Id 3 is the Q listener of the first bar. Gain edits pass a fourth argument
                    // of true, but the frequency and Q setters take only channel, band and value.
                    Center.setQValue(Center.getEqualizerChannel(), 18, progress);
                }
                break;
            }
            case 11:
            {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {




                    Center.setFrequency(Center.getEqualizerChannel(), 21, progress);
                }
                break;
            }
            case 7:
            {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {




                    // Id 7 is the gain listener of the third bar: (7 - 1) / 3 = 2, so the band
                    // index is 18 + 2 = 20.
                    Center.setEqualizerGain(Center.getEqualizerChannel(), 20, progress, true);
                }
                break;
            }
        }
    }
}
