/*
 * Holds public final references to the eleven views of the rain detail card, one message icon plus
 * five ImageView and TextView pairs, and supplies static factories that inflate that card's layout
 * or bind an existing root. Overloads without a component argument forward to the deprecated ones
 * using DataBindingUtil's default component. Those pass this card's layout id to ViewDataBinding,
 * and a concrete subclass provides the views through the protected constructor.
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

public abstract class RealtimeWeatherDetailCardRainBinding extends ViewDataBinding {
    /**
     * After the message icon, the fields come in pairs of an ImageView and a TextView; the
     * six-hour image field is named cardRainSixHourPicV, and callers must use that exact name.
     */
    @NonNull
    public final ImageView cardRainMessageIv;
    @NonNull
    public final ImageView cardRainOneHourPicIv;
    @NonNull
    public final TextView cardRainOneHourTv;
    @NonNull
    public final ImageView cardRainSixHourPicV;
    @NonNull
    public final TextView cardRainSixHourTv;
    @NonNull
    public final ImageView cardRainThreeHourPicIv;
    @NonNull
    public final TextView cardRainThreeHourTv;
    @NonNull
    public final ImageView cardRainTwelveHourPicIv;
    @NonNull
    public final TextView cardRainTwelveHourTv;
    @NonNull
    public final ImageView cardRainTwentyFourPicIv;
    @NonNull
    public final TextView cardRainTwentyFourTv;
    /**
     * Views are stored in the order received, so a subclass that swaps two arguments of the same
     * type, such as two ImageViews, still compiles but wires the wrong view to the field.
     */
    protected RealtimeWeatherDetailCardRainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cardRainMessageIv, ImageView cardRainOneHourPicIv, TextView cardRainOneHourTv, ImageView cardRainSixHourPicV, TextView cardRainSixHourTv, ImageView cardRainThreeHourPicIv, TextView cardRainThreeHourTv, ImageView cardRainTwelveHourPicIv, TextView cardRainTwelveHourTv, ImageView cardRainTwentyFourPicIv, TextView cardRainTwentyFourTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRainMessageIv = cardRainMessageIv;
        this.cardRainOneHourPicIv = cardRainOneHourPicIv;
        this.cardRainOneHourTv = cardRainOneHourTv;
        this.cardRainSixHourPicV = cardRainSixHourPicV;
        this.cardRainSixHourTv = cardRainSixHourTv;
        this.cardRainThreeHourPicIv = cardRainThreeHourPicIv;
        this.cardRainThreeHourTv = cardRainThreeHourTv;
        this.cardRainTwelveHourPicIv = cardRainTwelveHourPicIv;
        this.cardRainTwelveHourTv = cardRainTwelveHourTv;
        this.cardRainTwentyFourPicIv = cardRainTwentyFourPicIv;
        this.cardRainTwentyFourTv = cardRainTwentyFourTv;
    }
    @NonNull
    public static RealtimeWeatherDetailCardRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealtimeWeatherDetailCardRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated card becomes a child of root; with false, root, if
        // given, only supplies layout parameters.
        return ViewDataBinding.<RealtimeWeatherDetailCardRainBinding>inflateInternal(inflater, com.zaldenex.kantian.R.layout.realtime_weather_detail_card_rain, root, attachToRoot, component);
    }
    @NonNull
    public static RealtimeWeatherDetailCardRainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealtimeWeatherDetailCardRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the card is returned detached and without layout
        // parameters taken from a parent.
        return ViewDataBinding.<RealtimeWeatherDetailCardRainBinding>inflateInternal(inflater, com.zaldenex.kantian.R.layout.realtime_weather_detail_card_rain, null, false, component);
    }
    public static RealtimeWeatherDetailCardRainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RealtimeWeatherDetailCardRainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of the rain card layout, so the library lookup
        // returns a binding of this type.
        return (RealtimeWeatherDetailCardRainBinding)bind(component, view, com.zaldenex.kantian.R.layout.realtime_weather_detail_card_rain);
    }

}
