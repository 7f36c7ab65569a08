/*
 * Holds typed references to the views of the activity_fifteen_day_details layout so callers reach
 * them as fields instead of repeated id lookups. An instance comes from one of the inflate
 * methods, which inflate that layout and pass the new tree to bind, or from calling bind directly
 * on an existing tree. bind resolves 76 child ids under the root, and it calls the private
 * constructor only when every one is found, so every field of a built instance refers to a found
 * view. A missing id ends binding with a NullPointerException that names the id. The root must be
 * a RelativeLayout for the final cast to succeed.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.HourlyForecast174HourView;
import com.zaldenex.kantian.view.HourlyForecastPortDownHourView;
import com.zaldenex.kantian.view.HourlyForecastPortHourView;
import com.zaldenex.kantian.view.IndexHorizontal174ScrollView;
import com.zaldenex.kantian.view.IndexHorizontalPortDownScrollView;
import com.zaldenex.kantian.view.IndexHorizontalPortScrollView;
import com.zaldenex.kantian.view.SunAnimationView;
import com.zaldenex.kantian.view.SunupView;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every child field is
 * public and final, set once by the constructor and never reassigned, so callers may keep the
 * references for as long as they keep this binding.
 */
public final class ActivityFifteenDayDetailsBinding implements ViewBinding {

    /**
     * Declared first and looked up first in bind, so a layout missing
     * R.id.LinearLayout_174ScrollView is reported before any other missing id, even when later ids
     * are missing too.
     */
    public final LinearLayout LinearLayout174ScrollView;
    /**
     * The view tree passed to bind, after the cast to RelativeLayout. getRoot returns it, and the
     * three-argument inflate adds this same view to a parent when asked to.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Typed as TextView. bind casts the found view to the declared type, so the layout element
     * with id add_frind_image must be a TextView or a subclass of it. The declared type, not the
     * field name, sets what the layout must hold.
     */
    public final TextView addFrindImage;
    public final ImageView airPressureImage;
    public final TextView airPressureText;
    public final TextView aqiNum;
    public final TextView aqiText;
    public final LinearLayout chaoxiLinearLayout;
    /**
     * Declared as a RelativeLayout, so the element with id chaoxi_LinearLayout_down must be a
     * RelativeLayout or a subclass for bind to succeed.
     */
    public final RelativeLayout chaoxiLinearLayoutDown;
    /**
     * LineChart comes from the MPAndroidChart library. Like every other field, it is a plain
     * reference to a view owned by the layout, and this binding holds no chart data of its own.
     */
    public final LineChart chart1;
    public final TextView dayNumberText;
    public final TextView daysText;
    public final LinearLayout fifteenVipLinearLayout;
    public final TextView fitting;
    public final RelativeLayout fortyDaysRelativeLayout;
    public final TextView historytodayText;
    /**
     * The three hourly forecast fields use the app's own view classes. bind casts each found view
     * to its exact declared class, so using one of these sibling classes in place of another in
     * the layout fails at bind time with ClassCastException.
     */
    public final HourlyForecast174HourView hourlyForecast174HourView;
    public final HourlyForecastPortDownHourView hourlyForecastPortDownHourView;
    public final HourlyForecastPortHourView hourlyForecastPortHourView;
    public final ImageView imageRight;
    /**
     * Custom scroll view types, bound under the same rule: the element with each id must be the
     * declared class or a subclass of it.
     */
    public final IndexHorizontal174ScrollView indexHorizontal174ScrollView;
    public final IndexHorizontalPortDownScrollView indexHorizontalPortDownScrollView;
    public final IndexHorizontalPortScrollView indexHorizontalPortScrollView;
    public final ImageView ivBackNow;
    public final ImageView ivErrorNetwork;
    public final ImageView ivSunupIcon;
    /**
     * The only field typed as plain View, so any element type with id line_aqi satisfies bind.
     * Callers get only View methods unless they cast the view themselves.
     */
    public final View lineAqi;
    public final LinearLayout linearLayoutUltraviolet;
    public final TextView lunaYear;
    public final TextView lunarCalendar;
    public final TextView maxPort;
    public final TextView maxTemp;
    public final TextView minPort;
    public final TextView minTemp;
    public final TextView numberText;
    public final TextView numberText1;
    public final TextView numberTextHe;
    public final ImageView relativeHumidityImage;
    public final RelativeLayout rlHourView;
    public final RelativeLayout rlMenu;
    public final RelativeLayout rlSunup;
    public final ScrollView scrollView;
    public final ImageView sunImage;
    public final LinearLayout sunLat;
    public final SunAnimationView sunView;
    public final TextView sunriseText;
    public final TextView sunsetText;
    public final SunupView svSunup;
    /**
     * TabLayout is the Material Components tab strip. It is bound like any other child, and any
     * tabs or listeners are configured by whoever holds the binding.
     */
    public final TabLayout tabLayout;
    public final TextView taboo;
    public final TextView tempHighDown;
    public final TextView tempQushi1;
    public final TextView textView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView tianText;
    public final ImageView tidalMapImage;
    /**
     * Declared as LinearLayout although the id ends in relativeLayout. The cast in bind follows
     * the declared type, so the layout element must be a LinearLayout.
     */
    public final LinearLayout tidalMapRelativeLayout;
    /**
     * TitleLayout comes from the app's titlebar package and is bound by the same lookup-and-cast
     * rule as the other custom views.
     */
    public final TitleLayout titleLayout;
    public final LinearLayout trafficRestriction;
    public final ImageView trafficRestrictionImage;
    public final RelativeLayout travelRestrictionsRelativelayout;
    public final TextView tvAqiKey;
    public final TextView tvBottomKey;
    public final TextView tvTopKey;
    public final TextView tvWindKey;
    public final TextView tvWindLevelKey;
    public final ImageView ultravioletRaysImage;
    public final TextView ultravioletRaysText;
    public final TextView weatherPhenomenon;
    public final TextView weekText;
    public final ImageView windDirectionImage;
    public final TextView windDirectionText;
    public final TextView yearText;
    public final LinearLayout yellowLinearLayout;
    public final TextView yellowText;
    public final ImageView zodiacHeadImage;

    /**
     * Private, so bind is the only way to build an instance. It stores each argument as given
     * without null checks and relies on bind to pass only views it has found.
     */
    private ActivityFifteenDayDetailsBinding(@NonNull RelativeLayout rootView,
            LinearLayout LinearLayout174ScrollView, TextView addFrindImage,
            ImageView airPressureImage, TextView airPressureText, TextView aqiNum,
            TextView aqiText, LinearLayout chaoxiLinearLayout,
            RelativeLayout chaoxiLinearLayoutDown, LineChart chart1, TextView dayNumberText,
            TextView daysText, LinearLayout fifteenVipLinearLayout, TextView fitting,
            RelativeLayout fortyDaysRelativeLayout, TextView historytodayText,
            HourlyForecast174HourView hourlyForecast174HourView,
            HourlyForecastPortDownHourView hourlyForecastPortDownHourView,
            HourlyForecastPortHourView hourlyForecastPortHourView, ImageView imageRight,
            IndexHorizontal174ScrollView indexHorizontal174ScrollView,
            IndexHorizontalPortDownScrollView indexHorizontalPortDownScrollView,
            IndexHorizontalPortScrollView indexHorizontalPortScrollView, ImageView ivBackNow,
            ImageView ivErrorNetwork, ImageView ivSunupIcon, View lineAqi,
            LinearLayout linearLayoutUltraviolet, TextView lunaYear, TextView lunarCalendar,
            TextView maxPort, TextView maxTemp, TextView minPort, TextView minTemp,
            TextView numberText, TextView numberText1, TextView numberTextHe,
            ImageView relativeHumidityImage, RelativeLayout rlHourView, RelativeLayout rlMenu,
            RelativeLayout rlSunup, ScrollView scrollView, ImageView sunImage,
            LinearLayout sunLat, SunAnimationView sunView, TextView sunriseText,
            TextView sunsetText, SunupView svSunup, TabLayout tabLayout, TextView taboo,
            TextView tempHighDown, TextView tempQushi1, TextView textView, TextView textView1,
            TextView textView2, TextView tianText, ImageView tidalMapImage,
            LinearLayout tidalMapRelativeLayout, TitleLayout titleLayout,
            LinearLayout trafficRestriction, ImageView trafficRestrictionImage,
            RelativeLayout travelRestrictionsRelativelayout, TextView tvAqiKey,
            TextView tvBottomKey, TextView tvTopKey, TextView tvWindKey, TextView tvWindLevelKey,
            ImageView ultravioletRaysImage, TextView ultravioletRaysText,
            TextView weatherPhenomenon, TextView weekText, ImageView windDirectionImage,
            TextView windDirectionText, TextView yearText, LinearLayout yellowLinearLayout,
            TextView yellowText, ImageView zodiacHeadImage) {
        // Each line writes a distinct final field. Java requires every final field to be assigned
        // exactly once here, so adding a field without assigning it fails to compile.
        this.rootView = rootView;
        // Arguments arrive in the order of the field declarations, and the list is positional.
        // Adding a view means updating the fields, the parameters, these assignments and the call
        // in bind at matching positions. Neighbouring parameters of the same type, such as the
        // many TextViews, would swap silently if the positions got out of step.
        this.LinearLayout174ScrollView = LinearLayout174ScrollView;
        this.addFrindImage = addFrindImage;
        this.airPressureImage = airPressureImage;
        this.airPressureText = airPressureText;
        this.aqiNum = aqiNum;
        this.aqiText = aqiText;
        this.chaoxiLinearLayout = chaoxiLinearLayout;
        this.chaoxiLinearLayoutDown = chaoxiLinearLayoutDown;
        this.chart1 = chart1;
        this.dayNumberText = dayNumberText;
        this.daysText = daysText;
        this.fifteenVipLinearLayout = fifteenVipLinearLayout;
        this.fitting = fitting;
        this.fortyDaysRelativeLayout = fortyDaysRelativeLayout;
        this.historytodayText = historytodayText;
        this.hourlyForecast174HourView = hourlyForecast174HourView;
        this.hourlyForecastPortDownHourView = hourlyForecastPortDownHourView;
        this.hourlyForecastPortHourView = hourlyForecastPortHourView;
        this.imageRight = imageRight;
        this.indexHorizontal174ScrollView = indexHorizontal174ScrollView;
        this.indexHorizontalPortDownScrollView = indexHorizontalPortDownScrollView;
        this.indexHorizontalPortScrollView = indexHorizontalPortScrollView;
        this.ivBackNow = ivBackNow;
        this.ivErrorNetwork = ivErrorNetwork;
        this.ivSunupIcon = ivSunupIcon;
        this.lineAqi = lineAqi;
        this.linearLayoutUltraviolet = linearLayoutUltraviolet;
        this.lunaYear = lunaYear;
        this.lunarCalendar = lunarCalendar;
        this.maxPort = maxPort;
        this.maxTemp = maxTemp;
        this.minPort = minPort;
        this.minTemp = minTemp;
        this.numberText = numberText;
        this.numberText1 = numberText1;
        this.numberTextHe = numberTextHe;
        this.relativeHumidityImage = relativeHumidityImage;
        this.rlHourView = rlHourView;
        this.rlMenu = rlMenu;
        this.rlSunup = rlSunup;
        this.scrollView = scrollView;
        this.sunImage = sunImage;
        this.sunLat = sunLat;
        this.sunView = sunView;
        this.sunriseText = sunriseText;
        this.sunsetText = sunsetText;
        this.svSunup = svSunup;
        this.tabLayout = tabLayout;
        this.taboo = taboo;
        this.tempHighDown = tempHighDown;
        this.tempQushi1 = tempQushi1;
        this.textView = textView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.tianText = tianText;
        this.tidalMapImage = tidalMapImage;
        this.tidalMapRelativeLayout = tidalMapRelativeLayout;
        this.titleLayout = titleLayout;
        this.trafficRestriction = trafficRestriction;
        this.trafficRestrictionImage = trafficRestrictionImage;
        this.travelRestrictionsRelativelayout = travelRestrictionsRelativelayout;
        this.tvAqiKey = tvAqiKey;
        this.tvBottomKey = tvBottomKey;
        this.tvTopKey = tvTopKey;
        this.tvWindKey = tvWindKey;
        this.tvWindLevelKey = tvWindLevelKey;
        this.ultravioletRaysImage = ultravioletRaysImage;
        this.ultravioletRaysText = ultravioletRaysText;
        this.weatherPhenomenon = weatherPhenomenon;
        this.weekText = weekText;
        this.windDirectionImage = windDirectionImage;
        this.windDirectionText = windDirectionText;
        this.yearText = yearText;
        this.yellowLinearLayout = yellowLinearLayout;
        this.yellowText = yellowText;
        this.zodiacHeadImage = zodiacHeadImage;
    }

    /**
     * Covariant return narrows ViewBinding's View to RelativeLayout, so callers get the
     * RelativeLayout API without a cast. It returns the same object on every call.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Form for a view with no parent: nothing is attached, and because no parent is passed, the
     * inflater builds no LayoutParams for the root until it is added somewhere.
     */
    @NonNull
    public static ActivityFifteenDayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with attachToParent false, so the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With attachToParent true and a null
     * parent, the call fails with NullPointerException at parent.addView.
     */
    @NonNull
    public static ActivityFifteenDayDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when the caller asks for attachment.
        // Passing parent still lets it build LayoutParams that fit that parent from the root's
        // layout_ attributes. Attaching separately below keeps root as the inflated view itself,
        // whereas inflating with attachToRoot true would return the parent.
        View root = inflater.inflate(R.layout.activity_fifteen_day_details, parent, false);
        // The view is added before bind runs. The lookups search only under root, so none of the
        // parent's other children can satisfy an id here.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing or wrongly typed child surfaces here as an exception, and by then the root may
        // already have been added to parent.
        return bind(root);
    }

    /**
     * Works on any tree whose subtree holds all 76 ids, whether inflated here or elsewhere. The
     * root's own id is never checked. Each call does 76 id searches, so keeping the returned
     * binding costs less than calling bind again.
     */
    @NonNull
    public static ActivityFifteenDayDetailsBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first one missing ends the search.
        int id;
        // The labeled block works as a forward jump: every break skips the return and lands on the
        // throw below. id is declared outside the block so that the throw can still read it, and
        // it then holds the id whose lookup just returned null.
        missingId: {
            // Example: a layout lacking only aqi_num passes the first five checks, sets id to
            // R.id.aqi_num, gets null, breaks, and the exception names aqi_num. Later ids are
            // never searched, so a second missing view is reported only after the first is
            // restored.
            id = R.id.LinearLayout_174ScrollView;
            // findChildViewById is generic, so assigning its result to a LinearLayout local
            // inserts a cast. A view with this id but of another type throws ClassCastException
            // here instead of taking the missing-id path.
            LinearLayout LinearLayout174ScrollView = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayout174ScrollView == null) {
                break missingId;
            }

            id = R.id.add_frind_image;
            TextView addFrindImage = ViewBindings.findChildViewById(rootView, id);
            if (addFrindImage == null) {
                break missingId;
            }

            id = R.id.air_pressure_image;
            ImageView airPressureImage = ViewBindings.findChildViewById(rootView, id);
            if (airPressureImage == null) {
                break missingId;
            }

            id = R.id.air_pressure_text;
            TextView airPressureText = ViewBindings.findChildViewById(rootView, id);
            if (airPressureText == null) {
                break missingId;
            }

            id = R.id.aqi_num;
            TextView aqiNum = ViewBindings.findChildViewById(rootView, id);
            if (aqiNum == null) {
                break missingId;
            }

            id = R.id.aqi_text;
            TextView aqiText = ViewBindings.findChildViewById(rootView, id);
            if (aqiText == null) {
                break missingId;
            }

            id = R.id.chaoxi_LinearLayout;
            LinearLayout chaoxiLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (chaoxiLinearLayout == null) {
                break missingId;
            }

            id = R.id.chaoxi_LinearLayout_down;
            RelativeLayout chaoxiLinearLayoutDown = ViewBindings.findChildViewById(rootView, id);
            if (chaoxiLinearLayoutDown == null) {
                break missingId;
            }

            id = R.id.chart1;
            // The element with id chart1 must be a LineChart or a subclass of it. A plain View
            // with that id would fail the cast, not the null check.
            LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
            if (chart1 == null) {
                break missingId;
            }

            id = R.id.day_number_text;
            TextView dayNumberText = ViewBindings.findChildViewById(rootView, id);
            if (dayNumberText == null) {
                break missingId;
            }

            id = R.id.days_text;
            TextView daysText = ViewBindings.findChildViewById(rootView, id);
            if (daysText == null) {
                break missingId;
            }

            id = R.id.fifteen_vip_linearLayout;
            LinearLayout fifteenVipLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fifteenVipLinearLayout == null) {
                break missingId;
            }

            id = R.id.fitting;
            TextView fitting = ViewBindings.findChildViewById(rootView, id);
            if (fitting == null) {
                break missingId;
            }

            id = R.id.forty_days_relativeLayout;
            RelativeLayout fortyDaysRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (fortyDaysRelativeLayout == null) {
                break missingId;
            }

            id = R.id.historytoday_text;
            TextView historytodayText = ViewBindings.findChildViewById(rootView, id);
            if (historytodayText == null) {
                break missingId;
            }

            id = R.id.hourlyForecast174HourView;
            // Lookups for the app's custom classes work the same way. The layout must create these
            // classes or their subclasses for the casts to pass.
            HourlyForecast174HourView hourlyForecast174HourView = ViewBindings.findChildViewById(rootView, id);
            if (hourlyForecast174HourView == null) {
                break missingId;
            }

            id = R.id.hourlyForecastPortDownHourView;
            HourlyForecastPortDownHourView hourlyForecastPortDownHourView = ViewBindings.findChildViewById(rootView, id);
            if (hourlyForecastPortDownHourView == null) {
                break missingId;
            }

            id = R.id.hourlyForecastPortHourView;
            HourlyForecastPortHourView hourlyForecastPortHourView = ViewBindings.findChildViewById(rootView, id);
            if (hourlyForecastPortHourView == null) {
                break missingId;
            }

            id = R.id.image_right;
            ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
            if (imageRight == null) {
                break missingId;
            }

            id = R.id.indexHorizontal174ScrollView;
            IndexHorizontal174ScrollView indexHorizontal174ScrollView = ViewBindings.findChildViewById(rootView, id);
            if (indexHorizontal174ScrollView == null) {
                break missingId;
            }

            id = R.id.indexHorizontalPortDownScrollView;
            IndexHorizontalPortDownScrollView indexHorizontalPortDownScrollView = ViewBindings.findChildViewById(rootView, id);
            if (indexHorizontalPortDownScrollView == null) {
                break missingId;
            }

            id = R.id.indexHorizontalPortScrollView;
            IndexHorizontalPortScrollView indexHorizontalPortScrollView = ViewBindings.findChildViewById(rootView, id);
            if (indexHorizontalPortScrollView == null) {
                break missingId;
            }

            id = R.id.iv_back_now;
            ImageView ivBackNow = ViewBindings.findChildViewById(rootView, id);
            if (ivBackNow == null) {
                break missingId;
            }

            id = R.id.iv_error_network;
            ImageView ivErrorNetwork = ViewBindings.findChildViewById(rootView, id);
            if (ivErrorNetwork == null) {
                break missingId;
            }

            id = R.id.iv_sunup_icon;
            ImageView ivSunupIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSunupIcon == null) {
                break missingId;
            }

            id = R.id.line_aqi;
            // Typed as View, so this lookup can fail only through absence, never through its type.
            View lineAqi = ViewBindings.findChildViewById(rootView, id);
            if (lineAqi == null) {
                break missingId;
            }

            id = R.id.linearLayout_ultraviolet;
            LinearLayout linearLayoutUltraviolet = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutUltraviolet == null) {
                break missingId;
            }

            id = R.id.lunaYear;
            TextView lunaYear = ViewBindings.findChildViewById(rootView, id);
            if (lunaYear == null) {
                break missingId;
            }

            id = R.id.lunar_calendar;
            TextView lunarCalendar = ViewBindings.findChildViewById(rootView, id);
            if (lunarCalendar == null) {
                break missingId;
            }

            id = R.id.max_port;
            TextView maxPort = ViewBindings.findChildViewById(rootView, id);
            if (maxPort == null) {
                break missingId;
            }

            id = R.id.max_temp;
            TextView maxTemp = ViewBindings.findChildViewById(rootView, id);
            if (maxTemp == null) {
                break missingId;
            }

            id = R.id.min_port;
            TextView minPort = ViewBindings.findChildViewById(rootView, id);
            if (minPort == null) {
                break missingId;
            }

            id = R.id.min_temp;
            TextView minTemp = ViewBindings.findChildViewById(rootView, id);
            if (minTemp == null) {
                break missingId;
            }

            id = R.id.number_text;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            id = R.id.number_text1;
            TextView numberText1 = ViewBindings.findChildViewById(rootView, id);
            if (numberText1 == null) {
                break missingId;
            }

            id = R.id.number_text_he;
            TextView numberTextHe = ViewBindings.findChildViewById(rootView, id);
            if (numberTextHe == null) {
                break missingId;
            }

            id = R.id.relative_humidity_image;
            ImageView relativeHumidityImage = ViewBindings.findChildViewById(rootView, id);
            if (relativeHumidityImage == null) {
                break missingId;
            }

            id = R.id.rlHourView;
            RelativeLayout rlHourView = ViewBindings.findChildViewById(rootView, id);
            if (rlHourView == null) {
                break missingId;
            }

            id = R.id.rl_menu;
            RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
            if (rlMenu == null) {
                break missingId;
            }

            id = R.id.rl_sunup;
            RelativeLayout rlSunup = ViewBindings.findChildViewById(rootView, id);
            if (rlSunup == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sun_image;
            ImageView sunImage = ViewBindings.findChildViewById(rootView, id);
            if (sunImage == null) {
                break missingId;
            }

            id = R.id.sun_lat;
            LinearLayout sunLat = ViewBindings.findChildViewById(rootView, id);
            if (sunLat == null) {
                break missingId;
            }

            id = R.id.sun_view;
            SunAnimationView sunView = ViewBindings.findChildViewById(rootView, id);
            if (sunView == null) {
                break missingId;
            }

            id = R.id.sunrise_text;
            TextView sunriseText = ViewBindings.findChildViewById(rootView, id);
            if (sunriseText == null) {
                break missingId;
            }

            id = R.id.sunset_text;
            TextView sunsetText = ViewBindings.findChildViewById(rootView, id);
            if (sunsetText == null) {
                break missingId;
            }

            id = R.id.sv_sunup;
            SunupView svSunup = ViewBindings.findChildViewById(rootView, id);
            if (svSunup == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            // A TabLayout found here is returned as is. bind adds no tabs and attaches no
            // listeners.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.taboo;
            TextView taboo = ViewBindings.findChildViewById(rootView, id);
            if (taboo == null) {
                break missingId;
            }

            id = R.id.temp_high_down;
            TextView tempHighDown = ViewBindings.findChildViewById(rootView, id);
            if (tempHighDown == null) {
                break missingId;
            }

            id = R.id.temp_qushi1;
            TextView tempQushi1 = ViewBindings.findChildViewById(rootView, id);
            if (tempQushi1 == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tian_text;
            TextView tianText = ViewBindings.findChildViewById(rootView, id);
            if (tianText == null) {
                break missingId;
            }

            id = R.id.tidal_map_image;
            ImageView tidalMapImage = ViewBindings.findChildViewById(rootView, id);
            if (tidalMapImage == null) {
                break missingId;
            }

            id = R.id.tidal_map_relativeLayout;
            // The local type is LinearLayout, matching the field, so the cast follows that type
            // rather than the id's name.
            LinearLayout tidalMapRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (tidalMapRelativeLayout == null) {
                break missingId;
            }

            id = R.id.title_layout;
            TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.traffic_restriction;
            LinearLayout trafficRestriction = ViewBindings.findChildViewById(rootView, id);
            if (trafficRestriction == null) {
                break missingId;
            }

            id = R.id.traffic_restriction_image;
            ImageView trafficRestrictionImage = ViewBindings.findChildViewById(rootView, id);
            if (trafficRestrictionImage == null) {
                break missingId;
            }

            id = R.id.travel_restrictions_relativelayout;
            RelativeLayout travelRestrictionsRelativelayout = ViewBindings.findChildViewById(rootView, id);
            if (travelRestrictionsRelativelayout == null) {
                break missingId;
            }

            id = R.id.tv_aqi_key;
            TextView tvAqiKey = ViewBindings.findChildViewById(rootView, id);
            if (tvAqiKey == null) {
                break missingId;
            }

            id = R.id.tv_bottom_key;
            TextView tvBottomKey = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomKey == null) {
                break missingId;
            }

            id = R.id.tv_top_key;
            TextView tvTopKey = ViewBindings.findChildViewById(rootView, id);
            if (tvTopKey == null) {
                break missingId;
            }

            id = R.id.tv_wind_key;
            TextView tvWindKey = ViewBindings.findChildViewById(rootView, id);
            if (tvWindKey == null) {
                break missingId;
            }

            id = R.id.tv_wind_level_key;
            TextView tvWindLevelKey = ViewBindings.findChildViewById(rootView, id);
            if (tvWindLevelKey == null) {
                break missingId;
            }

            id = R.id.ultraviolet_rays_image;
            ImageView ultravioletRaysImage = ViewBindings.findChildViewById(rootView, id);
            if (ultravioletRaysImage == null) {
                break missingId;
            }

            id = R.id.ultraviolet_rays_text;
            TextView ultravioletRaysText = ViewBindings.findChildViewById(rootView, id);
            if (ultravioletRaysText == null) {
                break missingId;
            }

            id = R.id.weather_phenomenon;
            TextView weatherPhenomenon = ViewBindings.findChildViewById(rootView, id);
            if (weatherPhenomenon == null) {
                break missingId;
            }

            id = R.id.week_text;
            TextView weekText = ViewBindings.findChildViewById(rootView, id);
            if (weekText == null) {
                break missingId;
            }

            id = R.id.wind_direction_image;
            ImageView windDirectionImage = ViewBindings.findChildViewById(rootView, id);
            if (windDirectionImage == null) {
                break missingId;
            }

            id = R.id.wind_direction_text;
            TextView windDirectionText = ViewBindings.findChildViewById(rootView, id);
            if (windDirectionText == null) {
                break missingId;
            }

            id = R.id.year_text;
            TextView yearText = ViewBindings.findChildViewById(rootView, id);
            if (yearText == null) {
                break missingId;
            }

            id = R.id.yellow_linearLayout;
            LinearLayout yellowLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (yellowLinearLayout == null) {
                break missingId;
            }

            id = R.id.yellow_text;
            TextView yellowText = ViewBindings.findChildViewById(rootView, id);
            if (yellowText == null) {
                break missingId;
            }

            id = R.id.zodiac_head_image;
            // Last of the 76 checks. Getting past it means every local is non-null, which the
            // constructor relies on because it checks nothing itself.
            ImageView zodiacHeadImage = ViewBindings.findChildViewById(rootView, id);
            if (zodiacHeadImage == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after every child is found. A root of
            // another type therefore fails with ClassCastException even when all ids matched, and
            // it never produces the missing-id message.
            return new ActivityFifteenDayDetailsBinding((RelativeLayout) rootView,
                    LinearLayout174ScrollView, addFrindImage, airPressureImage, airPressureText,
                    aqiNum, aqiText, chaoxiLinearLayout, chaoxiLinearLayoutDown, chart1,
                    dayNumberText, daysText, fifteenVipLinearLayout, fitting,
                    fortyDaysRelativeLayout, historytodayText, hourlyForecast174HourView,
                    hourlyForecastPortDownHourView, hourlyForecastPortHourView, imageRight,
                    indexHorizontal174ScrollView, indexHorizontalPortDownScrollView,
                    indexHorizontalPortScrollView, ivBackNow, ivErrorNetwork, ivSunupIcon,
                    lineAqi, linearLayoutUltraviolet, lunaYear, lunarCalendar, maxPort, maxTemp,
                    minPort, minTemp, numberText, numberText1, numberTextHe, relativeHumidityImage,
                    rlHourView, rlMenu, rlSunup, scrollView, sunImage, sunLat, sunView, sunriseText,
                    sunsetText, svSunup, tabLayout, taboo, tempHighDown, tempQushi1, textView,
                    textView1, textView2, tianText, tidalMapImage, tidalMapRelativeLayout,
                    titleLayout, trafficRestriction, trafficRestrictionImage,
                    travelRestrictionsRelativelayout, tvAqiKey, tvBottomKey, tvTopKey, tvWindKey,
                    tvWindLevelKey, ultravioletRaysImage, ultravioletRaysText, weatherPhenomenon,
                    weekText, windDirectionImage, windDirectionText, yearText, yellowLinearLayout,
                    yellowText, zodiacHeadImage);
        }
        // Reached only through a break, with id holding the failed id. getResourceName turns the
        // integer into a package:type/entry name, for instance one ending in id/aqi_num. This
        // local shares its name with the label, which Java allows because labels and variables
        // live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers need no try block, and the inflate methods
        // pass it on unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
