/*
 * Holds the views of the cross-over layout and the DataCenter they bind to: two SlopeButton and
 * two NumberButton controls, a SlopeView, two ConstraintLayout containers and sixteen ToggleButton
 * fields. Static inflate and bind methods create an instance for R.layout.fragment_cross_over
 * through the data binding library. Because this class is abstract, the instance they return is a
 * concrete subclass, which passes the views to the constructor and implements setCenter. The views
 * are fixed once constructed; only the center can change afterwards.
 */
package ren.yinbao.tuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnotec.NumberButton;
import com.evnotec.SlopeButton;
import com.evnotec.SlopeView;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.R;

public abstract class FragmentCrossOverBinding extends ViewDataBinding {
  @NonNull
  public final SlopeButton button;

  @NonNull
  public final NumberButton button2;

  @NonNull
  public final NumberButton button3;

  @NonNull
  public final SlopeButton button4;

  @NonNull
  public final ToggleButton cStereoButton;

  @NonNull
  public final ToggleButton centerLinkageButton;

  @NonNull
  public final ToggleButton clButton;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ToggleButton crButton;

  @NonNull
  public final ToggleButton fStereoButton;

  @NonNull
  public final ToggleButton flButton;

  @NonNull
  public final ToggleButton frButton;

  @NonNull
  public final ToggleButton frontLinkageButton;

  @NonNull
  public final ToggleButton rStereoButton;

  @NonNull
  public final ToggleButton rearLinkageButton;

  @NonNull
  public final ToggleButton rlButton;

  @NonNull
  public final ToggleButton rrButton;

  @NonNull
  public final ToggleButton subwooferLinkageButton;

  @NonNull
  public final ToggleButton swStereoButton;

  @NonNull
  public final ToggleButton swlButton;

  @NonNull
  public final ToggleButton swrButton;

  @NonNull
  public final SlopeView view;

  @Bindable
  protected DataCenter mCenter;

  protected FragmentCrossOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlopeButton button, NumberButton button2, NumberButton button3, SlopeButton button4,
      ToggleButton cStereoButton, ToggleButton centerLinkageButton, ToggleButton clButton,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout4,
      ToggleButton crButton, ToggleButton fStereoButton, ToggleButton flButton,
      ToggleButton frButton, ToggleButton frontLinkageButton, ToggleButton rStereoButton,
      ToggleButton rearLinkageButton, ToggleButton rlButton, ToggleButton rrButton,
      ToggleButton subwooferLinkageButton, ToggleButton swStereoButton, ToggleButton swlButton,
      ToggleButton swrButton, SlopeView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.cStereoButton = cStereoButton;
    this.centerLinkageButton = centerLinkageButton;
    this.clButton = clButton;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout4 = constraintLayout4;
    this.crButton = crButton;
    this.fStereoButton = fStereoButton;
    this.flButton = flButton;
    this.frButton = frButton;
    this.frontLinkageButton = frontLinkageButton;
    this.rStereoButton = rStereoButton;
    this.rearLinkageButton = rearLinkageButton;
    this.rlButton = rlButton;
    this.rrButton = rrButton;
    this.subwooferLinkageButton = subwooferLinkageButton;
    this.swStereoButton = swStereoButton;
    this.swlButton = swlButton;
    this.swrButton = swrButton;
    this.view = view;
  }

  /**
   * The concrete subclass supplies the body; the parameter may be null.
   */
  public abstract void setCenter(@Nullable DataCenter center);

  @Nullable
  public DataCenter getCenter() {
    return mCenter;
  }

  @NonNull
  public static FragmentCrossOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the default component set on DataBindingUtil.
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCrossOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_cross_over and lets the library choose the concrete binding class
    // registered for that layout id.
    return ViewDataBinding.<FragmentCrossOverBinding>inflateInternal(inflater, R.layout.fragment_cross_over, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCrossOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCrossOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCrossOverBinding>inflateInternal(inflater, R.layout.fragment_cross_over, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_cross_over, instead of inflating a new
   * one, using the default component.
   */
  public static FragmentCrossOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCrossOverBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCrossOverBinding)bind(component, view, R.layout.fragment_cross_over);
  }
}
