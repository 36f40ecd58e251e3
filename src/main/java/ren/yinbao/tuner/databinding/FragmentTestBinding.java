/*
 * Declares the typed holder for the test layout, which keeps its views as final fields and the
 * center as a @Bindable field. Every inflate and bind factory resolves R.layout.fragment_test and
 * casts the result to this type. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package ren.yinbao.tuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.R;

/**
 * Typed view holder for R.layout.fragment_test. It exposes the eleven views and one DataCenter
 * variable, and subclasses supply the binding logic.
 */
public abstract class FragmentTestBinding extends ViewDataBinding {

    // views
    public final ToggleButton buttonAll;
    public final ToggleButton centerLeftButton;
    public final ToggleButton centerRightButton;
    public final ToggleButton frontLeftButton;
    public final ToggleButton frontRightButton;
    /**
     * The guidelines only position other views, but they are held here like the buttons.
     */
    public final Guideline guideline3;
    public final Guideline guideline4;
    public final ToggleButton rearLeftButton;
    public final ToggleButton rearRightButton;
    public final ToggleButton subwooferLeftButton;
    public final ToggleButton subwooferRightButton;
    // variables
    @Bindable
    protected DataCenter mCenter;

    // methods
    public abstract void setCenter(DataCenter Center);
    /**
     * Returns whatever was last stored in mCenter; it is null until something assigns it.
     */
    public DataCenter getCenter() {
        return mCenter;
    }

    /**
     * _localFieldCount sets how many observable slots may be registered; the view arguments are
     * stored exactly as given.
     */
    protected FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToggleButton buttonAll
        , ToggleButton centerLeftButton
        , ToggleButton centerRightButton
        , ToggleButton frontLeftButton
        , ToggleButton frontRightButton
        , Guideline guideline3
        , Guideline guideline4
        , ToggleButton rearLeftButton
        , ToggleButton rearRightButton
        , ToggleButton subwooferLeftButton
        , ToggleButton subwooferRightButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAll = buttonAll;
        this.centerLeftButton = centerLeftButton;
        this.centerRightButton = centerRightButton;
        this.frontLeftButton = frontLeftButton;
        this.frontRightButton = frontRightButton;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.rearLeftButton = rearLeftButton;
        this.rearRightButton = rearRightButton;
        this.subwooferLeftButton = subwooferLeftButton;
        this.subwooferRightButton = subwooferRightButton;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root; when false, root only supplies
     * layout parameters.
     */
    public static FragmentTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the overload above but with an explicit binding component passed as Object.
     */
    @Deprecated
    public static FragmentTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, component);
    }

    /**
     * No parent: no parent layout parameters are applied, and the view is not attached anywhere.
     */
    public static FragmentTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTestBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_test instead of inflating a new one.
     */
    public static FragmentTestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTestBinding bind(View view, Object component) {
        return (FragmentTestBinding)bind(component, view, R.layout.fragment_test);
    }
}
