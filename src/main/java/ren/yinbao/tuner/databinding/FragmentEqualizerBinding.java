/*
 * Holds the views of the equalizer layout and the DataCenter they bind to: eight channel-named
 * ToggleButton fields, a linkage ToggleButton, a reset Button, a ViewPager and a ConstraintLayout
 * container. Static inflate and bind methods produce an instance for R.layout.fragment_equalizer
 * through the data binding library. Because this class is abstract, that instance is a concrete
 * subclass, which passes the views to the constructor and implements setCenter. The views are
 * fixed once constructed; only the center can change afterwards.
 */
package ren.yinbao.tuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.R;

public abstract class FragmentEqualizerBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton clButton;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ToggleButton crButton;

  @NonNull
  public final ToggleButton flButton;

  @NonNull
  public final ToggleButton frButton;

  @NonNull
  public final ToggleButton linkageButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final ToggleButton rlButton;

  @NonNull
  public final ToggleButton rrButton;

  @NonNull
  public final ToggleButton swlButton;

  @NonNull
  public final ToggleButton swrButton;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setCenter is called on the concrete subclass. getCenter returns it directly and
   * does not trigger a bind.
   */
  @Bindable
  protected DataCenter mCenter;

  protected FragmentEqualizerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton clButton, ConstraintLayout constraintLayout4, ToggleButton crButton,
      ToggleButton flButton, ToggleButton frButton, ToggleButton linkageButton, Button resetButton,
      ToggleButton rlButton, ToggleButton rrButton, ToggleButton swlButton, ToggleButton swrButton,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButton = clButton;
    this.constraintLayout4 = constraintLayout4;
    this.crButton = crButton;
    this.flButton = flButton;
    this.frButton = frButton;
    this.linkageButton = linkageButton;
    this.resetButton = resetButton;
    this.rlButton = rlButton;
    this.rrButton = rrButton;
    this.swlButton = swlButton;
    this.swrButton = swrButton;
    this.viewPager = viewPager;
  }

  public abstract void setCenter(@Nullable DataCenter center);

  @Nullable
  public DataCenter getCenter() {
    return mCenter;
  }

  @NonNull
  public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated variant below takes an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEqualizerBinding>inflateInternal(inflater, R.layout.fragment_equalizer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent layout parameters and the caller
    // must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEqualizerBinding>inflateInternal(inflater, R.layout.fragment_equalizer, null, false, component);
  }

  public static FragmentEqualizerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEqualizerBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing fragment_equalizer view instead of inflating a new one, and casts the
    // library's result to this type.
    return (FragmentEqualizerBinding)bind(component, view, R.layout.fragment_equalizer);
  }
}
