/*
 * Keeps a volume-and-phase screen in step with a DataCenter in both directions: one main-volume
 * bar plus eight channel bars, each with volume, phase and mute controls. Toward the views,
 * setCenter and the center's property notifications set bits in mDirtyFlags, and a later
 * executeBindings takes and clears those bits and refreshes only the groups they cover. Toward the
 * data, each channel control owns a listener carrying a fixed source id, and
 * _internalCallbackOnChange turns that id into a channel index and calls setVolume, setPhase or
 * setMute on the current center. The main bar writes back through an inverse listener instead.
 * Listeners are attached only on a full invalidation, which the constructor requests, so
 * construction must finish before any bar can report back.
 */
package ren.yinbao.tuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ren.yinbao.tuner.BR;

/**
 * One channel index order links the center's arrays, the bars and the callbacks: 0 FL, 1 FR, 2 CL,
 * 3 CR, 4 SWL, 5 SWR, 6 RL, 7 RR. It is read this way in executeBindings and written this way in
 * _internalCallbackOnChange, so both must change together.
 */
public class FragmentVolumePhaseBindingImpl extends FragmentVolumePhaseBinding implements ren.yinbao.tuner.generated.callback.OnValueChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Return path for the main bar: when the bar reports a change, its current value is read back
     * with getValue and stored with center.setMainVolume. If no center is set the value is dropped
     * and the bar keeps what the user chose. The listener is attached only in the 0x10 block of
     * executeBindings.
     */
    private  androidx.databinding.InverseBindingListener mainVolumeValueChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of center.getMainVolume()
            int centerMainVolume = com.evnotec.TuningSeekBar.getValue(mainVolume);
            // center != null
            boolean centerJavaLangObjectNull = false;
            // center
            ren.yinbao.tuner.DataCenter center = mCenter;



            // mCenter is read once into a local, so a setCenter on another thread cannot swap or
            // clear it between the null test and the call.
            centerJavaLangObjectNull = (center) != (null);
            if (centerJavaLangObjectNull) {


                center.setMainVolume(centerMainVolume);
            }
        }
    };
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final com.evnotec.VolumeSeekBar.OnValueChangeListener volumeSWLVolumeListener;
    /**
     * Like the field above, each of these listeners is built in the constructor with its own
     * source id from 1 to 24. One callback method can therefore serve all twenty-four controls and
     * still tell which bar and which control fired.
     */
    private final com.evnotec.VolumeSeekBar.OnValueChangeListener volumeSWLPhaseListener;
    private final com.evnotec.VolumeSeekBar.OnValueChangeListener volumeSWLMuteListener;
    private final com.evnotec.VolumeSeekBar.OnValueChangeListener volumeFLVolumeListener;
    private final com.evnotec.VolumeSeekBar.OnValueChangeListener volumeFLPhaseListener;
    private final com.evnotec.VolumeSeekBar.OnValueChangeListener volumeFLMuteListener;
    private final com.evnotec.VolumeSeekBar.OnValueChangeListener volumeCRVolumeListener;
    private final com.evnotec.VolumeSeekBar.OnValueChangeListener volumeCRPhaseListener;
    private final com.evnotec.VolumeSeekBar.OnValueChangeListener volumeCRMuteListener;
    private final com.evnotec.VolumeSeekBar.OnValueChangeListener volumeFRVolumeListener;
    private final com.evnotec.VolumeSeekBar.OnValueChangeListener volumeFRPhaseListener;
    private final com.evnotec.VolumeSeekBar.OnValueChangeListener volumeFRMuteListener;
    private final com.evnotec.VolumeSeekBar.OnValueChangeListener volumeRLVolumeListener;
    private final com.evnotec.VolumeSeekBar.OnValueChangeListener volumeRLPhaseListener;
    private final com.evnotec.VolumeSeekBar.OnValueChangeListener volumeRLMuteListener;
    private final com.evnotec.VolumeSeekBar.OnValueChangeListener volumeRRVolumeListener;
    private final com.evnotec.VolumeSeekBar.OnValueChangeListener volumeRRPhaseListener;
    private final com.evnotec.VolumeSeekBar.OnValueChangeListener volumeRRMuteListener;
    private final com.evnotec.VolumeSeekBar.OnValueChangeListener volumeSWRVolumeListener;
    private final com.evnotec.VolumeSeekBar.OnValueChangeListener volumeSWRPhaseListener;
    private final com.evnotec.VolumeSeekBar.OnValueChangeListener volumeSWRMuteListener;
    private final com.evnotec.VolumeSeekBar.OnValueChangeListener volumeCLVolumeListener;
    private final com.evnotec.VolumeSeekBar.OnValueChangeListener volumeCLPhaseListener;
    private final com.evnotec.VolumeSeekBar.OnValueChangeListener volumeCLMuteListener;

    /* flag mapping
        flag 0 (0x1L): center
        flag 1 (0x2L): center.mainVolume
        flag 2 (0x4L): center.volumes
        flag 3 (0x8L): center.phases
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1;
    static {
        // With no included layouts and no views found only by id, mapBindings locates every view
        // by the binding tags in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * bindings holds the views mapBindings found: slot 0 is the root ConstraintLayout and slots 1
     * to 9 are the bars, with slot 1 the main bar. The 1 passed to super is the number of observed
     * objects, matching the single slot 0 that setCenter registers with updateRegistration.
     */
    private FragmentVolumePhaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.evnotec.TuningSeekBar) bindings[1]
            , (com.evnotec.VolumeSeekBar) bindings[8]
            , (com.evnotec.VolumeSeekBar) bindings[9]
            , (com.evnotec.VolumeSeekBar) bindings[2]
            , (com.evnotec.VolumeSeekBar) bindings[3]
            , (com.evnotec.VolumeSeekBar) bindings[6]
            , (com.evnotec.VolumeSeekBar) bindings[7]
            , (com.evnotec.VolumeSeekBar) bindings[4]
            , (com.evnotec.VolumeSeekBar) bindings[5]
            );
        // Each tag that mapBindings used to find a view is cleared once the view is held in a
        // field, so a later scan does not treat it as unbound.
        this.mainVolume.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.volumeCL.setTag(null);
        this.volumeCR.setTag(null);
        this.volumeFL.setTag(null);
        this.volumeFR.setTag(null);
        this.volumeRL.setTag(null);
        this.volumeRR.setTag(null);
        this.volumeSWL.setTag(null);
        this.volumeSWR.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        volumeCLVolumeListener = new ren.yinbao.tuner.generated.callback.OnValueChangeListener(this, 19);
        // Source ids come in threes (volume, phase, mute): 1-3 FL, 4-6 FR, 7-9 SWL, 10-12 SWR,
        // 13-15 RL, 16-18 RR, 19-21 CL, 22-24 CR. The switch in _internalCallbackOnChange depends
        // on this exact numbering, so any renumbering here must be mirrored there.
        volumeSWLVolumeListener = new ren.yinbao.tuner.generated.callback.OnValueChangeListener(this, 7);
        volumeRLMuteListener = new ren.yinbao.tuner.generated.callback.OnValueChangeListener(this, 15);
        volumeFLMuteListener = new ren.yinbao.tuner.generated.callback.OnValueChangeListener(this, 3);
        volumeSWRPhaseListener = new ren.yinbao.tuner.generated.callback.OnValueChangeListener(this, 11);
        volumeCRVolumeListener = new ren.yinbao.tuner.generated.callback.OnValueChangeListener(this, 22);
        volumeSWLPhaseListener = new ren.yinbao.tuner.generated.callback.OnValueChangeListener(this, 8);
        volumeCLPhaseListener = new ren.yinbao.tuner.generated.callback.OnValueChangeListener(this, 20);
        volumeFRVolumeListener = new ren.yinbao.tuner.generated.callback.OnValueChangeListener(this, 4);
        volumeRRVolumeListener = new ren.yinbao.tuner.generated.callback.OnValueChangeListener(this, 16);
        volumeCRMuteListener = new ren.yinbao.tuner.generated.callback.OnValueChangeListener(this, 24);
        volumeFLVolumeListener = new ren.yinbao.tuner.generated.callback.OnValueChangeListener(this, 1);
        volumeCRPhaseListener = new ren.yinbao.tuner.generated.callback.OnValueChangeListener(this, 23);
        volumeSWLMuteListener = new ren.yinbao.tuner.generated.callback.OnValueChangeListener(this, 9);
        volumeRRPhaseListener = new ren.yinbao.tuner.generated.callback.OnValueChangeListener(this, 17);
        volumeFRPhaseListener = new ren.yinbao.tuner.generated.callback.OnValueChangeListener(this, 5);
        volumeRLVolumeListener = new ren.yinbao.tuner.generated.callback.OnValueChangeListener(this, 13);
        volumeCLMuteListener = new ren.yinbao.tuner.generated.callback.OnValueChangeListener(this, 21);
        volumeSWRMuteListener = new ren.yinbao.tuner.generated.callback.OnValueChangeListener(this, 12);
        volumeFRMuteListener = new ren.yinbao.tuner.generated.callback.OnValueChangeListener(this, 6);
        volumeRRMuteListener = new ren.yinbao.tuner.generated.callback.OnValueChangeListener(this, 18);
        volumeFLPhaseListener = new ren.yinbao.tuner.generated.callback.OnValueChangeListener(this, 2);
        volumeRLPhaseListener = new ren.yinbao.tuner.generated.callback.OnValueChangeListener(this, 14);
        volumeSWRVolumeListener = new ren.yinbao.tuner.generated.callback.OnValueChangeListener(this, 10);
        // mDirtyFlags starts as -1 with all bits set, and invalidateAll replaces it with 0x10
        // alone. The first executeBindings therefore attaches every listener and pushes every
        // value, using whatever center was set by then or zeros if none.
        invalidateAll();
    }
    /**
     * mapBindings scans root for ten tagged views, slots 0 to 9, and passes them on as the
     * bindings array.
     */
    public FragmentVolumePhaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit and is contained in every mask that executeBindings
                // tests. Setting it alone refreshes all values and also reattaches all listeners,
                // which no other bit does.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. There are no child bindings,
            // so no further check is needed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.center is accepted; any other id makes the method return false, so a caller can
        // tell the variable does not belong to this layout.
        boolean variableSet = true;
        // center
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
        // Moves the observation from the old center to the new one at local slot 0. Later
        // notifications from this center then arrive in onFieldChange with localFieldId 0. A null
        // argument only stops observing.
        updateRegistration(0, Center);
        this.mCenter = Center;
        synchronized(this) {
            // Bit 0x1 alone makes executeBindings re-read every value from the new center but
            // leaves the listeners as they are, because 0x1 is outside the 0x10 test. Example: 0x1
            // & 0x15, 0x1 & 0x11, 0x1 & 0x19 and 0x1 & 0x13 are all 1, so all four value groups
            // refresh.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's own center property learn of the swap before the views are
        // rebound.
        notifyPropertyChanged(BR.center);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCenter((ren.yinbao.tuner.DataCenter) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property notification into a dirty bit. Field id 0 means the whole object changed.
     * BR.mainVolume, BR.volumes and BR.phases must be the ids the center notifies with for those
     * properties, or their changes do not reach the views. Returning true asks for a rebind.
     */
    private boolean onChangeCenter(ren.yinbao.tuner.DataCenter Center, int fieldId) {
        // whole center
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // center.mainVolume
        else if (fieldId == BR.mainVolume) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // center.volumes
        else if (fieldId == BR.volumes) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // center.phases
        else if (fieldId == BR.phases) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // No branch handles mutes, so a mute change reported by the center sets no bit. The mute
        // bars refresh only through bit 0x1 (new center) or 0x10 (full invalidation).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while binding is
        // under way sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field center.phases
        int[] centerPhases = null;
        // center.phases[7]
        int centerPhasesFromArray7 = 0;
        // center.volumes[5]
        int centerVolumesFromArray5 = 0;
        // center.phases[5]
        int centerPhasesFromArray5 = 0;
        // center.mutes[5]
        int centerMutesFromArray5 = 0;
        // center.volumes[4]
        int centerVolumesFromArray4 = 0;
        // center.phases[6]
        int centerPhasesFromArray6 = 0;
        // center.mutes[0]
        int centerMutesFromArray0 = 0;
        // center.phases[4]
        int centerPhasesFromArray4 = 0;
        // center.volumes[3]
        int centerVolumesFromArray3 = 0;
        // center.mutes[4]
        int centerMutesFromArray4 = 0;
        // center.phases[2]
        int centerPhasesFromArray2 = 0;
        // field center.mainVolume
        int centerMainVolume = 0;
        // center.mutes[3]
        int centerMutesFromArray3 = 0;
        // center.volumes[7]
        int centerVolumesFromArray7 = 0;
        // center.mutes[2]
        int centerMutesFromArray2 = 0;
        // center.phases[3]
        int centerPhasesFromArray3 = 0;
        // field center
        ren.yinbao.tuner.DataCenter center = mCenter;
        // field center.volumes
        int[] centerVolumes = null;
        // center.volumes[0]
        int centerVolumesFromArray0 = 0;
        // center.volumes[1]
        int centerVolumesFromArray1 = 0;
        // center.volumes[2]
        int centerVolumesFromArray2 = 0;
        // field center.mutes
        int[] centerMutes = null;
        // center.phases[0]
        int centerPhasesFromArray0 = 0;
        // center.volumes[6]
        int centerVolumesFromArray6 = 0;
        // center.phases[1]
        int centerPhasesFromArray1 = 0;
        // center.mutes[1]
        int centerMutesFromArray1 = 0;
        // center.mutes[6]
        int centerMutesFromArray6 = 0;
        // center.mutes[7]
        int centerMutesFromArray7 = 0;

        // 0x1f is the union of all five bits. Every local above keeps 0 or null when the center or
        // an array is null, so a missing center or array drives every bar in that group to 0.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is center (0x1), volumes (0x4) and all (0x10).
            if ((dirtyFlags & 0x15L) != 0) {

                    if (center != null) {
                        // read center.volumes
                        centerVolumes = center.getVolumes();
                    }


                    // getFromArray returns 0 for an index past the end. A volumes array shorter
                    // than eight entries therefore leaves its missing channels at 0 instead of
                    // throwing.
                    if (centerVolumes != null) {
                        // read center.volumes[1]
                        centerVolumesFromArray1 = getFromArray(centerVolumes, 1);
                        // read center.volumes[5]
                        centerVolumesFromArray5 = getFromArray(centerVolumes, 5);
                        // read center.volumes[0]
                        centerVolumesFromArray0 = getFromArray(centerVolumes, 0);
                        // read center.volumes[4]
                        centerVolumesFromArray4 = getFromArray(centerVolumes, 4);
                        // read center.volumes[3]
                        centerVolumesFromArray3 = getFromArray(centerVolumes, 3);
                        // read center.volumes[7]
                        centerVolumesFromArray7 = getFromArray(centerVolumes, 7);
                        // read center.volumes[2]
                        centerVolumesFromArray2 = getFromArray(centerVolumes, 2);
                        // read center.volumes[6]
                        centerVolumesFromArray6 = getFromArray(centerVolumes, 6);
                    }
            }
            // 0x11 holds no property bit, only center and all, so mutes are read again only when
            // the center changes or everything is invalidated.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (center != null) {
                        // read center.mutes
                        centerMutes = center.getMutes();
                    }


                    if (centerMutes != null) {
                        // read center.mutes[7]
                        centerMutesFromArray7 = getFromArray(centerMutes, 7);
                        // read center.mutes[3]
                        centerMutesFromArray3 = getFromArray(centerMutes, 3);
                        // read center.mutes[6]
                        centerMutesFromArray6 = getFromArray(centerMutes, 6);
                        // read center.mutes[2]
                        centerMutesFromArray2 = getFromArray(centerMutes, 2);
                        // read center.mutes[5]
                        centerMutesFromArray5 = getFromArray(centerMutes, 5);
                        // read center.mutes[1]
                        centerMutesFromArray1 = getFromArray(centerMutes, 1);
                        // read center.mutes[0]
                        centerMutesFromArray0 = getFromArray(centerMutes, 0);
                        // read center.mutes[4]
                        centerMutesFromArray4 = getFromArray(centerMutes, 4);
                    }
            }
            // 0x19 is center (0x1), phases (0x8) and all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (center != null) {
                        // read center.phases
                        centerPhases = center.getPhases();
                    }


                    if (centerPhases != null) {
                        // read center.phases[6]
                        centerPhasesFromArray6 = getFromArray(centerPhases, 6);
                        // read center.phases[2]
                        centerPhasesFromArray2 = getFromArray(centerPhases, 2);
                        // read center.phases[1]
                        centerPhasesFromArray1 = getFromArray(centerPhases, 1);
                        // read center.phases[5]
                        centerPhasesFromArray5 = getFromArray(centerPhases, 5);
                        // read center.phases[0]
                        centerPhasesFromArray0 = getFromArray(centerPhases, 0);
                        // read center.phases[4]
                        centerPhasesFromArray4 = getFromArray(centerPhases, 4);
                        // read center.phases[7]
                        centerPhasesFromArray7 = getFromArray(centerPhases, 7);
                        // read center.phases[3]
                        centerPhasesFromArray3 = getFromArray(centerPhases, 3);
                    }
            }
            // 0x13 is center (0x1), mainVolume (0x2) and all (0x10).
            if ((dirtyFlags & 0x13L) != 0) {



                    if (center != null) {
                        // read center.mainVolume
                        centerMainVolume = center.getMainVolume();
                    }
            }
        }
        // The same mask as the read above. With a null center the value stays 0, so clearing the
        // center also sets the main bar to 0.
        if ((dirtyFlags & 0x13L) != 0) {

            com.evnotec.TuningSeekBar.setValue(this.mainVolume, centerMainVolume);
        }
        // Only invalidateAll sets 0x10, so listeners are attached at construction and on each full
        // invalidation, never on a plain value change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.evnotec.TuningSeekBar.setListeners(this.mainVolume, mainVolumeValueChanged);
            com.evnotec.VolumeSeekBar.setOnVolumeChangeListeners(this.volumeCL, volumeCLVolumeListener);
            com.evnotec.VolumeSeekBar.setOnPhaseChangeListeners(this.volumeCL, volumeCLPhaseListener);
            com.evnotec.VolumeSeekBar.setOnMuteChangeListeners(this.volumeCL, volumeCLMuteListener);
            com.evnotec.VolumeSeekBar.setOnVolumeChangeListeners(this.volumeCR, volumeCRVolumeListener);
            com.evnotec.VolumeSeekBar.setOnPhaseChangeListeners(this.volumeCR, volumeCRPhaseListener);
            com.evnotec.VolumeSeekBar.setOnMuteChangeListeners(this.volumeCR, volumeCRMuteListener);
            com.evnotec.VolumeSeekBar.setOnVolumeChangeListeners(this.volumeFL, volumeFLVolumeListener);
            com.evnotec.VolumeSeekBar.setOnPhaseChangeListeners(this.volumeFL, volumeFLPhaseListener);
            com.evnotec.VolumeSeekBar.setOnMuteChangeListeners(this.volumeFL, volumeFLMuteListener);
            com.evnotec.VolumeSeekBar.setOnVolumeChangeListeners(this.volumeFR, volumeFRVolumeListener);
            com.evnotec.VolumeSeekBar.setOnPhaseChangeListeners(this.volumeFR, volumeFRPhaseListener);
            com.evnotec.VolumeSeekBar.setOnMuteChangeListeners(this.volumeFR, volumeFRMuteListener);
            com.evnotec.VolumeSeekBar.setOnVolumeChangeListeners(this.volumeRL, volumeRLVolumeListener);
            com.evnotec.VolumeSeekBar.setOnPhaseChangeListeners(this.volumeRL, volumeRLPhaseListener);
            com.evnotec.VolumeSeekBar.setOnMuteChangeListeners(this.volumeRL, volumeRLMuteListener);
            com.evnotec.VolumeSeekBar.setOnVolumeChangeListeners(this.volumeRR, volumeRRVolumeListener);
            com.evnotec.VolumeSeekBar.setOnPhaseChangeListeners(this.volumeRR, volumeRRPhaseListener);
            com.evnotec.VolumeSeekBar.setOnMuteChangeListeners(this.volumeRR, volumeRRMuteListener);
            com.evnotec.VolumeSeekBar.setOnVolumeChangeListeners(this.volumeSWL, volumeSWLVolumeListener);
            com.evnotec.VolumeSeekBar.setOnPhaseChangeListeners(this.volumeSWL, volumeSWLPhaseListener);
            com.evnotec.VolumeSeekBar.setOnMuteChangeListeners(this.volumeSWL, volumeSWLMuteListener);
            com.evnotec.VolumeSeekBar.setOnVolumeChangeListeners(this.volumeSWR, volumeSWRVolumeListener);
            com.evnotec.VolumeSeekBar.setOnPhaseChangeListeners(this.volumeSWR, volumeSWRPhaseListener);
            com.evnotec.VolumeSeekBar.setOnMuteChangeListeners(this.volumeSWR, volumeSWRMuteListener);
        }
        // Values are pushed in index order: for example, volumes of {10, 20, 30, 40, 50, 60, 70,
        // 80} put 10 on FL, 30 on CL, 50 on SWL and 80 on RR.
        if ((dirtyFlags & 0x15L) != 0) {

            com.evnotec.VolumeSeekBar.setVolumeValue(this.volumeCL, centerVolumesFromArray2);
            com.evnotec.VolumeSeekBar.setVolumeValue(this.volumeCR, centerVolumesFromArray3);
            com.evnotec.VolumeSeekBar.setVolumeValue(this.volumeFL, centerVolumesFromArray0);
            com.evnotec.VolumeSeekBar.setVolumeValue(this.volumeFR, centerVolumesFromArray1);
            com.evnotec.VolumeSeekBar.setVolumeValue(this.volumeRL, centerVolumesFromArray6);
            com.evnotec.VolumeSeekBar.setVolumeValue(this.volumeRR, centerVolumesFromArray7);
            com.evnotec.VolumeSeekBar.setVolumeValue(this.volumeSWL, centerVolumesFromArray4);
            com.evnotec.VolumeSeekBar.setVolumeValue(this.volumeSWR, centerVolumesFromArray5);
        }
        // Phases use the same index-to-bar mapping as volumes, and refresh on center, phases or
        // all.
        if ((dirtyFlags & 0x19L) != 0) {

            com.evnotec.VolumeSeekBar.setPhaseValue(this.volumeCL, centerPhasesFromArray2);
            com.evnotec.VolumeSeekBar.setPhaseValue(this.volumeCR, centerPhasesFromArray3);
            com.evnotec.VolumeSeekBar.setPhaseValue(this.volumeFL, centerPhasesFromArray0);
            com.evnotec.VolumeSeekBar.setPhaseValue(this.volumeFR, centerPhasesFromArray1);
            com.evnotec.VolumeSeekBar.setPhaseValue(this.volumeRL, centerPhasesFromArray6);
            com.evnotec.VolumeSeekBar.setPhaseValue(this.volumeRR, centerPhasesFromArray7);
            com.evnotec.VolumeSeekBar.setPhaseValue(this.volumeSWL, centerPhasesFromArray4);
            com.evnotec.VolumeSeekBar.setPhaseValue(this.volumeSWR, centerPhasesFromArray5);
        }
        // Mutes use the same mapping and refresh only on center or all, as noted where they are
        // read.
        if ((dirtyFlags & 0x11L) != 0) {

            com.evnotec.VolumeSeekBar.setMuteValue(this.volumeCL, centerMutesFromArray2);
            com.evnotec.VolumeSeekBar.setMuteValue(this.volumeCR, centerMutesFromArray3);
            com.evnotec.VolumeSeekBar.setMuteValue(this.volumeFL, centerMutesFromArray0);
            com.evnotec.VolumeSeekBar.setMuteValue(this.volumeFR, centerMutesFromArray1);
            com.evnotec.VolumeSeekBar.setMuteValue(this.volumeRL, centerMutesFromArray6);
            com.evnotec.VolumeSeekBar.setMuteValue(this.volumeRR, centerMutesFromArray7);
            com.evnotec.VolumeSeekBar.setMuteValue(this.volumeSWL, centerMutesFromArray4);
            com.evnotec.VolumeSeekBar.setMuteValue(this.volumeSWR, centerMutesFromArray5);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnChange(int sourceId , int progress) {
        // localize variables for thread safety
        // center
        ren.yinbao.tuner.DataCenter center = null;
        // center != null
        boolean centerJavaLangObjectNull = false;
        // center != null
        boolean centerJavaLangObjectNull1 = false;
        // center != null
        boolean centerJavaLangObjectNull2 = false;
        // center
        ren.yinbao.tuner.DataCenter center1 = null;
        // center
        ren.yinbao.tuner.DataCenter center2 = null;
        // center != null
        boolean centerJavaLangObjectNull3 = false;
        // center
        ren.yinbao.tuner.DataCenter center3 = null;
        // center != null
        boolean centerJavaLangObjectNull5 = false;
        // center
        ren.yinbao.tuner.DataCenter center4 = null;
        // center != null
        boolean centerJavaLangObjectNull6 = false;
        // center
        ren.yinbao.tuner.DataCenter center5 = null;
        // center
        ren.yinbao.tuner.DataCenter center6 = null;
        // center != null
        boolean centerJavaLangObjectNull7 = false;
        // center
        ren.yinbao.tuner.DataCenter center7 = null;
        // center
        ren.yinbao.tuner.DataCenter center8 = null;
        // center
        ren.yinbao.tuner.DataCenter center9 = null;
        // center != null
        boolean centerJavaLangObjectNull9 = false;
        // center != null
        boolean centerJavaLangObjectNull10 = false;
        // center
        ren.yinbao.tuner.DataCenter center10 = null;
        // center != null
        boolean centerJavaLangObjectNull11 = false;
        // center
        ren.yinbao.tuner.DataCenter center11 = null;
        // center != null
        boolean centerJavaLangObjectNull12 = false;
        // center
        ren.yinbao.tuner.DataCenter center14 = null;
        // center != null
        boolean centerJavaLangObjectNull13 = false;
        // center
        ren.yinbao.tuner.DataCenter center15 = null;
        // center != null
        boolean centerJavaLangObjectNull14 = false;
        // center != null
        boolean centerJavaLangObjectNull15 = false;
        // center
        ren.yinbao.tuner.DataCenter center16 = null;
        // center
        ren.yinbao.tuner.DataCenter center17 = null;
        // center != null
        boolean centerJavaLangObjectNull16 = false;
        // center != null
        boolean centerJavaLangObjectNull17 = false;
        // center != null
        boolean centerJavaLangObjectNull18 = false;
        // center != null
        boolean centerJavaLangObjectNull19 = false;
        // center
        ren.yinbao.tuner.DataCenter center20 = null;
        // center
        ren.yinbao.tuner.DataCenter center21 = null;
        // center != null
        boolean centerJavaLangObjectNull20 = false;
        // center
        ren.yinbao.tuner.DataCenter center22 = null;
        // center != null
        boolean centerJavaLangObjectNull21 = false;
        // center
        ren.yinbao.tuner.DataCenter center24 = null;
        // center
        ren.yinbao.tuner.DataCenter center25 = null;
        // center != null
        boolean centerJavaLangObjectNull24 = false;
        // center
        ren.yinbao.tuner.DataCenter center26 = null;

        // Each case reads mCenter fresh and ignores the change if no center is set. For example,
        // sourceId 8 (the SWL phase listener) becomes setPhase(4, progress). progress is passed on
        // unchanged with no range check, and an id outside 1 to 24 matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // center
                center = mCenter;
                // center != null
                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {



                    center.setVolume(0, progress);
                }
                break;
            }
            case 2: {
                // center
                center2 = mCenter;
                // center != null
                centerJavaLangObjectNull1 = (center2) != (null);
                if (centerJavaLangObjectNull1) {



                    center2.setPhase(0, progress);
                }
                break;
            }
            case 3: {
                // center
                center3 = mCenter;
                // center != null
                centerJavaLangObjectNull2 = (center3) != (null);
                if (centerJavaLangObjectNull2) {



                    // Mute also arrives as an int; which values count as muted is decided by
                    // setMute, not here.
                    center3.setMute(0, progress);
                }
                break;
            }
            case 4: {
                // center
                center6 = mCenter;
                // center != null
                centerJavaLangObjectNull5 = (center6) != (null);
                if (centerJavaLangObjectNull5) {



                    center6.setVolume(1, progress);
                }
                break;
            }
            case 5: {
                // center
                center8 = mCenter;
                // center != null
                centerJavaLangObjectNull6 = (center8) != (null);
                if (centerJavaLangObjectNull6) {



                    center8.setPhase(1, progress);
                }
                break;
            }
            case 6: {
                // center
                center11 = mCenter;
                // center != null
                centerJavaLangObjectNull7 = (center11) != (null);
                if (centerJavaLangObjectNull7) {



                    center11.setMute(1, progress);
                }
                break;
            }
            case 7: {
                // center
                center15 = mCenter;
                // center != null
                centerJavaLangObjectNull9 = (center15) != (null);
                if (centerJavaLangObjectNull9) {



                    center15.setVolume(4, progress);
                }
                break;
            }
            case 8: {
                // center
                center17 = mCenter;
                // center != null
                centerJavaLangObjectNull10 = (center17) != (null);
                if (centerJavaLangObjectNull10) {



                    center17.setPhase(4, progress);
                }
                break;
            }
            case 9: {
                // center
                center20 = mCenter;
                // center != null
                centerJavaLangObjectNull11 = (center20) != (null);
                if (centerJavaLangObjectNull11) {



                    center20.setMute(4, progress);
                }
                break;
            }
            case 10: {
                // center
                center22 = mCenter;
                // center != null
                centerJavaLangObjectNull14 = (center22) != (null);
                if (centerJavaLangObjectNull14) {



                    // SWR is index 5, matching the volumes[5] read that feeds volumeSWR in
                    // executeBindings.
                    center22.setVolume(5, progress);
                }
                break;
            }
            case 11: {
                // center
                center26 = mCenter;
                // center != null
                centerJavaLangObjectNull15 = (center26) != (null);
                if (centerJavaLangObjectNull15) {



                    center26.setPhase(5, progress);
                }
                break;
            }
            case 12: {
                // center
                center4 = mCenter;
                // center != null
                centerJavaLangObjectNull17 = (center4) != (null);
                if (centerJavaLangObjectNull17) {



                    center4.setMute(5, progress);
                }
                break;
            }
            case 13: {
                // center
                center9 = mCenter;
                // center != null
                centerJavaLangObjectNull18 = (center9) != (null);
                if (centerJavaLangObjectNull18) {



                    center9.setVolume(6, progress);
                }
                break;
            }
            case 14: {
                // center
                center16 = mCenter;
                // center != null
                centerJavaLangObjectNull19 = (center16) != (null);
                if (centerJavaLangObjectNull19) {



                    center16.setPhase(6, progress);
                }
                break;
            }
            case 15: {
                // center
                center22 = mCenter;
                // center != null
                centerJavaLangObjectNull20 = (center22) != (null);
                if (centerJavaLangObjectNull20) {



                    center22.setMute(6, progress);
                }
                break;
            }
            case 16: {
                // center
                center25 = mCenter;
                // center != null
                centerJavaLangObjectNull21 = (center25) != (null);
                if (centerJavaLangObjectNull21) {



                    // RR is index 7, the last of the eight channels.
                    center25.setVolume(7, progress);
                }
                break;
            }
            case 17: {
                // center
                center = mCenter;
                // center != null
                centerJavaLangObjectNull24 = (center) != (null);
                if (centerJavaLangObjectNull24) {



                    center.setPhase(7, progress);
                }
                break;
            }
            case 18: {
                // center
                center7 = mCenter;
                // center != null
                centerJavaLangObjectNull3 = (center7) != (null);
                if (centerJavaLangObjectNull3) {



                    center7.setMute(7, progress);
                }
                break;
            }
            case 19: {
                // center
                center10 = mCenter;
                // center != null
                centerJavaLangObjectNull = (center10) != (null);
                if (centerJavaLangObjectNull) {



                    // CL is index 2 even though its ids (19 to 21) come late, so array order and
                    // id order differ.
                    center10.setVolume(2, progress);
                }
                break;
            }
            case 20: {
                // center
                center14 = mCenter;
                // center != null
                centerJavaLangObjectNull5 = (center14) != (null);
                if (centerJavaLangObjectNull5) {



                    center14.setPhase(2, progress);
                }
                break;
            }
            case 21: {
                // center
                center21 = mCenter;
                // center != null
                centerJavaLangObjectNull9 = (center21) != (null);
                if (centerJavaLangObjectNull9) {



                    center21.setMute(2, progress);
                }
                break;
            }
            case 22: {
                // center
                center24 = mCenter;
                // center != null
                centerJavaLangObjectNull12 = (center24) != (null);
                if (centerJavaLangObjectNull12) {



                    center24.setVolume(3, progress);
                }
                break;
            }
            case 23: {
                // center
                center1 = mCenter;
                // center != null
                centerJavaLangObjectNull13 = (center1) != (null);
                if (centerJavaLangObjectNull13) {



                    center1.setPhase(3, progress);
                }
                break;
            }
            case 24: {
                // center
                center5 = mCenter;
                // center != null
                centerJavaLangObjectNull16 = (center5) != (null);
                if (centerJavaLangObjectNull16) {



                    // CR mute, id 24, is the last id the constructor assigns.
                    center5.setMute(3, progress);
                }
                break;
            }
        }
    }
}
