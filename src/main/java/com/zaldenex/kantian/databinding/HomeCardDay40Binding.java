/*
 * Declares the holder for the forty-day card, with one final reference to each of its twelve views
 * and bindable Resources and Skin variables. The views include three AutoDimensionImageView
 * instances, a ViewFlipper and a plain View named viewClick. A subclass supplies the views in
 * constructor order and implements the abstract setters, while the getters return the stored
 * values. The static inflate and bind methods tie instances to R.layout.home_card_day40 and use
 * the default component from DataBindingUtil when none is passed.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

public abstract class HomeCardDay40Binding extends ViewDataBinding {
    @NonNull
    public final AutoDimensionImageView day40TopBgIv;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final LinearLayout ninetyMiddleParentLl;
    @NonNull
    public final ImageView ninetyRainIv;
    @NonNull
    public final TextView ninetyRainNameTv;
    @NonNull
    public final AutoDimensionImageView ninetyVipWeatherIv;
    @NonNull
    public final TextView ninetyWeatherTvDesc;
    @NonNull
    public final TextView rainDayTv;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final AutoDimensionImageView tvVipBanner;
    @NonNull
    public final View viewClick;
    @NonNull
    public final ViewFlipper viewFlipper;
    /**
     * Both variables start null and change only through the subclass setters.
     */
    @Bindable
    protected android.content.res.Resources mRes;
    @Bindable
    protected com.zaldenex.kantian.bean.Skin mSkin;

    /**
     * The twelve view parameters are stored under the same names, so their order must match the
     * caller's argument list exactly.
     */
    protected HomeCardDay40Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoDimensionImageView day40TopBgIv
        , ImageView ivArrow
        , LinearLayout ninetyMiddleParentLl
        , ImageView ninetyRainIv
        , TextView ninetyRainNameTv
        , AutoDimensionImageView ninetyVipWeatherIv
        , TextView ninetyWeatherTvDesc
        , TextView rainDayTv
        , RelativeLayout rlTop
        , AutoDimensionImageView tvVipBanner
        , View viewClick
        , ViewFlipper viewFlipper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.day40TopBgIv = day40TopBgIv;
        this.ivArrow = ivArrow;
        this.ninetyMiddleParentLl = ninetyMiddleParentLl;
        this.ninetyRainIv = ninetyRainIv;
        this.ninetyRainNameTv = ninetyRainNameTv;
        this.ninetyVipWeatherIv = ninetyVipWeatherIv;
        this.ninetyWeatherTvDesc = ninetyWeatherTvDesc;
        this.rainDayTv = rainDayTv;
        this.rlTop = rlTop;
        this.tvVipBanner = tvVipBanner;
        this.viewClick = viewClick;
        this.viewFlipper = viewFlipper;
    }
    public abstract void setRes(@Nullable android.content.res.Resources Res);
    @Nullable
    public android.content.res.Resources getRes() {
        return mRes;
    }
    public abstract void setSkin(@Nullable com.zaldenex.kantian.bean.Skin Skin);
    /**
     * Returns the last skin set, or null if none was set.
     */
    @Nullable
    public com.zaldenex.kantian.bean.Skin getSkin() {
        return mSkin;
    }

    @NonNull
    public static HomeCardDay40Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeCardDay40Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeCardDay40Binding>inflateInternal(inflater, R.layout.home_card_day40, root, attachToRoot, component);
    }
    @NonNull
    public static HomeCardDay40Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeCardDay40Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attaching, leaving the caller to place the root view.
        return ViewDataBinding.<HomeCardDay40Binding>inflateInternal(inflater, R.layout.home_card_day40, null, false, component);
    }
    public static HomeCardDay40Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeCardDay40Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from home_card_day40 and casts the shared result to this
        // type.
        return (HomeCardDay40Binding)bind(component, view, R.layout.home_card_day40);
    }
}
