/*
 * Declares the holder for the two-day card, with one final reference per view in the layout, set
 * once in the constructor, and three bindable variables: a root background value, a Resources
 * object and a Skin. The setters are abstract, so a subclass decides what a change triggers, while
 * the getters just return the stored fields. The static inflate and bind methods build an instance
 * for R.layout.home_card_day2, either by inflating the layout or by wrapping a view already
 * inflated from it. The overloads without a component fill in the default one from
 * DataBindingUtil.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldenex.kantian.R;

public abstract class HomeCardDay2Binding extends ViewDataBinding {
    /**
     * Each view field is annotated non-null and is final, so code using the binding can read it
     * without checks for as long as the binding lives.
     */
    @NonNull
    public final com.zaldenex.kantian.view.CustomIndicator customIndicator;
    @NonNull
    public final ImageView imgBgTodayTorr;
    @NonNull
    public final ImageView imgTitle;
    @NonNull
    public final ImageView ivCenter;
    @NonNull
    public final RelativeLayout linTaifeng;
    @NonNull
    public final RelativeLayout linTaifengInfo;
    @NonNull
    public final LinearLayout linTodayTorr;
    @NonNull
    public final RelativeLayout rlToday;
    @NonNull
    public final RelativeLayout rlTomorrow;
    @NonNull
    public final ViewPager2 taifengViewpager;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvRainNotice;
    @NonNull
    public final TextView tvTodayAir;
    @NonNull
    public final TextView tvTodayDesc;
    @NonNull
    public final TextView tvTodayKey;
    @NonNull
    public final TextView tvTodayTemp;
    @NonNull
    public final TextView tvTomorrowAir;
    @NonNull
    public final TextView tvTomorrowDesc;
    @NonNull
    public final TextView tvTomorrowKey;
    @NonNull
    public final TextView tvTomorrowTemp;
    /**
     * The bindable variables start null and change only through the abstract setters, so each
     * getter may return null.
     */
    @Bindable
    protected Integer mRootBg;
    @Bindable
    protected android.content.res.Resources mRes;
    @Bindable
    protected com.zaldenex.kantian.bean.Skin mSkin;

    /**
     * The parameters after _localFieldCount must arrive in this exact order, since each is
     * assigned to the field of the same name.
     */
    protected HomeCardDay2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zaldenex.kantian.view.CustomIndicator customIndicator
        , ImageView imgBgTodayTorr
        , ImageView imgTitle
        , ImageView ivCenter
        , RelativeLayout linTaifeng
        , RelativeLayout linTaifengInfo
        , LinearLayout linTodayTorr
        , RelativeLayout rlToday
        , RelativeLayout rlTomorrow
        , ViewPager2 taifengViewpager
        , TextView tvDetail
        , TextView tvRainNotice
        , TextView tvTodayAir
        , TextView tvTodayDesc
        , TextView tvTodayKey
        , TextView tvTodayTemp
        , TextView tvTomorrowAir
        , TextView tvTomorrowDesc
        , TextView tvTomorrowKey
        , TextView tvTomorrowTemp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customIndicator = customIndicator;
        this.imgBgTodayTorr = imgBgTodayTorr;
        this.imgTitle = imgTitle;
        this.ivCenter = ivCenter;
        this.linTaifeng = linTaifeng;
        this.linTaifengInfo = linTaifengInfo;
        this.linTodayTorr = linTodayTorr;
        this.rlToday = rlToday;
        this.rlTomorrow = rlTomorrow;
        this.taifengViewpager = taifengViewpager;
        this.tvDetail = tvDetail;
        this.tvRainNotice = tvRainNotice;
        this.tvTodayAir = tvTodayAir;
        this.tvTodayDesc = tvTodayDesc;
        this.tvTodayKey = tvTodayKey;
        this.tvTodayTemp = tvTodayTemp;
        this.tvTomorrowAir = tvTomorrowAir;
        this.tvTomorrowDesc = tvTomorrowDesc;
        this.tvTomorrowKey = tvTomorrowKey;
        this.tvTomorrowTemp = tvTomorrowTemp;
    }
    /**
     * rootBg is an Integer, so null is a valid value distinct from 0.
     */
    public abstract void setRootBg(@Nullable Integer RootBg);
    @Nullable
    public Integer getRootBg() {
        return mRootBg;
    }
    public abstract void setRes(@Nullable android.content.res.Resources Res);
    @Nullable
    public android.content.res.Resources getRes() {
        return mRes;
    }
    public abstract void setSkin(@Nullable com.zaldenex.kantian.bean.Skin Skin);
    @Nullable
    public com.zaldenex.kantian.bean.Skin getSkin() {
        return mSkin;
    }

    @NonNull
    public static HomeCardDay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload; with
        // attachToRoot false the inflated view is not added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeCardDay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeCardDay2Binding>inflateInternal(inflater, R.layout.home_card_day2, root, attachToRoot, component);
    }
    @NonNull
    public static HomeCardDay2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeCardDay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<HomeCardDay2Binding>inflateInternal(inflater, R.layout.home_card_day2, null, false, component);
    }
    public static HomeCardDay2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeCardDay2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a home_card_day2 layout; the shared result is
        // cast to this type.
        return (HomeCardDay2Binding)bind(component, view, R.layout.home_card_day2);
    }
}
