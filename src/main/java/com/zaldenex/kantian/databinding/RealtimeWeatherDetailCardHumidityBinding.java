/*
 * Holds the seven views of the humidity card and offers static factories that inflate or bind that
 * card's layout resource. The protected constructor receives the views in the order the concrete
 * subclass casts them from its bindings array, and stores each one in a public final field. The
 * short inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the humidity layout id.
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

/**
 * Each field is fixed at construction, so a binding always refers to the views of the one card it
 * was created for.
 */
public abstract class RealtimeWeatherDetailCardHumidityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView airHumidityExceptionTv;
    @NonNull
    public final android.widget.ImageView cardHumidityMessageIv;
    @NonNull
    public final android.widget.TextView cardHumidityMessageTv;
    /**
     * The type here is the project's AutoDimensionImageView, so the subclass has to cast that slot
     * to the same type.
     */
    @NonNull
    public final com.zaldenex.kantian.view.AutoDimensionImageView cardHumidityPicIv;
    @NonNull
    public final android.widget.TextView cardHumidityValueTv;
    @NonNull
    public final android.widget.TextView uvLevelTv;
    /**
     * This field is a RelativeLayout container rather than a text or image view.
     */
    @NonNull
    public final android.widget.RelativeLayout uvTopParentLl;

    /**
     * The arguments arrive already cast. Their order has to match this parameter list, because the
     * three adjacent TextView parameters could be swapped without a compile error.
     */
    protected RealtimeWeatherDetailCardHumidityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView airHumidityExceptionTv
        , android.widget.ImageView cardHumidityMessageIv
        , android.widget.TextView cardHumidityMessageTv
        , com.zaldenex.kantian.view.AutoDimensionImageView cardHumidityPicIv
        , android.widget.TextView cardHumidityValueTv
        , android.widget.TextView uvLevelTv
        , android.widget.RelativeLayout uvTopParentLl
    ) {
        // _localFieldCount sizes the superclass's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.airHumidityExceptionTv = airHumidityExceptionTv;
        this.cardHumidityMessageIv = cardHumidityMessageIv;
        this.cardHumidityMessageTv = cardHumidityMessageTv;
        this.cardHumidityPicIv = cardHumidityPicIv;
        this.cardHumidityValueTv = cardHumidityValueTv;
        this.uvLevelTv = uvLevelTv;
        this.uvTopParentLl = uvTopParentLl;
    }

    @NonNull
    public static RealtimeWeatherDetailCardHumidityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component through. attachToRoot decides whether the card is added to
        // root or only takes root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealtimeWeatherDetailCardHumidityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RealtimeWeatherDetailCardHumidityBinding>inflateInternal(inflater, R.layout.realtime_weather_detail_card_humidity, root, attachToRoot, component);
    }
    @NonNull
    public static RealtimeWeatherDetailCardHumidityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealtimeWeatherDetailCardHumidityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attachToRoot is false, so the card is returned detached and without
        // parent layout parameters.
        return ViewDataBinding.<RealtimeWeatherDetailCardHumidityBinding>inflateInternal(inflater, R.layout.realtime_weather_detail_card_humidity, null, false, component);
    }
    public static RealtimeWeatherDetailCardHumidityBinding bind(@NonNull View view) {
        // The view is expected to be the root of the humidity card layout, because the lookup is
        // made against that layout resource.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RealtimeWeatherDetailCardHumidityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id passed in deciding which binding class comes back.
        return (RealtimeWeatherDetailCardHumidityBinding)bind(component, view, R.layout.realtime_weather_detail_card_humidity);
    }
}
