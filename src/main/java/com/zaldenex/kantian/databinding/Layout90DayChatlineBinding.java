/*
 * Gives typed access to the views of the layout_90_day_chatline resource: ten required children
 * under a RelativeLayout root, including a Temperature90DayChartView. inflate builds the layout
 * and hands the tree to bind. bind can also be called on a tree that was inflated elsewhere. bind
 * resolves the ids one at a time and creates the binding only when all are present. The first
 * missing id produces a NullPointerException whose message gives that id's resource name.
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
import com.zaldenex.kantian.view.Temperature90DayChartView;

public final class Layout90DayChatlineBinding implements ViewBinding {
    /**
     * The view handed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgFullScreen;

    @NonNull
    public final LinearLayout linHistoryToday;

    @NonNull
    public final RelativeLayout relatChatCardHistoryToday;

    @NonNull
    public final RelativeLayout relatChatCardTop;

    /**
     * Declared as the custom temperature chart. The generic lookup casts to this class on
     * assignment, so a mismatched view under temp_chart throws ClassCastException inside bind.
     */
    @NonNull
    public final Temperature90DayChartView tempChart;

    @NonNull
    public final TextView tv90DayDesc;

    @NonNull
    public final TextView tvOpenVip;

    @NonNull
    public final TextView tvTodayDate;

    @NonNull
    public final TextView tvTodayTem;

    @NonNull
    public final TextView tvWearDay;

    /**
     * Reachable only from bind after ten successful lookups, which keeps every public field
     * non-null.
     */
    private Layout90DayChatlineBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgFullScreen, @NonNull LinearLayout linHistoryToday,
            @NonNull RelativeLayout relatChatCardHistoryToday,
            @NonNull RelativeLayout relatChatCardTop, @NonNull Temperature90DayChartView tempChart,
            @NonNull TextView tv90DayDesc, @NonNull TextView tvOpenVip,
            @NonNull TextView tvTodayDate, @NonNull TextView tvTodayTem,
            @NonNull TextView tvWearDay) {
        this.rootView = rootView;
        this.imgFullScreen = imgFullScreen;
        this.linHistoryToday = linHistoryToday;
        this.relatChatCardHistoryToday = relatChatCardHistoryToday;
        this.relatChatCardTop = relatChatCardTop;
        this.tempChart = tempChart;
        this.tv90DayDesc = tv90DayDesc;
        this.tvOpenVip = tvOpenVip;
        this.tvTodayDate = tvTodayDate;
        this.tvTodayTem = tvTodayTem;
        this.tvWearDay = tvWearDay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates without a container. The root's layout_* attributes then have no
     * parent LayoutParams to apply to.
     */
    @NonNull
    public static Layout90DayChatlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Layout90DayChatlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides how the root's layout parameters are created. The inflater does
        // not add the view, because attachment is handled explicitly on the next lines.
        View root = inflater.inflate(R.layout.layout_90_day_chatline, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that contains these ids beneath a RelativeLayout root, without inflating.
     */
    @NonNull
    public static Layout90DayChatlineBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that could not be found.
        int id;
        missingId: {
            // Each step stores its id before searching, so a break always reports the first absent
            // view in this order. For example, with img_full_screen present and lin_history_today
            // absent, the message names lin_history_today even if later ids are also missing.
            id = R.id.img_full_screen;
            ImageView imgFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (imgFullScreen == null) {
                break missingId;
            }

            id = R.id.lin_history_today;
            LinearLayout linHistoryToday = ViewBindings.findChildViewById(rootView, id);
            if (linHistoryToday == null) {
                break missingId;
            }

            id = R.id.relat_chat_card_history_today;
            RelativeLayout relatChatCardHistoryToday = ViewBindings.findChildViewById(rootView, id);
            if (relatChatCardHistoryToday == null) {
                break missingId;
            }

            id = R.id.relat_chat_card_top;
            RelativeLayout relatChatCardTop = ViewBindings.findChildViewById(rootView, id);
            if (relatChatCardTop == null) {
                break missingId;
            }

            id = R.id.temp_chart;
            Temperature90DayChartView tempChart = ViewBindings.findChildViewById(rootView, id);
            if (tempChart == null) {
                break missingId;
            }

            id = R.id.tv_90_day_desc;
            TextView tv90DayDesc = ViewBindings.findChildViewById(rootView, id);
            if (tv90DayDesc == null) {
                break missingId;
            }

            id = R.id.tv_open_vip;
            TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVip == null) {
                break missingId;
            }

            id = R.id.tv_today_date;
            TextView tvTodayDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayDate == null) {
                break missingId;
            }

            id = R.id.tv_today_tem;
            TextView tvTodayTem = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayTem == null) {
                break missingId;
            }

            id = R.id.tv_wear_day;
            TextView tvWearDay = ViewBindings.findChildViewById(rootView, id);
            if (tvWearDay == null) {
                break missingId;
            }

            // All ten views were found by this point. The root cast throws ClassCastException if
            // the tree's top view is not a RelativeLayout.
            return new Layout90DayChatlineBinding((RelativeLayout) rootView, imgFullScreen,
                    linHistoryToday, relatChatCardHistoryToday, relatChatCardTop, tempChart,
                    tv90DayDesc, tvOpenVip, tvTodayDate, tvTodayTem, tvWearDay);
        }
        // Converts the numeric id into its package:id/name resource name for a readable error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
