/*
 * Declares the page-two binding type, which holds six EqualizerSeekBar views and a bindable
 * DataCenter and leaves setCenter to a concrete subclass. The static inflate and bind methods
 * build an instance from R.layout.fragment_equalizer_page2, either by inflating it or by attaching
 * to an existing view. Their short overloads fall back to the default binding component.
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

public abstract class FragmentEqualizerPage2Binding extends ViewDataBinding {
    // views
    public final EqualizerSeekBar EqualizerSeekBar10;
    public final EqualizerSeekBar EqualizerSeekBar11;
    public final EqualizerSeekBar EqualizerSeekBar12;
    public final EqualizerSeekBar EqualizerSeekBar7;
    public final EqualizerSeekBar EqualizerSeekBar8;
    public final EqualizerSeekBar EqualizerSeekBar9;
    // variables
    @Bindable
    protected DataCenter mCenter;

    /**
     * The bars arrive in name order 10, 11, 12, 7, 8, 9 rather than numeric order, so a subclass
     * must pass its mapped views in this same sequence.
     */
    protected FragmentEqualizerPage2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , EqualizerSeekBar EqualizerSeekBar10
        , EqualizerSeekBar EqualizerSeekBar11
        , EqualizerSeekBar EqualizerSeekBar12
        , EqualizerSeekBar EqualizerSeekBar7
        , EqualizerSeekBar EqualizerSeekBar8
        , EqualizerSeekBar EqualizerSeekBar9
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.EqualizerSeekBar10 = EqualizerSeekBar10;
        this.EqualizerSeekBar11 = EqualizerSeekBar11;
        this.EqualizerSeekBar12 = EqualizerSeekBar12;
        this.EqualizerSeekBar7 = EqualizerSeekBar7;
        this.EqualizerSeekBar8 = EqualizerSeekBar8;
        this.EqualizerSeekBar9 = EqualizerSeekBar9;
    }
    /**
     * getCenter returns mCenter directly, so an implementation that doesn't store its argument
     * there leaves getCenter returning the old value.
     */
    public abstract void setCenter(@Nullable DataCenter Center);
    @Nullable
    public DataCenter getCenter() {
        return mCenter;
    }

    @NonNull
    public static FragmentEqualizerPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads delegate with DataBindingUtil.getDefaultComponent() as the
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEqualizerPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEqualizerPage2Binding>inflateInternal(inflater, R.layout.fragment_equalizer_page2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEqualizerPage2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEqualizerPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent supplies layout parameters
        // for the root.
        return ViewDataBinding.<FragmentEqualizerPage2Binding>inflateInternal(inflater, R.layout.fragment_equalizer_page2, null, false, component);
    }
    @NonNull
    public static FragmentEqualizerPage2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEqualizerPage2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must come from fragment_equalizer_page2 for the cast to this type to
        // hold.
        return (FragmentEqualizerPage2Binding)bind(component, view, R.layout.fragment_equalizer_page2);
    }
}
