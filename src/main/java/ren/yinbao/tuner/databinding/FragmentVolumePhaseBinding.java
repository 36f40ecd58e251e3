/*
 * Declares the binding type for the volume and phase layout. It holds the main TuningSeekBar,
 * eight per-channel VolumeSeekBar views and the bound DataCenter. It also offers static factories
 * that inflate or bind R.layout.fragment_volume_phase. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Concrete subclasses must
 * implement setCenter.
 */
package ren.yinbao.tuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnotec.TuningSeekBar;
import com.evnotec.VolumeSeekBar;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.R;

public abstract class FragmentVolumePhaseBinding extends ViewDataBinding {
  @NonNull
  public final TuningSeekBar mainVolume;

  @NonNull
  public final VolumeSeekBar volumeCL;

  @NonNull
  public final VolumeSeekBar volumeCR;

  @NonNull
  public final VolumeSeekBar volumeFL;

  @NonNull
  public final VolumeSeekBar volumeFR;

  @NonNull
  public final VolumeSeekBar volumeRL;

  @NonNull
  public final VolumeSeekBar volumeRR;

  @NonNull
  public final VolumeSeekBar volumeSWL;

  @NonNull
  public final VolumeSeekBar volumeSWR;

  @Bindable
  protected DataCenter mCenter;

  /**
   * _localFieldCount tells the base class how many observable fields to track; each view reference
   * is assigned once and is final.
   */
  protected FragmentVolumePhaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TuningSeekBar mainVolume, VolumeSeekBar volumeCL, VolumeSeekBar volumeCR,
      VolumeSeekBar volumeFL, VolumeSeekBar volumeFR, VolumeSeekBar volumeRL,
      VolumeSeekBar volumeRR, VolumeSeekBar volumeSWL, VolumeSeekBar volumeSWR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainVolume = mainVolume;
    this.volumeCL = volumeCL;
    this.volumeCR = volumeCR;
    this.volumeFL = volumeFL;
    this.volumeFR = volumeFR;
    this.volumeRL = volumeRL;
    this.volumeRR = volumeRR;
    this.volumeSWL = volumeSWL;
    this.volumeSWR = volumeSWR;
  }

  public abstract void setCenter(@Nullable DataCenter center);

  @Nullable
  public DataCenter getCenter() {
    return mCenter;
  }

  @NonNull
  public static FragmentVolumePhaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVolumePhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVolumePhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the root is used only to supply layout parameters, and the inflated
    // view is not added to it.
    return (FragmentVolumePhaseBinding)ViewDataBinding.<FragmentVolumePhaseBinding>inflateInternal(inflater, R.layout.fragment_volume_phase, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentVolumePhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the layout is inflated with no container to supply layout parameters, and
    // the result is not attached anywhere.
    return (FragmentVolumePhaseBinding)ViewDataBinding.<FragmentVolumePhaseBinding>inflateInternal(inflater, R.layout.fragment_volume_phase, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentVolumePhaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVolumePhaseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentVolumePhaseBinding)bind(bindingComponent, view, R.layout.fragment_volume_phase);
  }
}
