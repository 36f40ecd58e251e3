/*
 * Declares the typed binding for activity_main. It holds seven TabButtons, two OptionTabButtons
 * for effect and source, a FrameLayout container, an inner ConstraintLayout and the DataCenter
 * variable. A subclass fills the final fields through the protected constructor and implements
 * setCenter. Each static inflate or bind overload passes R.layout.activity_main to
 * ViewDataBinding, and the non-deprecated ones first supply DataBindingUtil's default component.
 */
package ren.yinbao.tuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnotec.OptionTabButton;
import com.evnotec.TabButton;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TabButton bassButton;

  @NonNull
  public final TabButton combinerButton;

  /**
   * constraintLayout3 and container are plain layouts that take no value from the Center; only the
   * buttons are bound to it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabButton crossOverButton;

  @NonNull
  public final TabButton delayButton;

  /**
   * effectButton and sourceButton are the two-way views here: the subclass writes the user's
   * selection on them back into the Center.
   */
  @NonNull
  public final OptionTabButton effectButton;

  @NonNull
  public final TabButton equalizerButton;

  @NonNull
  public final OptionTabButton sourceButton;

  @NonNull
  public final TabButton testButton;

  @NonNull
  public final TabButton volumeButton;

  /**
   * Null until setCenter runs in the subclass; getCenter returns this field unchanged.
   */
  @Bindable
  protected DataCenter mCenter;

  /**
   * Arguments follow alphabetical field names, and seven of them are TabButtons. A swap among
   * same-typed arguments compiles and silently binds the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabButton bassButton, TabButton combinerButton, ConstraintLayout constraintLayout3,
      FrameLayout container, TabButton crossOverButton, TabButton delayButton,
      OptionTabButton effectButton, TabButton equalizerButton, OptionTabButton sourceButton,
      TabButton testButton, TabButton volumeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bassButton = bassButton;
    this.combinerButton = combinerButton;
    this.constraintLayout3 = constraintLayout3;
    this.container = container;
    this.crossOverButton = crossOverButton;
    this.delayButton = delayButton;
    this.effectButton = effectButton;
    this.equalizerButton = equalizerButton;
    this.sourceButton = sourceButton;
    this.testButton = testButton;
    this.volumeButton = volumeButton;
  }

  public abstract void setCenter(@Nullable DataCenter center);

  @Nullable
  public DataCenter getCenter() {
    return mCenter;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the hierarchy and this binding in one step through inflateInternal with this layout's
    // id.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller is responsible for attaching the
    // returned root view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created, which the cast to this type relies on.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
