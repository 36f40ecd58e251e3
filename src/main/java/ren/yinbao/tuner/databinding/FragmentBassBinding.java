/*
 * Holds typed references to every view in the fragment_bass layout and the bindable DataCenter
 * variable, plus static factories that inflate that layout or bind an existing view tree. All four
 * inflate overloads end in inflateInternal with R.layout.fragment_bass, and both bind overloads
 * end in ViewDataBinding.bind for the same layout. The concrete subclass supplies setCenter and
 * decides how center values reach the views. Callers must hold one of these objects to reach the
 * views, and the views stay fixed for its lifetime because every field is final.
 */
package ren.yinbao.tuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnotec.MainVolumeSeekBar;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.R;

/**
 * Abstract so that the layout-specific logic (dirty flags, listeners, executeBindings) lives in a
 * subclass, while callers only depend on the view fields and setCenter/getCenter.
 */
public abstract class FragmentBassBinding extends ViewDataBinding {
  @NonNull
  public final MainVolumeSeekBar bassSeekBar;

  @NonNull
  public final MainVolumeSeekBar bassSeekBar2;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ToggleButton toggleButton;

  @NonNull
  public final ToggleButton toggleButton2;

  @NonNull
  public final ToggleButton toggleButton4;

  @NonNull
  public final ToggleButton toggleButton5;

  @NonNull
  public final ToggleButton toggleButton6;

  /**
   * Current model object; only the subclass's setCenter writes it, and it may be null, in which
   * case the bound views fall back to zero/false values.
   */
  @Bindable
  protected DataCenter mCenter;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * FragmentBassBindingImpl passes 1, for the single DataCenter registration at slot 0.
   */
  protected FragmentBassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainVolumeSeekBar bassSeekBar, MainVolumeSeekBar bassSeekBar2,
      ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7,
      ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9, Guideline guideline5,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, ToggleButton toggleButton, ToggleButton toggleButton2,
      ToggleButton toggleButton4, ToggleButton toggleButton5, ToggleButton toggleButton6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bassSeekBar = bassSeekBar;
    this.bassSeekBar2 = bassSeekBar2;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.guideline5 = guideline5;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.toggleButton = toggleButton;
    this.toggleButton2 = toggleButton2;
    this.toggleButton4 = toggleButton4;
    this.toggleButton5 = toggleButton5;
    this.toggleButton6 = toggleButton6;
  }

  /**
   * Implementations must also register for DataCenter property changes and schedule a rebind, not
   * just store the field.
   */
  public abstract void setCenter(@Nullable DataCenter center);

  @Nullable
  public DataCenter getCenter() {
    return mCenter;
  }

  @NonNull
  public static FragmentBassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; the returned binding still
    // points at the fragment_bass root view, not at root.
    return ViewDataBinding.<FragmentBassBinding>inflateInternal(inflater, R.layout.fragment_bass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means layout params from a parent are not
    // applied; the caller attaches the root itself.
    return ViewDataBinding.<FragmentBassBinding>inflateInternal(inflater, R.layout.fragment_bass, null, false, component);
  }

  @NonNull
  public static FragmentBassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_bass layout; the cast relies on
    // ViewDataBinding.bind producing the implementation for that layout id.
    return (FragmentBassBinding)bind(component, view, R.layout.fragment_bass);
  }
}
