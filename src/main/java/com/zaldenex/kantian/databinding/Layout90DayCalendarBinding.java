/*
 * Gives typed access to the fifteen required child views of the layout_90_day_calendar resource,
 * plus its RelativeLayout root. Callers get an instance from one of two paths. inflate creates the
 * tree from the layout and delegates to bind. bind works on a tree that already exists. bind
 * searches for each id in turn and constructs the binding only after the last one is found. Any
 * absent view ends the search and raises a NullPointerException that carries the resource name of
 * that id, so a layout and this class must declare the same ids.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaldenex.kantian.R;

public final class Layout90DayCalendarBinding implements ViewBinding {
    /**
     * Backs getRoot. It holds the exact view passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The lookup in bind casts whatever view carries autoforth_viewpager to the androidx
     * ViewPager, so that id must sit on a ViewPager or a subclass of it.
     */
    @NonNull
    public final ViewPager autoforthViewpager;

    @NonNull
    public final ImageView imgChineseYearV1;

    @NonNull
    public final ImageView imgChineseYearV2;

    @NonNull
    public final ImageView imgDay;

    @NonNull
    public final ImageView imgEnterCalander;

    @NonNull
    public final ImageView imgMonth;

    @NonNull
    public final ImageView imgWeather;

    @NonNull
    public final LinearLayout linBigDate;

    @NonNull
    public final LinearLayout linWeekText;

    @NonNull
    public final LinearLayout mainLinear;

    @NonNull
    public final RelativeLayout relatCalander;

    @NonNull
    public final RelativeLayout relatDate;

    @NonNull
    public final TextView tvSelectDate;

    @NonNull
    public final TextView tvWeather;

    /**
     * Declared only as View, so any widget class under view_line passes the lookup. Its presence
     * is still required.
     */
    @NonNull
    public final View viewLine;

    /**
     * Only bind reaches this constructor, and only with fifteen non-null views, so no field of a
     * finished binding is ever null.
     */
    private Layout90DayCalendarBinding(@NonNull RelativeLayout rootView,
            @NonNull ViewPager autoforthViewpager, @NonNull ImageView imgChineseYearV1,
            @NonNull ImageView imgChineseYearV2, @NonNull ImageView imgDay,
            @NonNull ImageView imgEnterCalander, @NonNull ImageView imgMonth,
            @NonNull ImageView imgWeather, @NonNull LinearLayout linBigDate,
            @NonNull LinearLayout linWeekText, @NonNull LinearLayout mainLinear,
            @NonNull RelativeLayout relatCalander, @NonNull RelativeLayout relatDate,
            @NonNull TextView tvSelectDate, @NonNull TextView tvWeather, @NonNull View viewLine) {
        this.rootView = rootView;
        this.autoforthViewpager = autoforthViewpager;
        this.imgChineseYearV1 = imgChineseYearV1;
        this.imgChineseYearV2 = imgChineseYearV2;
        this.imgDay = imgDay;
        this.imgEnterCalander = imgEnterCalander;
        this.imgMonth = imgMonth;
        this.imgWeather = imgWeather;
        this.linBigDate = linBigDate;
        this.linWeekText = linWeekText;
        this.mainLinear = mainLinear;
        this.relatCalander = relatCalander;
        this.relatDate = relatDate;
        this.tvSelectDate = tvSelectDate;
        this.tvWeather = tvWeather;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching. The root therefore gets no layout
     * parameters derived from a container.
     */
    @NonNull
    public static Layout90DayCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Layout90DayCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can resolve the root's layout parameters. false
        // stops the inflater from adding the root itself, and the explicit addView below does that
        // instead.
        View root = inflater.inflate(R.layout.layout_90_day_calendar, parent, false);
        // A true flag with a null parent fails at addView, so callers that attach must pass the
        // container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Entry point for a tree inflated elsewhere. It neither inflates nor attaches, and only reads
     * views beneath rootView.
     */
    @NonNull
    public static Layout90DayCalendarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that could not be found.
        int id;
        missingId: {
            // The order below decides which id is reported when several are absent. For example,
            // if both img_day and tv_weather are missing, the break happens at img_day, and only
            // that name reaches the exception.
            id = R.id.autoforth_viewpager;
            ViewPager autoforthViewpager = ViewBindings.findChildViewById(rootView, id);
            if (autoforthViewpager == null) {
                break missingId;
            }

            id = R.id.img_chinese_year_v1;
            ImageView imgChineseYearV1 = ViewBindings.findChildViewById(rootView, id);
            if (imgChineseYearV1 == null) {
                break missingId;
            }

            id = R.id.img_chinese_year_v2;
            ImageView imgChineseYearV2 = ViewBindings.findChildViewById(rootView, id);
            if (imgChineseYearV2 == null) {
                break missingId;
            }

            id = R.id.img_day;
            ImageView imgDay = ViewBindings.findChildViewById(rootView, id);
            if (imgDay == null) {
                break missingId;
            }

            id = R.id.img_enter_calander;
            ImageView imgEnterCalander = ViewBindings.findChildViewById(rootView, id);
            if (imgEnterCalander == null) {
                break missingId;
            }

            id = R.id.img_month;
            ImageView imgMonth = ViewBindings.findChildViewById(rootView, id);
            if (imgMonth == null) {
                break missingId;
            }

            id = R.id.img_weather;
            ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
            if (imgWeather == null) {
                break missingId;
            }

            id = R.id.lin_big_date;
            LinearLayout linBigDate = ViewBindings.findChildViewById(rootView, id);
            if (linBigDate == null) {
                break missingId;
            }

            id = R.id.lin_week_text;
            LinearLayout linWeekText = ViewBindings.findChildViewById(rootView, id);
            if (linWeekText == null) {
                break missingId;
            }

            id = R.id.main_linear;
            LinearLayout mainLinear = ViewBindings.findChildViewById(rootView, id);
            if (mainLinear == null) {
                break missingId;
            }

            id = R.id.relat_calander;
            RelativeLayout relatCalander = ViewBindings.findChildViewById(rootView, id);
            if (relatCalander == null) {
                break missingId;
            }

            id = R.id.relat_date;
            RelativeLayout relatDate = ViewBindings.findChildViewById(rootView, id);
            if (relatDate == null) {
                break missingId;
            }

            id = R.id.tv_select_date;
            TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectDate == null) {
                break missingId;
            }

            id = R.id.tv_weather;
            TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
            if (tvWeather == null) {
                break missingId;
            }

            // The last lookup. Passing this check means every field value has been found.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast applies to the root rather than a child, so bind needs a RelativeLayout at
            // the top of the tree and throws ClassCastException for any other root class.
            return new Layout90DayCalendarBinding((RelativeLayout) rootView, autoforthViewpager,
                    imgChineseYearV1, imgChineseYearV2, imgDay, imgEnterCalander, imgMonth,
                    imgWeather, linBigDate, linWeekText, mainLinear, relatCalander, relatDate,
                    tvSelectDate, tvWeather, viewLine);
        }
        // id still holds the last value assigned before the break, which is the view that could
        // not be found. getResourceName renders it as package:id/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
