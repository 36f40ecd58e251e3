/*
 * Declares the binding type for the equalizer page 3 layout: six seek bars plus one bindable
 * DataCenter held in mCenter, with setCenter left to a concrete subclass. The static inflate and
 * bind methods create or attach the binding through ViewDataBinding using
 * R.layout.fragment_equalizer_page3. The overloads without a component argument pass the default
 * component from DataBindingUtil.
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

public abstract class FragmentEqualizerPage3Binding extends ViewDataBinding {

    @NonNull
    public final com.evnotec.EqualizerSeekBar EqualizerSeekBar13;

    @NonNull
    public final com.evnotec.EqualizerSeekBar EqualizerSeekBar14;

    @NonNull
    public final com.evnotec.EqualizerSeekBar EqualizerSeekBar15;

    @NonNull
    public final com.evnotec.EqualizerSeekBar EqualizerSeekBar16;

    @NonNull
    public final com.evnotec.EqualizerSeekBar EqualizerSeekBar17;

    @NonNull
    public final com.evnotec.EqualizerSeekBar EqualizerSeekBar18;

    /**
     * Set through a subclass's setCenter. getCenter returns it as is, or null if none was set.
     */
    @Bindable
    protected ren.yinbao.tuner.DataCenter mCenter;

    /**
     * The seek bars arrive already found by the subclass. _localFieldCount tells the base class
     * how many observed objects it may register.
     */
    protected FragmentEqualizerPage3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        com.evnotec.EqualizerSeekBar EqualizerSeekBar13,
        com.evnotec.EqualizerSeekBar EqualizerSeekBar14,
        com.evnotec.EqualizerSeekBar EqualizerSeekBar15,
        com.evnotec.EqualizerSeekBar EqualizerSeekBar16,
        com.evnotec.EqualizerSeekBar EqualizerSeekBar17,
        com.evnotec.EqualizerSeekBar EqualizerSeekBar18
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.EqualizerSeekBar13 = EqualizerSeekBar13;
        this.EqualizerSeekBar14 = EqualizerSeekBar14;
        this.EqualizerSeekBar15 = EqualizerSeekBar15;
        this.EqualizerSeekBar16 = EqualizerSeekBar16;
        this.EqualizerSeekBar17 = EqualizerSeekBar17;
        this.EqualizerSeekBar18 = EqualizerSeekBar18;
    }

    public abstract void setCenter(@Nullable ren.yinbao.tuner.DataCenter Center);

    @Nullable
    public ren.yinbao.tuner.DataCenter getCenter() {
        return mCenter;
    }

    @NonNull
    public static FragmentEqualizerPage3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEqualizerPage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view has no parent and is not attached
        // anywhere.
        return (FragmentEqualizerPage3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_equalizer_page3, null, false, component);
    }

    @NonNull
    public static FragmentEqualizerPage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEqualizerPage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return (FragmentEqualizerPage3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_equalizer_page3, root, attachToRoot, component);
    }

    public static FragmentEqualizerPage3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEqualizerPage3Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view for this layout and casts the result to this binding
        // type.
        return (FragmentEqualizerPage3Binding)bind(component, view, R.layout.fragment_equalizer_page3);
    }
}
