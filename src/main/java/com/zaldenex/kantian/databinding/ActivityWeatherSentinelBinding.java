/*
 * Declares the typed view references for the weather sentinel layout, plus the static ways to get
 * them. The inflate overloads build the view tree from R.layout.activity_weather_sentinel, and the
 * bind overloads attach to a tree that already exists. Both routes go through ViewDataBinding,
 * which creates the concrete subclass; that subclass calls the protected constructor with the
 * views it found. The constructor only stores them, so each public field is final and set once.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), which is
 * null when no default has been set, to the deprecated overloads that take one.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;
import com.zaldenex.kantian.view.CircleProgressView;
import com.zaldenex.kantian.view.GradientBarChartView;
import com.zaldenex.kantian.view.GradientLineChartView;

/**
 * Abstract, so instances come only from a subclass that locates the views. Callers reach them
 * through the static inflate and bind methods rather than by construction.
 */
public abstract class ActivityWeatherSentinelBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressTv;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final GradientBarChartView barChartView;

    @NonNull
    public final GradientLineChartView barLineView;

    @NonNull
    public final ImageView changeAddressIv;

    @NonNull
    public final CircleProgressView circleProgressView;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final ImageView img4;

    @NonNull
    public final ImageView img5;

    @NonNull
    public final ImageView imgAbout1;

    @NonNull
    public final ImageView imgAbout2;

    @NonNull
    public final AutoDimensionImageView imgText;

    /**
     * Typed as TextView despite the iv prefix, so code that needs ImageView methods on it will not
     * compile.
     */
    @NonNull
    public final TextView ivShare;

    @NonNull
    public final LinearLayout linContent;

    @NonNull
    public final LinearLayout linProgress;

    @NonNull
    public final LinearLayout linValue;

    @NonNull
    public final LinearLayout linWeatherType;

    @NonNull
    public final ImageView locationIv;

    @NonNull
    public final LinearLayout locationParentLl;

    @NonNull
    public final RelativeLayout relatAll;

    @NonNull
    public final RelativeLayout relatBack;

    @NonNull
    public final RelativeLayout relatContent;

    @NonNull
    public final RelativeLayout relatLineBar;

    @NonNull
    public final RelativeLayout relatModel1;

    @NonNull
    public final RelativeLayout relatModel2;

    @NonNull
    public final RelativeLayout relatSuperMap;

    @NonNull
    public final RelativeLayout relatTitle;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvAboutWhy;

    @NonNull
    public final TextView tvBigRain;

    @NonNull
    public final TextView tvBigSnow;

    @NonNull
    public final TextView tvBigWind;

    @NonNull
    public final TextView tvBushouState;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDisaterDesc;

    @NonNull
    public final TextView tvEcValue;

    @NonNull
    public final TextView tvGfsValue;

    @NonNull
    public final TextView tvGoMap;

    @NonNull
    public final TextView tvHighLowTemp;

    @NonNull
    public final TextView tvHighTemp;

    @NonNull
    public final TextView tvModel1;

    @NonNull
    public final TextView tvModel2;

    @NonNull
    public final TextView tvSelectDate;

    @NonNull
    public final TextView tvWeatherInfo;

    /**
     * Arguments are positional, and the subclass must pass them in exactly this order. Many share
     * a type, such as the ImageView and TextView ones, so a swapped pair would still compile but
     * leave two fields holding each other's views. _localFieldCount sizes the library's table of
     * observed fields.
     */
    protected ActivityWeatherSentinelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addressTv, ImageView backIv, GradientBarChartView barChartView,
            GradientLineChartView barLineView, ImageView changeAddressIv,
            CircleProgressView circleProgressView, ImageView img1, ImageView img2, ImageView img3,
            ImageView img4, ImageView img5, ImageView imgAbout1, ImageView imgAbout2,
            AutoDimensionImageView imgText, TextView ivShare, LinearLayout linContent,
            LinearLayout linProgress, LinearLayout linValue, LinearLayout linWeatherType,
            ImageView locationIv, LinearLayout locationParentLl, RelativeLayout relatAll,
            RelativeLayout relatBack, RelativeLayout relatContent, RelativeLayout relatLineBar,
            RelativeLayout relatModel1, RelativeLayout relatModel2, RelativeLayout relatSuperMap,
            RelativeLayout relatTitle, NestedScrollView scrollView, TextView tvAboutWhy,
            TextView tvBigRain, TextView tvBigSnow, TextView tvBigWind, TextView tvBushouState,
            TextView tvDesc, TextView tvDisaterDesc, TextView tvEcValue, TextView tvGfsValue,
            TextView tvGoMap, TextView tvHighLowTemp, TextView tvHighTemp, TextView tvModel1,
            TextView tvModel2, TextView tvSelectDate, TextView tvWeatherInfo) {
        // The superclass constructor has to run first, as Java requires, before any final field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.backIv = backIv;
        this.barChartView = barChartView;
        this.barLineView = barLineView;
        this.changeAddressIv = changeAddressIv;
        this.circleProgressView = circleProgressView;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.imgAbout1 = imgAbout1;
        this.imgAbout2 = imgAbout2;
        this.imgText = imgText;
        this.ivShare = ivShare;
        this.linContent = linContent;
        this.linProgress = linProgress;
        this.linValue = linValue;
        this.linWeatherType = linWeatherType;
        this.locationIv = locationIv;
        this.locationParentLl = locationParentLl;
        this.relatAll = relatAll;
        this.relatBack = relatBack;
        this.relatContent = relatContent;
        this.relatLineBar = relatLineBar;
        this.relatModel1 = relatModel1;
        this.relatModel2 = relatModel2;
        this.relatSuperMap = relatSuperMap;
        this.relatTitle = relatTitle;
        this.scrollView = scrollView;
        this.tvAboutWhy = tvAboutWhy;
        this.tvBigRain = tvBigRain;
        this.tvBigSnow = tvBigSnow;
        this.tvBigWind = tvBigWind;
        this.tvBushouState = tvBushouState;
        this.tvDesc = tvDesc;
        this.tvDisaterDesc = tvDisaterDesc;
        this.tvEcValue = tvEcValue;
        this.tvGfsValue = tvGfsValue;
        this.tvGoMap = tvGoMap;
        this.tvHighLowTemp = tvHighLowTemp;
        this.tvHighTemp = tvHighTemp;
        this.tvModel1 = tvModel1;
        this.tvModel2 = tvModel2;
        this.tvSelectDate = tvSelectDate;
        this.tvWeatherInfo = tvWeatherInfo;
    }

    @NonNull
    public static ActivityWeatherSentinelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. Per LayoutInflater, root
        // supplies the layout params either way, and with a null root nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWeatherSentinelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the library builds for it.
        // The type argument fixes the returned type, so the layout id and this class have to stay
        // paired.
        return ViewDataBinding.<ActivityWeatherSentinelBinding>inflateInternal(inflater, R.layout.activity_weather_sentinel, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWeatherSentinelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root-level layout attributes that need a parent's
        // LayoutParams are ignored by LayoutInflater unless the caller supplies params when
        // attaching the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWeatherSentinelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false here mean the returned tree is detached; the caller is
        // responsible for adding binding.getRoot() to a view hierarchy.
        return ViewDataBinding.<ActivityWeatherSentinelBinding>inflateInternal(inflater, R.layout.activity_weather_sentinel, null, false, component);
    }

    public static ActivityWeatherSentinelBinding bind(@NonNull View view) {
        // Works on an already inflated view instead of inflating one. The view should be the root
        // of a tree built from R.layout.activity_weather_sentinel so its child views can be
        // located.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWeatherSentinelBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind chooses the binding class by the layout id, and the cast holds
        // because that id maps to a subclass of this type.
        return (ActivityWeatherSentinelBinding)bind(component, view, R.layout.activity_weather_sentinel);
    }
}
