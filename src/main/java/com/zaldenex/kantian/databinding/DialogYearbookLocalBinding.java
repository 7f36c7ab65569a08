/*
 * Abstract binding type for the dialog_yearbook_local layout, exposing its dialogClose ImageView
 * and static factories for inflating or binding it. Overloads without a component fetch
 * DataBindingUtil's default one and forward to the deprecated overloads. Those hand the layout id
 * to ViewDataBinding to build the concrete subclass.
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

public abstract class DialogYearbookLocalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView dialogClose;

    protected DialogYearbookLocalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView dialogClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogClose = dialogClose;
    }

    @NonNull
    public static DialogYearbookLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; parent and attachToRoot pass through to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogYearbookLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogYearbookLocalBinding>inflateInternal(inflater, R.layout.dialog_yearbook_local, root, attachToRoot, component);
    }
    @NonNull
    public static DialogYearbookLocalBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogYearbookLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogYearbookLocalBinding>inflateInternal(inflater, R.layout.dialog_yearbook_local, null, false, component);
    }
    public static DialogYearbookLocalBinding bind(@NonNull View view) {
        // Uses the default component to bind an already-inflated dialog_yearbook_local view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogYearbookLocalBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type, so the view should come from
        // dialog_yearbook_local.
        return (DialogYearbookLocalBinding)bind(component, view, R.layout.dialog_yearbook_local);
    }
}
