/*
 * Gives typed access to the nine views of the activity_home_24hour_setting layout: an image, two
 * plain divider views, three SwitchMaterial toggles, the title bar and two labels. It also offers
 * static entry points that either inflate that layout or wrap a view that already holds it. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. Those twins give the layout id to ViewDataBinding, which returns the binding
 * object for it. Every field is final and set once in the constructor, so callers read views from
 * the binding instead of searching by id.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

/**
 * Instances come only from the static methods below or from a subclass, since the constructor is
 * protected; ViewDataBinding holds the root, the component and the rebind machinery.
 */
public abstract class ActivityHome24hourSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img24hour;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final SwitchMaterial switchAirSetting;
    @NonNull
    public final SwitchMaterial switchWindDirctSetting;
    @NonNull
    public final SwitchMaterial switchWindPowerSetting;
    @NonNull
    public final TitleLayout titleLayout;
    @NonNull
    public final TextView tvAir;
    @NonNull
    public final TextView tvWindDirct;

    /**
     * Stores views that the caller has already located. The parameters follow the alphabetical
     * order of the field names, not the order of views in the layout, so a subclass must match
     * each view to its parameter by name. _localFieldCount goes to ViewDataBinding as the number
     * of observed fields.
     */
    protected ActivityHome24hourSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView img24hour, View line1, View line2, SwitchMaterial switchAirSetting,
            SwitchMaterial switchWindDirctSetting, SwitchMaterial switchWindPowerSetting,
            TitleLayout titleLayout, TextView tvAir, TextView tvWindDirct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img24hour = img24hour;
        this.line1 = line1;
        this.line2 = line2;
        this.switchAirSetting = switchAirSetting;
        this.switchWindDirctSetting = switchWindDirctSetting;
        this.switchWindPowerSetting = switchWindPowerSetting;
        this.titleLayout = titleLayout;
        this.tvAir = tvAir;
        this.tvWindDirct = tvWindDirct;
    }

    /**
     * root may be null; the layout is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityHome24hourSettingBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ActivityHome24hourSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout by id and resolves the result to its binding; the
        // type argument fixes the return type.
        return ViewDataBinding.<ActivityHome24hourSettingBinding>inflateInternal(inflater, R.layout.activity_home_24hour_setting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() in a view
     * tree itself.
     */
    @NonNull
    public static ActivityHome24hourSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default
     * BindingComponent if no DataBindingComponent is used.
     */
    @NonNull
    @Deprecated
    public static ActivityHome24hourSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityHome24hourSettingBinding>inflateInternal(inflater, R.layout.activity_home_24hour_setting, null, false, component);
    }

    /**
     * Wraps a view that already contains this layout rather than inflating a new copy.
     */
    public static ActivityHome24hourSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use
     * {@link #bind(View)} with default BindingComponent if no
     * DataBindingComponent is used.
     */
    @Deprecated
    public static ActivityHome24hourSettingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind resolves the view against this layout id, and the cast relies on that id
        // mapping to this binding type.
        return (ActivityHome24hourSettingBinding)bind(component, view, R.layout.activity_home_24hour_setting);
    }
}
