/*
 * Holds the six views of the card built from the realtime_weather_detail_card_ur layout as public
 * final fields, and offers static factories to inflate or bind that layout. The protected
 * constructor receives the views in the order the concrete subclass casts them from its ID table.
 * The short overloads supply DataBindingUtil's default component and forward to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id.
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

public abstract class RealtimeWeatherDetailCardUrBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor and never replaced, so it always refers to
     * this card's view.
     */
    @NonNull
    public final android.widget.TextView cardUvLevelNameTv;
    @NonNull
    public final android.widget.TextView cardUvLevelValueTv;
    @NonNull
    public final android.widget.ImageView cardUvMessageIv;
    @NonNull
    public final android.widget.TextView cardUvMessageTv;
    @NonNull
    public final android.widget.ImageView cardUvPicIv;
    @NonNull
    public final android.widget.TextView uvQualityExceptionTv;

    /**
     * The four TextView parameters and the two ImageView parameters can each be reordered without
     * a compile error, so the order has to match the subclass's slots.
     */
    protected RealtimeWeatherDetailCardUrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cardUvLevelNameTv
        , android.widget.TextView cardUvLevelValueTv
        , android.widget.ImageView cardUvMessageIv
        , android.widget.TextView cardUvMessageTv
        , android.widget.ImageView cardUvPicIv
        , android.widget.TextView uvQualityExceptionTv
    ) {
        // _localFieldCount tells the superclass how many observable fields it has to watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardUvLevelNameTv = cardUvLevelNameTv;
        this.cardUvLevelValueTv = cardUvLevelValueTv;
        this.cardUvMessageIv = cardUvMessageIv;
        this.cardUvMessageTv = cardUvMessageTv;
        this.cardUvPicIv = cardUvPicIv;
        this.uvQualityExceptionTv = uvQualityExceptionTv;
    }

    @NonNull
    public static RealtimeWeatherDetailCardUrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout parameters, and attachToRoot decides whether the card is
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealtimeWeatherDetailCardUrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RealtimeWeatherDetailCardUrBinding>inflateInternal(inflater, R.layout.realtime_weather_detail_card_ur, root, attachToRoot, component);
    }
    @NonNull
    public static RealtimeWeatherDetailCardUrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealtimeWeatherDetailCardUrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attachToRoot is false, so the card is returned unattached and without
        // parent layout parameters.
        return ViewDataBinding.<RealtimeWeatherDetailCardUrBinding>inflateInternal(inflater, R.layout.realtime_weather_detail_card_ur, null, false, component);
    }
    public static RealtimeWeatherDetailCardUrBinding bind(@NonNull View view) {
        // The view is expected to be the root of the realtime_weather_detail_card_ur layout,
        // because the lookup is made against that resource.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RealtimeWeatherDetailCardUrBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id deciding which binding class the lookup returns.
        return (RealtimeWeatherDetailCardUrBinding)bind(component, view, R.layout.realtime_weather_detail_card_ur);
    }
}
