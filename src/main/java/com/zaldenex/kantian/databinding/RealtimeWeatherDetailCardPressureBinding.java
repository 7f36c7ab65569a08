/*
 * Exposes the four views of the pressure detail card as public final references, and offers static
 * factories that either inflate that card's layout or wrap a root that is already inflated. Each
 * inflate and bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin then calls the ViewDataBinding entry point with
 * this card's layout id, and a concrete subclass supplies the views through the protected
 * constructor.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.view.AutoDimensionImageView;

public abstract class RealtimeWeatherDetailCardPressureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cardPressureMessageIv;
    @NonNull
    public final TextView cardPressureMessageTv;
    @NonNull
    public final AutoDimensionImageView cardPressurePicIv;
    @NonNull
    public final TextView cardPressureValueTv;
    /**
     * The local field count goes straight to ViewDataBinding, and the view arguments are stored by
     * position, so a subclass must pass them in exactly this order.
     */
    protected RealtimeWeatherDetailCardPressureBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cardPressureMessageIv, TextView cardPressureMessageTv, AutoDimensionImageView cardPressurePicIv, TextView cardPressureValueTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPressureMessageIv = cardPressureMessageIv;
        this.cardPressureMessageTv = cardPressureMessageTv;
        this.cardPressurePicIv = cardPressurePicIv;
        this.cardPressureValueTv = cardPressureValueTv;
    }
    @NonNull
    public static RealtimeWeatherDetailCardPressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealtimeWeatherDetailCardPressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the card is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<RealtimeWeatherDetailCardPressureBinding>inflateInternal(inflater, com.zaldenex.kantian.R.layout.realtime_weather_detail_card_pressure, root, attachToRoot, component);
    }
    @NonNull
    public static RealtimeWeatherDetailCardPressureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealtimeWeatherDetailCardPressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent and false returns the card detached and without layout parameters
        // taken from a parent.
        return ViewDataBinding.<RealtimeWeatherDetailCardPressureBinding>inflateInternal(inflater, com.zaldenex.kantian.R.layout.realtime_weather_detail_card_pressure, null, false, component);
    }
    public static RealtimeWeatherDetailCardPressureBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RealtimeWeatherDetailCardPressureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of the pressure card layout, so that the library
        // lookup yields this binding type.
        return (RealtimeWeatherDetailCardPressureBinding)bind(component, view, com.zaldenex.kantian.R.layout.realtime_weather_detail_card_pressure);
    }

}
