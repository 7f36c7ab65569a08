/*
 * Binds the views of the activity_history_today layout to typed fields, so callers can reach each
 * view without their own findViewById calls. A caller can inflate the layout through either
 * inflate method, both of which end in bind, or can pass an already inflated root straight to
 * bind. bind looks up each child by its R.id in a fixed order. Only when every lookup succeeds
 * does it hand the root and all the children to the private constructor, which stores them in
 * final fields. If any view is absent, no binding is built and bind throws an exception naming the
 * first missing id.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.ListenerScrollView;
import com.zaldenex.kantian.view.ProgressWaveView;
import com.zaldenex.kantian.view.RainProgressBar;
import com.zaldenex.kantian.view.TempAxisView;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

/**
 * 历史上的今天今日气温详细信息
 */
public final class ActivityHistoryTodayBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and reached through getRoot. Its RelativeLayout type means
     * bind only works when the layout's top element is a RelativeLayout, because bind casts the
     * root to that type before storing it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound to R.id.cl_temp_high. Every public field below is final and is assigned once in the
     * constructor. bind calls that constructor only after checking each lookup for null, so
     * callers may use these fields without null checks for the life of the binding.
     */
    @NonNull
    public final ConstraintLayout clTempHigh;

    /**
     * Bound to R.id.cl_temp_low. It is declared as a ConstraintLayout like clTempHigh, so the
     * layout must use that class for this id.
     */
    @NonNull
    public final ConstraintLayout clTempLow;

    /**
     * Bound to R.id.current_city; currentDate below follows the same pattern with
     * R.id.current_date.
     */
    @NonNull
    public final TextView currentCity;

    @NonNull
    public final TextView currentDate;

    /**
     * An ImageView bound to R.id.extreme_drip_anim.
     */
    @NonNull
    public final ImageView extremeDripAnim;

    /**
     * Bound to R.id.extreme_high_temp_1991. The digits are part of the id, and the field name
     * carries them unchanged, as in extremeLowTemp1991 and historyToday1991.
     */
    @NonNull
    public final TextView extremeHighTemp1991;

    /**
     * A SeekBar bound to R.id.extreme_high_temp_bar. extremeLowTempBar uses the same widget type,
     * so both ids must be SeekBar elements in the layout.
     */
    @NonNull
    public final SeekBar extremeHighTempBar;

    @NonNull
    public final TextView extremeHighTempDate;

    @NonNull
    public final TextView extremeLowTemp1991;

    @NonNull
    public final SeekBar extremeLowTempBar;

    @NonNull
    public final TextView extremeLowTempDate;

    /**
     * Bound to R.id.extreme_low_temp_l. The trailing letter becomes a capital L in the field name;
     * extremeLowTempR and the extremeRainDaysL and extremeRainDaysR text views map the same way.
     */
    @NonNull
    public final LinearLayout extremeLowTempL;

    @NonNull
    public final LinearLayout extremeLowTempR;

    @NonNull
    public final ImageView extremeRainAnim;

    @NonNull
    public final ImageView extremeRainBg;

    @NonNull
    public final TextView extremeRainDays;

    /**
     * A RelativeLayout bound to R.id.extreme_rain_days_bar. It is distinct from
     * extremeRainDaysLayout, which has its own id and field.
     */
    @NonNull
    public final RelativeLayout extremeRainDaysBar;

    @NonNull
    public final TextView extremeRainDaysDesc;

    @NonNull
    public final TextView extremeRainDaysL;

    @NonNull
    public final RelativeLayout extremeRainDaysLayout;

    @NonNull
    public final ImageView extremeRainDaysLine;

    @NonNull
    public final TextView extremeRainDaysR;

    @NonNull
    public final TextView extremeRainDaysTitle;

    @NonNull
    public final TextView extremeRainDaysUnit;

    /**
     * Declared with the project's own RainProgressBar type, so the layout must declare that class
     * for R.id.extreme_rain_progress or the lookup in bind fails.
     */
    @NonNull
    public final RainProgressBar extremeRainProgress;

    @NonNull
    public final TextView extremeRainVol;

    /**
     * Declared with the project's own ProgressWaveView type and bound to
     * R.id.extreme_rain_vol_anim; its enclosing field names share the extreme_rain_vol_anim
     * prefix.
     */
    @NonNull
    public final ProgressWaveView extremeRainVolAnim;

    @NonNull
    public final LinearLayout extremeRainVolAnimLayout;

    /**
     * A Space bound to R.id.extreme_rain_vol_anim_location. Even though it is a plain Space, bind
     * still requires it, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Space extremeRainVolAnimLocation;

    @NonNull
    public final TextView extremeRainVolDate;

    @NonNull
    public final TextView extremeRainVolDesc;

    /**
     * A ConstraintLayout bound to R.id.extreme_rain_vol_layout. extremeRainVolTop, by contrast, is
     * a RelativeLayout.
     */
    @NonNull
    public final ConstraintLayout extremeRainVolLayout;

    @NonNull
    public final TextView extremeRainVolTitle;

    @NonNull
    public final RelativeLayout extremeRainVolTop;

    @NonNull
    public final TextView extremeTempDesc;

    @NonNull
    public final TextView extremeTempTitle;

    /**
     * A RelativeLayout bound to R.id.history_today_1991.
     */
    @NonNull
    public final RelativeLayout historyToday1991;

    @NonNull
    public final TextView historyTodayTotalDesc;

    @NonNull
    public final ImageView ivTempHigh;

    @NonNull
    public final ImageView ivTempLow;

    /**
     * Bound to R.id.layout2. layout21 and layout22 map to ids spelled the same way, with no
     * underscore, unlike ll1 to ll3.
     */
    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final LinearLayout layout21;

    @NonNull
    public final LinearLayout layout22;

    /**
     * Bound to R.id.ll_1. ll2 and ll3 follow the same rule: the underscore in the id is dropped in
     * the field name.
     */
    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final TextView realtimeTemp;

    @NonNull
    public final RelativeLayout rlTempLayout;

    @NonNull
    public final RelativeLayout rlTempTips;

    /**
     * Uses the project's ListenerScrollView type. Its id is R.id.scrollView, already spelled in
     * camel case in the layout, so the field and id names match exactly.
     */
    @NonNull
    public final ListenerScrollView scrollView;

    /**
     * Declared with the project's own TempAxisView type and bound to R.id.temp_axis_view.
     */
    @NonNull
    public final TempAxisView tempAxisView;

    /**
     * TitleLayout from the view.titlebar package, bound to R.id.titleLayout, whose id is also
     * camel case.
     */
    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final ImageView topImg;

    @NonNull
    public final TextView tvTempHigh;

    @NonNull
    public final TextView tvTempLow;

    /**
     * Private, so instances come only from bind. It takes the root followed by all 55 child views
     * in the exact order bind passes them. It does no checks of its own and relies on bind having
     * already rejected every null.
     */
    private ActivityHistoryTodayBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clTempHigh, @NonNull ConstraintLayout clTempLow,
            @NonNull TextView currentCity, @NonNull TextView currentDate,
            @NonNull ImageView extremeDripAnim, @NonNull TextView extremeHighTemp1991,
            @NonNull SeekBar extremeHighTempBar, @NonNull TextView extremeHighTempDate,
            @NonNull TextView extremeLowTemp1991, @NonNull SeekBar extremeLowTempBar,
            @NonNull TextView extremeLowTempDate, @NonNull LinearLayout extremeLowTempL,
            @NonNull LinearLayout extremeLowTempR, @NonNull ImageView extremeRainAnim,
            @NonNull ImageView extremeRainBg, @NonNull TextView extremeRainDays,
            @NonNull RelativeLayout extremeRainDaysBar, @NonNull TextView extremeRainDaysDesc,
            @NonNull TextView extremeRainDaysL, @NonNull RelativeLayout extremeRainDaysLayout,
            @NonNull ImageView extremeRainDaysLine, @NonNull TextView extremeRainDaysR,
            @NonNull TextView extremeRainDaysTitle, @NonNull TextView extremeRainDaysUnit,
            @NonNull RainProgressBar extremeRainProgress, @NonNull TextView extremeRainVol,
            @NonNull ProgressWaveView extremeRainVolAnim,
            @NonNull LinearLayout extremeRainVolAnimLayout,
            @NonNull Space extremeRainVolAnimLocation, @NonNull TextView extremeRainVolDate,
            @NonNull TextView extremeRainVolDesc, @NonNull ConstraintLayout extremeRainVolLayout,
            @NonNull TextView extremeRainVolTitle, @NonNull RelativeLayout extremeRainVolTop,
            @NonNull TextView extremeTempDesc, @NonNull TextView extremeTempTitle,
            @NonNull RelativeLayout historyToday1991, @NonNull TextView historyTodayTotalDesc,
            @NonNull ImageView ivTempHigh, @NonNull ImageView ivTempLow,
            @NonNull LinearLayout layout2, @NonNull LinearLayout layout21,
            @NonNull LinearLayout layout22, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
            @NonNull LinearLayout ll3, @NonNull TextView realtimeTemp,
            @NonNull RelativeLayout rlTempLayout, @NonNull RelativeLayout rlTempTips,
            @NonNull ListenerScrollView scrollView, @NonNull TempAxisView tempAxisView,
            @NonNull TitleLayout titleLayout, @NonNull ImageView topImg,
            @NonNull TextView tvTempHigh, @NonNull TextView tvTempLow) {
        this.rootView = rootView;
        this.clTempHigh = clTempHigh;
        this.clTempLow = clTempLow;
        this.currentCity = currentCity;
        this.currentDate = currentDate;
        this.extremeDripAnim = extremeDripAnim;
        this.extremeHighTemp1991 = extremeHighTemp1991;
        this.extremeHighTempBar = extremeHighTempBar;
        this.extremeHighTempDate = extremeHighTempDate;
        this.extremeLowTemp1991 = extremeLowTemp1991;
        this.extremeLowTempBar = extremeLowTempBar;
        this.extremeLowTempDate = extremeLowTempDate;
        this.extremeLowTempL = extremeLowTempL;
        this.extremeLowTempR = extremeLowTempR;
        this.extremeRainAnim = extremeRainAnim;
        this.extremeRainBg = extremeRainBg;
        this.extremeRainDays = extremeRainDays;
        this.extremeRainDaysBar = extremeRainDaysBar;
        this.extremeRainDaysDesc = extremeRainDaysDesc;
        this.extremeRainDaysL = extremeRainDaysL;
        this.extremeRainDaysLayout = extremeRainDaysLayout;
        this.extremeRainDaysLine = extremeRainDaysLine;
        this.extremeRainDaysR = extremeRainDaysR;
        this.extremeRainDaysTitle = extremeRainDaysTitle;
        this.extremeRainDaysUnit = extremeRainDaysUnit;
        this.extremeRainProgress = extremeRainProgress;
        this.extremeRainVol = extremeRainVol;
        this.extremeRainVolAnim = extremeRainVolAnim;
        this.extremeRainVolAnimLayout = extremeRainVolAnimLayout;
        this.extremeRainVolAnimLocation = extremeRainVolAnimLocation;
        this.extremeRainVolDate = extremeRainVolDate;
        this.extremeRainVolDesc = extremeRainVolDesc;
        this.extremeRainVolLayout = extremeRainVolLayout;
        this.extremeRainVolTitle = extremeRainVolTitle;
        this.extremeRainVolTop = extremeRainVolTop;
        this.extremeTempDesc = extremeTempDesc;
        this.extremeTempTitle = extremeTempTitle;
        this.historyToday1991 = historyToday1991;
        this.historyTodayTotalDesc = historyTodayTotalDesc;
        this.ivTempHigh = ivTempHigh;
        this.ivTempLow = ivTempLow;
        this.layout2 = layout2;
        this.layout21 = layout21;
        this.layout22 = layout22;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.realtimeTemp = realtimeTemp;
        this.rlTempLayout = rlTempLayout;
        this.rlTempTips = rlTempTips;
        this.scrollView = scrollView;
        this.tempAxisView = tempAxisView;
        this.titleLayout = titleLayout;
        this.topImg = topImg;
        this.tvTempHigh = tvTempHigh;
        this.tvTempLow = tvTempLow;
    }

    /**
     * Narrows ViewBinding.getRoot to RelativeLayout, so callers get the root without a cast. It is
     * the same object bind received and cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the returned root has no parent and the caller
     * must attach getRoot itself.
     */
    @NonNull
    public static ActivityHistoryTodayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryTodayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToParent as false even when attaching is requested. A non-null parent still
        // lets the inflater build layout parameters from it, and the explicit addView below does
        // the attaching. As a result, the view handed to bind is the layout's own top view rather
        // than the parent.
        View root = inflater.inflate(R.layout.activity_history_today, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required view is missing, bind throws after the root may already have been added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryTodayBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives a break. Each step stores
        // its id here before the lookup, so after a break the value names the view that was not
        // found.
        int id;
        // A labeled block replaces a deep chain of nested ifs. Any failed lookup breaks out of it,
        // which skips the constructor call and falls through to the exception after the block. The
        // label shares its name with the String declared later; Java keeps labels and variables in
        // separate namespaces.
        missingId: {
            id = R.id.cl_temp_high;
            // findChildViewById returns null when no view with this id is found. Its generic
            // result is checked against the declared local type on assignment, so a view of
            // another class under this id throws ClassCastException here rather than reaching the
            // null check.
            ConstraintLayout clTempHigh = ViewBindings.findChildViewById(rootView, id);
            if (clTempHigh == null) {
                break missingId;
            }

            id = R.id.cl_temp_low;
            ConstraintLayout clTempLow = ViewBindings.findChildViewById(rootView, id);
            if (clTempLow == null) {
                break missingId;
            }

            id = R.id.current_city;
            TextView currentCity = ViewBindings.findChildViewById(rootView, id);
            if (currentCity == null) {
                break missingId;
            }

            id = R.id.current_date;
            TextView currentDate = ViewBindings.findChildViewById(rootView, id);
            if (currentDate == null) {
                break missingId;
            }

            id = R.id.extreme_drip_anim;
            ImageView extremeDripAnim = ViewBindings.findChildViewById(rootView, id);
            if (extremeDripAnim == null) {
                break missingId;
            }

            // Ids are checked one at a time in this fixed order. If several views are missing,
            // only the first one reached is reported, so fixing it may reveal the next on the
            // following run.
            id = R.id.extreme_high_temp_1991;
            TextView extremeHighTemp1991 = ViewBindings.findChildViewById(rootView, id);
            if (extremeHighTemp1991 == null) {
                break missingId;
            }

            id = R.id.extreme_high_temp_bar;
            SeekBar extremeHighTempBar = ViewBindings.findChildViewById(rootView, id);
            if (extremeHighTempBar == null) {
                break missingId;
            }

            id = R.id.extreme_high_temp_date;
            TextView extremeHighTempDate = ViewBindings.findChildViewById(rootView, id);
            if (extremeHighTempDate == null) {
                break missingId;
            }

            id = R.id.extreme_low_temp_1991;
            TextView extremeLowTemp1991 = ViewBindings.findChildViewById(rootView, id);
            if (extremeLowTemp1991 == null) {
                break missingId;
            }

            id = R.id.extreme_low_temp_bar;
            SeekBar extremeLowTempBar = ViewBindings.findChildViewById(rootView, id);
            if (extremeLowTempBar == null) {
                break missingId;
            }

            id = R.id.extreme_low_temp_date;
            TextView extremeLowTempDate = ViewBindings.findChildViewById(rootView, id);
            if (extremeLowTempDate == null) {
                break missingId;
            }

            id = R.id.extreme_low_temp_l;
            LinearLayout extremeLowTempL = ViewBindings.findChildViewById(rootView, id);
            if (extremeLowTempL == null) {
                break missingId;
            }

            id = R.id.extreme_low_temp_r;
            LinearLayout extremeLowTempR = ViewBindings.findChildViewById(rootView, id);
            if (extremeLowTempR == null) {
                break missingId;
            }

            id = R.id.extreme_rain_anim;
            ImageView extremeRainAnim = ViewBindings.findChildViewById(rootView, id);
            if (extremeRainAnim == null) {
                break missingId;
            }

            id = R.id.extreme_rain_bg;
            ImageView extremeRainBg = ViewBindings.findChildViewById(rootView, id);
            if (extremeRainBg == null) {
                break missingId;
            }

            id = R.id.extreme_rain_days;
            TextView extremeRainDays = ViewBindings.findChildViewById(rootView, id);
            if (extremeRainDays == null) {
                break missingId;
            }

            id = R.id.extreme_rain_days_bar;
            RelativeLayout extremeRainDaysBar = ViewBindings.findChildViewById(rootView, id);
            if (extremeRainDaysBar == null) {
                break missingId;
            }

            id = R.id.extreme_rain_days_desc;
            TextView extremeRainDaysDesc = ViewBindings.findChildViewById(rootView, id);
            if (extremeRainDaysDesc == null) {
                break missingId;
            }

            id = R.id.extreme_rain_days_l;
            TextView extremeRainDaysL = ViewBindings.findChildViewById(rootView, id);
            if (extremeRainDaysL == null) {
                break missingId;
            }

            id = R.id.extreme_rain_days_layout;
            RelativeLayout extremeRainDaysLayout = ViewBindings.findChildViewById(rootView, id);
            if (extremeRainDaysLayout == null) {
                break missingId;
            }

            id = R.id.extreme_rain_days_line;
            ImageView extremeRainDaysLine = ViewBindings.findChildViewById(rootView, id);
            if (extremeRainDaysLine == null) {
                break missingId;
            }

            id = R.id.extreme_rain_days_r;
            TextView extremeRainDaysR = ViewBindings.findChildViewById(rootView, id);
            if (extremeRainDaysR == null) {
                break missingId;
            }

            id = R.id.extreme_rain_days_title;
            TextView extremeRainDaysTitle = ViewBindings.findChildViewById(rootView, id);
            if (extremeRainDaysTitle == null) {
                break missingId;
            }

            id = R.id.extreme_rain_days_unit;
            TextView extremeRainDaysUnit = ViewBindings.findChildViewById(rootView, id);
            if (extremeRainDaysUnit == null) {
                break missingId;
            }

            // Custom view types are looked up exactly like platform widgets; only the declared
            // local type differs.
            id = R.id.extreme_rain_progress;
            RainProgressBar extremeRainProgress = ViewBindings.findChildViewById(rootView, id);
            if (extremeRainProgress == null) {
                break missingId;
            }

            id = R.id.extreme_rain_vol;
            TextView extremeRainVol = ViewBindings.findChildViewById(rootView, id);
            if (extremeRainVol == null) {
                break missingId;
            }

            id = R.id.extreme_rain_vol_anim;
            ProgressWaveView extremeRainVolAnim = ViewBindings.findChildViewById(rootView, id);
            if (extremeRainVolAnim == null) {
                break missingId;
            }

            id = R.id.extreme_rain_vol_anim_layout;
            LinearLayout extremeRainVolAnimLayout = ViewBindings.findChildViewById(rootView, id);
            if (extremeRainVolAnimLayout == null) {
                break missingId;
            }

            // The Space is checked like any other required view.
            id = R.id.extreme_rain_vol_anim_location;
            Space extremeRainVolAnimLocation = ViewBindings.findChildViewById(rootView, id);
            if (extremeRainVolAnimLocation == null) {
                break missingId;
            }

            id = R.id.extreme_rain_vol_date;
            TextView extremeRainVolDate = ViewBindings.findChildViewById(rootView, id);
            if (extremeRainVolDate == null) {
                break missingId;
            }

            id = R.id.extreme_rain_vol_desc;
            TextView extremeRainVolDesc = ViewBindings.findChildViewById(rootView, id);
            if (extremeRainVolDesc == null) {
                break missingId;
            }

            id = R.id.extreme_rain_vol_layout;
            ConstraintLayout extremeRainVolLayout = ViewBindings.findChildViewById(rootView, id);
            if (extremeRainVolLayout == null) {
                break missingId;
            }

            id = R.id.extreme_rain_vol_title;
            TextView extremeRainVolTitle = ViewBindings.findChildViewById(rootView, id);
            if (extremeRainVolTitle == null) {
                break missingId;
            }

            id = R.id.extreme_rain_vol_top;
            RelativeLayout extremeRainVolTop = ViewBindings.findChildViewById(rootView, id);
            if (extremeRainVolTop == null) {
                break missingId;
            }

            id = R.id.extreme_temp_desc;
            TextView extremeTempDesc = ViewBindings.findChildViewById(rootView, id);
            if (extremeTempDesc == null) {
                break missingId;
            }

            id = R.id.extreme_temp_title;
            TextView extremeTempTitle = ViewBindings.findChildViewById(rootView, id);
            if (extremeTempTitle == null) {
                break missingId;
            }

            id = R.id.history_today_1991;
            RelativeLayout historyToday1991 = ViewBindings.findChildViewById(rootView, id);
            if (historyToday1991 == null) {
                break missingId;
            }

            id = R.id.history_today_total_desc;
            TextView historyTodayTotalDesc = ViewBindings.findChildViewById(rootView, id);
            if (historyTodayTotalDesc == null) {
                break missingId;
            }

            id = R.id.iv_temp_high;
            ImageView ivTempHigh = ViewBindings.findChildViewById(rootView, id);
            if (ivTempHigh == null) {
                break missingId;
            }

            id = R.id.iv_temp_low;
            ImageView ivTempLow = ViewBindings.findChildViewById(rootView, id);
            if (ivTempLow == null) {
                break missingId;
            }

            id = R.id.layout2;
            LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout21;
            LinearLayout layout21 = ViewBindings.findChildViewById(rootView, id);
            if (layout21 == null) {
                break missingId;
            }

            id = R.id.layout22;
            LinearLayout layout22 = ViewBindings.findChildViewById(rootView, id);
            if (layout22 == null) {
                break missingId;
            }

            id = R.id.ll_1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll_3;
            LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.realtime_temp;
            TextView realtimeTemp = ViewBindings.findChildViewById(rootView, id);
            if (realtimeTemp == null) {
                break missingId;
            }

            id = R.id.rl_temp_layout;
            RelativeLayout rlTempLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlTempLayout == null) {
                break missingId;
            }

            id = R.id.rl_temp_tips;
            RelativeLayout rlTempTips = ViewBindings.findChildViewById(rootView, id);
            if (rlTempTips == null) {
                break missingId;
            }

            // This id uses camel case in R.id, unlike most ids here, so renaming it in the layout
            // means changing this reference as well.
            id = R.id.scrollView;
            ListenerScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.temp_axis_view;
            TempAxisView tempAxisView = ViewBindings.findChildViewById(rootView, id);
            if (tempAxisView == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.top_img;
            ImageView topImg = ViewBindings.findChildViewById(rootView, id);
            if (topImg == null) {
                break missingId;
            }

            id = R.id.tv_temp_high;
            TextView tvTempHigh = ViewBindings.findChildViewById(rootView, id);
            if (tvTempHigh == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all 55 checks have passed.
            id = R.id.tv_temp_low;
            TextView tvTempLow = ViewBindings.findChildViewById(rootView, id);
            if (tvTempLow == null) {
                break missingId;
            }

            // The cast is checked only at run time: a root that is not a RelativeLayout fails here
            // with ClassCastException even though every child was found. The arguments must follow
            // the constructor's parameter order exactly. Many of them share a type, such as
            // TextView or LinearLayout, so swapping two of them would still compile but would bind
            // the wrong views.
            return new ActivityHistoryTodayBinding((RelativeLayout) rootView, clTempHigh, clTempLow,
                    currentCity, currentDate, extremeDripAnim, extremeHighTemp1991,
                    extremeHighTempBar, extremeHighTempDate, extremeLowTemp1991, extremeLowTempBar,
                    extremeLowTempDate, extremeLowTempL, extremeLowTempR, extremeRainAnim,
                    extremeRainBg, extremeRainDays, extremeRainDaysBar, extremeRainDaysDesc,
                    extremeRainDaysL, extremeRainDaysLayout, extremeRainDaysLine, extremeRainDaysR,
                    extremeRainDaysTitle, extremeRainDaysUnit, extremeRainProgress, extremeRainVol,
                    extremeRainVolAnim, extremeRainVolAnimLayout, extremeRainVolAnimLocation,
                    extremeRainVolDate, extremeRainVolDesc, extremeRainVolLayout,
                    extremeRainVolTitle, extremeRainVolTop, extremeTempDesc, extremeTempTitle,
                    historyToday1991, historyTodayTotalDesc, ivTempHigh, ivTempLow, layout2,
                    layout21, layout22, ll1, ll2, ll3, realtimeTemp, rlTempLayout, rlTempTips,
                    scrollView, tempAxisView, titleLayout, topImg, tvTempHigh, tvTempLow);
        }
        // Reached only through a break, when id holds the last id tried. getResourceName turns
        // that id into its package:type/entry form. For example, a layout that holds cl_temp_high
        // but lacks cl_temp_low breaks at the second step, and the message ends in id/cl_temp_low.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps bind's @NonNull return true on every path
        // that completes normally.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
