/*
 * Holds typed references to the AQI switch, the title bar and the city text of the widget-config
 * layout. It offers static methods that inflate or bind R.layout.activity_widget_config_bak. The
 * overloads that omit a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout
 * id. The library then builds the concrete subclass, which hands the three views to the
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

public abstract class ActivityWidgetConfigBakBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchAqi;
    @NonNull
    public final com.zaldenex.kantian.view.titlebar.TitleLayout titleLayout;
    @NonNull
    public final android.widget.TextView tvCity;

    /**
     * The subclass passes the views in the order switchAqi, titleLayout, tvCity. Swapping two
     * arguments of the same type would compile but point a field at the wrong view.
     */
    protected ActivityWidgetConfigBakBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.SwitchCompat switchAqi
        , com.zaldenex.kantian.view.titlebar.TitleLayout titleLayout
        , android.widget.TextView tvCity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchAqi = switchAqi;
        this.titleLayout = titleLayout;
        this.tvCity = tvCity;
    }

    @NonNull
    public static ActivityWidgetConfigBakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. When attachToRoot is true, the view is added to
        // root, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWidgetConfigBakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWidgetConfigBakBinding>inflateInternal(inflater, R.layout.activity_widget_config_bak, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWidgetConfigBakBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWidgetConfigBakBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached.
        return ViewDataBinding.<ActivityWidgetConfigBakBinding>inflateInternal(inflater, R.layout.activity_widget_config_bak, null, false, component);
    }
    /**
     * The view must come from R.layout.activity_widget_config_bak, because the lookup uses that
     * layout id.
     */
    public static ActivityWidgetConfigBakBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWidgetConfigBakBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWidgetConfigBakBinding)bind(component, view, R.layout.activity_widget_config_bak);
    }
}
