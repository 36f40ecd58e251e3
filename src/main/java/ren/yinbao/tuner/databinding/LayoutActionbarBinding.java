/*
 * Holds the typed view handles and the center variable for the action-bar layout, while setCenter
 * is left to a concrete binding class that updates the views. The inflate overloads inflate
 * R.layout.layout_actionbar and return its binding, and bind wraps a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component.
 */
package ren.yinbao.tuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.R;

public abstract class LayoutActionbarBinding extends ViewDataBinding {
    @NonNull
    public final Button configButton;

    @NonNull
    public final Button connectButton;

    @NonNull
    public final ToggleButton statusButton;

    @NonNull
    public final TextView title;

    @Bindable
    protected DataCenter mCenter;

    /**
     * The views arrive already found, and the final fields keep them for the binding's whole life.
     */
    protected LayoutActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button configButton, Button connectButton, ToggleButton statusButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.configButton = configButton;
        this.connectButton = connectButton;
        this.statusButton = statusButton;
        this.title = title;
    }

    public abstract void setCenter(@Nullable DataCenter center);

    @Nullable
    public DataCenter getCenter() {
        return mCenter;
    }

    @NonNull
    public static LayoutActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutActionbarBinding>inflateInternal(inflater, R.layout.layout_actionbar, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutActionbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutActionbarBinding>inflateInternal(inflater, R.layout.layout_actionbar, null, false, component);
    }

    /**
     * view must be the root of a layout_actionbar inflation, since the cast below assumes that
     * layout.
     */
    public static LayoutActionbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutActionbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutActionbarBinding)bind(component, view, R.layout.layout_actionbar);
    }
}
