/*
 * Keeps six EqualizerSeekBar views in step with one observed DataCenter, in both directions.
 * Property changes reported for the DataCenter set bits in mDirtyFlags through onFieldChange and
 * onChangeCenter. executeBindings later reads those bits, fetches the current channel's gains,
 * frequencies and Q values plus the PEQ state, and pushes bands 0 to 5 into bars 1 to 6. In the
 * other direction, each bar holds three OnValueChangeListener12 instances, for gain, frequency and
 * Q, whose source ids route user edits through _internalCallbackOnChange12 back into the
 * DataCenter. The mDirtyFlags bitmask is shared by both paths and guarded by synchronizing on
 * this.
 */
package ren.yinbao.tuner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnotec.EqualizerSeekBar;

import ren.yinbao.tuner.BR;
import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.generated.callback.OnValueChangeListener12;

public class FragmentEqualizerPage1BindingImpl extends FragmentEqualizerPage1Binding implements OnValueChangeListener12.Listener {

    /**
     * Both tables stay null because the layout has no included layouts and no extra views looked
     * up only by id; they exist solely to be handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final EqualizerSeekBar.OnValueChangeListener mCallback47;
    /**
     * Each of these listener fields carries a fixed source id from 1 to 18, given in the
     * constructor: for bar n the gain listener has id 3n-2, the frequency listener 3n-1 and the Q
     * listener 3n. For example, bar 2 uses 4, 5 and 6.
     */
    private final EqualizerSeekBar.OnValueChangeListener mCallback43;
    private final EqualizerSeekBar.OnValueChangeListener mCallback55;
    private final EqualizerSeekBar.OnValueChangeListener mCallback42;
    private final EqualizerSeekBar.OnValueChangeListener mCallback50;
    private final EqualizerSeekBar.OnValueChangeListener mCallback48;
    private final EqualizerSeekBar.OnValueChangeListener mCallback56;
    private final EqualizerSeekBar.OnValueChangeListener mCallback44;
    private final EqualizerSeekBar.OnValueChangeListener mCallback51;
    private final EqualizerSeekBar.OnValueChangeListener mCallback49;
    private final EqualizerSeekBar.OnValueChangeListener mCallback45;
    private final EqualizerSeekBar.OnValueChangeListener mCallback57;
    private final EqualizerSeekBar.OnValueChangeListener mCallback52;
    private final EqualizerSeekBar.OnValueChangeListener mCallback58;
    private final EqualizerSeekBar.OnValueChangeListener mCallback46;
    private final EqualizerSeekBar.OnValueChangeListener mCallback54;
    private final EqualizerSeekBar.OnValueChangeListener mCallback41;
    private final EqualizerSeekBar.OnValueChangeListener mCallback53;

    public FragmentEqualizerPage1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of views to collect: the root ConstraintLayout at index 0 and the
        // six bars at indices 1 to 6, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEqualizerPage1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only local field id 0, the DataCenter, is
        // watched, which is why onFieldChange handles just case 0.
        super(bindingComponent, root, 1
            , (EqualizerSeekBar) bindings[1]
            , (EqualizerSeekBar) bindings[2]
            , (EqualizerSeekBar) bindings[3]
            , (EqualizerSeekBar) bindings[4]
            , (EqualizerSeekBar) bindings[5]
            , (EqualizerSeekBar) bindings[6]
            );
        // Once the views have been mapped, their layout tags are no longer needed, so each is
        // cleared.
        this.EqualizerSeekBar1.setTag(null);
        this.EqualizerSeekBar2.setTag(null);
        this.EqualizerSeekBar3.setTag(null);
        this.EqualizerSeekBar4.setTag(null);
        this.EqualizerSeekBar5.setTag(null);
        this.EqualizerSeekBar6.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback47 = new OnValueChangeListener12(this, 7);
        mCallback43 = new OnValueChangeListener12(this, 3);
        mCallback55 = new OnValueChangeListener12(this, 15);
        mCallback42 = new OnValueChangeListener12(this, 2);
        mCallback50 = new OnValueChangeListener12(this, 10);
        mCallback48 = new OnValueChangeListener12(this, 8);
        mCallback56 = new OnValueChangeListener12(this, 16);
        mCallback44 = new OnValueChangeListener12(this, 4);
        mCallback51 = new OnValueChangeListener12(this, 11);
        mCallback49 = new OnValueChangeListener12(this, 9);
        mCallback45 = new OnValueChangeListener12(this, 5);
        mCallback57 = new OnValueChangeListener12(this, 17);
        mCallback52 = new OnValueChangeListener12(this, 12);
        mCallback58 = new OnValueChangeListener12(this, 18);
        mCallback46 = new OnValueChangeListener12(this, 6);
        mCallback54 = new OnValueChangeListener12(this, 14);
        mCallback41 = new OnValueChangeListener12(this, 1);
        mCallback53 = new OnValueChangeListener12(this, 13);
        // invalidateAll runs last so the listener fields are already assigned when the first
        // executeBindings attaches them under flag 0x40.
        invalidateAll();
    }

    /**
     * Replaces all bits with just 0x40 rather than OR-ing it in. 0x40 is part of every mask
     * executeBindings tests, so the next pass rereads every value and reattaches all 18 listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the initial 0x40, counts as pending; there are no child bindings to
     * consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.center is accepted. Any other id leaves the state untouched and returns false,
     * telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "center"
        if (BR.center == variableId) {
            setCenter((DataCenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the change observer to the new DataCenter under local field id 0,
     * so its later property changes reach onFieldChange; passing null stops observing. Bit 0x1
     * then makes the next pass reread every value but not reattach listeners, since that block
     * needs 0x40.
     */
    @Override
    public void setCenter(@Nullable DataCenter Center) {
        updateRegistration(0, Center);
        this.mCenter = Center;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.center is the same variable id that setVariable accepts for center.
        notifyPropertyChanged(BR.center);
        super.requestRebind();
    }

    /**
     * Local id 0 is the DataCenter registered in setCenter. No other local id is registered, so
     * any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCenter((DataCenter) object, fieldId);
        }
        return false;
    }
    /**
     * Bits only accumulate here; executeBindings clears them all at once.
     */
    private boolean onChangeCenter(DataCenter Center, int fieldId) {
        // fieldId 0 means the whole object changed. It sets 0x1, which every value mask includes. The
        // other ids map one property each: gains (0x2), channel (0x4),
        // frequencies (0x8), Q values (0x10) and PEQ (0x20). Returning false means the
        // change needs no rebind.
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

    /**
     * Values are read from mCenter first and then pushed to the bars in separate blocks. Each
     * block is gated by a mask that ORs its property bit with 0x1 (whole object) and 0x40 (initial
     * pass), plus 0x4 (channel) for the per-channel arrays. Example: a channel change sets only
     * 0x4, which matches 0x47, 0x4d and 0x55 but not 0x61, so gains, frequencies and Q values are
     * refreshed and PEQ is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock, so a change that lands while
        // this pass runs sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null center every read below is skipped, so the bars receive 0 for each value and
        // false for PEQ.
        DataCenter center = mCenter;
        int[][] centerEqualizerFrequencies = null;
        int[][] centerEqualizerGains = null;
        int[][] centerEqualizerQValues = null;
        int[] centerEqualizerFrequenciesChannel = null;
        int[] centerEqualizerGainsChannel = null;
        int[] centerEqualizerQValuesChannel = null;
        int centerEqualizerChannel = 0;
        boolean centerPEQ = false;
        int centerEqualizerFrequenciesChannelInt0 = 0;
        int centerEqualizerFrequenciesChannelInt1 = 0;
        int centerEqualizerFrequenciesChannelInt2 = 0;
        int centerEqualizerFrequenciesChannelInt3 = 0;
        int centerEqualizerFrequenciesChannelInt4 = 0;
        int centerEqualizerFrequenciesChannelInt5 = 0;
        int centerEqualizerGainsChannelInt0 = 0;
        int centerEqualizerGainsChannelInt1 = 0;
        int centerEqualizerGainsChannelInt2 = 0;
        int centerEqualizerGainsChannelInt3 = 0;
        int centerEqualizerGainsChannelInt4 = 0;
        int centerEqualizerGainsChannelInt5 = 0;
        int centerEqualizerQValuesChannelInt0 = 0;
        int centerEqualizerQValuesChannelInt1 = 0;
        int centerEqualizerQValuesChannelInt2 = 0;
        int centerEqualizerQValuesChannelInt3 = 0;
        int centerEqualizerQValuesChannelInt4 = 0;
        int centerEqualizerQValuesChannelInt5 = 0;

        // 0x7f covers all seven flags, so this read phase is skipped only when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x4dL) != 0) {
                    if (center != null) {
                        // read center.equalizerFrequencies
                        centerEqualizerFrequencies = center.getEqualizerFrequencies();
                    }
                }

                // 0x5f is every flag except PEQ, the union of the gain, frequency and Q masks, so
                // the channel is read whenever a per-channel array will be indexed. This includes
                // the gain and Q blocks below, which reuse centerEqualizerChannel.
                if ((dirtyFlags & 0x5fL) != 0) {
                    if (center != null) {
                        // read center.equalizerChannel
                        centerEqualizerChannel = center.getEqualizerChannel();
                    }

                    if ((dirtyFlags & 0x4dL) != 0) {
                        // ViewDataBinding.getFromArray returns null instead of throwing when the
                        // channel index falls outside the outer array, and 0 for an out-of-range
                        // band. A row shorter than six entries therefore sets the missing bars to
                        // 0.
                        if (centerEqualizerFrequencies != null) {
                            // read center.equalizerFrequencies[center.equalizerChannel]
                            centerEqualizerFrequenciesChannel = getFromArray(centerEqualizerFrequencies, centerEqualizerChannel);
                        }
                        if (centerEqualizerFrequenciesChannel != null) {
                            centerEqualizerFrequenciesChannelInt0 = getFromArray(centerEqualizerFrequenciesChannel, 0);
                            centerEqualizerFrequenciesChannelInt1 = getFromArray(centerEqualizerFrequenciesChannel, 1);
                            centerEqualizerFrequenciesChannelInt2 = getFromArray(centerEqualizerFrequenciesChannel, 2);
                            centerEqualizerFrequenciesChannelInt3 = getFromArray(centerEqualizerFrequenciesChannel, 3);
                            centerEqualizerFrequenciesChannelInt4 = getFromArray(centerEqualizerFrequenciesChannel, 4);
                            centerEqualizerFrequenciesChannelInt5 = getFromArray(centerEqualizerFrequenciesChannel, 5);
                        }
                    }
                }

                // The channel has already been read at this point because 0x47 is contained in
                // 0x5f.
                if ((dirtyFlags & 0x47L) != 0) {
                    if (center != null) {
                        // read center.equalizerGains
                        centerEqualizerGains = center.getEqualizerGains();
                    }
                    if (centerEqualizerGains != null) {
                        // read center.equalizerGains[center.equalizerChannel]
                        centerEqualizerGainsChannel = getFromArray(centerEqualizerGains, centerEqualizerChannel);
                    }
                    if (centerEqualizerGainsChannel != null) {
                        centerEqualizerGainsChannelInt0 = getFromArray(centerEqualizerGainsChannel, 0);
                        centerEqualizerGainsChannelInt1 = getFromArray(centerEqualizerGainsChannel, 1);
                        centerEqualizerGainsChannelInt2 = getFromArray(centerEqualizerGainsChannel, 2);
                        centerEqualizerGainsChannelInt3 = getFromArray(centerEqualizerGainsChannel, 3);
                        centerEqualizerGainsChannelInt4 = getFromArray(centerEqualizerGainsChannel, 4);
                        centerEqualizerGainsChannelInt5 = getFromArray(centerEqualizerGainsChannel, 5);
                    }
                }

                // Same pattern as the gains: 0x55 pairs the Q bit 0x10 with the channel,
                // whole-object and initial bits.
                if ((dirtyFlags & 0x55L) != 0) {
                    if (center != null) {
                        // read center.equalizerQValues
                        centerEqualizerQValues = center.getEqualizerQValues();
                    }
                    if (centerEqualizerQValues != null) {
                        // read center.equalizerQValues[center.equalizerChannel]
                        centerEqualizerQValuesChannel = getFromArray(centerEqualizerQValues, centerEqualizerChannel);
                    }
                    if (centerEqualizerQValuesChannel != null) {
                        centerEqualizerQValuesChannelInt0 = getFromArray(centerEqualizerQValuesChannel, 0);
                        centerEqualizerQValuesChannelInt1 = getFromArray(centerEqualizerQValuesChannel, 1);
                        centerEqualizerQValuesChannelInt2 = getFromArray(centerEqualizerQValuesChannel, 2);
                        centerEqualizerQValuesChannelInt3 = getFromArray(centerEqualizerQValuesChannel, 3);
                        centerEqualizerQValuesChannelInt4 = getFromArray(centerEqualizerQValuesChannel, 4);
                        centerEqualizerQValuesChannelInt5 = getFromArray(centerEqualizerQValuesChannel, 5);
                    }
                }

                // PEQ is one value shared by all bars rather than per channel, so 0x61 leaves out
                // the channel bit 0x4.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (center != null) {
                        // read center.PEQ
                        centerPEQ = center.getPEQ();
                    }
                }
        }
        // Array index k feeds bar k+1, and a band's gain, frequency and Q all use the same index.
        if ((dirtyFlags & 0x47L) != 0) {

                EqualizerSeekBar.setGain(this.EqualizerSeekBar1, centerEqualizerGainsChannelInt0);
                EqualizerSeekBar.setGain(this.EqualizerSeekBar2, centerEqualizerGainsChannelInt1);
                EqualizerSeekBar.setGain(this.EqualizerSeekBar3, centerEqualizerGainsChannelInt2);
                EqualizerSeekBar.setGain(this.EqualizerSeekBar4, centerEqualizerGainsChannelInt3);
                EqualizerSeekBar.setGain(this.EqualizerSeekBar5, centerEqualizerGainsChannelInt4);
                EqualizerSeekBar.setGain(this.EqualizerSeekBar6, centerEqualizerGainsChannelInt5);
        }
        // Listeners are attached only when 0x40 is set, which only invalidateAll does; setCenter
        // and property changes leave the same 18 instances in place.
        if ((dirtyFlags & 0x40L) != 0) {

                EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar1, mCallback41);
                EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar1, mCallback42);
                EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar1, mCallback43);
                EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar2, mCallback44);
                EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar2, mCallback45);
                EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar2, mCallback46);
                EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar3, mCallback47);
                EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar3, mCallback48);
                EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar3, mCallback49);
                EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar4, mCallback50);
                EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar4, mCallback51);
                EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar4, mCallback52);
                EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar5, mCallback53);
                EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar5, mCallback54);
                EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar5, mCallback55);
                EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar6, mCallback56);
                EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar6, mCallback57);
                EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar6, mCallback58);
        }
        // Frequencies are pushed under 0x4d, so a channel switch also refreshes them.
        if ((dirtyFlags & 0x4dL) != 0) {

                EqualizerSeekBar.setFrequency(this.EqualizerSeekBar1, centerEqualizerFrequenciesChannelInt0);
                EqualizerSeekBar.setFrequency(this.EqualizerSeekBar2, centerEqualizerFrequenciesChannelInt1);
                EqualizerSeekBar.setFrequency(this.EqualizerSeekBar3, centerEqualizerFrequenciesChannelInt2);
                EqualizerSeekBar.setFrequency(this.EqualizerSeekBar4, centerEqualizerFrequenciesChannelInt3);
                EqualizerSeekBar.setFrequency(this.EqualizerSeekBar5, centerEqualizerFrequenciesChannelInt4);
                EqualizerSeekBar.setFrequency(this.EqualizerSeekBar6, centerEqualizerFrequenciesChannelInt5);
        }
        if ((dirtyFlags & 0x55L) != 0) {

                EqualizerSeekBar.setQValue(this.EqualizerSeekBar1, centerEqualizerQValuesChannelInt0);
                EqualizerSeekBar.setQValue(this.EqualizerSeekBar2, centerEqualizerQValuesChannelInt1);
                EqualizerSeekBar.setQValue(this.EqualizerSeekBar3, centerEqualizerQValuesChannelInt2);
                EqualizerSeekBar.setQValue(this.EqualizerSeekBar4, centerEqualizerQValuesChannelInt3);
                EqualizerSeekBar.setQValue(this.EqualizerSeekBar5, centerEqualizerQValuesChannelInt4);
                EqualizerSeekBar.setQValue(this.EqualizerSeekBar6, centerEqualizerQValuesChannelInt5);
        }
        // All six bars get the same PEQ value.
        if ((dirtyFlags & 0x61L) != 0) {

                EqualizerSeekBar.setPEQ(this.EqualizerSeekBar1, centerPEQ);
                EqualizerSeekBar.setPEQ(this.EqualizerSeekBar2, centerPEQ);
                EqualizerSeekBar.setPEQ(this.EqualizerSeekBar3, centerPEQ);
                EqualizerSeekBar.setPEQ(this.EqualizerSeekBar4, centerPEQ);
                EqualizerSeekBar.setPEQ(this.EqualizerSeekBar5, centerPEQ);
                EqualizerSeekBar.setPEQ(this.EqualizerSeekBar6, centerPEQ);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnChange12(int sourceId, int value) {
        // localize variables for thread safety

        // center != null
        boolean centerJavaLangObjectNull = false;
        // center
        DataCenter center = mCenter;



        // mCenter is read once into a local, so the null check and the call use the same object
        // even if setCenter runs meanwhile; with no center the edit is dropped. For source id s,
        // the band is (s-1)/3 and (s-1)%3 picks 0 gain, 1 frequency or 2 Q. Example: id 8 gives
        // band 2 and remainder 1, so setFrequency(channel, 2, value) runs. The channel is read
        // when the event fires, so edits go to whichever channel is current then.
        switch(sourceId) {
            case 7: {

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    // Only gain edits pass the extra boolean true; the frequency and Q setters
                    // take no such argument.
                    center.setEqualizerGain(center.getEqualizerChannel(), 2, value, true);
                }
                break;
            }
            case 3: {

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.setQValue(center.getEqualizerChannel(), 0, value);
                }
                break;
            }
            case 15: {

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.setQValue(center.getEqualizerChannel(), 4, value);
                }
                break;
            }
            case 2: {

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.setFrequency(center.getEqualizerChannel(), 0, value);
                }
                break;
            }
            case 10: {

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.setEqualizerGain(center.getEqualizerChannel(), 3, value, true);
                }
                break;
            }
            case 8: {

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.setFrequency(center.getEqualizerChannel(), 2, value);
                }
                break;
            }
            case 16: {

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.setEqualizerGain(center.getEqualizerChannel(), 5, value, true);
                }
                break;
            }
            case 4: {

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.setEqualizerGain(center.getEqualizerChannel(), 1, value, true);
                }
                break;
            }
            case 11: {

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.setFrequency(center.getEqualizerChannel(), 3, value);
                }
                break;
            }
            case 9: {

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.setQValue(center.getEqualizerChannel(), 2, value);
                }
                break;
            }
            case 5: {

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.setFrequency(center.getEqualizerChannel(), 1, value);
                }
                break;
            }
            case 17: {

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.setFrequency(center.getEqualizerChannel(), 5, value);
                }
                break;
            }
            case 12: {

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.setQValue(center.getEqualizerChannel(), 3, value);
                }
                break;
            }
            case 18: {

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.setQValue(center.getEqualizerChannel(), 5, value);
                }
                break;
            }
            case 6: {

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.setQValue(center.getEqualizerChannel(), 1, value);
                }
                break;
            }
            case 14: {

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.setFrequency(center.getEqualizerChannel(), 4, value);
                }
                break;
            }
            case 1: {

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.setEqualizerGain(center.getEqualizerChannel(), 0, value, true);
                }
                break;
            }
            case 13: {

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.setEqualizerGain(center.getEqualizerChannel(), 4, value, true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): center
        flag 1 (0x2L): center.equalizerGains
        flag 2 (0x4L): center.equalizerChannel
        flag 3 (0x8L): center.equalizerFrequencies
        flag 4 (0x10L): center.equalizerQValues
        flag 5 (0x20L): center.PEQ
        flag 6 (0x40L): initial binding
    flag mapping end*/
}
