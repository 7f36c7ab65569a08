/*
 * Holds typed references to the seven views of the weather-style info layout and the static entry
 * points that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_weather_stytle_info. Every bind overload
 * ends in ViewDataBinding.bind with the same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The instance they return is a concrete subclass that the
 * data binding library creates for that layout id, and its constructor fills these fields.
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

public abstract class ActivityWeatherStytleInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.LinearLayout dotContainer;
    @NonNull
    public final android.widget.RelativeLayout relatUseVip;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvUse;
    @NonNull
    public final android.widget.TextView tvUserVip;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;

    /**
     * Each field is final and set exactly once here from views the subclass has already found.
     * _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected ActivityWeatherStytleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImage
        , android.widget.LinearLayout dotContainer
        , android.widget.RelativeLayout relatUseVip
        , android.widget.TextView tvTitle
        , android.widget.TextView tvUse
        , android.widget.TextView tvUserVip
        , androidx.viewpager2.widget.ViewPager2 viewPager2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.dotContainer = dotContainer;
        this.relatUseVip = relatUseVip;
        this.tvTitle = tvTitle;
        this.tvUse = tvUse;
        this.tvUserVip = tvUserVip;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static ActivityWeatherStytleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWeatherStytleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWeatherStytleInfoBinding>inflateInternal(inflater, R.layout.activity_weather_stytle_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWeatherStytleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWeatherStytleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWeatherStytleInfoBinding>inflateInternal(inflater, R.layout.activity_weather_stytle_info, null, false, component);
    }
    /**
     * Expects a view that was inflated from R.layout.activity_weather_stytle_info, because the
     * lookup is keyed by that layout id.
     */
    public static ActivityWeatherStytleInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWeatherStytleInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returned a binding for this layout, which holds when the
        // view came from that layout.
        return (ActivityWeatherStytleInfoBinding)bind(component, view, R.layout.activity_weather_stytle_info);
    }
}
