/*
 * Abstract binding type for the dialog_widget_add_desc layout, exposing its tvConfirm TextView and
 * static factories to create the binding. Callers either inflate a new view tree or bind an
 * existing one. The concrete subclass built through ViewDataBinding passes the looked-up TextView
 * to this constructor, which stores it in the final field.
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

public abstract class DialogWidgetAddDescBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvConfirm;

    protected DialogWidgetAddDescBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogWidgetAddDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWidgetAddDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML this factory inflates; parent and attachToRoot are passed
        // through unchanged.
        return ViewDataBinding.<DialogWidgetAddDescBinding>inflateInternal(inflater, R.layout.dialog_widget_add_desc, root, attachToRoot, component);
    }
    @NonNull
    public static DialogWidgetAddDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWidgetAddDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so LayoutInflater applies no layout
        // params from a parent to the root.
        return ViewDataBinding.<DialogWidgetAddDescBinding>inflateInternal(inflater, R.layout.dialog_widget_add_desc, null, false, component);
    }
    public static DialogWidgetAddDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogWidgetAddDescBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogWidgetAddDescBinding)bind(component, view, R.layout.dialog_widget_add_desc);
    }
}
