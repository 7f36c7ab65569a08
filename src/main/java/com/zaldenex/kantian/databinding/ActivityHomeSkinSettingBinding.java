/*
 * Gives typed access to the views of the activity_home_skin_setting layout: a title bar and a
 * RadioGroup holding three RadioButtons. It also offers static methods that inflate the layout or
 * wrap an existing view of it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands the layout id to
 * ViewDataBinding, which returns the binding object. The five fields are final and set once by the
 * protected constructor, so a subclass supplies the located views.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

/**
 * Callers get instances only from the static inflate and bind methods; ViewDataBinding provides
 * the root view and the rebind cycle.
 */
public abstract class ActivityHomeSkinSettingBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton radio0;
    @NonNull
    public final RadioButton radio1;
    @NonNull
    public final RadioButton radio2;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TitleLayout titleLayout;

    /**
     * Parameters follow the alphabetical order of the field names (radio0, radio1, radio2,
     * radioGroup, titleLayout), so the radio buttons come before their group even though the group
     * contains them.
     */
    protected ActivityHomeSkinSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton radio0, RadioButton radio1, RadioButton radio2, RadioGroup radioGroup,
            TitleLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radio0 = radio0;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radioGroup = radioGroup;
        this.titleLayout = titleLayout;
    }

    /**
     * root may be null; the inflated layout joins root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityHomeSkinSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default
     * BindingComponent if no DataBindingComponent is used.
     */
    @NonNull
    @Deprecated
    public static ActivityHomeSkinSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates by layout id and resolves the new view tree to its binding.
        return ViewDataBinding.<ActivityHomeSkinSettingBinding>inflateInternal(inflater, R.layout.activity_home_skin_setting, root, attachToRoot, component);
    }

    /**
     * No parent is used and nothing is attached, so the caller must add getRoot() to a view tree.
     */
    @NonNull
    public static ActivityHomeSkinSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default
     * BindingComponent if no DataBindingComponent is used.
     */
    @NonNull
    @Deprecated
    public static ActivityHomeSkinSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeSkinSettingBinding>inflateInternal(inflater, R.layout.activity_home_skin_setting, null, false, component);
    }

    /**
     * Use this for a view that already holds the layout instead of inflating a second copy.
     */
    public static ActivityHomeSkinSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use
     * {@link #bind(View)} with default BindingComponent if no
     * DataBindingComponent is used.
     */
    @Deprecated
    public static ActivityHomeSkinSettingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the base bind resolving this layout id to this binding type.
        return (ActivityHomeSkinSettingBinding)bind(component, view, R.layout.activity_home_skin_setting);
    }
}
