/*
 * Gives typed access to the views of the layout_90_day_and_night resource, so callers use fields
 * instead of repeated id lookups. A caller either calls inflate, which builds the view tree and
 * passes it to bind, or calls bind on a tree it has already inflated. bind looks up twelve
 * required children by id in a fixed order. It builds the object only when all twelve are found,
 * and the first missing one stops it with an exception that names its id. The fields are final, so
 * a binding always describes the tree it was bound to.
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

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.DayAndNigh90ChartView;

public final class Layout90DayAndNightBinding implements ViewBinding {
    /**
     * The root returned by getRoot. It is typed as RelativeLayout because bind casts the view it
     * receives to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as the custom chart class. The generic lookup in bind casts to this type on
     * assignment, so a view of another class under day_and_night_chart fails there with
     * ClassCastException.
     */
    @NonNull
    public final DayAndNigh90ChartView dayAndNightChart;

    @NonNull
    public final ImageView imgMengceng1;

    @NonNull
    public final LinearLayout lin1;

    @NonNull
    public final LinearLayout lin2;

    @NonNull
    public final RelativeLayout relatDayAndNightInfo;

    @NonNull
    public final TextView tvDayAndNightDate;

    @NonNull
    public final TextView tvDayAndNightTitle;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvOpenVip;

    @NonNull
    public final TextView tvSunRise;

    @NonNull
    public final TextView tvSunSet;

    private Layout90DayAndNightBinding(@NonNull RelativeLayout rootView,
            @NonNull DayAndNigh90ChartView dayAndNightChart, @NonNull ImageView imgMengceng1,
            @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
            @NonNull RelativeLayout relatDayAndNightInfo, @NonNull TextView tvDayAndNightDate,
            @NonNull TextView tvDayAndNightTitle, @NonNull TextView tvHour,
            @NonNull TextView tvMinute, @NonNull TextView tvOpenVip, @NonNull TextView tvSunRise,
            @NonNull TextView tvSunSet) {
        this.rootView = rootView;
        this.dayAndNightChart = dayAndNightChart;
        this.imgMengceng1 = imgMengceng1;
        this.lin1 = lin1;
        this.lin2 = lin2;
        this.relatDayAndNightInfo = relatDayAndNightInfo;
        this.tvDayAndNightDate = tvDayAndNightDate;
        this.tvDayAndNightTitle = tvDayAndNightTitle;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvOpenVip = tvOpenVip;
        this.tvSunRise = tvSunRise;
        this.tvSunSet = tvSunSet;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are not matched to any
     * container's LayoutParams. Use the three-argument form when the destination container is
     * known.
     */
    @NonNull
    public static Layout90DayAndNightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Layout90DayAndNightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's LayoutParams from its layout_*
        // attributes, while false keeps the inflater from attaching it. Attaching happens below,
        // so bind always receives the same detached-then-added tree.
        View root = inflater.inflate(R.layout.layout_90_day_and_night, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Wraps a tree that is already inflated, for example a content view or a recycled item,
     * without inflating anything new.
     */
    @NonNull
    public static Layout90DayAndNightBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that could not be found.
        int id;
        missingId: {
            // id is overwritten before each lookup, so on a break it holds the view that was being
            // sought. Example: if day_and_night_chart is found but img_mengceng1 is not, the block
            // exits with id equal to R.id.img_mengceng1, and the exception names that view.
            id = R.id.day_and_night_chart;
            DayAndNigh90ChartView dayAndNightChart = ViewBindings.findChildViewById(rootView, id);
            if (dayAndNightChart == null) {
                break missingId;
            }

            id = R.id.img_mengceng1;
            ImageView imgMengceng1 = ViewBindings.findChildViewById(rootView, id);
            if (imgMengceng1 == null) {
                break missingId;
            }

            id = R.id.lin1;
            LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
            if (lin1 == null) {
                break missingId;
            }

            id = R.id.lin2;
            LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
            if (lin2 == null) {
                break missingId;
            }

            id = R.id.relat_day_and_night_info;
            RelativeLayout relatDayAndNightInfo = ViewBindings.findChildViewById(rootView, id);
            if (relatDayAndNightInfo == null) {
                break missingId;
            }

            id = R.id.tv_day_and_night_date;
            TextView tvDayAndNightDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDayAndNightDate == null) {
                break missingId;
            }

            id = R.id.tv_day_and_night_title;
            TextView tvDayAndNightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDayAndNightTitle == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            TextView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_minute;
            TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tv_open_vip;
            TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVip == null) {
                break missingId;
            }

            id = R.id.tv_sun_rise;
            TextView tvSunRise = ViewBindings.findChildViewById(rootView, id);
            if (tvSunRise == null) {
                break missingId;
            }

            id = R.id.tv_sun_set;
            TextView tvSunSet = ViewBindings.findChildViewById(rootView, id);
            if (tvSunSet == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned a view. The cast requires the root
            // itself to be a RelativeLayout, and any other root class throws ClassCastException
            // here.
            return new Layout90DayAndNightBinding((RelativeLayout) rootView, dayAndNightChart,
                    imgMengceng1, lin1, lin2, relatDayAndNightInfo, tvDayAndNightDate,
                    tvDayAndNightTitle, tvHour, tvMinute, tvOpenVip, tvSunRise, tvSunSet);
        }
        // getResourceName turns the numeric id into its package:id/name form, so the message shows
        // a readable name rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
