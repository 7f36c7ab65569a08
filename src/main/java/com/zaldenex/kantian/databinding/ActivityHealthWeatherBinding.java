/*
 * Declares the typed view references for the weather screen's layout and the static factories that
 * produce them. Each inflate or bind variant without a component forwards to one that takes a
 * binding component, supplying DataBindingUtil's default. That variant asks ViewDataBinding to
 * inflate or bind against R.layout.activity_health_weather and casts the result to this type. A
 * concrete subclass fills every field once through the protected constructor.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.tabs.TabLayout;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.SafeAutoHeightViewPager;

/**
 * Fields are final and assigned only in the constructor, so each reference stays fixed for the
 * life of the binding.
 */
public abstract class ActivityHealthWeatherBinding extends ViewDataBinding {

    public final TextView addressTv;

    public final TextView addressTvS;

    public final ImageView backIv;

    public final ImageView changeAddressIv;

    public final ImageView changeAddressIvS;

    public final DrawerLayout drawerLayout;

    public final ImageView imgBg;

    public final ImageView imgBigTitle;

    public final ImageView imgNotice;

    public final ImageView ivShare;

    /**
     * A nested binding for the drawer content rather than a plain view; the subclass passes null
     * here when no view was found for it.
     */
    public final LayoutAiDrawerBinding layoutDrawer;

    public final LinearLayout linTabview;

    public final LinearLayout llTabTopView;

    public final ImageView locationIv;

    public final ImageView locationIvS;

    public final LinearLayout locationParentLl;

    public final LinearLayout locationParentLlS;

    public final RelativeLayout relatBack;

    public final RelativeLayout relatTitle;

    public final LinearLayout rightDrawer;

    public final NestedScrollView scrollView;

    public final TabLayout tabLayout;

    public final TextView tvGldn;

    /**
     * Typed as the app's own pager class, so the view in the layout must be of that class for the
     * subclass cast to succeed.
     */
    public final SafeAutoHeightViewPager viewPager;

    /**
     * Each argument is stored in the field of the same name, so a subclass must pass views in
     * exactly this sequence. _localFieldCount goes to the superclass as the number of observable
     * fields it tracks.
     */
    protected ActivityHealthWeatherBinding(java.lang.Object _bindingComponent, android.view.View _root,
            int _localFieldCount, TextView addressTv, TextView addressTvS, ImageView backIv,
            ImageView changeAddressIv, ImageView changeAddressIvS, DrawerLayout drawerLayout,
            ImageView imgBg, ImageView imgBigTitle, ImageView imgNotice, ImageView ivShare,
            LayoutAiDrawerBinding layoutDrawer, LinearLayout linTabview, LinearLayout llTabTopView,
            ImageView locationIv, ImageView locationIvS, LinearLayout locationParentLl,
            LinearLayout locationParentLlS, RelativeLayout relatBack, RelativeLayout relatTitle,
            LinearLayout rightDrawer, NestedScrollView scrollView, TabLayout tabLayout,
            TextView tvGldn, SafeAutoHeightViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.addressTvS = addressTvS;
        this.backIv = backIv;
        this.changeAddressIv = changeAddressIv;
        this.changeAddressIvS = changeAddressIvS;
        this.drawerLayout = drawerLayout;
        this.imgBg = imgBg;
        this.imgBigTitle = imgBigTitle;
        this.imgNotice = imgNotice;
        this.ivShare = ivShare;
        this.layoutDrawer = layoutDrawer;
        this.linTabview = linTabview;
        this.llTabTopView = llTabTopView;
        this.locationIv = locationIv;
        this.locationIvS = locationIvS;
        this.locationParentLl = locationParentLl;
        this.locationParentLlS = locationParentLlS;
        this.relatBack = relatBack;
        this.relatTitle = relatTitle;
        this.rightDrawer = rightDrawer;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.tvGldn = tvGldn;
        this.viewPager = viewPager;
    }

    /**
     * Supplies the default component. attachToRoot follows LayoutInflater rules: when true the
     * inflated tree is added to root, and when false root still supplies layout params.
     */
    public static ActivityHealthWeatherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes that the binding returned for this layout id is of this type.
     */
    @Deprecated
    public static ActivityHealthWeatherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (ActivityHealthWeatherBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zaldenex.kantian.R.layout.activity_health_weather, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and no attach, so no parent layout params are applied to the
     * tree.
     */
    public static ActivityHealthWeatherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHealthWeatherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (ActivityHealthWeatherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_health_weather, null, false, component);
    }
    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static ActivityHealthWeatherBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHealthWeatherBinding bind(@androidx.annotation.NonNull View view, @Nullable java.lang.Object component) {
        // The view must come from activity_health_weather for the lookup by layout id to yield a
        // binding of this type.
        return (ActivityHealthWeatherBinding)bind(component, view, com.zaldenex.kantian.R.layout.activity_health_weather);
    }
}
