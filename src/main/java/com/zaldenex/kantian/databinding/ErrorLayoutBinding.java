/*
 * Abstract binding type for error_layout, exposing four views (two ImageViews, a LinearLayout and
 * a TextView) and static factories to inflate or bind the layout. The concrete subclass resolves
 * these views and passes them to the constructor. The constructor stores each one in a final
 * public field that callers use directly.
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

public abstract class ErrorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivInitError;
    @NonNull
    public final android.widget.ImageView ivServiceRetry;
    @NonNull
    public final android.widget.LinearLayout llService;
    @NonNull
    public final android.widget.TextView tvServiceError;

    protected ErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivInitError
        , android.widget.ImageView ivServiceRetry
        , android.widget.LinearLayout llService
        , android.widget.TextView tvServiceError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInitError = ivInitError;
        this.ivServiceRetry = ivServiceRetry;
        this.llService = llService;
        this.tvServiceError = tvServiceError;
    }

    @NonNull
    public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates error_layout through ViewDataBinding, which builds the binding registered for
        // this layout id.
        return ViewDataBinding.<ErrorLayoutBinding>inflateInternal(inflater, R.layout.error_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ErrorLayoutBinding>inflateInternal(inflater, R.layout.error_layout, null, false, component);
    }
    public static ErrorLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ErrorLayoutBinding)bind(component, view, R.layout.error_layout);
    }
}
