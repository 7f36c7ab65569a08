/*
 * Typed access to the eight views of the card_fifteen_day_weather_moon layout, for a data-binding
 * holder that declares no variables. A subclass passes the views through the protected
 * constructor, which stores each one in a final public field. Static inflate overloads create the
 * tree from the layout resource, and bind wraps a tree that already exists. Calls without a
 * component use DataBindingUtil's default component and forward to the overload that takes one.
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

public abstract class CardFifteenDayWeatherMoonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView messageIconIv;
    @NonNull
    public final android.widget.ImageView moonPhaseIv;
    @NonNull
    public final android.widget.TextView moonPhaseNameTv;
    @NonNull
    public final android.widget.TextView moonRateTv;
    @NonNull
    public final android.widget.TextView moonRiseReduceTv;
    @NonNull
    public final android.widget.TextView moonSetAddTv;
    @NonNull
    public final android.widget.TextView moonSetTv;
    @NonNull
    public final android.widget.TextView moonriseTv;

    /**
     * The parameter order is the contract with the subclass, which passes its mapped views in
     * exactly this sequence. _localFieldCount goes straight to ViewDataBinding.
     */
    protected CardFifteenDayWeatherMoonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView messageIconIv
        , android.widget.ImageView moonPhaseIv
        , android.widget.TextView moonPhaseNameTv
        , android.widget.TextView moonRateTv
        , android.widget.TextView moonRiseReduceTv
        , android.widget.TextView moonSetAddTv
        , android.widget.TextView moonSetTv
        , android.widget.TextView moonriseTv
    ) {
        // Java requires the super call first. Every view field is assigned after it, and none of
        // them changes afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.messageIconIv = messageIconIv;
        this.moonPhaseIv = moonPhaseIv;
        this.moonPhaseNameTv = moonPhaseNameTv;
        this.moonRateTv = moonRateTv;
        this.moonRiseReduceTv = moonRiseReduceTv;
        this.moonSetAddTv = moonSetAddTv;
        this.moonSetTv = moonSetTv;
        this.moonriseTv = moonriseTv;
    }

    @NonNull
    public static CardFifteenDayWeatherMoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is forwarded. When attachToRoot is true, the new tree is added to
        // root and root's layout parameters apply to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardFifteenDayWeatherMoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates card_fifteen_day_weather_moon and returns its binding with the
        // type fixed by the explicit type argument.
        return ViewDataBinding.<CardFifteenDayWeatherMoonBinding>inflateInternal(inflater, R.layout.card_fifteen_day_weather_moon, root, attachToRoot, component);
    }
    @NonNull
    public static CardFifteenDayWeatherMoonBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so the tree is returned detached, with no layout parameters
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardFifteenDayWeatherMoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CardFifteenDayWeatherMoonBinding>inflateInternal(inflater, R.layout.card_fifteen_day_weather_moon, null, false, component);
    }
    public static CardFifteenDayWeatherMoonBinding bind(@NonNull View view) {
        // The view must be the root of an inflated card_fifteen_day_weather_moon tree. The cast in
        // the component overload assumes bind finds a binding of this type for that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardFifteenDayWeatherMoonBinding bind(@NonNull View view, @Nullable Object component) {
        return (CardFifteenDayWeatherMoonBinding)bind(component, view, R.layout.card_fifteen_day_weather_moon);
    }
}
