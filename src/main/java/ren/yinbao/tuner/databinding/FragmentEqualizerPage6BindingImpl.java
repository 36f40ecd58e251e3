/*
 * Keeps six equalizer seek bars in step with one DataCenter and sends their edits back to it. Each
 * bar shows one band, at indexes 30 to 35, from the current equalizer channel's gain, frequency
 * and Q arrays, and all six share one PEQ flag. Changes reach mDirtyFlags through invalidateAll,
 * setCenter or onChangeCenter, and requestRebind leads on to executeBindings, which reads only the
 * groups whose bits are set and pushes those values into the bars. In the other direction,
 * eighteen listeners, three per bar, call _internalCallbackOnChange12 with a source id that picks
 * the setter and band index written on the center.
 */
package ren.yinbao.tuner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnotec.EqualizerSeekBar;

import ren.yinbao.tuner.BR;
import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.generated.callback.OnValueChangeListener12;

public class FragmentEqualizerPage6BindingImpl extends FragmentEqualizerPage6Binding implements OnValueChangeListener12.Listener {

    /**
     * Both are null: the layout includes no other layouts and has no views bound by id alone, so
     * mapBindings finds each bound view by its tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits of pending work: 0x1 new center or whole-object change, 0x2 gains, 0x4 channel, 0x8
     * frequencies, 0x10 Q values, 0x20 PEQ, 0x40 full invalidation. The initial -1 has every bit
     * set until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final EqualizerSeekBar.OnValueChangeListener mCenterGainListener31;
    /**
     * Listener fields, three per bar. The number suffix names the bar, and each field wraps this
     * binding with the source id set in the constructor.
     */
    private final EqualizerSeekBar.OnValueChangeListener mCenterQListener32;
    private final EqualizerSeekBar.OnValueChangeListener mCenterQListener35;
    private final EqualizerSeekBar.OnValueChangeListener mCenterFrequencyListener33;
    private final EqualizerSeekBar.OnValueChangeListener mCenterGainListener35;
    private final EqualizerSeekBar.OnValueChangeListener mCenterQListener33;
    private final EqualizerSeekBar.OnValueChangeListener mCenterQListener31;
    private final EqualizerSeekBar.OnValueChangeListener mCenterGainListener34;
    private final EqualizerSeekBar.OnValueChangeListener mCenterGainListener32;
    private final EqualizerSeekBar.OnValueChangeListener mCenterFrequencyListener36;
    private final EqualizerSeekBar.OnValueChangeListener mCenterQListener34;
    private final EqualizerSeekBar.OnValueChangeListener mCenterFrequencyListener35;
    private final EqualizerSeekBar.OnValueChangeListener mCenterFrequencyListener31;
    private final EqualizerSeekBar.OnValueChangeListener mCenterFrequencyListener34;
    private final EqualizerSeekBar.OnValueChangeListener mCenterFrequencyListener32;
    private final EqualizerSeekBar.OnValueChangeListener mCenterGainListener33;
    private final EqualizerSeekBar.OnValueChangeListener mCenterQListener36;
    private final EqualizerSeekBar.OnValueChangeListener mCenterGainListener36;

    /**
     * Seven slots: index 0 is the root ConstraintLayout, and indexes 1 to 6 are bars 31 to 36, in
     * the order they are passed to super.
     */
    public FragmentEqualizerPage6BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEqualizerPage6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used for the center at local field
        // id 0.
        super(bindingComponent, root, 1
            , (EqualizerSeekBar) bindings[1]
            , (EqualizerSeekBar) bindings[2]
            , (EqualizerSeekBar) bindings[3]
            , (EqualizerSeekBar) bindings[4]
            , (EqualizerSeekBar) bindings[5]
            , (EqualizerSeekBar) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.EqualizerSeekBar31.setTag(null);
        this.EqualizerSeekBar32.setTag(null);
        this.EqualizerSeekBar33.setTag(null);
        this.EqualizerSeekBar34.setTag(null);
        this.EqualizerSeekBar35.setTag(null);
        this.EqualizerSeekBar36.setTag(null);
        // The root is kept only so its tag can be cleared; no value is bound to it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // listeners
        mCenterQListener32 = new OnValueChangeListener12(this, 6);
        mCenterFrequencyListener31 = new OnValueChangeListener12(this, 2);
        mCenterFrequencyListener35 = new OnValueChangeListener12(this, 14);
        mCenterGainListener34 = new OnValueChangeListener12(this, 10);
        mCenterQListener36 = new OnValueChangeListener12(this, 18);
        mCenterGainListener33 = new OnValueChangeListener12(this, 7);
        mCenterQListener35 = new OnValueChangeListener12(this, 15);
        mCenterQListener31 = new OnValueChangeListener12(this, 3);
        mCenterFrequencyListener34 = new OnValueChangeListener12(this, 11);
        mCenterGainListener32 = new OnValueChangeListener12(this, 4);
        mCenterGainListener36 = new OnValueChangeListener12(this, 16);
        mCenterQListener34 = new OnValueChangeListener12(this, 12);
        mCenterFrequencyListener33 = new OnValueChangeListener12(this, 8);
        mCenterFrequencyListener36 = new OnValueChangeListener12(this, 17);
        mCenterFrequencyListener32 = new OnValueChangeListener12(this, 5);
        mCenterGainListener35 = new OnValueChangeListener12(this, 13);
        mCenterGainListener31 = new OnValueChangeListener12(this, 1);
        mCenterQListener33 = new OnValueChangeListener12(this, 9);
        // Sets 0x40 so that the first executeBindings reads every group and also attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed. 0x40 alone is enough because every group mask below
                // includes it, and it is the only bit that attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the listener bit 0x40.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.center is the same id passed to notifyPropertyChanged in
        // setCenter; any other id is reported as not set.
        if (BR.center == variableId) {
            // A null variable is passed through to setCenter, which then clears the registration.
            setCenter((DataCenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCenter(DataCenter Center) {
        // Moves the slot 0 observer to the new center, so its property changes reach
        // onFieldChange. With a null center nothing is observed.
        updateRegistration(0, Center);
        this.mCenter = Center;
        synchronized(this) {
            // 0x1 is in every value mask, so a new center, or null, refreshes all six bars.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that center changed; requestRebind then schedules the
        // pass that reads the new object.
        notifyPropertyChanged(BR.center);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only one local field exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCenter((DataCenter) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into a dirty bit. Returning true asks the binding to rebind, but only
     * the groups whose masks include that bit are refreshed.
     */
    private boolean onChangeCenter(DataCenter Center, int fieldId) {
        // BR._all reports the whole center as changed, so it sets 0x1, which every group mask
        // contains.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.equalizerGains) {
            // equalizer gains
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.equalizerChannel) {
            // equalizer channel
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.equalizerFrequencies) {
            // equalizer frequencies
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.equalizerQValues) {
            // equalizer Q values
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.pEQ) {
            // PEQ
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Property ids not listed above add no bits and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock. A change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every group in this pass uses the same center reference.
        DataCenter center = mCenter;
        // These defaults are what the bars receive when center is null or an array or row is
        // missing.
        int centerEqualizerChannel = 0;
        boolean centerPEQ = false;
        int[][] centerEqualizerFrequencies = null;
        int[] centerEqualizerFrequenciesChannel = null;
        int[][] centerEqualizerGains = null;
        int[] centerEqualizerGainsChannel = null;
        int[][] centerEqualizerQValues = null;
        int[] centerEqualizerQValuesChannel = null;
        int centerEqualizerFrequency31 = 0;
        int centerEqualizerFrequency32 = 0;
        int centerEqualizerFrequency33 = 0;
        int centerEqualizerFrequency34 = 0;
        int centerEqualizerFrequency35 = 0;
        int centerEqualizerFrequency36 = 0;
        int centerEqualizerGain31 = 0;
        int centerEqualizerGain32 = 0;
        int centerEqualizerGain33 = 0;
        int centerEqualizerGain34 = 0;
        int centerEqualizerGain35 = 0;
        int centerEqualizerGain36 = 0;
        int centerEqualizerQValue31 = 0;
        int centerEqualizerQValue32 = 0;
        int centerEqualizerQValue33 = 0;
        int centerEqualizerQValue34 = 0;
        int centerEqualizerQValue35 = 0;
        int centerEqualizerQValue36 = 0;
        // 0x7f covers every known bit; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x4d = 0x40|0x08|0x04|0x01. Frequencies are re-read on a full refresh, a new center,
            // a channel change or a frequency change.
            if ((dirtyFlags & 0x4dL) != 0) {
                    if (center != null) {
                        // read center.equalizerFrequencies
                        centerEqualizerFrequencies = center.getEqualizerFrequencies();
                    }
            }
            // 0x5f contains every bit used by the gain (0x47), frequency (0x4d) and Q (0x55)
            // masks, so the channel has been read before any of those groups indexes by it. PEQ
            // does not need it.
            if ((dirtyFlags & 0x5fL) != 0) {

                    if (center != null) {
                        // read center.equalizerChannel
                        centerEqualizerChannel = center.getEqualizerChannel();
                    }

                // Nested here because the row lookup needs the channel read just above.
                if ((dirtyFlags & 0x4dL) != 0) {

                        if (centerEqualizerFrequencies != null) {
                            // getFromArray returns null for a null array or an out-of-range index,
                            // so a channel beyond the outer array leaves the frequencies at 0
                            // instead of throwing.
                            centerEqualizerFrequenciesChannel = getFromArray(centerEqualizerFrequencies, centerEqualizerChannel);
                        }
                        if (centerEqualizerFrequenciesChannel != null) {
                            // Bar 31 reads index 30, up to bar 36 at index 35. A row of length 34
                            // gives bars 31 to 34 their values and leaves bars 35 and 36 at 0.
                            centerEqualizerFrequency31 = getFromArray(centerEqualizerFrequenciesChannel, 30);
                            centerEqualizerFrequency32 = getFromArray(centerEqualizerFrequenciesChannel, 31);
                            centerEqualizerFrequency33 = getFromArray(centerEqualizerFrequenciesChannel, 32);
                            centerEqualizerFrequency34 = getFromArray(centerEqualizerFrequenciesChannel, 33);
                            centerEqualizerFrequency35 = getFromArray(centerEqualizerFrequenciesChannel, 34);
                            centerEqualizerFrequency36 = getFromArray(centerEqualizerFrequenciesChannel, 35);
                        }
                }
            }
            // 0x47 = 0x40|0x04|0x02|0x01: a full refresh, a new center, a channel change or a gain
            // change.
            if ((dirtyFlags & 0x47L) != 0) {

                    if (center != null) {
                        // read center.equalizerGains
                        centerEqualizerGains = center.getEqualizerGains();
                    }

                    // The channel here was read inside the 0x5f block, because 0x47 is a subset of
                    // it.
                    if (centerEqualizerGains != null) {
                        centerEqualizerGainsChannel = getFromArray(centerEqualizerGains, centerEqualizerChannel);
                    }
                    if (centerEqualizerGainsChannel != null) {
                        centerEqualizerGain31 = getFromArray(centerEqualizerGainsChannel, 30);
                        centerEqualizerGain32 = getFromArray(centerEqualizerGainsChannel, 31);
                        centerEqualizerGain33 = getFromArray(centerEqualizerGainsChannel, 32);
                        centerEqualizerGain34 = getFromArray(centerEqualizerGainsChannel, 33);
                        centerEqualizerGain35 = getFromArray(centerEqualizerGainsChannel, 34);
                        centerEqualizerGain36 = getFromArray(centerEqualizerGainsChannel, 35);
                    }
            }
            // 0x55 = 0x40|0x10|0x04|0x01: a full refresh, a new center, a channel change or a Q
            // change.
            if ((dirtyFlags & 0x55L) != 0) {

                    if (center != null) {
                        // read center.equalizerQValues
                        centerEqualizerQValues = center.getEqualizerQValues();
                    }

                    if (centerEqualizerQValues != null) {
                        centerEqualizerQValuesChannel = getFromArray(centerEqualizerQValues, centerEqualizerChannel);
                    }
                    if (centerEqualizerQValuesChannel != null) {
                        centerEqualizerQValue31 = getFromArray(centerEqualizerQValuesChannel, 30);
                        centerEqualizerQValue32 = getFromArray(centerEqualizerQValuesChannel, 31);
                        centerEqualizerQValue33 = getFromArray(centerEqualizerQValuesChannel, 32);
                        centerEqualizerQValue34 = getFromArray(centerEqualizerQValuesChannel, 33);
                        centerEqualizerQValue35 = getFromArray(centerEqualizerQValuesChannel, 34);
                        centerEqualizerQValue36 = getFromArray(centerEqualizerQValuesChannel, 35);
                    }
            }
            // 0x61 = 0x40|0x20|0x01. The channel bit is absent because PEQ is a single flag, not a
            // per-channel array.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (center != null) {
                        // read center.PEQ
                        centerPEQ = center.getPEQ();
                    }
            }
        }
        // The setters run whenever their group is dirty, even with a null center. Clearing the
        // center therefore drives every bar to the 0 defaults.
        if ((dirtyFlags & 0x47L) != 0) {

            EqualizerSeekBar.setGain(this.EqualizerSeekBar31, centerEqualizerGain31);
            EqualizerSeekBar.setGain(this.EqualizerSeekBar32, centerEqualizerGain32);
            EqualizerSeekBar.setGain(this.EqualizerSeekBar33, centerEqualizerGain33);
            EqualizerSeekBar.setGain(this.EqualizerSeekBar34, centerEqualizerGain34);
            EqualizerSeekBar.setGain(this.EqualizerSeekBar35, centerEqualizerGain35);
            EqualizerSeekBar.setGain(this.EqualizerSeekBar36, centerEqualizerGain36);
        }
        // Listeners are attached only on a full invalidation. Swapping the center does not
        // reattach them, because the callback reads mCenter each time it fires.
        if ((dirtyFlags & 0x40L) != 0) {

            EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar31, (this.mCenterGainListener31));
            EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar31, (this.mCenterFrequencyListener31));
            EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar31, (this.mCenterQListener31));
            EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar32, (this.mCenterGainListener32));
            EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar32, (this.mCenterFrequencyListener32));
            EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar32, (this.mCenterQListener32));
            EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar33, (this.mCenterGainListener33));
            EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar33, (this.mCenterFrequencyListener33));
            EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar33, (this.mCenterQListener33));
            EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar34, (this.mCenterGainListener34));
            EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar34, (this.mCenterFrequencyListener34));
            EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar34, (this.mCenterQListener34));
            EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar35, (this.mCenterGainListener35));
            EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar35, (this.mCenterFrequencyListener35));
            EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar35, (this.mCenterQListener35));
            EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar36, (this.mCenterGainListener36));
            EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar36, (this.mCenterFrequencyListener36));
            EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar36, (this.mCenterQListener36));
        }
        // Uses the same 0x4d mask as the read above, so a channel change also moves every bar to
        // the new channel's frequencies.
        if ((dirtyFlags & 0x4dL) != 0) {

            EqualizerSeekBar.setFrequency(this.EqualizerSeekBar31, centerEqualizerFrequency31);
            EqualizerSeekBar.setFrequency(this.EqualizerSeekBar32, centerEqualizerFrequency32);
            EqualizerSeekBar.setFrequency(this.EqualizerSeekBar33, centerEqualizerFrequency33);
            EqualizerSeekBar.setFrequency(this.EqualizerSeekBar34, centerEqualizerFrequency34);
            EqualizerSeekBar.setFrequency(this.EqualizerSeekBar35, centerEqualizerFrequency35);
            EqualizerSeekBar.setFrequency(this.EqualizerSeekBar36, centerEqualizerFrequency36);
        }
        // Same mask as the Q read; a null Q row writes 0 to each bar.
        if ((dirtyFlags & 0x55L) != 0) {

            EqualizerSeekBar.setQValue(this.EqualizerSeekBar31, centerEqualizerQValue31);
            EqualizerSeekBar.setQValue(this.EqualizerSeekBar32, centerEqualizerQValue32);
            EqualizerSeekBar.setQValue(this.EqualizerSeekBar33, centerEqualizerQValue33);
            EqualizerSeekBar.setQValue(this.EqualizerSeekBar34, centerEqualizerQValue34);
            EqualizerSeekBar.setQValue(this.EqualizerSeekBar35, centerEqualizerQValue35);
            EqualizerSeekBar.setQValue(this.EqualizerSeekBar36, centerEqualizerQValue36);
        }
        // One shared value: all six bars get the same PEQ flag.
        if ((dirtyFlags & 0x61L) != 0) {

            EqualizerSeekBar.setPEQ(this.EqualizerSeekBar31, centerPEQ);
            EqualizerSeekBar.setPEQ(this.EqualizerSeekBar32, centerPEQ);
            EqualizerSeekBar.setPEQ(this.EqualizerSeekBar33, centerPEQ);
            EqualizerSeekBar.setPEQ(this.EqualizerSeekBar34, centerPEQ);
            EqualizerSeekBar.setPEQ(this.EqualizerSeekBar35, centerPEQ);
            EqualizerSeekBar.setPEQ(this.EqualizerSeekBar36, centerPEQ);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnChange12(int sourceId , int value) {
        // localize variables for thread safety
        DataCenter center = mCenter;
        boolean centerJavaLangObjectNull = false;

        // Edits that arrive while no center is set are dropped.
        centerJavaLangObjectNull = (center) != (null);
        if (centerJavaLangObjectNull) {
            // Source ids follow the constructor's scheme. (id - 1) / 3 gives the bar offset k, and
            // the remainder picks gain (0), frequency (1) or Q (2); the band written is 30 + k.
            // For id 14, 13 / 3 gives k = 4 with remainder 1, so frequency band 34 is set.
            switch(sourceId) {
                case 6: {
                    // Each case re-reads the channel, so an edit lands on whichever channel is
                    // selected when the callback fires.
                    center.setQValue(center.getEqualizerChannel(), 31, value);
                    break;
                }
                case 2: {
                    center.setFrequency(center.getEqualizerChannel(), 30, value);
                    break;
                }
                case 14: {
                    center.setFrequency(center.getEqualizerChannel(), 34, value);
                    break;
                }
                case 10: {
                    // Gain edits pass a fourth argument of true; frequency and Q setters take only
                    // three.
                    center.setEqualizerGain(center.getEqualizerChannel(), 33, value, true);
                    break;
                }
                case 18: {
                    center.setQValue(center.getEqualizerChannel(), 35, value);
                    break;
                }
                case 7: {
                    center.setEqualizerGain(center.getEqualizerChannel(), 32, value, true);
                    break;
                }
                case 15: {
                    center.setQValue(center.getEqualizerChannel(), 34, value);
                    break;
                }
                case 11: {
                    center.setFrequency(center.getEqualizerChannel(), 33, value);
                    break;
                }
                case 3: {
                    center.setQValue(center.getEqualizerChannel(), 30, value);
                    break;
                }
                case 16: {
                    center.setEqualizerGain(center.getEqualizerChannel(), 35, value, true);
                    break;
                }
                case 4: {
                    center.setEqualizerGain(center.getEqualizerChannel(), 31, value, true);
                    break;
                }
                case 12: {
                    center.setQValue(center.getEqualizerChannel(), 33, value);
                    break;
                }
                case 17: {
                    center.setFrequency(center.getEqualizerChannel(), 35, value);
                    break;
                }
                case 8: {
                    center.setFrequency(center.getEqualizerChannel(), 32, value);
                    break;
                }
                case 13: {
                    center.setEqualizerGain(center.getEqualizerChannel(), 34, value, true);
                    break;
                }
                case 5: {
                    center.setFrequency(center.getEqualizerChannel(), 31, value);
                    break;
                }
                case 1: {
                    center.setEqualizerGain(center.getEqualizerChannel(), 30, value, true);
                    break;
                }
                case 9: {
                    center.setQValue(center.getEqualizerChannel(), 32, value);
                    break;
                }
            }
        }
    }
}
