/*
 * Declares the typed binding for the activity_cross_over layout. It holds nineteen view handles:
 * twelve channel and linkage ToggleButtons, high and low point and slope buttons, a SlopeView and
 * two TextViews, plus a DataCenter variable. A subclass hands every view to the protected
 * constructor and implements setCenter. The static inflate and bind overloads all pass
 * R.layout.activity_cross_over to ViewDataBinding's helpers, and the non-deprecated ones first
 * supply DataBindingUtil's default component.
 */
package ren.yinbao.tuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnotec.NumberButton;
import com.evnotec.SlopeButton;
import com.evnotec.SlopeView;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.R;

public abstract class ActivityCrossOverBinding extends ViewDataBinding {
  /**
   * The view fields are final and annotated non-null. They are fixed once in the constructor, so
   * code holding this binding reads the same view objects for its whole life.
   */
  @NonNull
  public final ToggleButton centerLinkageButton;

  @NonNull
  public final ToggleButton clButton;

  @NonNull
  public final ToggleButton crButton;

  @NonNull
  public final ToggleButton flButton;

  @NonNull
  public final ToggleButton frButton;

  @NonNull
  public final ToggleButton frontLinkageButton;

  /**
   * The high and low sides each pair a NumberButton with a SlopeButton of the same types, so only
   * the parameter order keeps the two sides apart.
   */
  @NonNull
  public final NumberButton highPointButton;

  @NonNull
  public final SlopeButton highSlopeButton;

  @NonNull
  public final NumberButton lowPointButton;

  @NonNull
  public final SlopeButton lowSlopeButton;

  @NonNull
  public final ToggleButton rearLinkageButton;

  @NonNull
  public final ToggleButton rlButton;

  @NonNull
  public final ToggleButton rrButton;

  @NonNull
  public final SlopeView slopeView;

  @NonNull
  public final ToggleButton subwooferLinkageButton;

  @NonNull
  public final ToggleButton swlButton;

  @NonNull
  public final ToggleButton swrButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Null until the subclass's setCenter runs; getCenter returns this field as it is.
   */
  @Bindable
  protected DataCenter mCenter;

  /**
   * Parameters come in alphabetical name order, not layout order, and twelve of them are
   * ToggleButtons. Passing them in the wrong order still compiles but binds the wrong button to a
   * field.
   */
  protected ActivityCrossOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton centerLinkageButton, ToggleButton clButton, ToggleButton crButton,
      ToggleButton flButton, ToggleButton frButton, ToggleButton frontLinkageButton,
      NumberButton highPointButton, SlopeButton highSlopeButton, NumberButton lowPointButton,
      SlopeButton lowSlopeButton, ToggleButton rearLinkageButton, ToggleButton rlButton,
      ToggleButton rrButton, SlopeView slopeView, ToggleButton subwooferLinkageButton,
      ToggleButton swlButton, ToggleButton swrButton, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLinkageButton = centerLinkageButton;
    this.clButton = clButton;
    this.crButton = crButton;
    this.flButton = flButton;
    this.frButton = frButton;
    this.frontLinkageButton = frontLinkageButton;
    this.highPointButton = highPointButton;
    this.highSlopeButton = highSlopeButton;
    this.lowPointButton = lowPointButton;
    this.lowSlopeButton = lowSlopeButton;
    this.rearLinkageButton = rearLinkageButton;
    this.rlButton = rlButton;
    this.rrButton = rrButton;
    this.slopeView = slopeView;
    this.subwooferLinkageButton = subwooferLinkageButton;
    this.swlButton = swlButton;
    this.swrButton = swrButton;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Left to each subclass, which decides whether setting the Center also subscribes to its changes
   * and schedules a rebind.
   */
  public abstract void setCenter(@Nullable DataCenter center);

  @Nullable
  public DataCenter getCenter() {
    return mCenter;
  }

  @NonNull
  public static ActivityCrossOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads differ from the deprecated ones only in taking the component
    // from DataBindingUtil instead of from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityCrossOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with this layout id, which builds the hierarchy
    // and the matching binding together.
    return ViewDataBinding.<ActivityCrossOverBinding>inflateInternal(inflater, R.layout.activity_cross_over, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrossOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityCrossOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false gives a detached hierarchy whose root
    // layout parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityCrossOverBinding>inflateInternal(inflater, R.layout.activity_cross_over, null, false, component);
  }

  @NonNull
  public static ActivityCrossOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCrossOverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type; bind(View) reaches
    // this line with the default component.
    return (ActivityCrossOverBinding)bind(component, view, R.layout.activity_cross_over);
  }
}
