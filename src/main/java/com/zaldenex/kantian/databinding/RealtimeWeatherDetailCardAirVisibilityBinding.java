/*
 * Binding type for the realtime_weather_detail_card_air_visibility layout, exposing five views as
 * public final fields. These are a value text, a message image and text, a picture image and an
 * exception text. A concrete subclass looks them up and passes them to the protected constructor,
 * which stores each one. The static inflate and bind overloads fill in DataBindingUtil's default
 * component when none is given and let ViewDataBinding create the binding for the layout id.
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

public abstract class RealtimeWeatherDetailCardAirVisibilityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cardAirVisibilityValueTv;
    @NonNull
    public final android.widget.ImageView cardVisibilityMessageIv;
    @NonNull
    public final android.widget.TextView cardVisibilityMessageTv;
    @NonNull
    public final android.widget.ImageView cardVisibilityPicIv;
    @NonNull
    public final android.widget.TextView visibilityQualityExceptionTv;

    /**
     * TextView and ImageView parameters alternate and repeat, so passing two views of one type in
     * swapped order compiles and fills the wrong fields.
     */
    protected RealtimeWeatherDetailCardAirVisibilityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cardAirVisibilityValueTv
        , android.widget.ImageView cardVisibilityMessageIv
        , android.widget.TextView cardVisibilityMessageTv
        , android.widget.ImageView cardVisibilityPicIv
        , android.widget.TextView visibilityQualityExceptionTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAirVisibilityValueTv = cardAirVisibilityValueTv;
        this.cardVisibilityMessageIv = cardVisibilityMessageIv;
        this.cardVisibilityMessageTv = cardVisibilityMessageTv;
        this.cardVisibilityPicIv = cardVisibilityPicIv;
        this.visibilityQualityExceptionTv = visibilityQualityExceptionTv;
    }

    @NonNull
    public static RealtimeWeatherDetailCardAirVisibilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form of the four-argument inflate below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealtimeWeatherDetailCardAirVisibilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the inflated view joins root; the binding is returned in both
        // cases.
        return ViewDataBinding.<RealtimeWeatherDetailCardAirVisibilityBinding>inflateInternal(inflater, R.layout.realtime_weather_detail_card_air_visibility, root, attachToRoot, component);
    }
    @NonNull
    public static RealtimeWeatherDetailCardAirVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached; the caller decides where the root view goes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealtimeWeatherDetailCardAirVisibilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RealtimeWeatherDetailCardAirVisibilityBinding>inflateInternal(inflater, R.layout.realtime_weather_detail_card_air_visibility, null, false, component);
    }
    public static RealtimeWeatherDetailCardAirVisibilityBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RealtimeWeatherDetailCardAirVisibilityBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts what ViewDataBinding.bind returns for this layout id to this type.
        return (RealtimeWeatherDetailCardAirVisibilityBinding)bind(component, view, R.layout.realtime_weather_detail_card_air_visibility);
    }
}
