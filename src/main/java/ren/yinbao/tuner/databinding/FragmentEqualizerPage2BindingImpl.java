/*
 * Keeps six equalizer seek bars in step with a DataCenter in both directions. Changes reported by
 * the Center set bits in mDirtyFlags through onFieldChange and onChangeCenter. executeBindings
 * later takes a snapshot of those bits and reads only the arrays the bits call for. It picks the
 * row for the current channel and pushes entries 6 to 11 into the bars. User edits travel the
 * other way: each bar holds three OnValueChangeListener12 objects whose ids all land in
 * _internalCallbackOnChange12, which writes gain, frequency or Q back into the Center for the
 * channel selected at that moment. The constructor must end with invalidateAll, so that the first
 * pass installs the listeners.
 */
package ren.yinbao.tuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ren.yinbao.tuner.BR;

/**
 * Implements the listener interface so that all eighteen callback objects call back into this one
 * instance, told apart only by the integer id each was built with.
 */
public class FragmentEqualizerPage2BindingImpl extends FragmentEqualizerPage2Binding implements ren.yinbao.tuner.generated.callback.OnValueChangeListener12.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No include table and no id map are given to mapBindings for this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback87;
    /**
     * Each callback forwards to _internalCallbackOnChange12 with a fixed id. The number in the
     * field name minus 85 equals that id, so mCallback100 carries 15 and mCallback86 carries 1.
     */
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback100;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback99;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback86;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback94;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback90;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback88;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback101;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback95;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback91;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback89;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback102;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback96;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback92;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback103;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback98;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback97;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback93;

    /**
     * Seven slots: slot 0 is the root ConstraintLayout and slots 1 to 6 are the seek bars handed
     * to the superclass.
     */
    public FragmentEqualizerPage2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEqualizerPage2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the Center is the only observed object, at local id 0.
        // This matches updateRegistration(0, ...) in setCenter and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.evnotec.EqualizerSeekBar) bindings[4]
            , (com.evnotec.EqualizerSeekBar) bindings[5]
            , (com.evnotec.EqualizerSeekBar) bindings[6]
            , (com.evnotec.EqualizerSeekBar) bindings[1]
            , (com.evnotec.EqualizerSeekBar) bindings[2]
            , (com.evnotec.EqualizerSeekBar) bindings[3]
            );
        // The tags that mapBindings used to find these views are cleared once the views are
        // captured.
        this.EqualizerSeekBar10.setTag(null);
        this.EqualizerSeekBar11.setTag(null);
        this.EqualizerSeekBar12.setTag(null);
        this.EqualizerSeekBar7.setTag(null);
        this.EqualizerSeekBar8.setTag(null);
        this.EqualizerSeekBar9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback87 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 2);
        // Ids run from 1 to 18. The band index is 6 + (id - 1) / 3, and (id - 1) % 3 picks gain
        // (0), frequency (1) or Q (2). Example: id 15 gives band 6 + 14 / 3 = 10 with remainder 2,
        // so it edits the Q value of band 10.
        mCallback100 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 15);
        mCallback99 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 14);
        mCallback86 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 1);
        mCallback94 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 9);
        mCallback90 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 5);
        mCallback88 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 3);
        mCallback101 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 16);
        mCallback95 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 10);
        mCallback91 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 6);
        mCallback89 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 4);
        mCallback102 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 17);
        mCallback96 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 11);
        mCallback92 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 7);
        mCallback103 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 18);
        mCallback98 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 13);
        mCallback97 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 12);
        mCallback93 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener12(this, 8);
        // Must come last. It sets bit 0x40, the only bit that makes executeBindings install the
        // eighteen listeners, and it also makes every value block run on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 lies in every mask that executeBindings tests
                // (0x47, 0x4d, 0x55, 0x5f, 0x61, 0x7f), so any lower bits that get dropped would
                // add nothing.
                mDirtyFlags = 0x40L;
        }
        // Schedules a pass of executeBindings instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. Only executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the Center variable is accepted. Any other id returns false and changes nothing.
        if (BR.center == variableId) {
            setCenter((ren.yinbao.tuner.DataCenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCenter(@Nullable ren.yinbao.tuner.DataCenter Center) {
        // Registers Center as local field 0 so that its property change events reach
        // onFieldChange. With null, nothing is observed and the next pass sets every bar to 0 and
        // PEQ to false.
        updateRegistration(0, Center);
        this.mCenter = Center;
        synchronized(this) {
            // Bit 0x1 is in every value mask but is not the listener bit 0x40. A new Center
            // therefore refreshes all values without reinstalling listeners.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same BR.center id that setVariable accepts.
        notifyPropertyChanged(BR.center);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the Center, the only one registered. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCenter((ren.yinbao.tuner.DataCenter) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id reported by Center to its dirty bit. Id 0 means the whole object changed
     * and sets 0x1, which every value mask includes. The other ids set one bit each, for
     * gains, channel, frequencies, Q values and PEQ. Other ids return false and cause no rebind.
     */
    private boolean onChangeCenter(ren.yinbao.tuner.DataCenter Center, int fieldId) {
        // Center
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Center.equalizerGains
        else if (fieldId == BR.equalizerGains) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Center.equalizerChannel
        else if (fieldId == BR.equalizerChannel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Center.equalizerFrequencies
        else if (fieldId == BR.equalizerFrequencies) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Center.equalizerQValues
        else if (fieldId == BR.equalizerQValues) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Center.PEQ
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
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every default is zero, null or false. When Center or an array is null, the bars are
        // still set, but to these defaults.
        int[][] centerEqualizerFrequencies = null;
        int[] centerEqualizerFrequenciesChannel = null;
        int[][] centerEqualizerGains = null;
        int[] centerEqualizerGainsChannel = null;
        int[][] centerEqualizerQValues = null;
        int[] centerEqualizerQValuesChannel = null;
        int centerEqualizerChannel = 0;
        int frequencyVal6 = 0;
        int frequencyVal7 = 0;
        int frequencyVal8 = 0;
        int frequencyVal9 = 0;
        int frequencyVal10 = 0;
        int frequencyVal11 = 0;
        int gainVal6 = 0;
        int gainVal7 = 0;
        int gainVal8 = 0;
        int gainVal9 = 0;
        int gainVal10 = 0;
        int gainVal11 = 0;
        int qValueVal6 = 0;
        int qValueVal7 = 0;
        int qValueVal8 = 0;
        int qValueVal9 = 0;
        int qValueVal10 = 0;
        int qValueVal11 = 0;
        boolean centerPEQ = false;
        ren.yinbao.tuner.DataCenter Center = mCenter;

        // 0x7f covers all seven bits, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x4d is Center, channel, frequencies and the rebind bit. A gains-only or Q-only
            // change skips reading the frequency table.
            if ((dirtyFlags & 0x4dL) != 0) {
                if (Center != null) {
                    // read Center.equalizerFrequencies
                    centerEqualizerFrequencies = Center.getEqualizerFrequencies();
                }
            }
            // 0x5f is the union of the frequency, gain and Q masks, so the channel is read before
            // any row is picked. Example: with only 0x2 (gains) set, 0x2 & 0x5f is nonzero, so the
            // channel is read and the gain block runs, while the frequency and Q blocks are
            // skipped.
            if ((dirtyFlags & 0x5fL) != 0) {
                if (Center != null) {
                    // read Center.equalizerChannel
                    centerEqualizerChannel = Center.getEqualizerChannel();
                }
                if ((dirtyFlags & 0x4dL) != 0) {
                    // getFromArray gives null or 0 instead of throwing when the index is out of
                    // range. A channel number with no row therefore leaves the defaults in place.
                    if (centerEqualizerFrequencies != null) {
                        // read getFromArray(Center.equalizerFrequencies, Center.equalizerChannel)
                        centerEqualizerFrequenciesChannel = getFromArray(centerEqualizerFrequencies, centerEqualizerChannel);
                    }
                    if (centerEqualizerFrequenciesChannel != null) {
                        // This page uses entries 6 to 11 of the channel row. A row shorter than 12
                        // yields 0 for each missing entry.
                        frequencyVal8 = getFromArray(centerEqualizerFrequenciesChannel, 8);
                        frequencyVal10 = getFromArray(centerEqualizerFrequenciesChannel, 10);
                        frequencyVal7 = getFromArray(centerEqualizerFrequenciesChannel, 7);
                        frequencyVal11 = getFromArray(centerEqualizerFrequenciesChannel, 11);
                        frequencyVal6 = getFromArray(centerEqualizerFrequenciesChannel, 6);
                        frequencyVal9 = getFromArray(centerEqualizerFrequenciesChannel, 9);
                    }
                }
            }
            // 0x47 is Center, gains, channel and the rebind bit. Example: switching channel sets
            // 0x4, which matches 0x47, 0x4d and 0x55 but not 0x61. Gains, frequencies and Q values
            // are reread for the new row while PEQ is left alone.
            if ((dirtyFlags & 0x47L) != 0) {
                if (Center != null) {
                    // read Center.equalizerGains
                    centerEqualizerGains = Center.getEqualizerGains();
                }
                if (centerEqualizerGains != null) {
                    // read getFromArray(Center.equalizerGains, Center.equalizerChannel)
                    centerEqualizerGainsChannel = getFromArray(centerEqualizerGains, centerEqualizerChannel);
                }
                if (centerEqualizerGainsChannel != null) {
                    gainVal11 = getFromArray(centerEqualizerGainsChannel, 11);
                    gainVal8 = getFromArray(centerEqualizerGainsChannel, 8);
                    gainVal9 = getFromArray(centerEqualizerGainsChannel, 9);
                    gainVal6 = getFromArray(centerEqualizerGainsChannel, 6);
                    gainVal10 = getFromArray(centerEqualizerGainsChannel, 10);
                    gainVal7 = getFromArray(centerEqualizerGainsChannel, 7);
                }
            }
            // 0x55 is Center, channel, Q values and the rebind bit.
            if ((dirtyFlags & 0x55L) != 0) {
                if (Center != null) {
                    // read Center.equalizerQValues
                    centerEqualizerQValues = Center.getEqualizerQValues();
                }
                if (centerEqualizerQValues != null) {
                    // read getFromArray(Center.equalizerQValues, Center.equalizerChannel)
                    centerEqualizerQValuesChannel = getFromArray(centerEqualizerQValues, centerEqualizerChannel);
                }
                if (centerEqualizerQValuesChannel != null) {
                    qValueVal11 = getFromArray(centerEqualizerQValuesChannel, 11);
                    qValueVal7 = getFromArray(centerEqualizerQValuesChannel, 7);
                    qValueVal8 = getFromArray(centerEqualizerQValuesChannel, 8);
                    qValueVal9 = getFromArray(centerEqualizerQValuesChannel, 9);
                    qValueVal6 = getFromArray(centerEqualizerQValuesChannel, 6);
                    qValueVal10 = getFromArray(centerEqualizerQValuesChannel, 10);
                }
            }
            // 0x61 is Center, PEQ and the rebind bit. PEQ is not read per channel, so the channel
            // bit 0x4 is absent here.
            if ((dirtyFlags & 0x61L) != 0) {
                if (Center != null) {
                    // read Center.PEQ
                    centerPEQ = Center.getPEQ();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x47L) != 0) {
                // Bar N shows entry N - 1 of the row: EqualizerSeekBar10 gets index 9 and
                // EqualizerSeekBar7 gets index 6.
                com.evnotec.EqualizerSeekBar.setGain(this.EqualizerSeekBar10, gainVal9);
                com.evnotec.EqualizerSeekBar.setGain(this.EqualizerSeekBar11, gainVal10);
                com.evnotec.EqualizerSeekBar.setGain(this.EqualizerSeekBar12, gainVal11);
                com.evnotec.EqualizerSeekBar.setGain(this.EqualizerSeekBar7, gainVal6);
                com.evnotec.EqualizerSeekBar.setGain(this.EqualizerSeekBar8, gainVal7);
                com.evnotec.EqualizerSeekBar.setGain(this.EqualizerSeekBar9, gainVal8);
        }
        // Only bit 0x40 passes this test, and only invalidateAll sets it. Listeners are installed
        // on the first pass and on any later invalidateAll, never on ordinary data changes.
        if ((dirtyFlags & 0x40L) != 0) {
                // Each bar gets three consecutive ids for the entry it displays.
                // EqualizerSeekBar10 takes ids 10, 11 and 12, which all target band 9, matching
                // the gainVal9 it shows.
                com.evnotec.EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar10, mCallback95);
                com.evnotec.EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar10, mCallback96);
                com.evnotec.EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar10, mCallback97);
                com.evnotec.EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar11, mCallback98);
                com.evnotec.EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar11, mCallback99);
                com.evnotec.EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar11, mCallback100);
                com.evnotec.EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar12, mCallback101);
                com.evnotec.EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar12, mCallback102);
                com.evnotec.EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar12, mCallback103);
                com.evnotec.EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar7, mCallback86);
                com.evnotec.EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar7, mCallback87);
                com.evnotec.EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar7, mCallback88);
                com.evnotec.EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar8, mCallback89);
                com.evnotec.EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar8, mCallback90);
                com.evnotec.EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar8, mCallback91);
                com.evnotec.EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar9, mCallback92);
                com.evnotec.EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar9, mCallback93);
                com.evnotec.EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar9, mCallback94);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
                com.evnotec.EqualizerSeekBar.setFrequency(this.EqualizerSeekBar10, frequencyVal9);
                com.evnotec.EqualizerSeekBar.setFrequency(this.EqualizerSeekBar11, frequencyVal10);
                com.evnotec.EqualizerSeekBar.setFrequency(this.EqualizerSeekBar12, frequencyVal11);
                com.evnotec.EqualizerSeekBar.setFrequency(this.EqualizerSeekBar7, frequencyVal6);
                com.evnotec.EqualizerSeekBar.setFrequency(this.EqualizerSeekBar8, frequencyVal7);
                com.evnotec.EqualizerSeekBar.setFrequency(this.EqualizerSeekBar9, frequencyVal8);
        }
        if ((dirtyFlags & 0x55L) != 0) {
                com.evnotec.EqualizerSeekBar.setQValue(this.EqualizerSeekBar10, qValueVal9);
                com.evnotec.EqualizerSeekBar.setQValue(this.EqualizerSeekBar11, qValueVal10);
                com.evnotec.EqualizerSeekBar.setQValue(this.EqualizerSeekBar12, qValueVal11);
                com.evnotec.EqualizerSeekBar.setQValue(this.EqualizerSeekBar7, qValueVal6);
                com.evnotec.EqualizerSeekBar.setQValue(this.EqualizerSeekBar8, qValueVal7);
                com.evnotec.EqualizerSeekBar.setQValue(this.EqualizerSeekBar9, qValueVal8);
        }
        // All six bars receive the same PEQ flag.
        if ((dirtyFlags & 0x61L) != 0) {
                com.evnotec.EqualizerSeekBar.setPEQ(this.EqualizerSeekBar10, centerPEQ);
                com.evnotec.EqualizerSeekBar.setPEQ(this.EqualizerSeekBar11, centerPEQ);
                com.evnotec.EqualizerSeekBar.setPEQ(this.EqualizerSeekBar12, centerPEQ);
                com.evnotec.EqualizerSeekBar.setPEQ(this.EqualizerSeekBar7, centerPEQ);
                com.evnotec.EqualizerSeekBar.setPEQ(this.EqualizerSeekBar8, centerPEQ);
                com.evnotec.EqualizerSeekBar.setPEQ(this.EqualizerSeekBar9, centerPEQ);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnChange12(int sourceId , int newValue) {
        // localize variables for thread safety
        // Center != null
        boolean CenterJavaLangObjectNull = false;
        // Center.equalizerChannel
        int centerEqualizerChannel = 0;
        // Center
        ren.yinbao.tuner.DataCenter Center = mCenter;



        // If Center is null, every case ignores the event, so the edit is dropped.
        switch(sourceId) {
            // Cases come in threes per band: ids 1, 2 and 3 write the gain, frequency and Q of
            // band 6, and so on up to id 18, which writes the Q of band 11.
            case 1: {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {


                    // read Center.equalizerChannel
                    centerEqualizerChannel = Center.getEqualizerChannel();

                    // The channel is read when the event fires, so the edit goes to whichever
                    // channel the Center has selected now, not necessarily the one shown at the
                    // last pass.
                    Center.setEqualizerGain(centerEqualizerChannel, 6, newValue, true);
                }
                break;
            }
            case 2: {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {


                    // read Center.equalizerChannel
                    centerEqualizerChannel = Center.getEqualizerChannel();

                    // The value goes back through the Center. If the Center then reports
                    // BR.equalizerFrequencies, onChangeCenter sets 0x8 and the next pass pushes
                    // the stored values back into the bars.
                    Center.setFrequency(centerEqualizerChannel, 6, newValue);
                }
                break;
            }
            case 3: {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {


                    // read Center.equalizerChannel
                    centerEqualizerChannel = Center.getEqualizerChannel();

                    Center.setQValue(centerEqualizerChannel, 6, newValue);
                }
                break;
            }
            case 4: {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {


                    // read Center.equalizerChannel
                    centerEqualizerChannel = Center.getEqualizerChannel();

                    Center.setEqualizerGain(centerEqualizerChannel, 7, newValue, true);
                }
                break;
            }
            case 5: {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {


                    // read Center.equalizerChannel
                    centerEqualizerChannel = Center.getEqualizerChannel();

                    Center.setFrequency(centerEqualizerChannel, 7, newValue);
                }
                break;
            }
            case 6: {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {


                    // read Center.equalizerChannel
                    centerEqualizerChannel = Center.getEqualizerChannel();

                    Center.setQValue(centerEqualizerChannel, 7, newValue);
                }
                break;
            }
            case 7: {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {


                    // read Center.equalizerChannel
                    centerEqualizerChannel = Center.getEqualizerChannel();

                    Center.setEqualizerGain(centerEqualizerChannel, 8, newValue, true);
                }
                break;
            }
            case 8: {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {


                    // read Center.equalizerChannel
                    centerEqualizerChannel = Center.getEqualizerChannel();

                    Center.setFrequency(centerEqualizerChannel, 8, newValue);
                }
                break;
            }
            case 9: {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {


                    // read Center.equalizerChannel
                    centerEqualizerChannel = Center.getEqualizerChannel();

                    Center.setQValue(centerEqualizerChannel, 8, newValue);
                }
                break;
            }
            case 10: {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {


                    // read Center.equalizerChannel
                    centerEqualizerChannel = Center.getEqualizerChannel();

                    Center.setEqualizerGain(centerEqualizerChannel, 9, newValue, true);
                }
                break;
            }
            case 11: {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {


                    // read Center.equalizerChannel
                    centerEqualizerChannel = Center.getEqualizerChannel();

                    Center.setFrequency(centerEqualizerChannel, 9, newValue);
                }
                break;
            }
            case 12: {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {


                    // read Center.equalizerChannel
                    centerEqualizerChannel = Center.getEqualizerChannel();

                    Center.setQValue(centerEqualizerChannel, 9, newValue);
                }
                break;
            }
            case 13: {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {


                    // read Center.equalizerChannel
                    centerEqualizerChannel = Center.getEqualizerChannel();

                    Center.setEqualizerGain(centerEqualizerChannel, 10, newValue, true);
                }
                break;
            }
            case 14: {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {


                    // read Center.equalizerChannel
                    centerEqualizerChannel = Center.getEqualizerChannel();

                    Center.setFrequency(centerEqualizerChannel, 10, newValue);
                }
                break;
            }
            case 15: {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {


                    // read Center.equalizerChannel
                    centerEqualizerChannel = Center.getEqualizerChannel();

                    Center.setQValue(centerEqualizerChannel, 10, newValue);
                }
                break;
            }
            case 16: {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {


                    // read Center.equalizerChannel
                    centerEqualizerChannel = Center.getEqualizerChannel();

                    Center.setEqualizerGain(centerEqualizerChannel, 11, newValue, true);
                }
                break;
            }
            case 17: {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {


                    // read Center.equalizerChannel
                    centerEqualizerChannel = Center.getEqualizerChannel();

                    Center.setFrequency(centerEqualizerChannel, 11, newValue);
                }
                break;
            }
            case 18: {
                // Center != null
                CenterJavaLangObjectNull = (Center) != (null);
                if (CenterJavaLangObjectNull) {


                    // read Center.equalizerChannel
                    centerEqualizerChannel = Center.getEqualizerChannel();

                    Center.setQValue(centerEqualizerChannel, 11, newValue);
                }
                break;
            }
            // The constructor creates only ids 1 to 18, and any other id does nothing.
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Center
        flag 1 (0x2L): Center.equalizerGains
        flag 2 (0x4L): Center.equalizerChannel
        flag 3 (0x8L): Center.equalizerFrequencies
        flag 4 (0x10L): Center.equalizerQValues
        flag 5 (0x20L): Center.PEQ
        flag 6 (0x40L): null
    flag mapping end*/
}
