/*
 * Base binding for the delay layout: it exposes eight TuningSeekBar fields, named by channel, and
 * the bindable DataCenter whose delays they show. Static inflate and bind methods produce an
 * instance for R.layout.fragment_delay through the data binding library. FragmentDelayBindingImpl
 * supplies the views to the constructor and implements setCenter, which stores the center and
 * schedules a rebind.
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

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.R;

public abstract class FragmentDelayBinding extends ViewDataBinding {
  @NonNull
  public final TuningSeekBar delayCL;

  @NonNull
  public final TuningSeekBar delayCR;

  @NonNull
  public final TuningSeekBar delayFL;

  @NonNull
  public final TuningSeekBar delayFR;

  @NonNull
  public final TuningSeekBar delayRL;

  @NonNull
  public final TuningSeekBar delayRR;

  @NonNull
  public final TuningSeekBar delaySWL;

  @NonNull
  public final TuningSeekBar delaySWR;

  /**
   * Null until setCenter runs. FragmentDelayBindingImpl reads it both when binding values into the
   * bars and when a seek bar reports a change.
   */
  @Bindable
  protected DataCenter mCenter;

  protected FragmentDelayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TuningSeekBar delayCL, TuningSeekBar delayCR, TuningSeekBar delayFL, TuningSeekBar delayFR,
      TuningSeekBar delayRL, TuningSeekBar delayRR, TuningSeekBar delaySWL,
      TuningSeekBar delaySWR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delayCL = delayCL;
    this.delayCR = delayCR;
    this.delayFL = delayFL;
    this.delayFR = delayFR;
    this.delayRL = delayRL;
    this.delayRR = delayRR;
    this.delaySWL = delaySWL;
    this.delaySWR = delaySWR;
  }

  /**
   * FragmentDelayBindingImpl moves its observer to the new center, stores it and requests a
   * rebind. Passing null removes the observer, and later binds then show zero on every bar.
   */
  public abstract void setCenter(@Nullable DataCenter center);

  @Nullable
  public DataCenter getCenter() {
    return mCenter;
  }

  @NonNull
  public static FragmentDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_delay and returns the binding class chosen for that layout. root is used
    // for layout parameters and, if attachToRoot is set, as the parent.
    return ViewDataBinding.<FragmentDelayBinding>inflateInternal(inflater, R.layout.fragment_delay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentDelayBinding>inflateInternal(inflater, R.layout.fragment_delay, null, false, component);
  }

  public static FragmentDelayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDelayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDelayBinding)bind(component, view, R.layout.fragment_delay);
  }
}
