/*
 * Declares the binding for layout fragment_equalizer_page1: six EqualizerSeekBar view fields, a
 * bindable DataCenter held in mCenter, and static factories that inflate or bind that layout. Each
 * factory ends in inflateInternal or bind with that layout id and casts the result to this type.
 * The concrete subclass behind that result implements setCenter.
 */
package ren.yinbao.tuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.R;

public abstract class FragmentEqualizerPage1Binding extends androidx.databinding.ViewDataBinding {

    // variables
    @Nullable
    @Bindable
    protected DataCenter mCenter;

    @NonNull
    public final com.evnotec.EqualizerSeekBar EqualizerSeekBar1;
    @NonNull
    public final com.evnotec.EqualizerSeekBar EqualizerSeekBar2;
    @NonNull
    public final com.evnotec.EqualizerSeekBar EqualizerSeekBar3;
    @NonNull
    public final com.evnotec.EqualizerSeekBar EqualizerSeekBar4;
    @NonNull
    public final com.evnotec.EqualizerSeekBar EqualizerSeekBar5;
    @NonNull
    public final com.evnotec.EqualizerSeekBar EqualizerSeekBar6;

    /**
     * Subclasses pass in the seek bars they found in the layout, and _localFieldCount goes to
     * ViewDataBinding as the number of observed slots.
     */
    protected FragmentEqualizerPage1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evnotec.EqualizerSeekBar EqualizerSeekBar1, com.evnotec.EqualizerSeekBar EqualizerSeekBar2
        , com.evnotec.EqualizerSeekBar EqualizerSeekBar3, com.evnotec.EqualizerSeekBar EqualizerSeekBar4
        , com.evnotec.EqualizerSeekBar EqualizerSeekBar5, com.evnotec.EqualizerSeekBar EqualizerSeekBar6
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.EqualizerSeekBar1 = EqualizerSeekBar1;
        this.EqualizerSeekBar2 = EqualizerSeekBar2;
        this.EqualizerSeekBar3 = EqualizerSeekBar3;
        this.EqualizerSeekBar4 = EqualizerSeekBar4;
        this.EqualizerSeekBar5 = EqualizerSeekBar5;
        this.EqualizerSeekBar6 = EqualizerSeekBar6;
    }

    public abstract void setCenter(@Nullable DataCenter Center);
    @Nullable
    public DataCenter getCenter() {
        return mCenter;
    }

    @NonNull
    public static FragmentEqualizerPage1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentEqualizerPage1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds as long as fragment_equalizer_page1 maps to this binding class.
        return (FragmentEqualizerPage1Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_equalizer_page1, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEqualizerPage1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentEqualizerPage1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the view is returned detached and its root element's
        // layout params are not resolved against any parent.
        return (FragmentEqualizerPage1Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_equalizer_page1, null, false, component);
    }
    @NonNull
    public static FragmentEqualizerPage1Binding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    @NonNull
    public static FragmentEqualizerPage1Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Treats the given view as the root of fragment_equalizer_page1; the cast assumes the view
        // was inflated from that layout.
        return (FragmentEqualizerPage1Binding)bind(component, view, R.layout.fragment_equalizer_page1);
    }

}
