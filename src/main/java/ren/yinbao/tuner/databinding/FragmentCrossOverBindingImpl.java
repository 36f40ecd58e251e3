/*
 * Binds the crossover screen to a DataCenter: four value buttons for high and low slope and
 * frequency, a SlopeView drawing the selected channel's high and low points, eight channel
 * toggles, four linkage toggles and four stereo toggles. Property changes on the center set bits
 * in mDirtyFlags through onChangeCenter, and executeBindings snapshots those bits, calls only the
 * getters they cover and pushes the results into the views. Edits flow back through the value
 * listeners and stereo click callbacks, which write into whichever center mCenter holds when they
 * fire. Until setCenter supplies a center, every value shown is 0 or false.
 */
package ren.yinbao.tuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ren.yinbao.tuner.BR;
import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.R;

/**
 * Observes one variable, the DataCenter kept in mCenter, registered as local field 0. It is also
 * the target of the four stereo click callbacks, which come back into _internalCallbackOnClick
 * carrying the source id each was built with.
 */
public class FragmentCrossOverBindingImpl extends FragmentCrossOverBinding implements ren.yinbao.tuner.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included, so view mapping gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to their slots in the bindings
     * array; 22 and 23 match the two ConstraintLayout casts handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 22);
        sViewsWithIds.put(R.id.constraintLayout4, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback wraps this binding with a source id: 166 has 1, 167 has 2, 168 has 3 and 169
     * has 4. _internalCallbackOnClick turns that id into a stereoMono index, so the pairing of
     * callback to toggle in executeBindings decides which channel pair a click edits.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;

    // listeners
    private androidx.databinding.InverseBindingListener buttonvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for the high slope: when the SlopeButton reports a user change, its current
        // value is written into the center. If the center then notifies crossOverHighSlope,
        // onChangeCenter sets 0x10 and the next pass writes the stored value back to the same
        // button.
        @Override
        public void onChange() {
            // Inverse of DataCenter.crossOverHighSlope
            //         is Center.setCrossOverHighSlope((int) value)
            int callbackArg_0 = com.evnotec.SlopeButton.getValue(button);
            // localize variables for thread safety
            DataCenter center = mCenter;
            boolean centerJavaLangObjectNull = false;

            // True only when a center is bound; an edit made before setCenter is dropped rather
            // than queued.
            centerJavaLangObjectNull = (center) != (null);
            if (centerJavaLangObjectNull) {
                center.setCrossOverHighSlope(((int) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener button2valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for the high frequency NumberButton; the matching property notification sets
        // 0x20, which rewrites button2 on the next pass.
        @Override
        public void onChange() {
            // Inverse of DataCenter.crossOverHighFrequency
            //         is Center.setCrossOverHighFrequency((int) value)
            int callbackArg_0 = com.evnotec.NumberButton.getValue(button2);
            // localize variables for thread safety
            DataCenter center = mCenter;
            boolean centerJavaLangObjectNull = false;

            centerJavaLangObjectNull = (center) != (null);
            if (centerJavaLangObjectNull) {
                center.setCrossOverHighFrequency(((int) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener button3valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for the low frequency NumberButton; its property notification sets 0x40 and
        // refreshes button3.
        @Override
        public void onChange() {
            // Inverse of DataCenter.crossOverLowFrequency
            //         is Center.setCrossOverLowFrequency((int) value)
            int callbackArg_0 = com.evnotec.NumberButton.getValue(button3);
            // localize variables for thread safety
            DataCenter center = mCenter;
            boolean centerJavaLangObjectNull = false;

            centerJavaLangObjectNull = (center) != (null);
            if (centerJavaLangObjectNull) {
                center.setCrossOverLowFrequency(((int) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener button4valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for the low slope, which uses a SlopeButton like the high slope; its property
        // notification sets 0x80 and refreshes button4.
        @Override
        public void onChange() {
            // Inverse of DataCenter.crossOverLowSlope
            //         is Center.setCrossOverLowSlope((int) value)
            int callbackArg_0 = com.evnotec.SlopeButton.getValue(button4);
            // localize variables for thread safety
            DataCenter center = mCenter;
            boolean centerJavaLangObjectNull = false;

            centerJavaLangObjectNull = (center) != (null);
            if (centerJavaLangObjectNull) {
                center.setCrossOverLowSlope(((int) (callbackArg_0)));
            }
        }
    };

    public FragmentCrossOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 24 views of the inflated tree into one array, placing each by its binding
        // tag or, for the two layouts without expressions, by sViewsWithIds. The array is then
        // handed to the private constructor, which picks the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentCrossOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is the center. Positions in the
        // array pair each view with its field, for example bindings[1] is the SlopeView and
        // bindings[2] to [5] are the four value buttons.
        super(bindingComponent, root, 1
            , (com.evnotec.SlopeButton) bindings[2]
            , (com.evnotec.NumberButton) bindings[3]
            , (com.evnotec.NumberButton) bindings[4]
            , (com.evnotec.SlopeButton) bindings[5]
            , (android.widget.ToggleButton) bindings[19]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.ToggleButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ToggleButton) bindings[18]
            , (android.widget.ToggleButton) bindings[14]
            , (android.widget.ToggleButton) bindings[12]
            , (android.widget.ToggleButton) bindings[13]
            , (android.widget.ToggleButton) bindings[11]
            , (android.widget.ToggleButton) bindings[10]
            , (android.widget.ToggleButton) bindings[16]
            , (android.widget.ToggleButton) bindings[15]
            , (android.widget.ToggleButton) bindings[9]
            , (android.widget.ToggleButton) bindings[21]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.ToggleButton) bindings[20]
            , (android.widget.ToggleButton) bindings[6]
            , (com.evnotec.SlopeView) bindings[1]
            );
        // Clears the tag each bound view was located by, now that mapping is done; setRootTag
        // below then ties this binding to the root view.
        this.button.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.cStereoButton.setTag(null);
        this.centerLinkageButton.setTag(null);
        this.clButton.setTag(null);
        this.crButton.setTag(null);
        this.fStereoButton.setTag(null);
        this.flButton.setTag(null);
        this.frButton.setTag(null);
        this.frontLinkageButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rStereoButton.setTag(null);
        this.rearLinkageButton.setTag(null);
        this.rlButton.setTag(null);
        this.rrButton.setTag(null);
        this.subwooferLinkageButton.setTag(null);
        this.swStereoButton.setTag(null);
        this.swlButton.setTag(null);
        this.swrButton.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 3);
        mCallback169 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 4);
        mCallback166 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 1);
        mCallback167 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 2);
        // Starts the first pass with no center set, so every widget gets 0 or false until
        // setCenter marks bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is the "rebind everything" flag. It is the only bit that installs the
                // value listeners and click callbacks, and every mask on the stored flags in executeBindings
                // includes it, so one pass refreshes every widget.
                mDirtyFlags = 0x400L;
        }
        // Only schedules executeBindings. Because each call merely sets bits, several changes made
        // before the pass runs are handled together in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock used by the writers and by the snapshot in executeBindings, so
        // a pass that has just taken and cleared the flags makes this report no pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the center variable is handled. Any other id returns false so the caller knows the
        // variable is not part of this layout.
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
        // Moves the change listener from the previous center to this one as local field 0, after
        // which the new center's property notifications reach onFieldChange. Passing null only
        // removes the old registration.
        updateRegistration(0, Center);
        // Stored after registration; the listeners and callbacks read this field when they fire,
        // so they always act on the current center.
        this.mCenter = Center;
        synchronized(this) {
            // Bit 0x1 alone is enough to refresh every widget, because every value mask on the
            // stored flags in executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its center property changed, apart from
        // the rebind requested next.
        notifyPropertyChanged(BR.center);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable registered here, so any other id is ignored and
        // reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeCenter((DataCenter) object, fieldId);
        }
        return false;
    }
    // Maps a changed property id of the center to its dirty flag
    private boolean onChangeCenter(DataCenter Center, int fieldId) {
        // fieldId 0 means every property changed, so only the center bit is set. That bit is part
        // of every value mask, which makes it refresh everything.
        if (fieldId == BR._all) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.crossOverHighSlopes) {
            // crossOverHighSlopes
            synchronized(this) {
                    // Each center property owns one bit. The high slopes array (0x2) is tested
                    // only by masks 0x407 and 0x7ff, so it refreshes just the SlopeView high
                    // point.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.crossOverSelected) {
            // crossOverSelected
            synchronized(this) {
                    // A selection change (0x4) reaches the most outputs: both SlopeView points
                    // through masks 0x407 and 0x40d, and all eight channel toggles through 0x505.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.crossOverLowSlopes) {
            // crossOverLowSlopes
            synchronized(this) {
                    // The low slopes array (0x8) feeds only the SlopeView low point, through mask
                    // 0x40d.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.crossOverHighSlope) {
            // crossOverHighSlope
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.crossOverHighFrequency) {
            // crossOverHighFrequency
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.crossOverLowFrequency) {
            // crossOverLowFrequency
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.crossOverLowSlope) {
            // crossOverLowSlope
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.crossOverLinkages) {
            // crossOverLinkages
            synchronized(this) {
                    // Linkage changes (0x100) are covered by 0x501 for the four linkage toggles
                    // and by 0x505 for the channel toggles, because a linked channel shows as
                    // checked along with its partner.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.stereoMono) {
            // stereoMono
            synchronized(this) {
                    // stereoMono (0x200) is tested only by 0x601, which sets the checked state of
                    // the stereo toggles.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // An unknown property id leaves the flags untouched and returns false, so no rebind is
        // requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. With a null center every value below keeps its default of 0,
        // false or null, so clearing the center resets every widget.
        DataCenter center = mCenter;
        // Declared at method level so that both the first block and the later linkage block, which
        // runs when only the selection changed, can fill it.
        boolean[] crossOverLinkages = null;
        int crossOverSelected = 0;
        int crossOverHighSlope = 0;
        int crossOverLowSlope = 0;
        int crossOverHighFrequency = 0;
        int crossOverLowFrequency = 0;
        // SlopeView points: the entry of the high or the low slope array at the selected channel.
        int highPoint = 0;
        int lowPoint = 0;
        int stereoVisibility = 0;
        boolean frontStereo = false;
        boolean rearStereo = false;
        boolean centerStereo = false;
        boolean subwooferStereo = false;
        boolean frontLinkage = false;
        boolean rearLinkage = false;
        boolean centerLinkage = false;
        boolean subwooferLinkage = false;
        boolean frontLeftSelected = false;
        boolean frontRightSelected = false;
        boolean rearLeftSelected = false;
        boolean rearRightSelected = false;
        boolean centerLeftSelected = false;
        boolean centerRightSelected = false;
        boolean subwooferLeftSelected = false;
        boolean subwooferRightSelected = false;

        // Bits below 0x800 are the stored ones taken from mDirtyFlags. Every bit from 0x800
        // upwards is set only inside this method, to record which way a condition went, so that
        // later blocks fetch just the values that outcome needs.
        if ((dirtyFlags & 0x7ffL) != 0) {
            int[] crossOverHighSlopes = null;
            // The high slopes are also fetched when only the selection changes, because highPoint
            // indexes them by crossOverSelected.
            if ((dirtyFlags & 0x407L) != 0) {
                if (center != null) {
                    crossOverHighSlopes = center.getCrossOverHighSlopes();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (center != null) {
                    crossOverLowSlope = center.getCrossOverLowSlope();
                }
            }
            if ((dirtyFlags & 0x401L) != 0) {
                // showNewUI is read as a plain field, and no property id in onChangeCenter maps to
                // it. It is therefore only re-read when the whole center changes or everything is
                // rebound, which is mask 0x401.
                boolean showNewUI = false;
                if (center != null) {
                    showNewUI = center.showNewUI;
                }
                if ((dirtyFlags & 0x401L) != 0) {
                    if(showNewUI) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // GONE removes the stereo toggles from the layout entirely unless showNewUI is
                // true.
                stereoVisibility = (showNewUI ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x601L) != 0) {
                boolean[] stereoMono = null;
                if (center != null) {
                    stereoMono = center.getStereoMono();
                }
                // A null array leaves all four stereo flags false. The indices are front 0, rear
                // 1, center 2 and subwoofer 3, the same ones the click callbacks write.
                if (stereoMono != null) {
                    rearStereo = getFromArray(stereoMono, 1);
                    centerStereo = getFromArray(stereoMono, 2);
                    subwooferStereo = getFromArray(stereoMono, 3);
                    frontStereo = getFromArray(stereoMono, 0);
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if (center != null) {
                    crossOverHighSlope = center.getCrossOverHighSlope();
                }
            }
            // The selection is read for anything the channel toggles or the SlopeView points
            // depend on (0x50f). The lowPoint block further down reads crossOverSelected without
            // fetching it, so it relies on this block running first; 0x40d is a subset of 0x50f.
            if ((dirtyFlags & 0x50fL) != 0) {
                if (center != null) {
                    crossOverSelected = center.getCrossOverSelected();
                }

                // Each comparison below also sets one of a pair of outcome bits, one meaning
                // selected and one meaning not selected. The not-selected bits later decide
                // whether that channel's pair linkage has to be consulted.
                if ((dirtyFlags & 0x505L) != 0) {
                    // channel order: FL, FR, RL, RR, CL, CR, SWL, SWR
                    subwooferRightSelected = (crossOverSelected == 7);
                    rearRightSelected = (crossOverSelected == 3);
                    rearLeftSelected = (crossOverSelected == 2);
                    subwooferLeftSelected = (crossOverSelected == 6);
                    frontRightSelected = (crossOverSelected == 1);
                    centerRightSelected = (crossOverSelected == 5);
                    frontLeftSelected = (crossOverSelected == 0);
                    centerLeftSelected = (crossOverSelected == 4);

                        if ((dirtyFlags & 0x505L) != 0) {
                            // For example, crossOverSelected 7 sets 0x100000 for subwoofer right,
                            // while each of the other seven channels gets its not-selected bit,
                            // such as 0x800 for front right and 0x2000 for front left.
                            if(subwooferRightSelected) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                        if ((dirtyFlags & 0x505L) != 0) {
                            if(rearRightSelected) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }
                        if ((dirtyFlags & 0x505L) != 0) {
                            if(rearLeftSelected) {
                                    dirtyFlags |= 0x4000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000L;
                            }
                        }
                        if ((dirtyFlags & 0x505L) != 0) {
                            if(subwooferLeftSelected) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }
                        if ((dirtyFlags & 0x505L) != 0) {
                            if(frontRightSelected) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                        if ((dirtyFlags & 0x505L) != 0) {
                            if(centerRightSelected) {
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                            }
                        }
                        if ((dirtyFlags & 0x505L) != 0) {
                            if(frontLeftSelected) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                        if ((dirtyFlags & 0x505L) != 0) {
                            if(centerLeftSelected) {
                                    dirtyFlags |= 0x40000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000000L;
                            }
                        }
                }
                if ((dirtyFlags & 0x407L) != 0) {
                    // With a null array highPoint stays 0, and getFromArray also yields 0 when the
                    // selection lies outside the array.
                    if (crossOverHighSlopes != null) {
                        highPoint = getFromArray(crossOverHighSlopes, crossOverSelected);
                    }
                }
            }
            // Linkages are read here only when the center or the linkage property changed (0x501).
            // On a selection-only change this block is skipped, and the block testing
            // 0x2200a282800 reads them instead.
            if ((dirtyFlags & 0x501L) != 0) {
                if (center != null) {
                    crossOverLinkages = center.getCrossOverLinkages();
                }

                // Pairs use the same order as stereoMono: front 0, rear 1, center 2, subwoofer 3.
                // A null array leaves every pair unlinked.
                if ((crossOverLinkages) != (null)) {
                    centerLinkage = getFromArray(crossOverLinkages, 2);
                    frontLinkage = getFromArray(crossOverLinkages, 0);
                    rearLinkage = getFromArray(crossOverLinkages, 1);
                    subwooferLinkage = getFromArray(crossOverLinkages, 3);
                }
                // For each channel recorded as not selected, note whether its pair is linked,
                // because only then does the partner's selection matter. Here 0x8000000 means
                // center right is not selected, and the outcome lands in 0x10000 when linked or
                // 0x8000 when not.
                if ((dirtyFlags & 0x8000000L) != 0) {
                    if(centerLinkage) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x20000000000L) != 0) {
                    if(centerLinkage) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    if(frontLinkage) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    if(frontLinkage) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    if(rearLinkage) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    if(rearLinkage) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    if(subwooferLinkage) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    if(subwooferLinkage) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                if (center != null) {
                    crossOverHighFrequency = center.getCrossOverHighFrequency();
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (center != null) {
                    crossOverLowFrequency = center.getCrossOverLowFrequency();
                }
            }
            if ((dirtyFlags & 0x40dL) != 0) {
                int[] crossOverLowSlopes = null;
                if (center != null) {
                    crossOverLowSlopes = center.getCrossOverLowSlopes();
                }
                if (crossOverLowSlopes != null) {
                    lowPoint = getFromArray(crossOverLowSlopes, crossOverSelected);
                }
            }
        }
        // This mask is the union of all eight not-selected bits. It is what still fetches the
        // linkages when only the selection changed (0x4), since 0x501 skipped the read above in
        // that case.
        if ((dirtyFlags & 0x2200a282800L) != 0) {
            if (center != null) {
                crossOverLinkages = center.getCrossOverLinkages();
            }
            // 0x20008000000 means center left or center right is not selected; either one needs
            // the center linkage.
            if ((dirtyFlags & 0x20008000000L) != 0) {
                if ((crossOverLinkages) != (null)) {
                    centerLinkage = getFromArray(crossOverLinkages, 2);
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                    if(centerLinkage) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x20000000000L) != 0) {
                    if(centerLinkage) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }
            // 0x2800 means front right or front left is not selected.
            if ((dirtyFlags & 0x2800L) != 0) {
                if ((crossOverLinkages) != (null)) {
                    frontLinkage = getFromArray(crossOverLinkages, 0);
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    if(frontLinkage) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    if(frontLinkage) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            // 0x2002000000 means rear left or rear right is not selected.
            if ((dirtyFlags & 0x2002000000L) != 0) {
                if ((crossOverLinkages) != (null)) {
                    rearLinkage = getFromArray(crossOverLinkages, 1);
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    if(rearLinkage) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    if(rearLinkage) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // 0x280000 means subwoofer left or subwoofer right is not selected.
            if ((dirtyFlags & 0x280000L) != 0) {
                if ((crossOverLinkages) != (null)) {
                    subwooferLinkage = getFromArray(crossOverLinkages, 3);
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    if(subwooferLinkage) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    if(subwooferLinkage) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
            }
        }
        // Each bit in this mask means that a channel is not selected while its pair is linked, and
        // only then is the partner's selection computed here. Example: selection 1 with the front
        // pair linked sets 0x2000 (front left not selected), then 0x40000, and this block computes
        // frontRightSelected as true.
        if ((dirtyFlags & 0x111441050000L) != 0) {
                if (center != null) {
                    crossOverSelected = center.getCrossOverSelected();
                }

                // Subwoofer left is not selected but linked, so the right side's selection decides
                // whether the left toggle is checked.
                if ((dirtyFlags & 0x400000000L) != 0) {
                    subwooferRightSelected = (crossOverSelected == 7);
                        if ((dirtyFlags & 0x505L) != 0) {
                            if(subwooferRightSelected) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                }
                // Rear left is not selected but linked, so the rear right selection is needed.
                if ((dirtyFlags & 0x40000000L) != 0) {
                    rearRightSelected = (crossOverSelected == 3);
                        if ((dirtyFlags & 0x505L) != 0) {
                            if(rearRightSelected) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }
                }
                // Rear right is not selected but linked, so the rear left selection is needed.
                if ((dirtyFlags & 0x1000000L) != 0) {
                    rearLeftSelected = (crossOverSelected == 2);
                        if ((dirtyFlags & 0x505L) != 0) {
                            if(rearLeftSelected) {
                                    dirtyFlags |= 0x4000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000L;
                            }
                        }
                }
                // Subwoofer right is not selected but linked, so the subwoofer left selection is
                // needed.
                if ((dirtyFlags & 0x100000000000L) != 0) {
                    subwooferLeftSelected = (crossOverSelected == 6);
                        if ((dirtyFlags & 0x505L) != 0) {
                            if(subwooferLeftSelected) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }
                }
                // Front left is not selected but linked, so the front right selection is needed.
                if ((dirtyFlags & 0x40000L) != 0) {
                    frontRightSelected = (crossOverSelected == 1);
                        if ((dirtyFlags & 0x505L) != 0) {
                            if(frontRightSelected) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                }
                // Center left is not selected but linked, so the center right selection is needed.
                if ((dirtyFlags & 0x1000000000L) != 0) {
                    centerRightSelected = (crossOverSelected == 5);
                        if ((dirtyFlags & 0x505L) != 0) {
                            if(centerRightSelected) {
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                            }
                        }
                }
                // Front right is not selected but linked, so the front left selection is needed.
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    frontLeftSelected = (crossOverSelected == 0);
                        if ((dirtyFlags & 0x505L) != 0) {
                            if(frontLeftSelected) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                }
                // Center right is not selected but linked, so the center left selection is needed.
                if ((dirtyFlags & 0x10000L) != 0) {
                    centerLeftSelected = (crossOverSelected == 4);
                        if ((dirtyFlags & 0x505L) != 0) {
                            if(centerLeftSelected) {
                                    dirtyFlags |= 0x40000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000000L;
                            }
                        }
                }
        }
        // a channel also counts as selected when its pair is linked and the other side is selected
        boolean centerRightLinked = ((dirtyFlags & 0x8000000L) != 0) ? (centerLinkage ? centerLeftSelected : false) : (false);
        // For example, with selection 1 and the front pair linked, 0x2000 is set, frontLinkage is
        // true and frontRightSelected is true. frontLeftLinked therefore comes out true, and the
        // front left toggle is checked alongside front right.
        boolean frontLeftLinked = ((dirtyFlags & 0x2000L) != 0) ? (frontLinkage ? frontRightSelected : false) : (false);
        boolean rearRightLinked = ((dirtyFlags & 0x2000000L) != 0) ? (rearLinkage ? rearLeftSelected : false) : (false);
        boolean rearLeftLinked = ((dirtyFlags & 0x2000000000L) != 0) ? (rearLinkage ? rearRightSelected : false) : (false);
        boolean subwooferLeftLinked = ((dirtyFlags & 0x200000L) != 0) ? (subwooferLinkage ? subwooferRightSelected : false) : (false);
        boolean centerLeftLinked = ((dirtyFlags & 0x20000000000L) != 0) ? (centerLinkage ? centerRightSelected : false) : (false);
        boolean frontRightLinked = ((dirtyFlags & 0x800L) != 0) ? (frontLinkage ? frontLeftSelected : false) : (false);
        boolean subwooferRightLinked = ((dirtyFlags & 0x80000L) != 0) ? (subwooferLinkage ? subwooferLeftSelected : false) : (false);

        boolean centerLeftChecked = false;
        boolean centerRightChecked = false;
        boolean frontLeftChecked = false;
        boolean frontRightChecked = false;
        boolean rearLeftChecked = false;
        boolean rearRightChecked = false;
        boolean subwooferLeftChecked = false;
        boolean subwooferRightChecked = false;
        // Outside mask 0x505 these states stay false, but no channel toggle is written below, so
        // the widgets keep what they last showed.
        if ((dirtyFlags & 0x505L) != 0) {
                // A selected channel is checked outright; otherwise it takes its linked value.
                // With selection 4 and the center pair linked, both center left and center right
                // are checked, while unlinked only center left is.
                centerRightChecked = (centerRightSelected ? true : centerRightLinked);
                frontLeftChecked = (frontLeftSelected ? true : frontLeftLinked);
                rearRightChecked = (rearRightSelected ? true : rearRightLinked);
                subwooferRightChecked = (subwooferRightSelected ? true : subwooferRightLinked);
                frontRightChecked = (frontRightSelected ? true : frontRightLinked);
                subwooferLeftChecked = (subwooferLeftSelected ? true : subwooferLeftLinked);
                rearLeftChecked = (rearLeftSelected ? true : rearLeftLinked);
                centerLeftChecked = (centerLeftSelected ? true : centerLeftLinked);
        }
        // batch finished
        if ((dirtyFlags & 0x411L) != 0) {
            // The high slope button refreshes on its own property (0x10), on a new center (0x1) or
            // on a full rebind (0x400).
            com.evnotec.SlopeButton.setValue(this.button, crossOverHighSlope);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners and click callbacks are attached only on a full rebind such as the
            // constructor's invalidateAll. Because they read mCenter at call time, a center change
            // needs no reattachment.
            com.evnotec.SlopeButton.setListeners(this.button, buttonvalueAttrChanged);
            com.evnotec.NumberButton.setListeners(this.button2, button2valueAttrChanged);
            com.evnotec.NumberButton.setListeners(this.button3, button3valueAttrChanged);
            com.evnotec.SlopeButton.setListeners(this.button4, button4valueAttrChanged);
            this.cStereoButton.setOnClickListener(mCallback169);
            this.fStereoButton.setOnClickListener(mCallback168);
            this.rStereoButton.setOnClickListener(mCallback167);
            this.swStereoButton.setOnClickListener(mCallback166);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            com.evnotec.NumberButton.setValue(this.button2, crossOverHighFrequency);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            com.evnotec.NumberButton.setValue(this.button3, crossOverLowFrequency);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            com.evnotec.SlopeButton.setValue(this.button4, crossOverLowSlope);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Checked state comes from the stereoMono array; a click fires the matching callback,
            // which stores the toggle's new state through setStereoMono.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cStereoButton, centerStereo);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fStereoButton, frontStereo);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rStereoButton, rearStereo);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swStereoButton, subwooferStereo);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.cStereoButton.setVisibility(stereoVisibility);
            this.fStereoButton.setVisibility(stereoVisibility);
            this.rStereoButton.setVisibility(stereoVisibility);
            this.swStereoButton.setVisibility(stereoVisibility);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // This binding only sets the checked state of the linkage toggles and attaches no
            // listener to them.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.centerLinkageButton, centerLinkage);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.frontLinkageButton, frontLinkage);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rearLinkageButton, rearLinkage);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.subwooferLinkageButton, subwooferLinkage);
        }
        if ((dirtyFlags & 0x505L) != 0) {
            // Channel toggles show the selected channel plus any linked partner; like the linkage
            // toggles, they receive no listener here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.clButton, centerLeftChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.crButton, centerRightChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.flButton, frontLeftChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.frButton, frontRightChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rlButton, rearLeftChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rrButton, rearRightChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swlButton, subwooferLeftChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swrButton, subwooferRightChecked);
        }
        if ((dirtyFlags & 0x407L) != 0) {
            // The high point follows both the selection (0x4) and the high slopes array (0x2).
            com.evnotec.SlopeView.setHighPointValue(this.view, highPoint);
        }
        if ((dirtyFlags & 0x40dL) != 0) {
            // The low point follows the selection (0x4) and the low slopes array (0x8); a
            // selection change therefore moves both points at once.
            com.evnotec.SlopeView.setLowPointValue(this.view, lowPoint);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // The source id is the number each callback was built with in the constructor; an id other
        // than 1 to 4 matches no case and nothing happens.
        switch(sourceId) {
            case 3: {
                // front stereo/mono toggle
                android.widget.ToggleButton stereoButton = (android.widget.ToggleButton) callbackArg_0;
                // localize variables for thread safety
                DataCenter center = mCenter;
                boolean centerJavaLangObjectNull = false;

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {
                    // A null view or center drops the click. A ToggleButton flips its state before
                    // its click listener runs, so isChecked gives the new state, and that is what
                    // gets stored.
                    if (stereoButton != null) {
                        center.setStereoMono(0, stereoButton.isChecked());
                    }
                }
                break;
            }
            case 4: {
                // center stereo/mono toggle
                android.widget.ToggleButton stereoButton = (android.widget.ToggleButton) callbackArg_0;
                // localize variables for thread safety
                DataCenter center = mCenter;
                boolean centerJavaLangObjectNull = false;

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {
                    if (stereoButton != null) {
                        // Index 2 is the center pair, the same entry that cStereoButton's checked
                        // state is read from.
                        center.setStereoMono(2, stereoButton.isChecked());
                    }
                }
                break;
            }
            case 1: {
                // subwoofer stereo/mono toggle
                android.widget.ToggleButton stereoButton = (android.widget.ToggleButton) callbackArg_0;
                // localize variables for thread safety
                DataCenter center = mCenter;
                boolean centerJavaLangObjectNull = false;

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {
                    if (stereoButton != null) {
                        // Index 3 is the subwoofer pair, the entry that swStereoButton's checked
                        // state is read from.
                        center.setStereoMono(3, stereoButton.isChecked());
                    }
                }
                break;
            }
            case 2: {
                // rear stereo/mono toggle
                android.widget.ToggleButton stereoButton = (android.widget.ToggleButton) callbackArg_0;
                // localize variables for thread safety
                DataCenter center = mCenter;
                boolean centerJavaLangObjectNull = false;

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {
                    if (stereoButton != null) {
                        // Index 1 is the rear pair, the entry that rStereoButton's checked state
                        // is read from.
                        center.setStereoMono(1, stereoButton.isChecked());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
