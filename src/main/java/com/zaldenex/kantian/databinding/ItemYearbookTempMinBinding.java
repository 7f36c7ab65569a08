/*
 * Static factories for the item_yearbook_temp_min layout. The overloads without a component fill
 * in DataBindingUtil's default one and delegate to the deprecated overloads. Those let
 * ViewDataBinding inflate or bind the layout id and return the result as this type. No child views
 * are exposed.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public abstract class ItemYearbookTempMinBinding extends ViewDataBinding {

    /**
     * Passes the observed-field count straight to ViewDataBinding.
     */
    protected ItemYearbookTempMinBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemYearbookTempMinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params and the caller must add
        // the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemYearbookTempMinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemYearbookTempMinBinding>inflateInternal(inflater, R.layout.item_yearbook_temp_min, root, attachToRoot, component);
    }
    @NonNull
    public static ItemYearbookTempMinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemYearbookTempMinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflated root keeps no parent-derived layout params.
        return ViewDataBinding.<ItemYearbookTempMinBinding>inflateInternal(inflater, R.layout.item_yearbook_temp_min, null, false, component);
    }
    public static ItemYearbookTempMinBinding bind(@NonNull View view) {
        // Attaches a binding to a view inflated from this layout elsewhere, for example by a plain
        // LayoutInflater.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemYearbookTempMinBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemYearbookTempMinBinding)bind(component, view, R.layout.item_yearbook_temp_min);
    }
}
