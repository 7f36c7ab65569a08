/*
 * Entry points for the item_yearbook_exception_list layout. Each inflate or bind overload either
 * supplies the default binding component or passes on the caller's. It then asks ViewDataBinding
 * to build the binding for that layout id and casts the result to this type. The layout exposes no
 * child views as fields.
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

public abstract class ItemYearbookExceptionListBinding extends ViewDataBinding {

    /**
     * Forwards the observed-field count to ViewDataBinding unchanged.
     */
    protected ItemYearbookExceptionListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemYearbookExceptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies only layout params unless attachToRoot is true, in which case the
        // new view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemYearbookExceptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemYearbookExceptionListBinding>inflateInternal(inflater, R.layout.item_yearbook_exception_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemYearbookExceptionListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToRoot false, so the root gets no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemYearbookExceptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemYearbookExceptionListBinding>inflateInternal(inflater, R.layout.item_yearbook_exception_list, null, false, component);
    }
    public static ItemYearbookExceptionListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemYearbookExceptionListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemYearbookExceptionListBinding)bind(component, view, R.layout.item_yearbook_exception_list);
    }
}
