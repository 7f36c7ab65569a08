/*
 * Holds a typed reference to the TitleLayout of the widget-description layout, with static methods
 * that inflate or bind R.layout.activity_widget_add_desc. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The returned object
 * is the library's concrete subclass for that layout, which supplies the title view to the
 * constructor.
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

public abstract class ActivityWidgetAddDescBinding extends ViewDataBinding {
    @NonNull
    public final com.zaldenex.kantian.view.titlebar.TitleLayout titleLayout;

    /**
     * Called only from a subclass. titleLayout is final, so the reference set here lasts for the
     * life of the binding.
     */
    protected ActivityWidgetAddDescBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zaldenex.kantian.view.titlebar.TitleLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityWidgetAddDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWidgetAddDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWidgetAddDescBinding>inflateInternal(inflater, R.layout.activity_widget_add_desc, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWidgetAddDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWidgetAddDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the caller is left to attach the returned
        // root view.
        return ViewDataBinding.<ActivityWidgetAddDescBinding>inflateInternal(inflater, R.layout.activity_widget_add_desc, null, false, component);
    }
    public static ActivityWidgetAddDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWidgetAddDescBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWidgetAddDescBinding)bind(component, view, R.layout.activity_widget_add_desc);
    }
}
