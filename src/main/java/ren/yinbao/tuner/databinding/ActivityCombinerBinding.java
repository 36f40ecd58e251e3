/*
 * Declares the typed binding for the activity_combiner layout: three CircularView handles (high,
 * middle and low) and the DataCenter variable that a concrete subclass stores through setCenter.
 * Every inflate and bind entry point ends in a ViewDataBinding helper with
 * R.layout.activity_combiner. The non-deprecated overloads first supply DataBindingUtil's default
 * component.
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

import com.evnotec.CircularView;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.R;

public abstract class ActivityCombinerBinding extends ViewDataBinding {
  @NonNull
  public final CircularView highCombiner;

  @NonNull
  public final CircularView lowCombiner;

  @NonNull
  public final CircularView middleCombiner;

  /**
   * Holds whatever the subclass's setCenter last received; it stays null until then, so getCenter
   * can return null.
   */
  @Bindable
  protected DataCenter mCenter;

  /**
   * The views arrive in high, low, middle order. All three share one type, so swapping two
   * arguments would still compile but wire the wrong view to a field.
   */
  protected ActivityCombinerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularView highCombiner, CircularView lowCombiner, CircularView middleCombiner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highCombiner = highCombiner;
    this.lowCombiner = lowCombiner;
    this.middleCombiner = middleCombiner;
  }

  public abstract void setCenter(@Nullable DataCenter center);

  @Nullable
  public DataCenter getCenter() {
    return mCenter;
  }

  @NonNull
  public static ActivityCombinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component here keeps this overload and the deprecated one on a single
    // path into inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityCombinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCombinerBinding>inflateInternal(inflater, R.layout.activity_combiner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCombinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityCombinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy, so the caller must
    // attach the root view itself.
    return ViewDataBinding.<ActivityCombinerBinding>inflateInternal(inflater, R.layout.activity_combiner, null, false, component);
  }

  @NonNull
  public static ActivityCombinerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCombinerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id; the cast relies on that id
    // producing an instance of this class.
    return (ActivityCombinerBinding)bind(component, view, R.layout.activity_combiner);
  }
}
