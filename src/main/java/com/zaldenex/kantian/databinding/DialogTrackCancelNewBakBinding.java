/*
 * Abstract binding type for the dialog_track_cancel_new_bak layout, exposing no view fields, only
 * static factories that inflate that layout or bind an existing view to it. Each overload without
 * a component argument fills in DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one. That overload does the actual work through ViewDataBinding.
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

public abstract class DialogTrackCancelNewBakBinding extends ViewDataBinding {

    protected DialogTrackCancelNewBakBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogTrackCancelNewBakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component; attachToRoot decides
        // whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTrackCancelNewBakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTrackCancelNewBakBinding>inflateInternal(inflater, R.layout.dialog_track_cancel_new_bak, root, attachToRoot, component);
    }
    @NonNull
    public static DialogTrackCancelNewBakBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the two-argument form inflates with a null root and attachToRoot
        // false, so the view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTrackCancelNewBakBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogTrackCancelNewBakBinding>inflateInternal(inflater, R.layout.dialog_track_cancel_new_bak, null, false, component);
    }
    public static DialogTrackCancelNewBakBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTrackCancelNewBakBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the given view against this layout id and casts the result to this type.
        return (DialogTrackCancelNewBakBinding)bind(component, view, R.layout.dialog_track_cancel_new_bak);
    }
}
