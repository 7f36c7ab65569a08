/*
 * Holds the five views of the sun card, including the project's SunCurveViewRealtimeWeatherDetail,
 * as public final fields. It also offers static factories that inflate or bind the sun card
 * layout. The concrete subclass supplies the views through the protected constructor in its slot
 * order, 1 to 5. The short overloads add DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the sun layout id.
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

public abstract class RealtimeWeatherDetailCardSunBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bottomShowTimeTv;
    /**
     * The curve view keeps its project-specific type, so callers can use its own API through this
     * field without casting.
     */
    @NonNull
    public final com.zaldenex.kantian.view.SunCurveViewRealtimeWeatherDetail cardSunCurveView;
    @NonNull
    public final android.widget.TextView cardSunResidueSun;
    @NonNull
    public final android.widget.TextView cardSunSunriseTimeTv;
    @NonNull
    public final android.widget.TextView cardSunSunsetTimeTv;

    /**
     * The order has to match slots 1 to 5 in the subclass. The four TextView parameters would
     * accept a swap silently and wire the wrong text view to a field.
     */
    protected RealtimeWeatherDetailCardSunBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bottomShowTimeTv
        , com.zaldenex.kantian.view.SunCurveViewRealtimeWeatherDetail cardSunCurveView
        , android.widget.TextView cardSunResidueSun
        , android.widget.TextView cardSunSunriseTimeTv
        , android.widget.TextView cardSunSunsetTimeTv
    ) {
        // _localFieldCount tells the superclass how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomShowTimeTv = bottomShowTimeTv;
        this.cardSunCurveView = cardSunCurveView;
        this.cardSunResidueSun = cardSunResidueSun;
        this.cardSunSunriseTimeTv = cardSunSunriseTimeTv;
        this.cardSunSunsetTimeTv = cardSunSunsetTimeTv;
    }

    @NonNull
    public static RealtimeWeatherDetailCardSunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null it supplies layout parameters, and attachToRoot then decides
        // whether the card is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealtimeWeatherDetailCardSunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RealtimeWeatherDetailCardSunBinding>inflateInternal(inflater, R.layout.realtime_weather_detail_card_sun, root, attachToRoot, component);
    }
    @NonNull
    public static RealtimeWeatherDetailCardSunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealtimeWeatherDetailCardSunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated card has no parent layout parameters and is not
        // attached to anything.
        return ViewDataBinding.<RealtimeWeatherDetailCardSunBinding>inflateInternal(inflater, R.layout.realtime_weather_detail_card_sun, null, false, component);
    }
    public static RealtimeWeatherDetailCardSunBinding bind(@NonNull View view) {
        // The view is expected to be the root of the sun card layout, because the lookup uses that
        // layout resource.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RealtimeWeatherDetailCardSunBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting is needed because the lookup returns the general binding type, and the layout id
        // decides the concrete class.
        return (RealtimeWeatherDetailCardSunBinding)bind(component, view, R.layout.realtime_weather_detail_card_sun);
    }
}
