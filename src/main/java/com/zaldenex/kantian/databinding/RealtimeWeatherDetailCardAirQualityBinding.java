/*
 * Binding type for the realtime_weather_detail_card_air_quality layout, exposing seven of its
 * views as public final fields. These are an exception text, a message image and text, a parent
 * ConstraintLayout, level and value texts and a picture image. A subclass finds these views and
 * passes them to the protected constructor, which stores each one. The static inflate and bind
 * overloads supply the default component when none is given and let ViewDataBinding build that
 * subclass for the layout id.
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

public abstract class RealtimeWeatherDetailCardAirQualityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView airQualityExceptionTv;
    @NonNull
    public final android.widget.ImageView airQualityMessageIv;
    /**
     * A container inside the card, distinct from the root view that getRoot returns.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout airQualityParentCl;
    @NonNull
    public final android.widget.TextView cardAirQualityLevelTv;
    @NonNull
    public final android.widget.TextView cardAirQualityMessageTv;
    @NonNull
    public final android.widget.ImageView cardAirQualityPicIv;
    @NonNull
    public final android.widget.TextView cardAirQualityValueTv;

    /**
     * Several parameters share a type, so swapped TextView arguments would compile and silently
     * land in the wrong fields.
     */
    protected RealtimeWeatherDetailCardAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView airQualityExceptionTv
        , android.widget.ImageView airQualityMessageIv
        , androidx.constraintlayout.widget.ConstraintLayout airQualityParentCl
        , android.widget.TextView cardAirQualityLevelTv
        , android.widget.TextView cardAirQualityMessageTv
        , android.widget.ImageView cardAirQualityPicIv
        , android.widget.TextView cardAirQualityValueTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airQualityExceptionTv = airQualityExceptionTv;
        this.airQualityMessageIv = airQualityMessageIv;
        this.airQualityParentCl = airQualityParentCl;
        this.cardAirQualityLevelTv = cardAirQualityLevelTv;
        this.cardAirQualityMessageTv = cardAirQualityMessageTv;
        this.cardAirQualityPicIv = cardAirQualityPicIv;
        this.cardAirQualityValueTv = cardAirQualityValueTv;
    }

    @NonNull
    public static RealtimeWeatherDetailCardAirQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component overload of the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealtimeWeatherDetailCardAirQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; either way the binding, not the
        // parent, is returned.
        return ViewDataBinding.<RealtimeWeatherDetailCardAirQualityBinding>inflateInternal(inflater, R.layout.realtime_weather_detail_card_air_quality, root, attachToRoot, component);
    }
    @NonNull
    public static RealtimeWeatherDetailCardAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving placement to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealtimeWeatherDetailCardAirQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RealtimeWeatherDetailCardAirQualityBinding>inflateInternal(inflater, R.layout.realtime_weather_detail_card_air_quality, null, false, component);
    }
    public static RealtimeWeatherDetailCardAirQualityBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as one from a plain LayoutInflater.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RealtimeWeatherDetailCardAirQualityBinding bind(@NonNull View view, @Nullable Object component) {
        return (RealtimeWeatherDetailCardAirQualityBinding)bind(component, view, R.layout.realtime_weather_detail_card_air_quality);
    }
}
