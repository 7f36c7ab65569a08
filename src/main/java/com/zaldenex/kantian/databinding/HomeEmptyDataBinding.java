/*
 * Exposes typed handles for the home empty data layout: an inner LinearLayout and a TextView. It
 * also provides static factories that inflate that layout or wrap an existing view as this
 * binding. The inflate overloads without a component delegate to the overloads that take one,
 * passing DataBindingUtil's default component, and those call inflateInternal with the layout
 * resource.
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

/**
 * The concrete subclass supplies the two views, and callers reach them through the public fields.
 */
public abstract class HomeEmptyDataBinding extends ViewDataBinding {
    /**
     * This is a child container, separate from the layout's root view.
     */
    @NonNull
    public final android.widget.LinearLayout llEmpty;
    @NonNull
    public final android.widget.TextView tvOther;

    /**
     * _localFieldCount counts the observable fields the subclass watches; the implementation
     * passes 0.
     */
    protected HomeEmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llEmpty
        , android.widget.TextView tvOther
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.tvOther = tvOther;
    }

    /**
     * With attachToRoot false, the parent only provides layout parameters.
     */
    @NonNull
    public static HomeEmptyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeEmptyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeEmptyDataBinding>inflateInternal(inflater, R.layout.home_empty_data, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller places the root view.
     */
    @NonNull
    public static HomeEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeEmptyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeEmptyDataBinding>inflateInternal(inflater, R.layout.home_empty_data, null, false, component);
    }
    /**
     * The returned binding is cast to this type, so the view must belong to this layout.
     */
    public static HomeEmptyDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeEmptyDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeEmptyDataBinding)bind(component, view, R.layout.home_empty_data);
    }
}
