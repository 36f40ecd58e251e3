/*
 * Keeps the bass screen's views in step with a DataCenter in both directions: DataCenter property
 * changes set bits in mDirtyFlags, and executeBindings reads only the properties whose bits are
 * set and pushes them into two seek bars and five toggle buttons. User input flows back the other
 * way: seek bar moves call setBassEnhance or setBassElasticity through inverse listeners, and
 * toggle clicks reach _internalCallbackOnClick, which sets bassSwitch or a bassCenterPoint of 0 to
 * 3. mDirtyFlags is shared between the notifying thread and the binding pass, so every read and
 * write of it is synchronized on this.
 */
package ren.yinbao.tuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ren.yinbao.tuner.BR;
import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.R;

public class FragmentBassBindingImpl extends FragmentBassBinding implements ren.yinbao.tuner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry only an id and no expression to binding-array slots 8 to 16; slots
        // 0 to 7 are the root and the views with expressions, which mapBindings finds by their
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout7, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.textView5, 10);
        sViewsWithIds.put(R.id.constraintLayout6, 11);
        sViewsWithIds.put(R.id.textView6, 12);
        sViewsWithIds.put(R.id.constraintLayout8, 13);
        sViewsWithIds.put(R.id.guideline5, 14);
        sViewsWithIds.put(R.id.textView8, 15);
        sViewsWithIds.put(R.id.textView7, 16);
    }
    /**
     * Each of these wraps this object with a fixed source id (the number passed in the
     * constructor), and _internalCallbackOnClick switches on that id to decide which DataCenter
     * setter to call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener bassSeekBartuningSeekBarValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when bassSeekBar reports a value change; mCenter is copied to a local once so a
        // concurrent setCenter(null) cannot slip in between the null check and the setter, and
        // with no center the moved value is simply dropped.
        @Override
        public void onChange() {
            // Inverse of center.bassEnhance
            //         is center.setBassEnhance((int) callbackArg_0)
            int callbackArg_0 = com.evnotec.MainVolumeSeekBar.getValue(bassSeekBar);
            // localize variables for thread safety
            // center != null
            boolean centerJavaLangObjectNull = false;
            // center
            DataCenter center = mCenter;
            // center != null
            centerJavaLangObjectNull = (center) != (null);
            if (centerJavaLangObjectNull) {
                center.setBassEnhance(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the bassSeekBar listener, but it feeds bassSeekBar2's value into
     * setBassElasticity.
     */
    private androidx.databinding.InverseBindingListener bassSeekBar2tuningSeekBarValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of center.bassElasticity
            //         is center.setBassElasticity((int) callbackArg_0)
            int callbackArg_0 = com.evnotec.MainVolumeSeekBar.getValue(bassSeekBar2);
            // localize variables for thread safety
            // center != null
            boolean centerJavaLangObjectNull = false;
            // center
            DataCenter center = mCenter;
            // center != null
            centerJavaLangObjectNull = (center) != (null);
            if (centerJavaLangObjectNull) {
                center.setBassElasticity(((int) (callbackArg_0)));
            }
        }
    };

    /**
     * Bit layout: 0x1 center replaced or all properties changed, 0x2 bassSwitch, 0x4
     * bassCenterPoint, 0x8 bassEnhance, 0x10 bassElasticity, 0x20 full rebind including listener
     * setup. Starting at -1 marks everything pending until invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentBassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total number of slots, 0 through 16, matching the highest index used below and
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the parameter order: for example toggleButton4 comes
        // from slot 5 while toggleButton5 and toggleButton6 come from slots 3 and 4.
        super(bindingComponent, root, 1
            , (com.evnotec.MainVolumeSeekBar) bindings[6]
            , (com.evnotec.MainVolumeSeekBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ToggleButton) bindings[1]
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.ToggleButton) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags do not
        // linger on the views.
        this.bassSeekBar.setTag(null);
        this.bassSeekBar2.setTag(null);
        this.constraintLayout9.setTag(null);
        this.toggleButton.setTag(null);
        this.toggleButton2.setTag(null);
        this.toggleButton4.setTag(null);
        this.toggleButton5.setTag(null);
        this.toggleButton6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 4);
        // Source ids here pair with the click listeners assigned in executeBindings: toggleButton
        // gets 1, toggleButton2 gets 2, toggleButton5 gets 3, toggleButton6 gets 4 and
        // toggleButton4 gets 5.
        mCallback162 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 2);
        mCallback165 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 5);
        mCallback163 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 3);
        mCallback161 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 1);
        // Must run after the callbacks exist, because the first pass with bit 0x20 hands them to
        // the toggle buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x20; this is
                // enough because every value mask tested in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false tells the caller this layout has no variable with that id, so the object
        // is ignored.
        boolean variableSet = true;
        // BR.center is the same id passed to notifyPropertyChanged. Any other id is
        // reported as not set.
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
        // Slot 0 is the only observed slot; this drops the listener on any previous center and
        // listens to the new one, so its property notifications arrive in onFieldChange.
        updateRegistration(0, Center);
        this.mCenter = Center;
        synchronized(this) {
            // Bit 0x1 alone refreshes every view value, since each value mask (0x29, 0x31, 0x25,
            // 0x23) contains it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.center);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the DataCenter registered by setCenter; with only one slot, any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCenter((DataCenter) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a DataCenter property id to its dirty bit; returning true asks the framework to
     * schedule a rebind, while an unrelated property id returns false and causes none.
     */
    private boolean onChangeCenter(DataCenter Center, int fieldId) {
        // whole object
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // center.bassSwitch
        else if (fieldId == BR.bassSwitch) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // center.bassCenterPoint
        else if (fieldId == BR.bassCenterPoint) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // center.bassEnhance
        else if (fieldId == BR.bassEnhance) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // center.bassElasticity
        else if (fieldId == BR.bassElasticity) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // center.bassEnhance
        int centerBassEnhance = 0;
        // center.bassElasticity
        int centerBassElasticity = 0;
        // center.bassCenterPoint
        int centerBassCenterPoint = 0;
        // center.bassCenterPoint == 0
        boolean centerBassCenterPoint0 = false;
        // center.bassCenterPoint == 1
        boolean centerBassCenterPoint1 = false;
        // center.bassCenterPoint == 2
        boolean centerBassCenterPoint2 = false;
        // center.bassCenterPoint == 3
        boolean centerBassCenterPoint3 = false;
        // center.bassSwitch
        boolean centerBassSwitch = false;
        // center != null
        boolean centerJavaLangObjectNull = false;
        // center
        DataCenter center = mCenter;

        // 0x3f covers all six bits; when it is zero nothing is read from center.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is bassEnhance plus center plus full rebind; e.g. after only a BR.bassEnhance
            // notification the flags are 0x8, so this block and the bassSeekBar update run while
            // the masks 0x31, 0x25 and 0x23 all give zero.
            if ((dirtyFlags & 0x29L) != 0) {

                    // center != null
                    centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {
                        // center.bassEnhance
                        centerBassEnhance = center.getBassEnhance();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    // center != null
                    centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {
                        // center.bassElasticity
                        centerBassElasticity = center.getBassElasticity();
                }
            }
            // With a null center the point stays 0, so centerBassCenterPoint0 becomes true and
            // toggleButton2 is shown checked.
            if ((dirtyFlags & 0x25L) != 0) {

                    // center != null
                    centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {
                        // center.bassCenterPoint
                        centerBassCenterPoint = center.getBassCenterPoint();
                }

                    // center.bassCenterPoint == 2
                    centerBassCenterPoint2 = (centerBassCenterPoint) == (2);
                    // center.bassCenterPoint == 0
                    centerBassCenterPoint0 = (centerBassCenterPoint) == (0);
                    // center.bassCenterPoint == 3
                    centerBassCenterPoint3 = (centerBassCenterPoint) == (3);
                    // center.bassCenterPoint == 1
                    centerBassCenterPoint1 = (centerBassCenterPoint) == (1);
            }
            // A null center leaves centerBassSwitch false, so toggleButton is shown unchecked.
            if ((dirtyFlags & 0x23L) != 0) {

                    // center != null
                    centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {
                        // center.bassSwitch
                        centerBassSwitch = center.getBassSwitch();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {
            com.evnotec.MainVolumeSeekBar.setValue(this.bassSeekBar, centerBassEnhance);
        }
        // Only a full rebind sets 0x20, so the listeners are attached on the first pass and after
        // invalidateAll, not on every property change.
        if ((dirtyFlags & 0x20L) != 0) {
            com.evnotec.MainVolumeSeekBar.setListeners(this.bassSeekBar, bassSeekBartuningSeekBarValueAttrChanged);
            com.evnotec.MainVolumeSeekBar.setListeners(this.bassSeekBar2, bassSeekBar2tuningSeekBarValueAttrChanged);
            this.toggleButton.setOnClickListener(mCallback161);
            this.toggleButton2.setOnClickListener(mCallback162);
            this.toggleButton4.setOnClickListener(mCallback165);
            this.toggleButton5.setOnClickListener(mCallback163);
            this.toggleButton6.setOnClickListener(mCallback164);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.evnotec.MainVolumeSeekBar.setValue(this.bassSeekBar2, centerBassElasticity);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButton, centerBassSwitch);
        }
        // Exactly one of the four buttons is checked for a point from 0 to 3; e.g. bassCenterPoint
        // 2 checks toggleButton5 and unchecks toggleButton2, toggleButton4 and toggleButton6,
        // while any other point leaves all four unchecked.
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButton2, centerBassCenterPoint0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButton4, centerBassCenterPoint1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButton5, centerBassCenterPoint2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButton6, centerBassCenterPoint3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids come from the OnClickListener wrappers built in the constructor; 1 is the bass
        // switch and 2 to 5 set center points 0, 2, 3 and 1, matching the buttons that
        // executeBindings checks for those points.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // center
                DataCenter center = mCenter;
                // center != null
                boolean centerJavaLangObjectNull = false;
                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {
                    // the clicked switch button
                    android.widget.ToggleButton button = (android.widget.ToggleButton) callbackArg_0;
                    // Reads the button's checked state after the click has toggled it, so
                    // bassSwitch follows what the user now sees.
                    if (button != null) {
                        center.setBassSwitch(button.isChecked());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // center
                DataCenter center = mCenter;
                // center != null
                boolean centerJavaLangObjectNull = false;
                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {
                    // toggleButton2 sets point 0, the same value that executeBindings checks it
                    // for.
                    center.setBassCenterPoint(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // center
                DataCenter center = mCenter;
                // center != null
                boolean centerJavaLangObjectNull = false;
                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {
                    // Reached from toggleButton5, which executeBindings checks when the point is
                    // 2.
                    center.setBassCenterPoint(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // center
                DataCenter center = mCenter;
                // center != null
                boolean centerJavaLangObjectNull = false;
                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {
                    // Reached from toggleButton6, which executeBindings checks when the point is
                    // 3.
                    center.setBassCenterPoint(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // center
                DataCenter center = mCenter;
                // center != null
                boolean centerJavaLangObjectNull = false;
                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {
                    // Source id 5 belongs to toggleButton4, so it sets point 1, the value
                    // toggleButton4 is checked for.
                    center.setBassCenterPoint(1);
                }
                break;
            }
        }
    }
}
