/*
 * Declares the binding type for the fragment_equalizer_page4 layout, with six equalizer seek bar
 * fields, a bindable DataCenter in mCenter, and static factories that inflate or bind that layout.
 * setCenter is abstract, so how the center's values reach the bars is left to the subclass.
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

import com.evnotec.EqualizerSeekBar;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.R;

public abstract class FragmentEqualizerPage4Binding extends ViewDataBinding {

    public final EqualizerSeekBar EqualizerSeekBar19;

    public final EqualizerSeekBar EqualizerSeekBar20;

    public final EqualizerSeekBar EqualizerSeekBar21;

    public final EqualizerSeekBar EqualizerSeekBar22;

    public final EqualizerSeekBar EqualizerSeekBar23;

    public final EqualizerSeekBar EqualizerSeekBar24;

    @Bindable
    protected DataCenter mCenter;

    /**
     * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The six bars
     * arrive already taken from the inflated layout.
     */
    protected FragmentEqualizerPage4Binding(Object _bindingComponent, View _root, int _localFieldCount,
        EqualizerSeekBar EqualizerSeekBar19, EqualizerSeekBar EqualizerSeekBar20,
        EqualizerSeekBar EqualizerSeekBar21, EqualizerSeekBar EqualizerSeekBar22,
        EqualizerSeekBar EqualizerSeekBar23, EqualizerSeekBar EqualizerSeekBar24) {
        super(_bindingComponent, _root, _localFieldCount);
        this.EqualizerSeekBar19 = EqualizerSeekBar19;
        this.EqualizerSeekBar20 = EqualizerSeekBar20;
        this.EqualizerSeekBar21 = EqualizerSeekBar21;
        this.EqualizerSeekBar22 = EqualizerSeekBar22;
        this.EqualizerSeekBar23 = EqualizerSeekBar23;
        this.EqualizerSeekBar24 = EqualizerSeekBar24;
    }

    /**
     * Only reading is implemented here. getCenter returns whatever the subclass last stored in
     * mCenter, or null before any set.
     */
    public abstract void setCenter(@Nullable DataCenter Center);

    @Nullable
    public DataCenter getCenter() {
        return mCenter;
    }

    @NonNull
    public static FragmentEqualizerPage4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEqualizerPage4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the page 4 layout into root, attaching it only when attachToRoot is true, and
        // returns its binding as this type.
        return ViewDataBinding.<FragmentEqualizerPage4Binding>inflateInternal(inflater, R.layout.fragment_equalizer_page4, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEqualizerPage4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEqualizerPage4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view is not attached and its layout params are not resolved
        // against a container.
        return ViewDataBinding.<FragmentEqualizerPage4Binding>inflateInternal(inflater, R.layout.fragment_equalizer_page4, null, false, component);
    }
    @NonNull
    public static FragmentEqualizerPage4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEqualizerPage4Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_equalizer_page4.
        return (FragmentEqualizerPage4Binding)bind(component, view, R.layout.fragment_equalizer_page4);
    }
}
