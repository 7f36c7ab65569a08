/*
 * Abstract binding type for the dialog_yearbook_country layout, holding its dialogClose ImageView
 * and the factories that create the binding. Overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with this layout's id.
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

public abstract class DialogYearbookCountryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView dialogClose;

    protected DialogYearbookCountryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView dialogClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogClose = dialogClose;
    }

    @NonNull
    public static DialogYearbookCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component and delegates; inflateInternal's type argument gives the result
        // this class's type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogYearbookCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogYearbookCountryBinding>inflateInternal(inflater, R.layout.dialog_yearbook_country, root, attachToRoot, component);
    }
    @NonNull
    public static DialogYearbookCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogYearbookCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a free-standing view tree.
        return ViewDataBinding.<DialogYearbookCountryBinding>inflateInternal(inflater, R.layout.dialog_yearbook_country, null, false, component);
    }
    public static DialogYearbookCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogYearbookCountryBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view under the dialog_yearbook_country layout id and casts
        // it to this type.
        return (DialogYearbookCountryBinding)bind(component, view, R.layout.dialog_yearbook_country);
    }
}
