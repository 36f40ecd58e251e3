/*
 * Keeps six EqualizerSeekBar views in step with a DataCenter and sends user edits back to it.
 * Reads go through setCenter and onChangeCenter, which only set bits in mDirtyFlags.
 * executeBindings later takes and clears those bits, reads the selected channel's gain, frequency
 * and Q rows plus the PEQ flag, and writes band indices 24 to 29 into EqualizerSeekBar25 to
 * EqualizerSeekBar30. Writes go the other way: each bar holds three OnValueChangeListener12
 * objects that call _internalCallbackOnChange12 with a source id from 1 to 18, and that id picks
 * the DataCenter setter and the band. mDirtyFlags, guarded by synchronized(this), and mCenter are
 * the state both paths share.
 */
package ren.yinbao.tuner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ren.yinbao.tuner.BR;
import ren.yinbao.tuner.generated.callback.OnValueChangeListener12;

public class FragmentEqualizerPage5BindingImpl extends FragmentEqualizerPage5Binding implements OnValueChangeListener12.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the layout has no included bindings and no extra id-mapped views,
        // so the bindings array holds only the root and the six bars.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback104;
    /**
     * Each mCallbackN passes source id N minus 103 to _internalCallbackOnChange12. For example,
     * mCallback116 sends 13, which is the gain listener of EqualizerSeekBar29 for band index 28.
     */
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback116;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback112;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback120;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback108;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback117;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback105;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback113;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback121;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback109;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback106;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback118;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback114;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback110;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback107;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback115;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback111;
    @Nullable
    private final com.evnotec.EqualizerSeekBar.OnValueChangeListener mCallback119;

    /**
     * Asks mapBindings for 7 views: index 0 is the root ConstraintLayout and indices 1 to 6 are
     * the bars, in the order the private constructor casts them.
     */
    public FragmentEqualizerPage5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEqualizerPage5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed slot, local field 0. setCenter fills that slot
        // with the center, and onFieldChange checks it.
        super(bindingComponent, root, 1
            , (com.evnotec.EqualizerSeekBar) bindings[1]
            , (com.evnotec.EqualizerSeekBar) bindings[2]
            , (com.evnotec.EqualizerSeekBar) bindings[3]
            , (com.evnotec.EqualizerSeekBar) bindings[4]
            , (com.evnotec.EqualizerSeekBar) bindings[5]
            , (com.evnotec.EqualizerSeekBar) bindings[6]
            );
        // From here on the bars are reached through these fields, so their tags are reset to null.
        this.EqualizerSeekBar25.setTag(null);
        this.EqualizerSeekBar26.setTag(null);
        this.EqualizerSeekBar27.setTag(null);
        this.EqualizerSeekBar28.setTag(null);
        this.EqualizerSeekBar29.setTag(null);
        this.EqualizerSeekBar30.setTag(null);
        // The root ConstraintLayout is bindings[0]. No values are bound to it, but its tag is
        // reset like the bars' tags.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new OnValueChangeListener12(this, 1);
        // Listeners are made once, each with a fixed id. Ids 1 to 3 belong to EqualizerSeekBar25,
        // 4 to 6 to EqualizerSeekBar26 and so on, and each trio is gain, frequency, Q. They must
        // exist before invalidateAll so the first executeBindings can attach them.
        mCallback116 = new OnValueChangeListener12(this, 13);
        mCallback112 = new OnValueChangeListener12(this, 9);
        mCallback120 = new OnValueChangeListener12(this, 17);
        mCallback108 = new OnValueChangeListener12(this, 5);
        mCallback117 = new OnValueChangeListener12(this, 14);
        mCallback105 = new OnValueChangeListener12(this, 2);
        mCallback113 = new OnValueChangeListener12(this, 10);
        mCallback121 = new OnValueChangeListener12(this, 18);
        mCallback109 = new OnValueChangeListener12(this, 6);
        mCallback106 = new OnValueChangeListener12(this, 3);
        mCallback118 = new OnValueChangeListener12(this, 15);
        mCallback114 = new OnValueChangeListener12(this, 11);
        mCallback110 = new OnValueChangeListener12(this, 7);
        mCallback107 = new OnValueChangeListener12(this, 4);
        mCallback115 = new OnValueChangeListener12(this, 12);
        mCallback111 = new OnValueChangeListener12(this, 8);
        mCallback119 = new OnValueChangeListener12(this, 16);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40 and schedules the first
        // executeBindings, which sets every value and attaches all 18 listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 lies in every mask that executeBindings tests
                // (0x47, 0x4d, 0x55, 0x61 and 0x40), so that bit alone redraws everything and
                // already covers any narrower bits that were pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, a pending rebind means exactly that mDirtyFlags is
            // nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.center is the same id sent to notifyPropertyChanged. Any other id
        // returns false, so the caller knows this layout lacks that variable.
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
        // Moves the observer for local field 0 from the previous center to this one, so property
        // changes of the new object reach onFieldChange. With null, no object is observed.
        updateRegistration(0, Center);
        this.mCenter = Center;
        synchronized(this) {
            // Bit 0x1 is part of every value mask, so a new center, or null, refreshes every value on
            // all six bars.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its center variable changed, then schedules the
        // rebind that applies the new bit.
        notifyPropertyChanged(BR.center);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCenter((ren.yinbao.tuner.DataCenter) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property change on center to one dirty bit and returns true to ask for a rebind.
     * Field id 0 (the whole object) sets 0x1, gains 0x2, channel 0x4, frequencies
     * 0x8, Q values 0x10 and PEQ 0x20.
     */
    private boolean onChangeCenter(ren.yinbao.tuner.DataCenter Center, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.equalizerGains) {
            // Bits are ORed, so several property changes before one rebind add up. For example, a
            // gains change then a channel change leave 0x6, which refreshes gains, frequencies and
            // Q but not PEQ or the listeners.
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
        // Properties that no bar shows leave the flags alone and return false, so no rebind
        // follows from them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that lands while this pass runs
        // sets fresh bits that stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at 0, false or null. If the center or one of its arrays is null, the
        // bars receive those defaults.
        int equalizerChannelInt = 0;
        int equalizerFrequenciesInt28 = 0;
        int equalizerFrequenciesInt27 = 0;
        int equalizerQValuesInt29 = 0;
        boolean PEQBoolean = false;
        int equalizerGainsInt24 = 0;
        int equalizerQValuesInt25 = 0;
        int equalizerGainsInt28 = 0;
        int equalizerGainsInt26 = 0;
        int equalizerQValuesInt28 = 0;
        int equalizerFrequenciesInt25 = 0;
        int equalizerQValuesInt26 = 0;
        int equalizerFrequenciesInt29 = 0;
        int equalizerFrequenciesInt24 = 0;
        int equalizerGainsInt25 = 0;
        int equalizerQValuesInt24 = 0;
        int equalizerGainsInt27 = 0;
        int equalizerFrequenciesInt26 = 0;
        int equalizerQValuesInt27 = 0;
        int equalizerGainsInt29 = 0;
        int[] equalizerFrequenciesChannel = null;
        int[] equalizerGainsChannel = null;
        int[] equalizerQValuesChannel = null;
        // mCenter is read once, so the whole pass works on one object even if setCenter runs
        // meanwhile.
        ren.yinbao.tuner.DataCenter Center = mCenter;
        int[][] equalizerGains = null;
        int[][] equalizerQValues = null;
        int[][] equalizerFrequencies = null;

        // 0x7f is the union of all seven bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Frequencies are re-read under mask 0x4d, which covers bits 0x40, 0x8, 0x4 and 0x1: a
            // full rebind, a frequency change, a channel change or a new center.
            if (((dirtyFlags & 0x4dL) != 0)) {
                    if (Center != null) {
                        // read center.equalizerFrequencies
                        equalizerFrequencies = Center.getEqualizerFrequencies();
                    }
            }
            // Mask 0x5f is every bit except PEQ's 0x20. The gain (0x47), frequency (0x4d) and Q
            // (0x55) masks are all subsets of it, so the channel is always read before those
            // blocks index by it. A PEQ-only pass (0x20) skips this read.
            if (((dirtyFlags & 0x5fL) != 0)) {
                    if (Center != null) {
                        // read center.equalizerChannel
                        equalizerChannelInt = Center.getEqualizerChannel();
                    }


                // This is the same mask as the outer frequency read, so equalizerFrequencies is
                // current here.
                if (((dirtyFlags & 0x4dL) != 0)) {

                        // The library's getFromArray returns null for an index outside the outer
                        // array. An out-of-range channel therefore leaves all six frequencies at 0
                        // instead of throwing.
                        if (equalizerFrequencies != null) {
                            // read getFromArray(center.equalizerFrequencies, center.equalizerChannel)
                            equalizerFrequenciesChannel = getFromArray(equalizerFrequencies, equalizerChannelInt);
                    }


                        // Band indices 24 to 29 are the six bands on this page, and index k ends
                        // up on EqualizerSeekBar(k+1). For example, index 26 is passed to
                        // EqualizerSeekBar27.
                        if (equalizerFrequenciesChannel != null) {
                            // read getFromArray(getFromArray(center.equalizerFrequencies, center.equalizerChannel), 26)
                            equalizerFrequenciesInt26 = getFromArray(equalizerFrequenciesChannel, 26);
                            // read getFromArray(getFromArray(center.equalizerFrequencies, center.equalizerChannel), 27)
                            equalizerFrequenciesInt27 = getFromArray(equalizerFrequenciesChannel, 27);
                            // read getFromArray(getFromArray(center.equalizerFrequencies, center.equalizerChannel), 28)
                            equalizerFrequenciesInt28 = getFromArray(equalizerFrequenciesChannel, 28);
                            // read getFromArray(getFromArray(center.equalizerFrequencies, center.equalizerChannel), 24)
                            equalizerFrequenciesInt24 = getFromArray(equalizerFrequenciesChannel, 24);
                            // read getFromArray(getFromArray(center.equalizerFrequencies, center.equalizerChannel), 29)
                            equalizerFrequenciesInt29 = getFromArray(equalizerFrequenciesChannel, 29);
                            // read getFromArray(getFromArray(center.equalizerFrequencies, center.equalizerChannel), 25)
                            equalizerFrequenciesInt25 = getFromArray(equalizerFrequenciesChannel, 25);
                    }
                }
            }
            // Gains use mask 0x47: a full rebind, a channel change, a gains change or a new
            // center. A frequency-only (0x8) or Q-only (0x10) change leaves the gains untouched.
            if (((dirtyFlags & 0x47L) != 0)) {

                    if (Center != null) {
                        // read center.equalizerGains
                        equalizerGains = Center.getEqualizerGains();
                    }


                        // Picks the gain row of the selected channel. If that row is null, all six
                        // gains stay 0.
                        if (equalizerGains != null) {
                            // read getFromArray(center.equalizerGains, center.equalizerChannel)
                            equalizerGainsChannel = getFromArray(equalizerGains, equalizerChannelInt);
                    }


                        if (equalizerGainsChannel != null) {
                            // read getFromArray(getFromArray(center.equalizerGains, center.equalizerChannel), 25)
                            equalizerGainsInt25 = getFromArray(equalizerGainsChannel, 25);
                            // read getFromArray(getFromArray(center.equalizerGains, center.equalizerChannel), 27)
                            equalizerGainsInt27 = getFromArray(equalizerGainsChannel, 27);
                            // read getFromArray(getFromArray(center.equalizerGains, center.equalizerChannel), 28)
                            equalizerGainsInt28 = getFromArray(equalizerGainsChannel, 28);
                            // read getFromArray(getFromArray(center.equalizerGains, center.equalizerChannel), 29)
                            equalizerGainsInt29 = getFromArray(equalizerGainsChannel, 29);
                            // read getFromArray(getFromArray(center.equalizerGains, center.equalizerChannel), 24)
                            equalizerGainsInt24 = getFromArray(equalizerGainsChannel, 24);
                            // read getFromArray(getFromArray(center.equalizerGains, center.equalizerChannel), 26)
                            equalizerGainsInt26 = getFromArray(equalizerGainsChannel, 26);
                    }
            }
            // Q values use mask 0x55: a full rebind, a Q change, a channel change or a new center.
            if (((dirtyFlags & 0x55L) != 0)) {

                    if (Center != null) {
                        // read center.equalizerQValues
                        equalizerQValues = Center.getEqualizerQValues();
                    }


                        if (equalizerQValues != null) {
                            // read getFromArray(center.equalizerQValues, center.equalizerChannel)
                            equalizerQValuesChannel = getFromArray(equalizerQValues, equalizerChannelInt);
                    }


                        if (equalizerQValuesChannel != null) {
                            // read getFromArray(getFromArray(center.equalizerQValues, center.equalizerChannel), 25)
                            equalizerQValuesInt25 = getFromArray(equalizerQValuesChannel, 25);
                            // read getFromArray(getFromArray(center.equalizerQValues, center.equalizerChannel), 27)
                            equalizerQValuesInt27 = getFromArray(equalizerQValuesChannel, 27);
                            // read getFromArray(getFromArray(center.equalizerQValues, center.equalizerChannel), 28)
                            equalizerQValuesInt28 = getFromArray(equalizerQValuesChannel, 28);
                            // read getFromArray(getFromArray(center.equalizerQValues, center.equalizerChannel), 24)
                            equalizerQValuesInt24 = getFromArray(equalizerQValuesChannel, 24);
                            // read getFromArray(getFromArray(center.equalizerQValues, center.equalizerChannel), 29)
                            equalizerQValuesInt29 = getFromArray(equalizerQValuesChannel, 29);
                            // read getFromArray(getFromArray(center.equalizerQValues, center.equalizerChannel), 26)
                            equalizerQValuesInt26 = getFromArray(equalizerQValuesChannel, 26);
                    }
            }
            // PEQ uses mask 0x61, which lacks the channel bit. PEQ is one boolean read straight
            // from the center for all six bars, so switching channel does not refresh it.
            if (((dirtyFlags & 0x61L) != 0)) {


                    if (Center != null) {
                        // read center.PEQ
                        PEQBoolean = Center.getPEQ();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x47L) != 0) {

            // These writes run under the same mask as the gain read, so they use the values just
            // computed. With a null center they push 0 to every bar's gain.
            com.evnotec.EqualizerSeekBar.setGain(this.EqualizerSeekBar25, equalizerGainsInt24);
            com.evnotec.EqualizerSeekBar.setGain(this.EqualizerSeekBar26, equalizerGainsInt25);
            com.evnotec.EqualizerSeekBar.setGain(this.EqualizerSeekBar27, equalizerGainsInt26);
            com.evnotec.EqualizerSeekBar.setGain(this.EqualizerSeekBar28, equalizerGainsInt27);
            com.evnotec.EqualizerSeekBar.setGain(this.EqualizerSeekBar29, equalizerGainsInt28);
            com.evnotec.EqualizerSeekBar.setGain(this.EqualizerSeekBar30, equalizerGainsInt29);
        }
        // Listeners are set only on a full rebind (0x40), that is, after invalidateAll. They keep
        // working across setCenter because each callback reads mCenter when it fires.
        if ((dirtyFlags & 0x40L) != 0) {

            // Each bar gets a gain, a frequency and a Q listener with consecutive ids;
            // EqualizerSeekBar25 uses 1, 2 and 3.
            com.evnotec.EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar25, mCallback104);
            com.evnotec.EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar25, mCallback105);
            com.evnotec.EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar25, mCallback106);
            com.evnotec.EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar26, mCallback107);
            com.evnotec.EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar26, mCallback108);
            com.evnotec.EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar26, mCallback109);
            com.evnotec.EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar27, mCallback110);
            com.evnotec.EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar27, mCallback111);
            com.evnotec.EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar27, mCallback112);
            com.evnotec.EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar28, mCallback113);
            com.evnotec.EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar28, mCallback114);
            com.evnotec.EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar28, mCallback115);
            com.evnotec.EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar29, mCallback116);
            com.evnotec.EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar29, mCallback117);
            com.evnotec.EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar29, mCallback118);
            com.evnotec.EqualizerSeekBar.setOnGainChangeListeners(this.EqualizerSeekBar30, mCallback119);
            com.evnotec.EqualizerSeekBar.setOnFrequencyChangeListeners(this.EqualizerSeekBar30, mCallback120);
            com.evnotec.EqualizerSeekBar.setOnQValueChangeListeners(this.EqualizerSeekBar30, mCallback121);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            // Frequencies go out under the same 0x4d mask as their read. If the channel row is
            // null, every bar gets 0.
            com.evnotec.EqualizerSeekBar.setFrequency(this.EqualizerSeekBar25, equalizerFrequenciesInt24);
            com.evnotec.EqualizerSeekBar.setFrequency(this.EqualizerSeekBar26, equalizerFrequenciesInt25);
            com.evnotec.EqualizerSeekBar.setFrequency(this.EqualizerSeekBar27, equalizerFrequenciesInt26);
            com.evnotec.EqualizerSeekBar.setFrequency(this.EqualizerSeekBar28, equalizerFrequenciesInt27);
            com.evnotec.EqualizerSeekBar.setFrequency(this.EqualizerSeekBar29, equalizerFrequenciesInt28);
            com.evnotec.EqualizerSeekBar.setFrequency(this.EqualizerSeekBar30, equalizerFrequenciesInt29);
        }
        if ((dirtyFlags & 0x55L) != 0) {

            // Q values go out under mask 0x55, from bar 25 taking index 24 through bar 30 taking
            // index 29.
            com.evnotec.EqualizerSeekBar.setQValue(this.EqualizerSeekBar25, equalizerQValuesInt24);
            com.evnotec.EqualizerSeekBar.setQValue(this.EqualizerSeekBar26, equalizerQValuesInt25);
            com.evnotec.EqualizerSeekBar.setQValue(this.EqualizerSeekBar27, equalizerQValuesInt26);
            com.evnotec.EqualizerSeekBar.setQValue(this.EqualizerSeekBar28, equalizerQValuesInt27);
            com.evnotec.EqualizerSeekBar.setQValue(this.EqualizerSeekBar29, equalizerQValuesInt28);
            com.evnotec.EqualizerSeekBar.setQValue(this.EqualizerSeekBar30, equalizerQValuesInt29);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The same PEQBoolean goes to all six bars, and with a null center it is false.
            com.evnotec.EqualizerSeekBar.setPEQ(this.EqualizerSeekBar25, PEQBoolean);
            com.evnotec.EqualizerSeekBar.setPEQ(this.EqualizerSeekBar26, PEQBoolean);
            com.evnotec.EqualizerSeekBar.setPEQ(this.EqualizerSeekBar27, PEQBoolean);
            com.evnotec.EqualizerSeekBar.setPEQ(this.EqualizerSeekBar28, PEQBoolean);
            com.evnotec.EqualizerSeekBar.setPEQ(this.EqualizerSeekBar29, PEQBoolean);
            com.evnotec.EqualizerSeekBar.setPEQ(this.EqualizerSeekBar30, PEQBoolean);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnChange12(int sourceId, int newValue) {
        // Source id n maps to band index 24 + (n - 1) / 3, and (n - 1) % 3 gives the kind: 0 is
        // gain, 1 frequency, 2 Q. For id 17, 16 / 3 = 5 gives band 29 and 16 % 3 = 1 gives
        // frequency, so case 17 calls setFrequency for band 29. Ids outside 1 to 18 match no case
        // and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean centerJavaLangObjectNull = false;
                // mCenter is copied to a local once, so a concurrent setCenter cannot swap the
                // object between the null check and the calls.
                ren.yinbao.tuner.DataCenter center = mCenter;
                centerJavaLangObjectNull = (center) != (null);



                // With no center the edit is dropped; nothing is stored and nothing is thrown.
                if (centerJavaLangObjectNull) {
                    // read center.equalizerChannel
                    int centerEqualizerChannel = center.getEqualizerChannel();


                    // The channel is read at the moment of the edit, so the value goes into the
                    // row of whichever channel is selected then. Bar 25's gain is band index 24.
                    center.setEqualizerGain(centerEqualizerChannel, 24, newValue, true);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                boolean centerJavaLangObjectNull = false;
                ren.yinbao.tuner.DataCenter center = mCenter;
                centerJavaLangObjectNull = (center) != (null);



                if (centerJavaLangObjectNull) {
                    // read center.equalizerChannel
                    int centerEqualizerChannel = center.getEqualizerChannel();


                    // Id 13: 12 / 3 = 4 and 12 % 3 = 0, so this is a gain for band 28 from
                    // EqualizerSeekBar29.
                    center.setEqualizerGain(centerEqualizerChannel, 28, newValue, true);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                boolean centerJavaLangObjectNull = false;
                ren.yinbao.tuner.DataCenter center = mCenter;
                centerJavaLangObjectNull = (center) != (null);



                if (centerJavaLangObjectNull) {
                    // read center.equalizerChannel
                    int centerEqualizerChannel = center.getEqualizerChannel();


                    center.setQValue(centerEqualizerChannel, 26, newValue);
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                boolean centerJavaLangObjectNull = false;
                ren.yinbao.tuner.DataCenter center = mCenter;
                centerJavaLangObjectNull = (center) != (null);



                if (centerJavaLangObjectNull) {
                    // read center.equalizerChannel
                    int centerEqualizerChannel = center.getEqualizerChannel();


                    // Id 17, as traced above, is the frequency of band 29 from EqualizerSeekBar30.
                    center.setFrequency(centerEqualizerChannel, 29, newValue);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                boolean centerJavaLangObjectNull = false;
                ren.yinbao.tuner.DataCenter center = mCenter;
                centerJavaLangObjectNull = (center) != (null);



                if (centerJavaLangObjectNull) {
                    // read center.equalizerChannel
                    int centerEqualizerChannel = center.getEqualizerChannel();


                    center.setFrequency(centerEqualizerChannel, 25, newValue);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                boolean centerJavaLangObjectNull = false;
                ren.yinbao.tuner.DataCenter center = mCenter;
                centerJavaLangObjectNull = (center) != (null);



                if (centerJavaLangObjectNull) {
                    // read center.equalizerChannel
                    int centerEqualizerChannel = center.getEqualizerChannel();


                    center.setFrequency(centerEqualizerChannel, 28, newValue);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean centerJavaLangObjectNull = false;
                ren.yinbao.tuner.DataCenter center = mCenter;
                centerJavaLangObjectNull = (center) != (null);



                if (centerJavaLangObjectNull) {
                    // read center.equalizerChannel
                    int centerEqualizerChannel = center.getEqualizerChannel();


                    center.setFrequency(centerEqualizerChannel, 24, newValue);
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                boolean centerJavaLangObjectNull = false;
                ren.yinbao.tuner.DataCenter center = mCenter;
                centerJavaLangObjectNull = (center) != (null);



                if (centerJavaLangObjectNull) {
                    // read center.equalizerChannel
                    int centerEqualizerChannel = center.getEqualizerChannel();


                    // Id 18: 17 / 3 = 5 and 17 % 3 = 2, so this is the Q of band 29, the last
                    // listener of EqualizerSeekBar30.
                    center.setQValue(centerEqualizerChannel, 29, newValue);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                boolean centerJavaLangObjectNull = false;
                ren.yinbao.tuner.DataCenter center = mCenter;
                centerJavaLangObjectNull = (center) != (null);



                if (centerJavaLangObjectNull) {
                    // read center.equalizerChannel
                    int centerEqualizerChannel = center.getEqualizerChannel();


                    center.setQValue(centerEqualizerChannel, 25, newValue);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                boolean centerJavaLangObjectNull = false;
                ren.yinbao.tuner.DataCenter center = mCenter;
                centerJavaLangObjectNull = (center) != (null);



                if (centerJavaLangObjectNull) {
                    // read center.equalizerChannel
                    int centerEqualizerChannel = center.getEqualizerChannel();


                    // Only gain updates pass a fourth argument, true; setFrequency and setQValue
                    // take three.
                    center.setEqualizerGain(centerEqualizerChannel, 27, newValue, true);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                boolean centerJavaLangObjectNull = false;
                ren.yinbao.tuner.DataCenter center = mCenter;
                centerJavaLangObjectNull = (center) != (null);



                if (centerJavaLangObjectNull) {
                    // read center.equalizerChannel
                    int centerEqualizerChannel = center.getEqualizerChannel();


                    center.setQValue(centerEqualizerChannel, 28, newValue);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean centerJavaLangObjectNull = false;
                ren.yinbao.tuner.DataCenter center = mCenter;
                centerJavaLangObjectNull = (center) != (null);



                if (centerJavaLangObjectNull) {
                    // read center.equalizerChannel
                    int centerEqualizerChannel = center.getEqualizerChannel();


                    center.setQValue(centerEqualizerChannel, 24, newValue);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                boolean centerJavaLangObjectNull = false;
                ren.yinbao.tuner.DataCenter center = mCenter;
                centerJavaLangObjectNull = (center) != (null);



                if (centerJavaLangObjectNull) {
                    // read center.equalizerChannel
                    int centerEqualizerChannel = center.getEqualizerChannel();


                    center.setFrequency(centerEqualizerChannel, 27, newValue);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                boolean centerJavaLangObjectNull = false;
                ren.yinbao.tuner.DataCenter center = mCenter;
                centerJavaLangObjectNull = (center) != (null);



                if (centerJavaLangObjectNull) {
                    // read center.equalizerChannel
                    int centerEqualizerChannel = center.getEqualizerChannel();


                    center.setEqualizerGain(centerEqualizerChannel, 26, newValue, true);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                boolean centerJavaLangObjectNull = false;
                ren.yinbao.tuner.DataCenter center = mCenter;
                centerJavaLangObjectNull = (center) != (null);



                if (centerJavaLangObjectNull) {
                    // read center.equalizerChannel
                    int centerEqualizerChannel = center.getEqualizerChannel();


                    center.setFrequency(centerEqualizerChannel, 26, newValue);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                boolean centerJavaLangObjectNull = false;
                ren.yinbao.tuner.DataCenter center = mCenter;
                centerJavaLangObjectNull = (center) != (null);



                if (centerJavaLangObjectNull) {
                    // read center.equalizerChannel
                    int centerEqualizerChannel = center.getEqualizerChannel();


                    center.setQValue(centerEqualizerChannel, 27, newValue);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean centerJavaLangObjectNull = false;
                ren.yinbao.tuner.DataCenter center = mCenter;
                centerJavaLangObjectNull = (center) != (null);



                if (centerJavaLangObjectNull) {
                    // read center.equalizerChannel
                    int centerEqualizerChannel = center.getEqualizerChannel();


                    // Id 4 is the first of EqualizerSeekBar26's trio: the gain of band 25.
                    center.setEqualizerGain(centerEqualizerChannel, 25, newValue, true);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                boolean centerJavaLangObjectNull = false;
                ren.yinbao.tuner.DataCenter center = mCenter;
                centerJavaLangObjectNull = (center) != (null);



                if (centerJavaLangObjectNull) {
                    // read center.equalizerChannel
                    int centerEqualizerChannel = center.getEqualizerChannel();


                    // Id 16 begins EqualizerSeekBar30's trio: the gain of band 29.
                    center.setEqualizerGain(centerEqualizerChannel, 29, newValue, true);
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
        flag 6 (0x40L): full rebind
    flag mapping end*/
}
