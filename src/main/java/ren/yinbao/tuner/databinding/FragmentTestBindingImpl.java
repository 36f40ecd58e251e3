/*
 * Binds the nine toggle buttons of the test layout to the int array returned by
 * DataCenter.getTests(), and sends clicks back to DataCenter.toggleTest. Setting a center, or a
 * change to its tests property, sets dirty bits and requests a rebind. executeBindings then reads
 * one array slot per button and checks the button when that slot holds 1. Each button's click
 * listener carries a source id, and _internalCallbackOnClick maps that id to the same slot the
 * button displays, so a click toggles the slot the button reflects. Listeners are attached only on
 * a full invalidation, which the constructor triggers.
 */
package ren.yinbao.tuner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ren.yinbao.tuner.BR;
import ren.yinbao.tuner.R;

public class FragmentTestBindingImpl extends FragmentTestBinding implements ren.yinbao.tuner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two guidelines hold no binding expressions but must still be found by id, so they
        // are mapped to slots 10 and 11 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline3, 10);
        sViewsWithIds.put(R.id.guideline4, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each callback wraps this binding with the source id that _internalCallbackOnClick switches
     * on; the number in a field's name differs from its id, for example mCallback2 carries id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 12-slot array: slots 0 to 9 hold the tagged
        // views, with slot 0 being the root ConstraintLayout, and slots 10 and 11 hold the
        // guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 means one observable field is tracked: the center, at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ToggleButton) bindings[9]
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.ToggleButton) bindings[1]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.ToggleButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ToggleButton) bindings[8]
            );
        // The views are now held in fields, so the tags that mapBindings used to find them are
        // cleared.
        this.buttonAll.setTag(null);
        this.centerLeftButton.setTag(null);
        this.centerRightButton.setTag(null);
        this.frontLeftButton.setTag(null);
        this.frontRightButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rearLeftButton.setTag(null);
        this.rearRightButton.setTag(null);
        this.subwooferLeftButton.setTag(null);
        this.subwooferRightButton.setTag(null);
        // Ties the root view to this binding so that later lookups on the root find this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 3);
        mCallback1 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 6);
        mCallback7 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 7);
        mCallback3 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 1);
        mCallback8 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 8);
        mCallback4 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 4);
        mCallback5 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 2);
        mCallback9 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 9);
        mCallback6 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 5);
        // Replaces the all-ones starting value with just the 0x4 bit and schedules the first
        // executeBindings, which sets the checked states and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because a full invalidation already
                // covers the center and tests bits through the 0x7 mask used in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.center belongs to this layout; any other id returns false and changes nothing.
        boolean variableSet = true;
        // id of the "center" variable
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
        // Moves the change listener to the new DataCenter, so its later property changes arrive at
        // onFieldChange with local id 0.
        updateRegistration(0, Center);
        this.mCenter = Center;
        synchronized(this) {
            // Bit 0x1 forces every checked state to be recomputed; requestRebind schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.center);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered field, matching the index given to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeCenter((ren.yinbao.tuner.DataCenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCenter(ren.yinbao.tuner.DataCenter Center, int fieldId) {
        // BR._all: whole object changed, BR.tests: "tests" property changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tests) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int[] tests = null;
        boolean allChecked = false;
        boolean frontLeftChecked = false;
        boolean frontRightChecked = false;
        boolean centerLeftChecked = false;
        boolean centerRightChecked = false;
        boolean subwooferLeftChecked = false;
        boolean subwooferRightChecked = false;
        boolean rearLeftChecked = false;
        boolean rearRightChecked = false;
        ren.yinbao.tuner.DataCenter center = mCenter;

        // Any of the three bits recomputes all nine states; the work is not split by which bit was
        // set.
        if ((dirtyFlags & 0x7L) != 0) {



                // If either center or tests is null, every flag stays false and every button is
                // unchecked.
                if (center != null) {
                    // read center.tests
                    tests = center.getTests();
                }


                if (tests != null) {
                    // a channel is checked when its test slot is 1
                    allChecked = getFromArray(tests, 0) == 1;
                    frontLeftChecked = getFromArray(tests, 1) == 1;
                    frontRightChecked = getFromArray(tests, 2) == 1;
                    centerLeftChecked = getFromArray(tests, 3) == 1;
                    centerRightChecked = getFromArray(tests, 4) == 1;
                    subwooferLeftChecked = getFromArray(tests, 5) == 1;
                    subwooferRightChecked = getFromArray(tests, 6) == 1;
                    rearLeftChecked = getFromArray(tests, 7) == 1;
                    rearRightChecked = getFromArray(tests, 8) == 1;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.buttonAll, allChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.centerLeftButton, centerLeftChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.centerRightButton, centerRightChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.frontLeftButton, frontLeftChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.frontRightButton, frontRightChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rearLeftButton, rearLeftChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rearRightButton, rearRightChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.subwooferLeftButton, subwooferLeftChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.subwooferRightButton, subwooferRightChecked);
        }
        // The listener objects never change, so they are attached only on a full invalidation and
        // not each time tests changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonAll.setOnClickListener(mCallback9);
            this.centerLeftButton.setOnClickListener(mCallback5);
            this.centerRightButton.setOnClickListener(mCallback3);
            this.frontLeftButton.setOnClickListener(mCallback2);
            this.frontRightButton.setOnClickListener(mCallback1);
            this.rearLeftButton.setOnClickListener(mCallback4);
            this.rearRightButton.setOnClickListener(mCallback7);
            this.subwooferLeftButton.setOnClickListener(mCallback6);
            this.subwooferRightButton.setOnClickListener(mCallback8);
        }
    }
    /**
     * mCenter is read once, so the null check and the toggleTest call use the same object; a click
     * while no center is set is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // center != null
        boolean centerJavaLangObjectNull = false;
        // center
        ren.yinbao.tuner.DataCenter center = mCenter;



        // The source ids map to slots as follows: 1→4 centerRight, 2→3 centerLeft, 3→1 frontLeft,
        // 4→7 rearLeft, 5→5 subwooferLeft, 6→2 frontRight, 7→8 rearRight, 8→6 subwooferRight and
        // 9→0 buttonAll; an unknown id does nothing.
        switch(sourceId) {
            case 2: {
                // center != null
                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.toggleTest(3);
                }
                break;
            }
            case 3: {
                // center != null
                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.toggleTest(1);
                }
                break;
            }
            case 4: {
                // center != null
                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.toggleTest(7);
                }
                break;
            }
            case 5: {
                // center != null
                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.toggleTest(5);
                }
                break;
            }
            case 6: {
                // center != null
                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.toggleTest(2);
                }
                break;
            }
            case 7: {
                // center != null
                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.toggleTest(8);
                }
                break;
            }
            case 8: {
                // center != null
                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.toggleTest(6);
                }
                break;
            }
            case 1: {
                // center != null
                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.toggleTest(4);
                }
                break;
            }
            case 9: {
                // center != null
                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {




                    center.toggleTest(0);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): center
        flag 1 (0x2L): center.tests
        flag 2 (0x4L): null
    flag mapping end*/
}
