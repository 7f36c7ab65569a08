/*
 * Gives typed access to the activity_exception layout's two LinearLayouts and its TitleLayout, and
 * it has static entry points that inflate that layout or bind an existing tree. Each entry point
 * ends in a library call keyed by R.layout.activity_exception. The concrete subclass supplies the
 * views through the protected constructor.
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

public abstract class ActivityExceptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llLocation;
    @NonNull
    public final android.widget.LinearLayout llNetwork;
    @NonNull
    public final com.zaldenex.kantian.view.titlebar.TitleLayout titleLayout;

    /**
     * llLocation and llNetwork share a type, so swapping them would compile and would silently
     * exchange the two fields.
     */
    protected ActivityExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llLocation
        , android.widget.LinearLayout llNetwork
        , com.zaldenex.kantian.view.titlebar.TitleLayout titleLayout
    ) {
        // The subclass chooses the local field count; it is passed through as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.llLocation = llLocation;
        this.llNetwork = llNetwork;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityExceptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExceptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the tree to root, and false only takes
        // layout parameters from it.
        return ViewDataBinding.<ActivityExceptionBinding>inflateInternal(inflater, R.layout.activity_exception, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExceptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root that the caller attaches itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExceptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false matches the three-argument overload called with null and
        // false.
        return ViewDataBinding.<ActivityExceptionBinding>inflateInternal(inflater, R.layout.activity_exception, null, false, component);
    }
    public static ActivityExceptionBinding bind(@NonNull View view) {
        // Wraps a view that already holds the activity_exception tree, so nothing is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExceptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is usable only when the view comes from activity_exception, since the library
        // lookup is keyed by that id.
        return (ActivityExceptionBinding)bind(component, view, R.layout.activity_exception);
    }
}
