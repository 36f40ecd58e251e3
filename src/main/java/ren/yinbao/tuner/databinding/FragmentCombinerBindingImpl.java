/*
 * Binds an int array from DataCenter.getCombiners to three seek bars and routes their changes back
 * to setCombiner. Index 0 feeds combinerHigh, 1 combinerMiddle and 2 combinerLow, and the callback
 * source ids 1, 2 and 3 write those same indexes. mDirtyFlags records what changed: 0x1 for a new
 * center or any property, 0x2 for combiners and 0x4 for a full rebind that also attaches
 * listeners. executeBindings consumes the flags under a lock and refreshes all three values at
 * once.
 */
package ren.yinbao.tuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ren.yinbao.tuner.BR;
import ren.yinbao.tuner.DataCenter;

public class FragmentCombinerBindingImpl extends FragmentCombinerBinding implements ren.yinbao.tuner.generated.callback.OnValueChangeListener1.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist here, so mapBindings finds all four slots by their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each wrapper carries a source id that _internalCallbackOnChange1 switches on; the suffix
     * numbers do not match those ids (mCallback122 is id 1, 123 is 2, 124 is 3).
     */
    @Nullable
    private final com.evnotec.TuningSeekBar.OnValueChangeListener mCallback124;
    @Nullable
    private final com.evnotec.TuningSeekBar.OnValueChangeListener mCallback122;
    @Nullable
    private final com.evnotec.TuningSeekBar.OnValueChangeListener mCallback123;

    /**
     * Starts fully set so the binding counts as pending until invalidateAll assigns 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentCombinerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ConstraintLayout at 0 and the three seek bars at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCombinerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout: combinerHigh is 1, combinerMiddle 2 and combinerLow 3.
        super(bindingComponent, root, 1
            , (com.evnotec.TuningSeekBar) bindings[1]
            , (com.evnotec.TuningSeekBar) bindings[3]
            , (com.evnotec.TuningSeekBar) bindings[2]
            );
        this.combinerHigh.setTag(null);
        this.combinerLow.setTag(null);
        this.combinerMiddle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener1(this, 3);
        mCallback122 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener1(this, 1);
        mCallback123 = new ren.yinbao.tuner.generated.callback.OnValueChangeListener1(this, 2);
        // Runs last so the first pass, with bit 0x4, can hand the already created callbacks to the
        // seek bars.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing instead of ORing is enough because the value mask 0x7 already includes
                // 0x4.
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
        // BR.center matches the id setCenter notifies; other ids return false.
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
        // Observes the new center at slot 0 and stops observing the previous one, so its
        // BR.combiners notifications reach onChangeCenter.
        updateRegistration(0, Center);
        this.mCenter = Center;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.center);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCenter((DataCenter) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes and BR.combiners cause a rebind; there are no
     * per-element bits.
     */
    private boolean onChangeCenter(DataCenter Center, int fieldId) {
        // whole object
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // center.combiners
        else if (fieldId == BR.combiners) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock; changes during this pass set new bits for a later
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getFromArray(center.combiners, 1)
        int center_combinersInt1 = 0;
        // getFromArray(center.combiners, 0)
        int center_combinersInt0 = 0;
        // getFromArray(center.combiners, 2)
        int center_combinersInt2 = 0;
        // center.combiners
        int[] centerCombiners = null;
        // center
        DataCenter center = mCenter;

        // All three bits share one mask, so any change rereads the whole array and resets all
        // three seek bars.
        if ((dirtyFlags & 0x7L) != 0) {

                if (center != null) {
                        // center.combiners
                        centerCombiners = center.getCombiners();
                }
                // Null center or null array leaves all values at 0; getFromArray also yields 0 for
                // an index past the end, so e.g. a two-element array sets combinerLow to 0.
                if (centerCombiners != null) {
                        // getFromArray(center.combiners, 0)
                        center_combinersInt0 = getFromArray(centerCombiners, 0);
                        // getFromArray(center.combiners, 1)
                        center_combinersInt1 = getFromArray(centerCombiners, 1);
                        // getFromArray(center.combiners, 2)
                        center_combinersInt2 = getFromArray(centerCombiners, 2);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            com.evnotec.TuningSeekBar.setValue(this.combinerHigh, center_combinersInt0);
            com.evnotec.TuningSeekBar.setValue(this.combinerLow, center_combinersInt2);
            com.evnotec.TuningSeekBar.setValue(this.combinerMiddle, center_combinersInt1);
        }
        // Bit 0x4 comes only from invalidateAll, so listeners are set on the first pass and on
        // full rebinds, not on each value change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.evnotec.TuningSeekBar.setOnValueChangeListeners(this.combinerHigh, mCallback122);
            com.evnotec.TuningSeekBar.setOnValueChangeListeners(this.combinerLow, mCallback124);
            com.evnotec.TuningSeekBar.setOnValueChangeListeners(this.combinerMiddle, mCallback123);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnChange1(int sourceId , int value) {
        // Source id minus one is the combiner index: combinerHigh (id 1) writes 0, combinerMiddle
        // (id 2) writes 1, combinerLow (id 3) writes 2.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // center
                DataCenter center = mCenter;
                // center != null
                boolean centerJavaLangObjectNull = false;
                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {
                    // With no center attached, a seek bar move is dropped and nothing is stored.
                    center.setCombiner(0, value);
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
                    center.setCombiner(1, value);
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
                    center.setCombiner(2, value);
                }
                break;
            }
        }
    }
}
