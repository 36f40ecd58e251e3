/*
 * Declares the binding base for the sixth equalizer page: it stores the DataCenter variable and
 * six final EqualizerSeekBar fields. Its static inflate and bind methods build instances for
 * layout fragment_equalizer_page6 through ViewDataBinding and DataBindingUtil. setCenter is
 * abstract here, so a subclass must supply it.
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

import ren.yinbao.tuner.R;

public abstract class FragmentEqualizerPage6Binding extends ViewDataBinding {

  // variables
  @Bindable
  protected ren.yinbao.tuner.DataCenter mCenter;
  @NonNull
  public final com.evnotec.EqualizerSeekBar EqualizerSeekBar31;
  @NonNull
  public final com.evnotec.EqualizerSeekBar EqualizerSeekBar32;
  @NonNull
  public final com.evnotec.EqualizerSeekBar EqualizerSeekBar33;
  @NonNull
  public final com.evnotec.EqualizerSeekBar EqualizerSeekBar34;
  @NonNull
  public final com.evnotec.EqualizerSeekBar EqualizerSeekBar35;
  @NonNull
  public final com.evnotec.EqualizerSeekBar EqualizerSeekBar36;

  /**
   * Only stores the six bars. _localFieldCount goes to ViewDataBinding as the number of observed
   * fields a subclass may register.
   */
  protected FragmentEqualizerPage6Binding(Object _bindingComponent, View _root, int _localFieldCount
      , com.evnotec.EqualizerSeekBar EqualizerSeekBar31
      , com.evnotec.EqualizerSeekBar EqualizerSeekBar32
      , com.evnotec.EqualizerSeekBar EqualizerSeekBar33
      , com.evnotec.EqualizerSeekBar EqualizerSeekBar34
      , com.evnotec.EqualizerSeekBar EqualizerSeekBar35
      , com.evnotec.EqualizerSeekBar EqualizerSeekBar36
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EqualizerSeekBar31 = EqualizerSeekBar31;
    this.EqualizerSeekBar32 = EqualizerSeekBar32;
    this.EqualizerSeekBar33 = EqualizerSeekBar33;
    this.EqualizerSeekBar34 = EqualizerSeekBar34;
    this.EqualizerSeekBar35 = EqualizerSeekBar35;
    this.EqualizerSeekBar36 = EqualizerSeekBar36;
  }

  /**
   * getCenter just returns mCenter, so a setCenter implementation must assign that field for the
   * getter to see the new value.
   */
  public abstract void setCenter(@Nullable ren.yinbao.tuner.DataCenter Center);

  @Nullable
  public ren.yinbao.tuner.DataCenter getCenter() {
    return mCenter;
  }

  @NonNull
  public static FragmentEqualizerPage6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEqualizerPage6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_equalizer_page6 and returns its binding; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<FragmentEqualizerPage6Binding>inflateInternal(inflater, R.layout.fragment_equalizer_page6, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEqualizerPage6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEqualizerPage6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the view itself.
    return ViewDataBinding.<FragmentEqualizerPage6Binding>inflateInternal(inflater, R.layout.fragment_equalizer_page6, null, false, component);
  }

  @NonNull
  public static FragmentEqualizerPage6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEqualizerPage6Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated, and the cast relies on that view coming from
    // fragment_equalizer_page6.
    return (FragmentEqualizerPage6Binding)bind(component, view, R.layout.fragment_equalizer_page6);
  }
}
