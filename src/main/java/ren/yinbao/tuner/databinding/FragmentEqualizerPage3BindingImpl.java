/*
 * Keeps six equalizer seek bars, showing bands 12 to 17 of the current channel, in step with a
 * DataCenter, and writes the user's edits back to it. A change on the DataCenter reaches
 * onFieldChange, which sets bits in mDirtyFlags. requestRebind later runs executeBindings, which
 * takes and clears those bits and pushes only the affected gains, frequencies, Q values or PEQ
 * mode to the views. Edits on the views come back through eighteen listeners that share
 * _internalCallbackOnChange12, which uses each listener's source id to pick the DataCenter setter.
 * Both paths read the bound DataCenter from mCenter, which may be null.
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

/**
 * Passed as the target of every OnValueChangeListener12 built in the constructor, together with a
 * source id that _internalCallbackOnChange12 switches on.
 */
public class FragmentEqualizerPage3BindingImpl extends FragmentEqualizerPage3Binding implements OnValueChangeListener12.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds the seven views
     * through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit set of pending work: 0x1 center replaced or _all, 0x2 gains, 0x4 channel, 0x8
     * frequencies, 0x10 Q values, 0x20 PEQ, 0x40 full invalidation. It starts at -1, so every bit
     * reads as dirty until invalidateAll replaces it with 0x40 at the end of construction. It is
     * only read or written while holding this object's lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Eighteen listeners, three per seek bar (gain, frequency, Q), built once and attached only on
     * a full rebind (bit 0x40). Each one's source id is its suffix minus 58, so mCallback67
     * carries 9.
     */
    @NonNull
    private final EqualizerSeekBar.OnValueChangeListener mCallback59;
    @NonNull
    private final EqualizerSeekBar.OnValueChangeListener mCallback67;
    @NonNull
    private final EqualizerSeekBar.OnValueChangeListener mCallback74;
    @NonNull
    private final EqualizerSeekBar.OnValueChangeListener mCallback62;
    @NonNull
    private final EqualizerSeekBar.OnValueChangeListener mCallback70;
    @NonNull
    private final EqualizerSeekBar.OnValueChangeListener mCallback68;
    @NonNull
    private final EqualizerSeekBar.OnValueChangeListener mCallback76;
    @NonNull
    private final EqualizerSeekBar.OnValueChangeListener mCallback63;
    @NonNull
    private final EqualizerSeekBar.OnValueChangeListener mCallback75;
    @NonNull
    private final EqualizerSeekBar.OnValueChangeListener mCallback71;
    @NonNull
    private final EqualizerSeekBar.OnValueChangeListener mCallback69;
    @NonNull
    private final EqualizerSeekBar.OnValueChangeListener mCallback65;
    @NonNull
    private final EqualizerSeekBar.OnValueChangeListener mCallback64;
    @NonNull
    private final EqualizerSeekBar.OnValueChangeListener mCallback72;
    @NonNull
    private final EqualizerSeekBar.OnValueChangeListener mCallback60;
    @NonNull
    private final EqualizerSeekBar.OnValueChangeListener mCallback66;
    @NonNull
    private final EqualizerSeekBar.OnValueChangeListener mCallback61;
    @NonNull
    private final EqualizerSeekBar.OnValueChangeListener mCallback73;

    public FragmentEqualizerPage3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven bound views: index 0 is the root ConstraintLayout and indexes 1 to 6 are the seek
        // bars, passed to the superclass in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEqualizerPage3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, which setCenter uses to register the DataCenter.
        super(bindingComponent, root, 1
            , (EqualizerSeekBar) bindings[1]
            , (EqualizerSeekBar) bindings[2]
            , (EqualizerSeekBar) bindings[3]
            , (EqualizerSeekBar) bindings[4]
            , (EqualizerSeekBar) bindings[5]
            , (EqualizerSeekBar) bindings[6]
            );
        // The views are already captured, so their binding-lookup tags are cleared.
        this.EqualizerSeekBar13.setTag(null);
        this.EqualizerSeekBar14.setTag(null);
        this.EqualizerSeekBar15.setTag(null);
        this.EqualizerSeekBar16.setTag(null);
        this.EqualizerSeekBar17.setTag(null);
        this.EqualizerSeekBar18.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback59 = new OnValueChangeListener12(this, 1);
        mCallback67 = new OnValueChangeListener12(this, 9);
        mCallback74 = new OnValueChangeListener12(this, 16);
        mCallback62 = new OnValueChangeListener12(this, 4);
        mCallback70 = new OnValueChangeListener12(this, 12);
        mCallback68 = new OnValueChangeListener12(this, 10);
        mCallback76 = new OnValueChangeListener12(this, 18);
        mCallback63 = new OnValueChangeListener12(this, 5);
        mCallback75 = new OnValueChangeListener12(this, 17);
        mCallback71 = new OnValueChangeListener12(this, 13);
        mCallback69 = new OnValueChangeListener12(this, 11);
        mCallback65 = new OnValueChangeListener12(this, 7);
        mCallback64 = new OnValueChangeListener12(this, 6);
        mCallback72 = new OnValueChangeListener12(this, 14);
        mCallback60 = new OnValueChangeListener12(this, 2);
        mCallback66 = new OnValueChangeListener12(this, 8);
        mCallback61 = new OnValueChangeListener12(this, 3);
        mCallback73 = new OnValueChangeListener12(this, 15);
        // Leaves only bit 0x40 set and schedules the first executeBindings. That pass attaches the
        // listeners and, with mCenter still null, writes zero values and PEQ false to every bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending partial bits. That is enough
                // because 0x40 is in every mask that executeBindings tests, so the next pass
                // refreshes all values and attaches the listeners again.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit means executeBindings has work the views don't show yet; that method clears
            // the flags as its first step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.center is the same property id that setCenter notifies. Any other id is reported as not
        // handled.
        if (BR.center == variableId) {
            setCenter((DataCenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCenter(@Nullable DataCenter Center) {
        // Moves the change listener from the previous DataCenter to this one in slot 0, so its
        // property notifications reach onFieldChange. A null argument leaves nothing registered.
        updateRegistration(0, Center);
        this.mCenter = Center;
        synchronized(this) {
            // Bit 0x1 is in every value mask, so a new center refreshes all six bars. The
            // listeners stay attached, because they call back into this binding and not into the
            // center.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.center);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, matching the local field count of 1 in the
        // constructor. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCenter((DataCenter) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a DataCenter property id to its dirty bit and returns true so the framework schedules a
     * rebind. Unknown ids return false and change nothing. _all shares bit 0x1 with replacing the
     * center, so everything is read again.
     */
    private boolean onChangeCenter(DataCenter Center, int fieldId) {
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
            // The channel bit 0x4 is in the gain, frequency and Q masks, because all three arrays
            // are indexed by channel.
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
            // The pEQ bit 0x20 is covered only by the PEQ mask 0x61.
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
        // The flags are taken and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int[][] equalizerFrequencies = null;
        int frequency16 = 0;
        int gain17 = 0;
        int qValue15 = 0;
        int frequency17 = 0;
        int frequency15 = 0;
        int[][] equalizerGains = null;
        int gain15 = 0;
        int[][] equalizerQValues = null;
        int gain13 = 0;
        int qValue12 = 0;
        boolean PEQ = false;
        int gain14 = 0;
        int frequency14 = 0;
        int qValue17 = 0;
        int gain16 = 0;
        int frequency13 = 0;
        int frequency12 = 0;
        // Read once. With a null center every value below stays 0, null or false and is still
        // written to the views.
        DataCenter center = mCenter;
        int equalizerChannel = 0;
        int[] centerEqualizerGainsChannel = null;
        int[] centerEqualizerQValuesChannel = null;
        int[] centerEqualizerFrequenciesChannel = null;
        int qValue16 = 0;
        int gain12 = 0;
        int qValue14 = 0;
        int qValue13 = 0;

        // 0x7f covers every bit, so any pending flag enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x4d = 0x40 | 0x8 | 0x4 | 0x1: the frequency array is read again when it, the
            // channel, the center or everything changed.
            if ((dirtyFlags & 0x4dL) != 0) {
                    // read center.equalizerFrequencies
                    if (center != null) {
                        equalizerFrequencies = center.getEqualizerFrequencies();
                    }
            }
            // 0x5f is every bit except PEQ. The gain mask 0x47 and the Q mask 0x55 are subsets of
            // it, so equalizerChannel is always read before those blocks use it. When only gains
            // or Q changed, equalizerFrequencies is still null here and the frequencies come out
            // as 0. They are then not written, because 0x4d is not set.
            if ((dirtyFlags & 0x5fL) != 0) {
                    // read center.equalizerChannel
                    if (center != null) {
                        equalizerChannel = center.getEqualizerChannel();
                    }


                    // read getFromArray(center.equalizerFrequencies, center.equalizerChannel)
                    centerEqualizerFrequenciesChannel = getFromArray(equalizerFrequencies, equalizerChannel);


                    // read getFromArray(getFromArray(center.equalizerFrequencies, center.equalizerChannel), 12)
                    frequency12 = getFromArray(centerEqualizerFrequenciesChannel, 12);
                    // read getFromArray(getFromArray(center.equalizerFrequencies, center.equalizerChannel), 13)
                    frequency13 = getFromArray(centerEqualizerFrequenciesChannel, 13);
                    // read getFromArray(getFromArray(center.equalizerFrequencies, center.equalizerChannel), 14)
                    frequency14 = getFromArray(centerEqualizerFrequenciesChannel, 14);
                    // read getFromArray(getFromArray(center.equalizerFrequencies, center.equalizerChannel), 15)
                    frequency15 = getFromArray(centerEqualizerFrequenciesChannel, 15);
                    // read getFromArray(getFromArray(center.equalizerFrequencies, center.equalizerChannel), 16)
                    frequency16 = getFromArray(centerEqualizerFrequenciesChannel, 16);
                    // read getFromArray(getFromArray(center.equalizerFrequencies, center.equalizerChannel), 17)
                    frequency17 = getFromArray(centerEqualizerFrequenciesChannel, 17);
            }
            // 0x47 = 0x40 | 0x4 | 0x2 | 0x1.
            if ((dirtyFlags & 0x47L) != 0) {
                    // read center.equalizerGains
                    if (center != null) {
                        equalizerGains = center.getEqualizerGains();
                    }


                    // read getFromArray(center.equalizerGains, center.equalizerChannel)
                    centerEqualizerGainsChannel = getFromArray(equalizerGains, equalizerChannel);


                    // read getFromArray(getFromArray(center.equalizerGains, center.equalizerChannel), 12)
                    gain12 = getFromArray(centerEqualizerGainsChannel, 12);
                    // read getFromArray(getFromArray(center.equalizerGains, center.equalizerChannel), 13)
                    gain13 = getFromArray(centerEqualizerGainsChannel, 13);
                    // read getFromArray(getFromArray(center.equalizerGains, center.equalizerChannel), 14)
                    gain14 = getFromArray(centerEqualizerGainsChannel, 14);
                    // read getFromArray(getFromArray(center.equalizerGains, center.equalizerChannel), 15)
                    gain15 = getFromArray(centerEqualizerGainsChannel, 15);
                    // read getFromArray(getFromArray(center.equalizerGains, center.equalizerChannel), 16)
                    gain16 = getFromArray(centerEqualizerGainsChannel, 16);
                    // read getFromArray(getFromArray(center.equalizerGains, center.equalizerChannel), 17)
                    gain17 = getFromArray(centerEqualizerGainsChannel, 17);
            }
            // 0x55 = 0x40 | 0x10 | 0x4 | 0x1.
            if ((dirtyFlags & 0x55L) != 0) {
                    // read center.equalizerQValues
                    if (center != null) {
                        equalizerQValues = center.getEqualizerQValues();
                    }


                    // read getFromArray(center.equalizerQValues, center.equalizerChannel)
                    centerEqualizerQValuesChannel = getFromArray(equalizerQValues, equalizerChannel);


                    // read getFromArray(getFromArray(center.equalizerQValues, center.equalizerChannel), 12)
                    qValue12 = getFromArray(centerEqualizerQValuesChannel, 12);
                    // read getFromArray(getFromArray(center.equalizerQValues, center.equalizerChannel), 13)
                    qValue13 = getFromArray(centerEqualizerQValuesChannel, 13);
                    // read getFromArray(getFromArray(center.equalizerQValues, center.equalizerChannel), 14)
                    qValue14 = getFromArray(centerEqualizerQValuesChannel, 14);
                    // read getFromArray(getFromArray(center.equalizerQValues, center.equalizerChannel), 15)
                    qValue15 = getFromArray(centerEqualizerQValuesChannel, 15);
                    // read getFromArray(getFromArray(center.equalizerQValues, center.equalizerChannel), 16)
                    qValue16 = getFromArray(centerEqualizerQValuesChannel, 16);
                    // read getFromArray(getFromArray(center.equalizerQValues, center.equalizerChannel), 17)
                    qValue17 = getFromArray(centerEqualizerQValuesChannel, 17);
            }
            // 0x61 = 0x40 | 0x20 | 0x1. PEQ is read without the channel.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read center.PEQ
                    if (center != null) {
                        PEQ = center.getPEQ();
                    }
            }
        }
        // Each write block uses the same mask as its read block, so only values read in this pass
        // reach the views.
        if ((dirtyFlags & 0x47L) != 0) {

            EqualizerSeekBar.setGain(this.EqualizerSeekBar13, gain12);
            EqualizerSeekBar.setGain(this.EqualizerSeekBar14, gain13);
            EqualizerSeekBar.setGain(this.EqualizerSeekBar15, gain14);
            EqualizerSeekBar.setGain(this.EqualizerSeekBar16, gain15);
            EqualizerSeekBar.setGain(this.EqualizerSeekBar17, gain16);
            EqualizerSeekBar.setGain(this.EqualizerSeekBar18, gain17);
        }
        // Listeners are attached only on a full invalidation, such as the one at construction.
        // They read mCenter when they fire, so a new center needs no new listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar13, this.mCallback59);
            EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar13, this.mCallback60);
            EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar13, this.mCallback61);
            EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar14, this.mCallback62);
            EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar14, this.mCallback63);
            EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar14, this.mCallback64);
            EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar15, this.mCallback65);
            EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar15, this.mCallback66);
            EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar15, this.mCallback67);
            EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar16, this.mCallback68);
            EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar16, this.mCallback69);
            EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar16, this.mCallback70);
            EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar17, this.mCallback71);
            EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar17, this.mCallback72);
            EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar17, this.mCallback73);
            EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar18, this.mCallback74);
            EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar18, this.mCallback75);
            EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar18, this.mCallback76);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            EqualizerSeekBar.setFrequency(this.EqualizerSeekBar13, frequency12);
            EqualizerSeekBar.setFrequency(this.EqualizerSeekBar14, frequency13);
            EqualizerSeekBar.setFrequency(this.EqualizerSeekBar15, frequency14);
            EqualizerSeekBar.setFrequency(this.EqualizerSeekBar16, frequency15);
            EqualizerSeekBar.setFrequency(this.EqualizerSeekBar17, frequency16);
            EqualizerSeekBar.setFrequency(this.EqualizerSeekBar18, frequency17);
        }
        if ((dirtyFlags & 0x55L) != 0) {

            EqualizerSeekBar.setQValue(this.EqualizerSeekBar13, qValue12);
            EqualizerSeekBar.setQValue(this.EqualizerSeekBar14, qValue13);
            EqualizerSeekBar.setQValue(this.EqualizerSeekBar15, qValue14);
            EqualizerSeekBar.setQValue(this.EqualizerSeekBar16, qValue15);
            EqualizerSeekBar.setQValue(this.EqualizerSeekBar17, qValue16);
            EqualizerSeekBar.setQValue(this.EqualizerSeekBar18, qValue17);
        }
        // One PEQ value is applied to all six bars.
        if ((dirtyFlags & 0x61L) != 0) {

            EqualizerSeekBar.setPEQ(this.EqualizerSeekBar13, PEQ);
            EqualizerSeekBar.setPEQ(this.EqualizerSeekBar14, PEQ);
            EqualizerSeekBar.setPEQ(this.EqualizerSeekBar15, PEQ);
            EqualizerSeekBar.setPEQ(this.EqualizerSeekBar16, PEQ);
            EqualizerSeekBar.setPEQ(this.EqualizerSeekBar17, PEQ);
            EqualizerSeekBar.setPEQ(this.EqualizerSeekBar18, PEQ);
        }
    }

    // sourceId 1..18 cycles gain, frequency, Q for bands 12..17
    @Override
    public final void _internalCallbackOnChange12(int sourceId , int value) {
        // Example: sourceId 8 gives band 12 + (8 - 1) / 3 = 14 and kind (8 - 1) % 3 = 1, a
        // frequency, which matches case 8. Every case reads the channel from the center when it
        // runs, not the channel shown at the last bind, and does nothing when no center is bound.
        switch (sourceId) {
            case 1: {
                DataCenter center = mCenter;
                if (center != null) {
                    // Only the gain setter takes the trailing true. The frequency and Q setters
                    // take just channel, band and value.
                    center.setEqualizerGain(center.getEqualizerChannel(),12, value, true);
                }
                break;
            }
            case 2: {
                DataCenter center = mCenter;
                if (center != null) {
                    center.setFrequency(center.getEqualizerChannel(),12, value);
                }
                break;
            }
            case 3: {
                DataCenter center = mCenter;
                if (center != null) {
                    center.setQValue(center.getEqualizerChannel(),12, value);
                }
                break;
            }
            case 4: {
                DataCenter center = mCenter;
                if (center != null) {
                    center.setEqualizerGain(center.getEqualizerChannel(),13, value, true);
                }
                break;
            }
            case 5: {
                DataCenter center = mCenter;
                if (center != null) {
                    center.setFrequency(center.getEqualizerChannel(),13, value);
                }
                break;
            }
            case 6: {
                DataCenter center = mCenter;
                if (center != null) {
                    center.setQValue(center.getEqualizerChannel(),13, value);
                }
                break;
            }
            case 7: {
                DataCenter center = mCenter;
                if (center != null) {
                    center.setEqualizerGain(center.getEqualizerChannel(),14, value, true);
                }
                break;
            }
            case 8: {
                DataCenter center = mCenter;
                if (center != null) {
                    center.setFrequency(center.getEqualizerChannel(),14, value);
                }
                break;
            }
            case 9: {
                DataCenter center = mCenter;
                if (center != null) {
                    center.setQValue(center.getEqualizerChannel(),14, value);
                }
                break;
            }
            case 10: {
                DataCenter center = mCenter;
                if (center != null) {
                    center.setEqualizerGain(center.getEqualizerChannel(),15, value, true);
                }
                break;
            }
            case 11: {
                DataCenter center = mCenter;
                if (center != null) {
                    center.setFrequency(center.getEqualizerChannel(),15, value);
                }
                break;
            }
            case 12: {
                DataCenter center = mCenter;
                if (center != null) {
                    center.setQValue(center.getEqualizerChannel(),15, value);
                }
                break;
            }
            case 13: {
                DataCenter center = mCenter;
                if (center != null) {
                    center.setEqualizerGain(center.getEqualizerChannel(),16, value, true);
                }
                break;
            }
            case 14: {
                DataCenter center = mCenter;
                if (center != null) {
                    center.setFrequency(center.getEqualizerChannel(),16, value);
                }
                break;
            }
            case 15: {
                DataCenter center = mCenter;
                if (center != null) {
                    center.setQValue(center.getEqualizerChannel(),16, value);
                }
                break;
            }
            case 16: {
                DataCenter center = mCenter;
                if (center != null) {
                    center.setEqualizerGain(center.getEqualizerChannel(),17, value, true);
                }
                break;
            }
            case 17: {
                DataCenter center = mCenter;
                if (center != null) {
                    center.setFrequency(center.getEqualizerChannel(),17, value);
                }
                break;
            }
            case 18: {
                DataCenter center = mCenter;
                if (center != null) {
                    center.setQValue(center.getEqualizerChannel(),17, value);
                }
                break;
            }
            // Ids outside 1 to 18 are ignored.
            default:
                break;
        }
    }

}
