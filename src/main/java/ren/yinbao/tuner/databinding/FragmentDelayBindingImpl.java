/*
 * Keeps eight delay seek bars in step with the delays array of a DataCenter, in both directions.
 * setCenter, or a property change on the registered center, sets dirty bits and requests a rebind.
 * executeBindings later takes and clears those bits, reads getDelays() and pushes each entry into
 * its bar, and on a full pass attaches one listener per bar. Each listener carries an id; when the
 * user moves a bar, the change returns through _internalCallbackOnChange1, which maps that id to a
 * channel index and calls setDelay on the current center. Reads and writes of the dirty flags all
 * lock on this.
 */
package ren.yinbao.tuner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnotec.TuningSeekBar;

import ren.yinbao.tuner.BR;
import ren.yinbao.tuner.generated.callback.OnValueChangeListener1;

public class FragmentDelayBindingImpl extends FragmentDelayBinding implements OnValueChangeListener1.Listener {

    /**
     * There are no included layouts and no views found only by id, so mapBindings locates every
     * bound view by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * There is one listener per seek bar, each created in the constructor with its own id from 1
     * to 8. The numeric suffix in the field name does not match that id: mCallback33 carries id 1.
     */
    @Nullable
    private final com.evnotec.TuningSeekBar.OnValueChangeListener mCallback39;
    @Nullable
    private final com.evnotec.TuningSeekBar.OnValueChangeListener mCallback37;
    @Nullable
    private final com.evnotec.TuningSeekBar.OnValueChangeListener mCallback35;
    @Nullable
    private final com.evnotec.TuningSeekBar.OnValueChangeListener mCallback33;
    @Nullable
    private final com.evnotec.TuningSeekBar.OnValueChangeListener mCallback40;
    @Nullable
    private final com.evnotec.TuningSeekBar.OnValueChangeListener mCallback38;
    @Nullable
    private final com.evnotec.TuningSeekBar.OnValueChangeListener mCallback36;
    @Nullable
    private final com.evnotec.TuningSeekBar.OnValueChangeListener mCallback34;
    /**
     * Dirty bits: 0x1 means the center was replaced or all of its properties changed, 0x2 means
     * its delays changed, and 0x4 requests a full rebind including listeners. The field
     * starts as all ones until invalidateAll in the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentDelayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects nine views: index 0 is the root ConstraintLayout, and indices 1 to
        // 8 are the seek bars.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentDelayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, 0, for the center. The array
        // order differs from the parameter order: for example, bindings[3] becomes delayCL and
        // bindings[1] becomes delayFL.
        super(bindingComponent, root, 1
                , (com.evnotec.TuningSeekBar) bindings[3]
                , (com.evnotec.TuningSeekBar) bindings[8]
                , (com.evnotec.TuningSeekBar) bindings[1]
                , (com.evnotec.TuningSeekBar) bindings[6]
                , (com.evnotec.TuningSeekBar) bindings[2]
                , (com.evnotec.TuningSeekBar) bindings[7]
                , (com.evnotec.TuningSeekBar) bindings[4]
                , (com.evnotec.TuningSeekBar) bindings[5]
        );
        // Clears the tags that mapBindings used to find these views, so the views hold no layout
        // tag afterwards.
        this.delayCL.setTag(null);
        this.delayCR.setTag(null);
        this.delayFL.setTag(null);
        this.delayFR.setTag(null);
        this.delayRL.setTag(null);
        this.delayRR.setTag(null);
        this.delaySWL.setTag(null);
        this.delaySWR.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root with this binding, so a later lookup of a binding on the same root view
        // finds this instance instead of creating another.
        setRootTag(root);
        // These ids let _internalCallbackOnChange1 tell the bars apart. The listeners are attached
        // to views only when executeBindings sees bit 0x4.
        mCallback39 = new OnValueChangeListener1(this, 7);
        mCallback37 = new OnValueChangeListener1(this, 5);
        mCallback35 = new OnValueChangeListener1(this, 3);
        mCallback33 = new OnValueChangeListener1(this, 1);
        mCallback40 = new OnValueChangeListener1(this, 8);
        mCallback38 = new OnValueChangeListener1(this, 6);
        mCallback36 = new OnValueChangeListener1(this, 4);
        mCallback34 = new OnValueChangeListener1(this, 2);
        // Sets 0x4, so the first executeBindings both pushes the values and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning, rather than OR-ing, replaces any pending bits. 0x4 alone still passes the
            // 0x7 test, so the values are rebound as well.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is still waiting for executeBindings, which clears them
            // all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable other than center is rejected by returning false.
        if (BR.center == variableId) {
            setCenter((ren.yinbao.tuner.DataCenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCenter(@Nullable ren.yinbao.tuner.DataCenter Center) {
        // Moves slot 0 to the new center, so property changes from the previous center stop
        // reaching onChangeCenter. A null center leaves the slot empty.
        updateRegistration(0, Center);
        this.mCenter = Center;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change of the center property to observers of this binding, then asks for
        // the views to be updated.
        notifyPropertyChanged(BR.center);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and setCenter registers it. Any other id returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0:
                return onChangeCenter((ren.yinbao.tuner.DataCenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCenter(ren.yinbao.tuner.DataCenter Center, int fieldId) {
        // BR._all means all properties changed and BR.delays sets only 0x2. Other ids return false and
        // request no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.delays) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated therefore sets new bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int delays7 = 0;
        int delays1 = 0;
        int delays4 = 0;
        int delays2 = 0;
        ren.yinbao.tuner.DataCenter Center = mCenter;
        int delays6 = 0;
        int delays0 = 0;
        int delays5 = 0;
        int delays3 = 0;
        int[] delays = null;

        // Any of the three bits means the delay values must be read again. If the center or its
        // array is null, every local variable stays 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Center != null) {
                    // read Center.delays
                    delays = Center.getDelays();
                }


            // ViewDataBinding.getFromArray yields 0 for an index outside the array. For example, a
            // delays array of length 6 leaves index 6 (delayRL) and index 7 (delayRR) at 0.
            if (delays != null) {
                // read Center.delays[7]
                delays7 = getFromArray(delays, 7);
                // read Center.delays[1]
                delays1 = getFromArray(delays, 1);
                // read Center.delays[4]
                delays4 = getFromArray(delays, 4);
                // read Center.delays[2]
                delays2 = getFromArray(delays, 2);
                // read Center.delays[6]
                delays6 = getFromArray(delays, 6);
                // read Center.delays[0]
                delays0 = getFromArray(delays, 0);
                // read Center.delays[5]
                delays5 = getFromArray(delays, 5);
                // read Center.delays[3]
                delays3 = getFromArray(delays, 3);
            }
        }
        // Each bar gets its own channel index: delayFL 0, delayFR 1, delayCL 2, delayCR 3,
        // delaySWL 4, delaySWR 5, delayRL 6, delayRR 7. The callbacks below write back to these
        // same indices.
        if ((dirtyFlags & 0x7L) != 0) {
            TuningSeekBar.setValue(this.delayCL, delays2);
            TuningSeekBar.setValue(this.delayCR, delays3);
            TuningSeekBar.setValue(this.delayFL, delays0);
            TuningSeekBar.setValue(this.delayFR, delays1);
            TuningSeekBar.setValue(this.delayRL, delays6);
            TuningSeekBar.setValue(this.delayRR, delays7);
            TuningSeekBar.setValue(this.delaySWL, delays4);
            TuningSeekBar.setValue(this.delaySWR, delays5);
        }
        // Listeners are attached only on a full rebind, so a change of center or of delays keeps
        // the listeners already set.
        if ((dirtyFlags & 0x4L) != 0) {
            TuningSeekBar.setOnValueChangeListeners(this.delayCL, mCallback35);
            TuningSeekBar.setOnValueChangeListeners(this.delayCR, mCallback40);
            TuningSeekBar.setOnValueChangeListeners(this.delayFL, mCallback33);
            TuningSeekBar.setOnValueChangeListeners(this.delayFR, mCallback38);
            TuningSeekBar.setOnValueChangeListeners(this.delayRL, mCallback34);
            TuningSeekBar.setOnValueChangeListeners(this.delayRR, mCallback39);
            TuningSeekBar.setOnValueChangeListeners(this.delaySWL, mCallback36);
            TuningSeekBar.setOnValueChangeListeners(this.delaySWR, mCallback37);
        }
    }

    // sourceId is the callback id given in the constructor; it maps to the delay channel index
    @Override
    public final void _internalCallbackOnChange1(int sourceId, int value) {
        // Each case reads mCenter at the moment of the call and does nothing when no center is
        // set, so moving a bar before setCenter changes only the bar. Example: id 6 belongs to
        // mCallback38 on delayFR and writes index 1, the same index delayFR displays.
        switch (sourceId) {
            case 7: {
                ren.yinbao.tuner.DataCenter center = mCenter;
                boolean centerJavaLangObjectNull = false;

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {



                    center.setDelay(7, value);
                }
                break;
            }
            case 6: {
                ren.yinbao.tuner.DataCenter center = mCenter;
                boolean centerJavaLangObjectNull = false;

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {



                    center.setDelay(1, value);
                }
                break;
            }
            case 4: {
                ren.yinbao.tuner.DataCenter center = mCenter;
                boolean centerJavaLangObjectNull = false;

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {



                    center.setDelay(4, value);
                }
                break;
            }
            case 3: {
                ren.yinbao.tuner.DataCenter center = mCenter;
                boolean centerJavaLangObjectNull = false;

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {



                    center.setDelay(2, value);
                }
                break;
            }
            case 2: {
                ren.yinbao.tuner.DataCenter center = mCenter;
                boolean centerJavaLangObjectNull = false;

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {



                    center.setDelay(6, value);
                }
                break;
            }
            case 1: {
                ren.yinbao.tuner.DataCenter center = mCenter;
                boolean centerJavaLangObjectNull = false;

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {



                    center.setDelay(0, value);
                }
                break;
            }
            case 5: {
                ren.yinbao.tuner.DataCenter center = mCenter;
                boolean centerJavaLangObjectNull = false;

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {



                    center.setDelay(5, value);
                }
                break;
            }
            case 8: {
                ren.yinbao.tuner.DataCenter center = mCenter;
                boolean centerJavaLangObjectNull = false;

                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {



                    center.setDelay(3, value);
                }
                break;
            }
        }
    }
}
