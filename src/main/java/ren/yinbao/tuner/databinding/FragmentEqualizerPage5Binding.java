/*
 * Abstract data-binding class for the fifth equalizer page layout. It holds six seek bar
 * references and a bindable DataCenter, and its static factories inflate or bind
 * R.layout.fragment_equalizer_page5 through ViewDataBinding. setCenter is abstract, so the
 * concrete class chosen by the data-binding runtime supplies the observing and rebinding logic.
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

@SuppressWarnings({
    "unchecked","deprecation"
})
public abstract class FragmentEqualizerPage5Binding extends ViewDataBinding {
    // The six bars, 25 to 30, are assigned once in the constructor, in the order the layout's view
    // array supplies them.
    @NonNull
    public final com.evnotec.EqualizerSeekBar EqualizerSeekBar25;
    @NonNull
    public final com.evnotec.EqualizerSeekBar EqualizerSeekBar26;
    @NonNull
    public final com.evnotec.EqualizerSeekBar EqualizerSeekBar27;
    @NonNull
    public final com.evnotec.EqualizerSeekBar EqualizerSeekBar28;
    @NonNull
    public final com.evnotec.EqualizerSeekBar EqualizerSeekBar29;
    @NonNull
    public final com.evnotec.EqualizerSeekBar EqualizerSeekBar30;
    // @Bindable generates a BR id for this field. It is protected so the concrete subclass can set
    // it directly in setCenter.
    @Bindable
    protected ren.yinbao.tuner.DataCenter mCenter;

    protected FragmentEqualizerPage5Binding(Object _bindingComponent, View _root,
        int _localFieldCount, com.evnotec.EqualizerSeekBar EqualizerSeekBar25,
        com.evnotec.EqualizerSeekBar EqualizerSeekBar26,
        com.evnotec.EqualizerSeekBar EqualizerSeekBar27,
        com.evnotec.EqualizerSeekBar EqualizerSeekBar28,
        com.evnotec.EqualizerSeekBar EqualizerSeekBar29,
        com.evnotec.EqualizerSeekBar EqualizerSeekBar30) {
        super(_bindingComponent, _root, _localFieldCount);
        this.EqualizerSeekBar25 = EqualizerSeekBar25;
        this.EqualizerSeekBar26 = EqualizerSeekBar26;
        this.EqualizerSeekBar27 = EqualizerSeekBar27;
        this.EqualizerSeekBar28 = EqualizerSeekBar28;
        this.EqualizerSeekBar29 = EqualizerSeekBar29;
        this.EqualizerSeekBar30 = EqualizerSeekBar30;
    }
    // Implementations are expected to store the center and schedule a rebind. getCenter only
    // returns the field.
    public abstract void setCenter(@Nullable ren.yinbao.tuner.DataCenter Center);
    @Nullable
    public ren.yinbao.tuner.DataCenter getCenter() {
        return mCenter;
    }
    @NonNull
    public static FragmentEqualizerPage5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the globally set default DataBindingComponent. The deprecated overloads take a
        // component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEqualizerPage5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it. When
        // attachToRoot is true, the view is added to root.
        return ViewDataBinding.<FragmentEqualizerPage5Binding>inflateInternal(inflater, R.layout.fragment_equalizer_page5, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEqualizerPage5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEqualizerPage5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the layout params are not resolved
        // against any container.
        return ViewDataBinding.<FragmentEqualizerPage5Binding>inflateInternal(inflater, R.layout.fragment_equalizer_page5, null, false, component);
    }
    @NonNull
    public static FragmentEqualizerPage5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEqualizerPage5Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_equalizer_page5. Another layout
        // gives a different binding type or a failure.
        return (FragmentEqualizerPage5Binding)bind(component, view, R.layout.fragment_equalizer_page5);
    }
}
