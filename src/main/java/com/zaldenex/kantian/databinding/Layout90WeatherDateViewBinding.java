/*
 * Gives typed access to a small layout, layout_90_weather_date_view: a RelativeLayout root and
 * five required children. Callers either inflate the layout, which then runs bind, or call bind on
 * a tree they already have. bind finds each child by id in order and returns a binding only if all
 * five exist. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class Layout90WeatherDateViewBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root it receives to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout relatBg;

    @NonNull
    public final TextView tvChineseDate;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvLowHighTemp;

    @NonNull
    public final TextView tvWeather;

    /**
     * Only bind calls this, after all five lookups have succeeded, so every field is non-null.
     */
    private Layout90WeatherDateViewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout relatBg, @NonNull TextView tvChineseDate,
            @NonNull TextView tvDate, @NonNull TextView tvLowHighTemp, @NonNull TextView tvWeather) {
        this.rootView = rootView;
        this.relatBg = relatBg;
        this.tvChineseDate = tvChineseDate;
        this.tvDate = tvDate;
        this.tvLowHighTemp = tvLowHighTemp;
        this.tvWeather = tvWeather;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Layout90WeatherDateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Layout90WeatherDateViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent helps build the root's layout parameters but is not attached to here. The addView
        // below performs attachment when requested, and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.layout_90_weather_date_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Layout90WeatherDateViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that could not be found.
        int id;
        missingId: {
            // id is updated before every lookup. For example, if tv_date is absent, id holds
            // R.id.tv_date when the block exits.
            id = R.id.relat_bg;
            RelativeLayout relatBg = ViewBindings.findChildViewById(rootView, id);
            if (relatBg == null) {
                break missingId;
            }

            id = R.id.tv_chinese_date;
            TextView tvChineseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvChineseDate == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_low_high_temp;
            TextView tvLowHighTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvLowHighTemp == null) {
                break missingId;
            }

            id = R.id.tv_weather;
            TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
            if (tvWeather == null) {
                break missingId;
            }

            // Reached only with all five children found. A root that is not a RelativeLayout
            // throws ClassCastException at this cast.
            return new Layout90WeatherDateViewBinding((RelativeLayout) rootView, relatBg,
                    tvChineseDate, tvDate, tvLowHighTemp, tvWeather);
        }
        // Resolves the id that caused the exit to its package:id/name form for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
