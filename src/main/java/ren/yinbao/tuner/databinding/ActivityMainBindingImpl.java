/*
 * Concrete binding for activity_main. It keeps the tab buttons, the bass button's visibility and
 * the effect and source selectors in step with a DataCenter, and writes selector choices back to
 * it. setCenter subscribes to the Center's property changes, and onChangeCenter turns each change
 * into a bit of mDirtyFlags. executeBindings later takes those bits, calls only the getters they
 * cover and pushes the values to the views. The two InverseBindingListeners are attached only on a
 * pass carrying flag 0x40, which invalidateAll sets, so the constructor's call wires them on the
 * first pass.
 */
package ren.yinbao.tuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ren.yinbao.tuner.BR;
import ren.yinbao.tuner.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two plain layouts are looked up by id, at slots 10 and 11. The nine bound
        // buttons fill slots 1 to 9 from their binding tags, and slot 0 is the root, which makes
        // 12 slots.
        sViewsWithIds.put(R.id.constraintLayout3, 10);
        sViewsWithIds.put(R.id.container, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener effectButtonoptionTabButtonValueAttrChanged = new InverseBindingListener() {
        // Fires when the user changes the effect selector and carries the value from view to
        // model. This is the reverse of the 0x61 path in executeBindings.
        @Override
        public void onChange() {
            // Inverse of Center.Effect
            //         is Center.setEffect((int) callbackArg_0)
            int callbackArg_0 = com.evnotec.OptionTabButton.getValue(effectButton);
            // localize variables for thread safety
            ren.yinbao.tuner.DataCenter Center = mCenter;
            // Center != null
            boolean CenterJavaLangObjectNull = false;

            CenterJavaLangObjectNull = (Center) != (null);
            // With no Center set, the user's choice is dropped and is stored nowhere else.
            if (CenterJavaLangObjectNull) {
                Center.setEffect(callbackArg_0);
            }
        }
    };
    private InverseBindingListener sourceButtonoptionTabButtonValueAttrChanged = new InverseBindingListener() {
        // Works like the effect listener, but for the source selector and setSource; a change made
        // while no Center is set is discarded.
        @Override
        public void onChange() {
            // Inverse of Center.Source
            //         is Center.setSource((int) callbackArg_0)
            int callbackArg_0 = com.evnotec.OptionTabButton.getValue(sourceButton);
            // localize variables for thread safety
            ren.yinbao.tuner.DataCenter Center = mCenter;
            // Center != null
            boolean CenterJavaLangObjectNull = false;

            CenterJavaLangObjectNull = (Center) != (null);
            if (CenterJavaLangObjectNull) {
                Center.setSource(callbackArg_0);
            }
        }
    };

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns all 12 views indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: delay 1, volume 2, equalizer 3, combiner 4, test 5, crossOver 6, bass 7,
        // source 8, effect 9. The arguments themselves follow the superclass's alphabetical order.
        super(bindingComponent, root, 1
            , (com.evnotec.TabButton) bindings[7]
            , (com.evnotec.TabButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (com.evnotec.TabButton) bindings[6]
            , (com.evnotec.TabButton) bindings[1]
            , (com.evnotec.OptionTabButton) bindings[9]
            , (com.evnotec.TabButton) bindings[3]
            , (com.evnotec.OptionTabButton) bindings[8]
            , (com.evnotec.TabButton) bindings[5]
            , (com.evnotec.TabButton) bindings[2]
            );
        // The tags that mapBindings used to find these views are cleared once their slots are
        // resolved.
        this.bassButton.setTag(null);
        this.combinerButton.setTag(null);
        this.crossOverButton.setTag(null);
        this.delayButton.setTag(null);
        this.effectButton.setTag(null);
        this.equalizerButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sourceButton.setTag(null);
        this.testButton.setTag(null);
        this.volumeButton.setTag(null);
        setRootTag(root);
        // Starting with 0x40 makes the first pass evaluate every expression and attach both
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone gives a full refresh, since each value mask in executeBindings (0x43,
                // 0x45, 0x49, 0x51, 0x61) contains it. It is also the bit that attaches the
                // listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // variable id of "center"
        if (BR.center == variableId) {
            setCenter((ren.yinbao.tuner.DataCenter) variable);
        }
        else {
            // Returning false tells the caller the id is not a variable of this layout, and
            // nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCenter(@Nullable ren.yinbao.tuner.DataCenter Center) {
        // Registers the new Center as local field 0 and replaces any previous registration, so its
        // property changes reach onFieldChange; a null Center just drops the registration.
        updateRegistration(0, Center);
        this.mCenter = Center;
        synchronized(this) {
            // Flag 0 is in every value mask, so a new Center refreshes every view value but not the
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding itself hear of the new Center.
        notifyPropertyChanged(BR.center);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the Center registered in setCenter; no other field is observed,
                // so other ids return false.
                return onChangeCenter((ren.yinbao.tuner.DataCenter) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id sets one bit: tabButtonIndex 0x2, newUi 0x4, source 0x8, effectNumber 0x10,
     * effect 0x20. BR._all sets 0x1, which refreshes everything. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeCenter(ren.yinbao.tuner.DataCenter Center, int fieldId) {
        // any property
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // tabButtonIndex
        else if (fieldId == BR.tabButtonIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // newUi
        else if (fieldId == BR.newUi) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // source
        else if (fieldId == BR.source) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // effectNumber
        else if (fieldId == BR.effectNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // effect
        else if (fieldId == BR.effect) {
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
        // The flags are copied and zeroed under the lock. A change that lands while the views are
        // being updated therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean centerNewUi = false;
        boolean centerTabButtonIndex2 = false;
        // Each local starts at 0, false or null, which is what the views receive when the Center
        // is null. Tab index 0 selects delayButton, the effect list is effects_6, bassButton is
        // GONE and both selectors show 0.
        ren.yinbao.tuner.DataCenter center = mCenter;
        boolean centerTabButtonIndex6 = false;
        int centerEffectInt = 0;
        boolean centerTabButtonIndex4 = false;
        boolean centerTabButtonIndex0 = false;
        boolean centerTabButtonIndex1 = false;
        boolean centerTabButtonIndex3 = false;
        boolean centerTabButtonIndex5 = false;
        java.lang.String[] centerEffectNumber3Effects = null;
        int centerTabButtonIndex = 0;
        boolean centerEffectNumber3 = false;
        int centerNewUiViewVISIBLEViewGONE = 0;
        int centerSourceInt = 0;
        int centerEffectNumber = 0;

        // 0x7f covers flags 0 to 6, the ones set outside this method; bits 0x80 to 0x400 are only
        // OR-ed into the local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 means EffectNumber, the whole Center or a full refresh changed; a change to
            // Effect or Source alone does not rebuild the options.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (center != null) {
                        // read Center.EffectNumber
                        centerEffectNumber = center.getEffectNumber();
                    }


                    // read Center.EffectNumber == 3
                    centerEffectNumber3 = (centerEffectNumber) == (3);
                if((dirtyFlags & 0x51L) != 0) {
                    if(centerEffectNumber3) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read Center.EffectNumber == 3 ? @array/effects_3 : @array/effects_6
                    centerEffectNumber3Effects = effectButton.getResources().getStringArray((centerEffectNumber3) ? (R.array.effects_3) : (R.array.effects_6));
            }
            // 0x45 covers NewUi, the whole Center and a full refresh; only bassButton's visibility
            // depends on it.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (center != null) {
                        // read Center.NewUi
                        centerNewUi = center.getNewUi();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(centerNewUi) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read Center.NewUi ? View.VISIBLE : View.GONE
                    centerNewUiViewVISIBLEViewGONE = ((centerNewUi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x43 covers TabButtonIndex, the whole Center and a full refresh. The index is
            // compared against each of 0 to 6, one comparison per tab button.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (center != null) {
                        // read Center.TabButtonIndex
                        centerTabButtonIndex = center.getTabButtonIndex();
                    }


                    // read Center.TabButtonIndex == 2
                    centerTabButtonIndex2 = (centerTabButtonIndex) == (2);
                    // read Center.TabButtonIndex == 0
                    centerTabButtonIndex0 = (centerTabButtonIndex) == (0);
                    // read Center.TabButtonIndex == 6
                    centerTabButtonIndex6 = (centerTabButtonIndex) == (6);
                    // read Center.TabButtonIndex == 4
                    centerTabButtonIndex4 = (centerTabButtonIndex) == (4);
                    // read Center.TabButtonIndex == 1
                    centerTabButtonIndex1 = (centerTabButtonIndex) == (1);
                    // read Center.TabButtonIndex == 3
                    centerTabButtonIndex3 = (centerTabButtonIndex) == (3);
                    // read Center.TabButtonIndex == 5
                    centerTabButtonIndex5 = (centerTabButtonIndex) == (5);
            }
            // Effect (0x61) and Source (0x49) have separate masks, so a change to one selector
            // neither re-reads nor rewrites the other.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (center != null) {
                        // read Center.Effect
                        centerEffectInt = center.getEffect();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (center != null) {
                        // read Center.Source
                        centerSourceInt = center.getSource();
                    }
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // GONE rather than INVISIBLE, so the bass tab gives up its space in the layout when
            // NewUi is false.
            this.bassButton.setVisibility(centerNewUiViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Index to tab: 0 delay, 1 volume, 2 equalizer, 3 combiner, 4 test, 5 crossOver, 6
            // bass. For example, index 3 gives true only to combinerButton, and an index outside 0
            // to 6 gives every tab false.
            com.evnotec.TabButton.setValue(this.bassButton, centerTabButtonIndex6);
            com.evnotec.TabButton.setValue(this.combinerButton, centerTabButtonIndex3);
            com.evnotec.TabButton.setValue(this.crossOverButton, centerTabButtonIndex5);
            com.evnotec.TabButton.setValue(this.delayButton, centerTabButtonIndex0);
            com.evnotec.TabButton.setValue(this.equalizerButton, centerTabButtonIndex2);
            com.evnotec.TabButton.setValue(this.testButton, centerTabButtonIndex4);
            com.evnotec.TabButton.setValue(this.volumeButton, centerTabButtonIndex1);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Replaces the option list whenever EffectNumber may have changed; in a pass where
            // both masks match, this runs before the effect value is set below.
            com.evnotec.OptionTabButton.setOptions(this.effectButton, centerEffectNumber3Effects);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.evnotec.OptionTabButton.setValue(this.effectButton, centerEffectInt);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listeners read mCenter each time they fire, not when they are attached.
            // Attaching them once therefore still works after the Center is replaced.
            com.evnotec.OptionTabButton.setListeners(this.effectButton, effectButtonoptionTabButtonValueAttrChanged);
            com.evnotec.OptionTabButton.setListeners(this.sourceButton, sourceButtonoptionTabButtonValueAttrChanged);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // The source value is written from its own mask, independently of the effect updates
            // above.
            com.evnotec.OptionTabButton.setValue(this.sourceButton, centerSourceInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Center
        flag 1 (0x2L): Center.TabButtonIndex
        flag 2 (0x4L): Center.NewUi
        flag 3 (0x8L): Center.Source
        flag 4 (0x10L): Center.EffectNumber
        flag 5 (0x20L): Center.Effect
        flag 6 (0x40L): null
        flag 7 (0x80L): Center.NewUi ? View.VISIBLE : View.GONE
        flag 8 (0x100L): Center.NewUi ? View.VISIBLE : View.GONE
        flag 9 (0x200L): Center.EffectNumber == 3 ? @array/effects_3 : @array/effects_6
        flag 10 (0x400L): Center.EffectNumber == 3 ? @array/effects_3 : @array/effects_6
    flag mapping end*/
}
