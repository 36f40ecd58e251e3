/*
 * Keeps a crossover settings screen in step with a DataCenter: eight channel toggles, four linkage
 * toggles, two frequency NumberButtons, two SlopeButtons and a SlopeView. setCenter registers the
 * center in observer slot 0, so its property-change events reach onChangeCenter, which turns each
 * property into one bit of mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock, calls only the getters whose bits are set, works out
 * which channel buttons are checked from the selected index and the linkage flags, and writes the
 * results to the views. In the other direction, inverse listeners installed on a full pass read an
 * edited widget and call the matching DataCenter setter, or write the rear linkage flag into the
 * linkage array.
 */
package ren.yinbao.tuner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.evnotec.NumberButton;
import com.evnotec.SlopeButton;
import com.evnotec.SlopeView;

import ren.yinbao.tuner.BR;
import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.R;

/**
 * Stored dirty bits: 0x1 center replaced or all its properties, 0x2 linkages, 0x4 selected
 * channel, 0x8 high slopes array, 0x10 low slopes array, 0x20 high frequency, 0x40 low slope, 0x80
 * low frequency, 0x100 high slope, 0x200 full refresh. Bits above 0x200 exist only in the local
 * copy inside executeBindings and record which branch a derived value took.
 */
public class ActivityCrossOverBindingImpl extends ActivityCrossOverBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; the values 18 and 19 are the bindings-array
     * slots mapBindings fills for them, matching the two TextViews passed last to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView2, 18);
        sViewsWithIds.put(R.id.textView3, 19);
    }
    /**
     * Root ConstraintLayout from bindings slot 0; here it is only used to clear its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener highPointButtonvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the frequency the user set on the high NumberButton and stores it through the
            // setter; if no center is bound yet, the edit is dropped and not retried.
            int callbackArg_0 = NumberButton.getValue(highPointButton);
            // localize variables for thread safety
            DataCenter center = mCenter;
            if (center != null) {
                center.setCrossOverHighFrequency(callbackArg_0);
            }
        }
    };
    private InverseBindingListener highSlopeButtonvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for the high SlopeButton: the widget's current value becomes the
            // center's high slope.
            int callbackArg_0 = SlopeButton.getValue(highSlopeButton);
            // localize variables for thread safety
            DataCenter center = mCenter;
            if (center != null) {
                center.setCrossOverHighSlope(callbackArg_0);
            }
        }
    };
    private InverseBindingListener lowPointButtonvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The low NumberButton's value goes to the center's low crossover frequency.
            int callbackArg_0 = NumberButton.getValue(lowPointButton);
            // localize variables for thread safety
            DataCenter center = mCenter;
            if (center != null) {
                center.setCrossOverLowFrequency(callbackArg_0);
            }
        }
    };
    private InverseBindingListener lowSlopeButtonvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The low SlopeButton's value goes to the center's low slope.
            int callbackArg_0 = SlopeButton.getValue(lowSlopeButton);
            // localize variables for thread safety
            DataCenter center = mCenter;
            if (center != null) {
                center.setCrossOverLowSlope(callbackArg_0);
            }
        }
    };
    private InverseBindingListener rearLinkageButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the rear linkage flag (index 1) back into the data center
            boolean callbackArg_0 = rearLinkageButton.isChecked();
            // localize variables for thread safety
            DataCenter center = mCenter;
            if (center != null) {
                // setTo writes into the array returned by getCrossOverLinkages instead of calling
                // a setter; it does nothing when that array is null or shorter than two elements.
                ActivityCrossOverBindingImpl.setTo(center.getCrossOverLinkages(), 1, callbackArg_0);
            }
        }
    };
    /**
     * Starts at -1 so every bit counts as dirty until invalidateAll narrows it to 0x200; after
     * construction it is read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityCrossOverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and fills a 20-slot array: bound views go to the
        // slots named by their binding tags, the two id-only views to 18 and 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCrossOverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding uses, matching setCenter's
        // updateRegistration(0, ...). The cast order decides which bindings slot feeds each
        // superclass field, so it has to stay aligned with the layout.
        super(bindingComponent, root, 1
            , (ToggleButton) bindings[4]
            , (ToggleButton) bindings[5]
            , (ToggleButton) bindings[6]
            , (ToggleButton) bindings[15]
            , (ToggleButton) bindings[17]
            , (ToggleButton) bindings[16]
            , (NumberButton) bindings[11]
            , (SlopeButton) bindings[14]
            , (NumberButton) bindings[13]
            , (SlopeButton) bindings[12]
            , (ToggleButton) bindings[7]
            , (ToggleButton) bindings[8]
            , (ToggleButton) bindings[9]
            , (SlopeView) bindings[10]
            , (ToggleButton) bindings[1]
            , (ToggleButton) bindings[2]
            , (ToggleButton) bindings[3]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            );
        // Clearing the tags removes the binding markers mapBindings read from these views.
        this.centerLinkageButton.setTag(null);
        this.clButton.setTag(null);
        this.crButton.setTag(null);
        this.flButton.setTag(null);
        this.frButton.setTag(null);
        this.frontLinkageButton.setTag(null);
        this.highPointButton.setTag(null);
        this.highSlopeButton.setTag(null);
        this.lowPointButton.setTag(null);
        this.lowSlopeButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rearLinkageButton.setTag(null);
        this.rlButton.setTag(null);
        this.rrButton.setTag(null);
        this.slopeView.setTag(null);
        this.subwooferLinkageButton.setTag(null);
        this.swlButton.setTag(null);
        this.swrButton.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full pass. Only full passes install the inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: every mask on the stored flags in executeBindings contains
                // 0x200, so this one bit refreshes everything.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings instead of running it, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the -1 from construction, counts as pending; executeBindings
            // zeroes the field at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable other than center is reported back as not set.
        if (BR.center == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under the
            // center id.
            setCenter((DataCenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCenter(@Nullable DataCenter Center) {
        // Registration comes before storing mCenter: it stops observing any previous center and
        // starts observing the new one on slot 0, the localFieldId that onFieldChange receives.
        // Passing null only unregisters.
        updateRegistration(0, Center);
        this.mCenter = Center;
        synchronized(this) {
            // Bit 0x1 is in every value mask of executeBindings, so a new center refreshes every
            // view, but it does not reach the listener block, which tests 0x200 alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its center property changed.
        notifyPropertyChanged(BR.center);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id falls through to false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCenter((DataCenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCenter(DataCenter Center, int fieldId) {
        // BR._all means any property may have changed, so it sets the same 0x1 bit as a new
        // center, refreshing every value but not reinstalling listeners.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.crossOverLinkages) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.crossOverSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.crossOverHighSlopes) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.crossOverLowSlopes) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.crossOverHighFrequency) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.crossOverLowSlope) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.crossOverLowFrequency) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.crossOverHighSlope) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Returning false for a property with no bit here tells the caller that nothing needs
        // rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mCenter is read once so every getter in this pass goes to the same object even if
        // setCenter runs meanwhile.
        DataCenter center = mCenter;
        boolean selectedRR;
        boolean selectedRL;
        boolean selectedFL;
        boolean selectedCL;
        boolean[] centerCrossOverLinkage;
        boolean centerCrossOverLinkage0;
        boolean centerCrossOverLinkage2;
        boolean centerCrossOverLinkage1;
        boolean centerCrossOverLinkage3;
        int centerCrossOverSelected;
        boolean selectedCR;
        boolean selectedSWR;
        boolean selectedSWL;
        boolean selectedFR;
        int centerCrossOverLowFrequency;
        int highPointSlope;
        int lowPointSlope;
        int centerCrossOverLowSlope;
        int centerCrossOverHighSlope;
        int centerCrossOverHighFrequency;

        // 0x3ff covers all ten stored bits; with none set, every local takes its default in the
        // final else branch.
        if ((dirtyFlags & 0x3ffL) != 0) {
            int[] centerCrossOverHighSlopes;
            // 0x20d is full, center, selected and high slopes: the array is fetched whenever the
            // SlopeView's high point may change, including when only the selection moved.
            if ((dirtyFlags & 0x20dL) != 0 && center != null) {
                centerCrossOverHighSlopes = center.getCrossOverHighSlopes();
            }
            else {
                centerCrossOverHighSlopes = null;
            }
            // Each single-value getter runs only when its own bit, 0x1 or 0x200 is set; otherwise
            // the local stays 0, and the matching view write below uses the same mask, so that 0
            // never reaches a widget.
            if ((dirtyFlags & 0x241L) != 0 && center != null) {
                centerCrossOverLowSlope = center.getCrossOverLowSlope();
            }
            else {
                centerCrossOverLowSlope = 0;
            }
            centerCrossOverHighSlope = (dirtyFlags & 0x301L) != 0 && center != null ? center.getCrossOverHighSlope() : 0;
            // 0x21f adds the two slope-array bits to the selection bits because both slope lookups
            // index their arrays by the selected channel.
            if ((dirtyFlags & 0x21fL) != 0) {
                if (center != null) {
                    centerCrossOverSelected = center.getCrossOverSelected();
                }
                else {
                    centerCrossOverSelected = 0;
                }
                // 0x207 is the set of bits that can change which channel buttons are checked:
                // full, center, linkages and selected.
                long selectionDirty = dirtyFlags & 0x207L;
                if (selectionDirty != 0) {
                    // Index mapping used throughout: 0 FL, 1 FR, 2 RL, 3 RR, 4 CL, 5 CR, 6 SWL, 7
                    // SWR. A value outside 0..7 leaves every channel unselected.
                    selectedSWR = centerCrossOverSelected == 7;
                    selectedRR = centerCrossOverSelected == 3;
                    selectedRL = centerCrossOverSelected == 2;
                    selectedSWL = centerCrossOverSelected == 6;
                    selectedFR = centerCrossOverSelected == 1;
                    selectedCR = centerCrossOverSelected == 5;
                    selectedFL = centerCrossOverSelected == 0;
                    selectedCL = centerCrossOverSelected == 4;
                    if (selectionDirty != 0) {
                        // For each channel a local branch bit records selected (higher bit) or not
                        // selected (lower bit), e.g. SWR gives 0x80000 or 0x40000. The
                        // not-selected bits later decide whether the linkage and the partner's
                        // selection must be read to check this button through a link.
                        if (selectedSWR) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if ((dirtyFlags & 0x207L) != 0) {
                        if (selectedRR) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if ((dirtyFlags & 0x207L) != 0) {
                        if (selectedRL) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    if ((dirtyFlags & 0x207L) != 0) {
                        if (selectedSWL) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if ((dirtyFlags & 0x207L) != 0) {
                        if (selectedFR) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0x207L) != 0) {
                        if (selectedCR) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    if ((dirtyFlags & 0x207L) != 0) {
                        if (selectedFL) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0x207L) != 0) {
                        if (selectedCL) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                }
                else {
                    selectedSWR = false;
                    selectedSWL = false;
                    selectedFR = false;
                    selectedCR = false;
                    selectedCL = false;
                    selectedRR = false;
                    selectedRL = false;
                    selectedFL = false;
                }
                if ((dirtyFlags & 0x20dL) != 0 && centerCrossOverHighSlopes != null) {
                    // For selection 3 this is highSlopes[3]; getFromArray returns 0 for an index
                    // outside the array, so an out-of-range selection shows 0 instead of throwing.
                    highPointSlope = getFromArray(centerCrossOverHighSlopes, centerCrossOverSelected);
                }
                else {
                    highPointSlope = 0;
                }
            }
            else {
                highPointSlope = 0;
                centerCrossOverSelected = 0;
                selectedSWR = false;
                selectedSWL = false;
                selectedFR = false;
                selectedCR = false;
                selectedCL = false;
                selectedRR = false;
                selectedRL = false;
                selectedFL = false;
            }
            // 0x203 is full, center and linkages: both the linkage toggles and the linked-check
            // branches need the four flags.
            if ((dirtyFlags & 0x203L) != 0) {
                if (center != null) {
                    centerCrossOverLinkage = center.getCrossOverLinkages();
                }
                else {
                    centerCrossOverLinkage = null;
                }
                if (centerCrossOverLinkage != null) {
                    // Flag index to pair: 0 front (FL/FR), 1 rear (RL/RR), 2 center (CL/CR), 3
                    // subwoofer (SWL/SWR).
                    centerCrossOverLinkage2 = getFromArray(centerCrossOverLinkage, 2);
                    centerCrossOverLinkage0 = getFromArray(centerCrossOverLinkage, 0);
                    centerCrossOverLinkage1 = getFromArray(centerCrossOverLinkage, 1);
                    centerCrossOverLinkage3 = getFromArray(centerCrossOverLinkage, 3);
                }
                else {
                    centerCrossOverLinkage2 = false;
                    centerCrossOverLinkage0 = false;
                    centerCrossOverLinkage1 = false;
                    centerCrossOverLinkage3 = false;
                }
                // Each linkage is tested only under a not-selected bit. Example: CR not selected
                // (0x4000000) with linkage 2 on sets 0x8000, which later asks whether CL is
                // selected so CR can be checked through the link.
                if ((dirtyFlags & 0x4000000L) != 0) {
                    if (centerCrossOverLinkage2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    if (centerCrossOverLinkage2) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (centerCrossOverLinkage0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    if (centerCrossOverLinkage0) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    if (centerCrossOverLinkage1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x400000000L) != 0) {
                    if (centerCrossOverLinkage1) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    if (centerCrossOverLinkage3) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    if (centerCrossOverLinkage3) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
            else {
                centerCrossOverLinkage = null;
                centerCrossOverLinkage2 = false;
                centerCrossOverLinkage0 = false;
                centerCrossOverLinkage1 = false;
                centerCrossOverLinkage3 = false;
            }
            if ((dirtyFlags & 0x221L) != 0 && center != null) {
                centerCrossOverHighFrequency = center.getCrossOverHighFrequency();
            }
            else {
                centerCrossOverHighFrequency = 0;
            }
            centerCrossOverLowFrequency = (dirtyFlags & 0x281L) != 0 && center != null ? center.getCrossOverLowFrequency() : 0;
            // 0x215 is a subset of 0x21f, so the selected index used below was read in this same
            // pass.
            if ((dirtyFlags & 0x215L) != 0) {
                int[] centerCrossOverLowSlopes;
                if (center != null) {
                    centerCrossOverLowSlopes = center.getCrossOverLowSlopes();
                }
                else {
                    centerCrossOverLowSlopes = null;
                }
                if (centerCrossOverLowSlopes != null) {
                    // Same out-of-range rule as the high point: a selection past the end of the
                    // low slopes array gives 0.
                    lowPointSlope = getFromArray(centerCrossOverLowSlopes, centerCrossOverSelected);
                }
                else {
                    lowPointSlope = 0;
                }
            }
            else {
                lowPointSlope = 0;
            }
        }
        else {
            // No stored bit set: every local gets a default, and since every view write below is
            // masked by stored bits, none of them is applied.
            centerCrossOverLinkage = null;
            centerCrossOverHighSlope = 0;
            centerCrossOverLowFrequency = 0;
            highPointSlope = 0;
            centerCrossOverLowSlope = 0;
            centerCrossOverSelected = 0;
            selectedSWR = false;
            selectedSWL = false;
            selectedFR = false;
            selectedCR = false;
            lowPointSlope = 0;
            selectedCL = false;
            centerCrossOverHighFrequency = 0;
            selectedRR = false;
            selectedRL = false;
            selectedFL = false;
            centerCrossOverLinkage0 = false;
            centerCrossOverLinkage1 = false;
            centerCrossOverLinkage3 = false;
            centerCrossOverLinkage2 = false;
        }
        // 0x4405141400 is the union of the eight not-selected bits. When only the selection
        // changed (0x4), the linkage block above was skipped and the flags are still false, so
        // they are fetched here to resolve the linked checks.
        if ((dirtyFlags & 0x4405141400L) != 0) {
            // With a center the array is fetched again; without one this falls back to the value
            // from above, which is null in that case.
            boolean[] linkages = center != null ? center.getCrossOverLinkages() : centerCrossOverLinkage;
            // 0x4004000000 combines CL not selected and CR not selected, the two branches that
            // depend on linkage 2.
            if ((dirtyFlags & 0x4004000000L) != 0) {
                if (linkages != null) {
                    centerCrossOverLinkage2 = getFromArray(linkages, 2);
                }
                if ((dirtyFlags & 0x4000000L) != 0) {
                    if (centerCrossOverLinkage2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    if (centerCrossOverLinkage2) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            // 0x1400 is FR or FL not selected (linkage 0); the two blocks after it handle RR/RL
            // with linkage 1 and SWL/SWR with linkage 3 in the same way.
            if ((dirtyFlags & 0x1400L) != 0) {
                if (linkages != null) {
                    centerCrossOverLinkage0 = getFromArray(linkages, 0);
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (centerCrossOverLinkage0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    if (centerCrossOverLinkage0) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x401000000L) != 0) {
                if (linkages != null) {
                    centerCrossOverLinkage1 = getFromArray(linkages, 1);
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    if (centerCrossOverLinkage1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x400000000L) != 0) {
                    if (centerCrossOverLinkage1) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x140000L) != 0) {
                if (linkages != null) {
                    centerCrossOverLinkage3 = getFromArray(linkages, 3);
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    if (centerCrossOverLinkage3) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    if (centerCrossOverLinkage3) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
        }
        // 0x222a0828000 is the union of the eight not-selected-and-linked bits; only then is the
        // partner's selection needed. Example: selected = 4 (CL) with linkage 2 on: CR is not
        // selected, 0x8000 is set, and here selectedCL becomes true.
        if ((dirtyFlags & 0x222a0828000L) != 0) {
            if (center != null) {
                // Without a center the index keeps the value from the first phase.
                centerCrossOverSelected = center.getCrossOverSelected();
            }
            // Each linked branch recomputes its partner's selected flag from the current index.
            if ((dirtyFlags & 0x80000000L) != 0) {
                selectedSWR = centerCrossOverSelected == 7;
                if ((dirtyFlags & 0x207L) != 0) {
                    if (selectedSWR) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                selectedRR = centerCrossOverSelected == 3;
                if ((dirtyFlags & 0x207L) != 0) {
                    if (selectedRR) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                selectedRL = centerCrossOverSelected == 2;
                if ((dirtyFlags & 0x207L) != 0) {
                    if (selectedRL) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20000000000L) != 0) {
                selectedSWL = centerCrossOverSelected == 6;
                if ((dirtyFlags & 0x207L) != 0) {
                    if (selectedSWL) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                selectedFR = centerCrossOverSelected == 1;
                if ((dirtyFlags & 0x207L) != 0) {
                    if (selectedFR) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                selectedCR = centerCrossOverSelected == 5;
                if ((dirtyFlags & 0x207L) != 0) {
                    if (selectedCR) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                selectedFL = centerCrossOverSelected == 0;
                if ((dirtyFlags & 0x207L) != 0) {
                    if (selectedFL) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                selectedCL = centerCrossOverSelected == 4;
                if ((dirtyFlags & 0x207L) != 0) {
                    if (selectedCL) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
            }
        }
        // a channel button is checked when its channel is selected,
        // or when the paired channel is selected and the pair is linked
        boolean crChecked = (dirtyFlags & 0x4000000L) != 0 && centerCrossOverLinkage2 ? selectedCL : false;
        boolean flChecked = (dirtyFlags & 0x1000L) != 0 && centerCrossOverLinkage0 ? selectedFR : false;
        boolean rrChecked = (dirtyFlags & 0x1000000L) != 0 && centerCrossOverLinkage1 ? selectedRL : false;
        boolean rlLinkedChecked = (dirtyFlags & 0x400000000L) != 0 && centerCrossOverLinkage1 ? selectedRR : false;
        boolean swlChecked = (dirtyFlags & 0x100000L) != 0 && centerCrossOverLinkage3 ? selectedSWR : false;
        boolean clLinkedChecked = (dirtyFlags & 0x4000000000L) != 0 && centerCrossOverLinkage2 ? selectedCR : false;
        boolean frChecked = (dirtyFlags & 0x400L) != 0 && centerCrossOverLinkage0 ? selectedFL : false;
        boolean swrChecked = (dirtyFlags & 0x40000L) != 0 && centerCrossOverLinkage3 ? selectedSWL : false;
        // selectionFlags gates both the checked computation and the eight channel writes; when it
        // is zero, the channel buttons keep their current state.
        long selectionFlags = dirtyFlags & 0x207L;
        boolean clChecked;
        boolean rlChecked;
        if (selectionFlags != 0) {
            // Direct selection overrides the linked result. Example: selected = 1 with linkage 0
            // on checks FR directly and FL through the link; with linkage 0 off, only FR is
            // checked.
            if (selectedFR) {
                frChecked = true;
            }
            if (selectedFL) {
                flChecked = true;
            }
            if (selectedSWR) {
                swrChecked = true;
            }
            if (selectedSWL) {
                swlChecked = true;
            }
            if (selectedRR) {
                rrChecked = true;
            }
            if (selectedCR) {
                crChecked = true;
            }
            clChecked = selectedCL ? true : clLinkedChecked;
            rlChecked = selectedRL ? true : rlLinkedChecked;
        }
        else {
            crChecked = false;
            swrChecked = false;
            swlChecked = false;
            rlChecked = false;
            rrChecked = false;
            flChecked = false;
            frChecked = false;
            clChecked = false;
        }
        // Written on full, center or linkage changes only; a selection change by itself leaves
        // these toggles alone.
        if ((dirtyFlags & 0x203L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.centerLinkageButton, centerCrossOverLinkage2);
            CompoundButtonBindingAdapter.setChecked(this.frontLinkageButton, centerCrossOverLinkage0);
            CompoundButtonBindingAdapter.setChecked(this.rearLinkageButton, centerCrossOverLinkage1);
            CompoundButtonBindingAdapter.setChecked(this.subwooferLinkageButton, centerCrossOverLinkage3);
        }
        if (selectionFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.clButton, clChecked);
            CompoundButtonBindingAdapter.setChecked(this.crButton, crChecked);
            CompoundButtonBindingAdapter.setChecked(this.flButton, flChecked);
            CompoundButtonBindingAdapter.setChecked(this.frButton, frChecked);
            CompoundButtonBindingAdapter.setChecked(this.rlButton, rlChecked);
            CompoundButtonBindingAdapter.setChecked(this.rrButton, rrChecked);
            CompoundButtonBindingAdapter.setChecked(this.swlButton, swlChecked);
            CompoundButtonBindingAdapter.setChecked(this.swrButton, swrChecked);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            NumberButton.setValue(this.highPointButton, centerCrossOverHighFrequency);
        }
        // 0x200 is set only by invalidateAll or the initial -1, never by a property change, so
        // listeners are installed once per full refresh; a later center is picked up because each
        // listener reads mCenter when it fires.
        if ((dirtyFlags & 0x200L) != 0) {
            NumberButton.setListeners(this.highPointButton, highPointButtonvalueAttrChanged);
            SlopeButton.setListeners(this.highSlopeButton, highSlopeButtonvalueAttrChanged);
            NumberButton.setListeners(this.lowPointButton, lowPointButtonvalueAttrChanged);
            SlopeButton.setListeners(this.lowSlopeButton, lowSlopeButtonvalueAttrChanged);
            // The plain OnCheckedChangeListener is null, so toggling the rear linkage runs only
            // the inverse listener.
            CompoundButtonBindingAdapter.setListeners(this.rearLinkageButton, (CompoundButton.OnCheckedChangeListener) null,
                    rearLinkageButtonandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            SlopeButton.setValue(this.highSlopeButton, centerCrossOverHighSlope);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            NumberButton.setValue(this.lowPointButton, centerCrossOverLowFrequency);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            SlopeButton.setValue(this.lowSlopeButton, centerCrossOverLowSlope);
        }
        // The SlopeView follows the selected channel: highSlopes[selected] here,
        // lowSlopes[selected] below, refreshed when the selection or the array changes.
        if ((dirtyFlags & 0x20dL) != 0) {
            SlopeView.setHighPointValue(this.slopeView, highPointSlope);
        }
        if ((dirtyFlags & 0x215L) != 0) {
            SlopeView.setLowPointValue(this.slopeView, lowPointSlope);
        }
    }
}
