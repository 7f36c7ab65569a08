/*
 * Declares the two views of the tab_disaster layout, a RecyclerView and a TextView, and static
 * helpers that inflate that layout or bind an existing view to it. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The overloads that take a component are deprecated
 * and do the actual work through inflateInternal or the superclass bind.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;

public abstract class TabDisasterBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvDot;

    @NonNull
    public final TextView tvDay;

    /**
     * TabDisasterBindingImpl passes a local field count of 0. The layout root has no field here;
     * that subclass keeps it privately.
     */
    protected TabDisasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvDot, TextView tvDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDot = rvDot;
        this.tvDay = tvDay;
    }

    @NonNull
    public static TabDisasterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabDisasterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TabDisasterBinding>inflateInternal(inflater, R.layout.tab_disaster, root, attachToRoot, component);
    }

    @NonNull
    public static TabDisasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabDisasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attach create the view standalone, so the caller must add it to a
        // parent.
        return ViewDataBinding.<TabDisasterBinding>inflateInternal(inflater, R.layout.tab_disaster, null, false, component);
    }

    public static TabDisasterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabDisasterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tab_disaster layout for the lookup to yield this type.
        return (TabDisasterBinding)bind(component, view, R.layout.tab_disaster);
    }
}
