/*
 * Holds the four views of the temperature-change card as public final fields, with static
 * factories that inflate or bind the temp-change layout. The concrete subclass passes the views
 * through the protected constructor in slot order, 1 to 4. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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

public abstract class RealtimeWeatherDetailCardTempChangeBinding extends ViewDataBinding {
    /**
     * This field shares the body_temp_exception_tv ID with the body-temperature card, which is no
     * conflict because each binding searches only its own root's views.
     */
    @NonNull
    public final android.widget.TextView bodyTempExceptionTv;
    @NonNull
    public final android.widget.TextView cardTempDesTv;
    @NonNull
    public final android.widget.ImageView cardTempMessageIconIv;
    @NonNull
    public final android.widget.ImageView cardTempPicIv;

    /**
     * The two TextView and two ImageView parameters can each be swapped without a compile error,
     * so their order has to match the subclass's slots.
     */
    protected RealtimeWeatherDetailCardTempChangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bodyTempExceptionTv
        , android.widget.TextView cardTempDesTv
        , android.widget.ImageView cardTempMessageIconIv
        , android.widget.ImageView cardTempPicIv
    ) {
        // _localFieldCount sizes the superclass's observable-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyTempExceptionTv = bodyTempExceptionTv;
        this.cardTempDesTv = cardTempDesTv;
        this.cardTempMessageIconIv = cardTempMessageIconIv;
        this.cardTempPicIv = cardTempPicIv;
    }

    @NonNull
    public static RealtimeWeatherDetailCardTempChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the card is added to root. A non-null root also supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealtimeWeatherDetailCardTempChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RealtimeWeatherDetailCardTempChangeBinding>inflateInternal(inflater, R.layout.realtime_weather_detail_card_temp_change, root, attachToRoot, component);
    }
    @NonNull
    public static RealtimeWeatherDetailCardTempChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealtimeWeatherDetailCardTempChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the card comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<RealtimeWeatherDetailCardTempChangeBinding>inflateInternal(inflater, R.layout.realtime_weather_detail_card_temp_change, null, false, component);
    }
    public static RealtimeWeatherDetailCardTempChangeBinding bind(@NonNull View view) {
        // The view is expected to be the root of the temp-change layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RealtimeWeatherDetailCardTempChangeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the layout id, not the static type, decides which binding
        // class is returned.
        return (RealtimeWeatherDetailCardTempChangeBinding)bind(component, view, R.layout.realtime_weather_detail_card_temp_change);
    }
}
