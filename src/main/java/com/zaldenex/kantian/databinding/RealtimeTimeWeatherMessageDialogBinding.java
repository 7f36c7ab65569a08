/*
 * Binding type for the realtime_time_weather_message_dialog layout, exposing its title text,
 * content text and close image as public final fields. The concrete subclass looks these views up
 * and passes them into the protected constructor. The static inflate and bind overloads fill in
 * the default component when none is given and let ViewDataBinding create that subclass for the
 * layout id.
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

public abstract class RealtimeTimeWeatherMessageDialogBinding extends ViewDataBinding {
    /**
     * Set directly from code, because the layout declares no variables to fill it.
     */
    @NonNull
    public final android.widget.TextView contentTv;
    @NonNull
    public final android.widget.ImageView dialogClose;
    @NonNull
    public final android.widget.TextView titleTv;

    /**
     * Views arrive in the order content, close, title and are stored without checks, so the
     * subclass must pass them in that order.
     */
    protected RealtimeTimeWeatherMessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView contentTv
        , android.widget.ImageView dialogClose
        , android.widget.TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
        this.dialogClose = dialogClose;
        this.titleTv = titleTv;
    }

    @NonNull
    public static RealtimeTimeWeatherMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealtimeTimeWeatherMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RealtimeTimeWeatherMessageDialogBinding>inflateInternal(inflater, R.layout.realtime_time_weather_message_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static RealtimeTimeWeatherMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealtimeTimeWeatherMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root has no layout params from a container.
        return ViewDataBinding.<RealtimeTimeWeatherMessageDialogBinding>inflateInternal(inflater, R.layout.realtime_time_weather_message_dialog, null, false, component);
    }
    public static RealtimeTimeWeatherMessageDialogBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RealtimeTimeWeatherMessageDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (RealtimeTimeWeatherMessageDialogBinding)bind(component, view, R.layout.realtime_time_weather_message_dialog);
    }
}
