/*
 * Holds typed references to the three TuningSeekBar views of the fragment_combiner layout and the
 * bindable DataCenter variable. It also offers static factories that inflate that layout or bind
 * an existing root view; every path reaches inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_combiner. The subclass implements setCenter and moves values between center
 * and the seek bars.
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

public abstract class FragmentCombinerBinding extends ViewDataBinding {
  @NonNull
  public final TuningSeekBar combinerHigh;

  @NonNull
  public final TuningSeekBar combinerLow;

  @NonNull
  public final TuningSeekBar combinerMiddle;

  /**
   * May be null; then the subclass shows zero on every seek bar.
   */
  @Bindable
  protected DataCenter mCenter;

  /**
   * The subclass passes 1 for _localFieldCount, the single observed DataCenter slot.
   */
  protected FragmentCombinerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TuningSeekBar combinerHigh, TuningSeekBar combinerLow, TuningSeekBar combinerMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combinerHigh = combinerHigh;
    this.combinerLow = combinerLow;
    this.combinerMiddle = combinerMiddle;
  }

  public abstract void setCenter(@Nullable DataCenter center);

  @Nullable
  public DataCenter getCenter() {
    return mCenter;
  }

  @NonNull
  public static FragmentCombinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCombinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root, yet the binding still refers to the
    // fragment_combiner root.
    return ViewDataBinding.<FragmentCombinerBinding>inflateInternal(inflater, R.layout.fragment_combiner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCombinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCombinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCombinerBinding>inflateInternal(inflater, R.layout.fragment_combiner, null, false, component);
  }

  @NonNull
  public static FragmentCombinerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCombinerBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only on the root of an inflated fragment_combiner layout, since the cast depends on
    // the binding created for that layout id.
    return (FragmentCombinerBinding)bind(component, view, R.layout.fragment_combiner);
  }
}
