/*
 * Binds the action bar layout. The constructor maps the views, then marks everything dirty and
 * asks for a rebind. setCenter and changes of center.connected each set a dirty bit.
 * executeBindings, which the data-binding framework runs later, takes and clears those bits, moves
 * the observer onto the current center's connected field, and sets statusButton's checked state
 * from it. The flags are 0x1 for connected changed, 0x2 for center replaced and 0x4 for a full
 * invalidate.
 */
package ren.yinbao.tuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ren.yinbao.tuner.BR;
import ren.yinbao.tuner.R;

/**
 * The action bar binds statusButton's checked state to center.connected; the other three views are
 * found by id.
 */
public class LayoutActionbarBindingImpl extends LayoutActionbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slots in the bindings array. Only the views found by id are listed; root
        // slot 0 and the ToggleButton in slot 4 are mapped by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.configButton, 2);
        sViewsWithIds.put(R.id.connectButton, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutActionbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root plus the four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutActionbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 is center.connected.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read these binding tags, so they are cleared here.
        this.mboundView0.setTag(null);
        this.statusButton.setTag(null);
        setRootTag(root);
        // The first bind comes from this call: it sets flag 0x4, which executeBindings treats like
        // any other dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x4 alone still passes the 0x7 test, so
                // everything is rebound.
                mDirtyFlags = 0x4L;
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCenter(@Nullable ren.yinbao.tuner.DataCenter Center) {
        this.mCenter = Center;
        synchronized(this) {
            // Setting 0x2 makes the next pass read connected from the new center.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.center);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other id reports no change.
                return onChangeCenterConnected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCenterConnected(androidx.databinding.ObservableBoolean CenterConnected, int fieldId) {
        // An ObservableBoolean reports every change as id 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A change that arrives during the
            // bind then sets a new bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean centerConnected = null;
        boolean centerConnectedGet = false;
        ren.yinbao.tuner.DataCenter center = mCenter;

        // The mask covers all three flags. For example, a connected change gives 0x1 & 0x7 = 1,
        // which is nonzero, so the value is read again.
        if ((dirtyFlags & 0x7L) != 0) {
                // With a null center nothing is observed and centerConnectedGet stays false, so
                // the button shows unchecked.
                if (center != null) {
                    // read Center.connected
                    centerConnected = center.connected;
                }
                // A new center moves the observation to its connected field.
                updateRegistration(0, centerConnected);

                if (centerConnected != null) {
                    // read Center.connected.get()
                    centerConnectedGet = centerConnected.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs on the same condition as the read above, so the button always shows the
            // value just read.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.statusButton, centerConnectedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Center.connected
        flag 1 (0x2L): Center
        flag 2 (0x4L): null
    flag mapping end*/
}
