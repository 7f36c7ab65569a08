/*
 * Holds the eight views of the body-temperature card as public final fields and offers static
 * factories that inflate or bind that card's layout. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource. The
 * concrete subclass receives the views through the protected constructor, in the same order as its
 * ID table. Overloads without a component argument pass DataBindingUtil's default component on to
 * the deprecated variants.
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
 * Callers reach the card's views through these fields instead of looking them up by ID. Each field
 * is set once, in the constructor.
 */
public abstract class RealtimeWeatherDetailCardBodyTempBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bodyTempExceptionTv;
    @NonNull
    public final android.widget.ImageView cardBodyTempMessageIconIv;
    @NonNull
    public final android.widget.TextView cardBodyTempMessageTv;
    @NonNull
    public final android.widget.ImageView cardBodyTempPicIv;
    @NonNull
    public final android.widget.TextView cardBodyTempTv;
    @NonNull
    public final android.widget.TextView cardBodyTempValueTv;
    @NonNull
    public final android.widget.TextView realtimeWeatherDetailCardBodyTempInfoTv;
    @NonNull
    public final android.widget.TextView realtimeWeatherDetailCardBodyTempLevelTv;

    /**
     * The parameter order has to match the subclass's slots 1 to 8. Swapping two TextView
     * parameters would still compile but would wire the wrong view to a field.
     */
    protected RealtimeWeatherDetailCardBodyTempBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bodyTempExceptionTv
        , android.widget.ImageView cardBodyTempMessageIconIv
        , android.widget.TextView cardBodyTempMessageTv
        , android.widget.ImageView cardBodyTempPicIv
        , android.widget.TextView cardBodyTempTv
        , android.widget.TextView cardBodyTempValueTv
        , android.widget.TextView realtimeWeatherDetailCardBodyTempInfoTv
        , android.widget.TextView realtimeWeatherDetailCardBodyTempLevelTv
    ) {
        // The superclass keeps the binding component and the root, and sizes its observable-field
        // tracking from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyTempExceptionTv = bodyTempExceptionTv;
        this.cardBodyTempMessageIconIv = cardBodyTempMessageIconIv;
        this.cardBodyTempMessageTv = cardBodyTempMessageTv;
        this.cardBodyTempPicIv = cardBodyTempPicIv;
        this.cardBodyTempTv = cardBodyTempTv;
        this.cardBodyTempValueTv = cardBodyTempValueTv;
        this.realtimeWeatherDetailCardBodyTempInfoTv = realtimeWeatherDetailCardBodyTempInfoTv;
        this.realtimeWeatherDetailCardBodyTempLevelTv = realtimeWeatherDetailCardBodyTempLevelTv;
    }

    @NonNull
    public static RealtimeWeatherDetailCardBodyTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null, its layout parameters shape the card, and attachToRoot decides
        // whether the card is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealtimeWeatherDetailCardBodyTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RealtimeWeatherDetailCardBodyTempBinding>inflateInternal(inflater, R.layout.realtime_weather_detail_card_body_temp, root, attachToRoot, component);
    }
    @NonNull
    public static RealtimeWeatherDetailCardBodyTempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealtimeWeatherDetailCardBodyTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the card is inflated without parent layout parameters and stays
        // detached until the caller adds it.
        return ViewDataBinding.<RealtimeWeatherDetailCardBodyTempBinding>inflateInternal(inflater, R.layout.realtime_weather_detail_card_body_temp, null, false, component);
    }
    public static RealtimeWeatherDetailCardBodyTempBinding bind(@NonNull View view) {
        // The view is expected to be the root of the body-temperature card layout, because the
        // lookup is made against that layout resource.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RealtimeWeatherDetailCardBodyTempBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type because the layout id decides which binding class the
        // lookup produces.
        return (RealtimeWeatherDetailCardBodyTempBinding)bind(component, view, R.layout.realtime_weather_detail_card_body_temp);
    }
}
