/*
 * Binds the item_realtime_weather_recorder layout: a LinearLayout root and ten TextViews named as
 * left and right pairs of hour, unit, unit-one, value and value-one views. inflate creates the
 * hierarchy and defers to bind, which resolves the ten text views one by one and stops at the
 * first absent id. The extra linBg field is not looked up; it is the root itself, so the binding
 * exposes the same LinearLayout twice. Instances hold only these references and do no updating of
 * their own.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ItemRealtimeWeatherRecorderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null once constructed: bind builds an instance only after this view and the nine other
     * text views are found.
     */
    @NonNull
    public final TextView itemRecorderHourLeftTv;

    @NonNull
    public final TextView itemRecorderHourRightTv;

    @NonNull
    public final TextView itemRecorderUnitLeftTv;

    @NonNull
    public final TextView itemRecorderUnitOneLeftTv;

    @NonNull
    public final TextView itemRecorderUnitOneRightTv;

    @NonNull
    public final TextView itemRecorderUnitRightTv;

    @NonNull
    public final TextView itemRecorderValueLeftTv;

    @NonNull
    public final TextView itemRecorderValueOneLeftTv;

    @NonNull
    public final TextView itemRecorderValueOneRightTv;

    @NonNull
    public final TextView itemRecorderValueRightTv;

    /**
     * Same object as rootView and getRoot(); changing its background or padding changes the whole
     * item.
     */
    @NonNull
    public final LinearLayout linBg;

    /**
     * Twelve arguments in the same order as the fields; bind passes the root twice, once as
     * rootView and once as linBg.
     */
    private ItemRealtimeWeatherRecorderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemRecorderHourLeftTv, @NonNull TextView itemRecorderHourRightTv,
            @NonNull TextView itemRecorderUnitLeftTv, @NonNull TextView itemRecorderUnitOneLeftTv,
            @NonNull TextView itemRecorderUnitOneRightTv, @NonNull TextView itemRecorderUnitRightTv,
            @NonNull TextView itemRecorderValueLeftTv, @NonNull TextView itemRecorderValueOneLeftTv,
            @NonNull TextView itemRecorderValueOneRightTv,
            @NonNull TextView itemRecorderValueRightTv, @NonNull LinearLayout linBg) {
        this.rootView = rootView;
        this.itemRecorderHourLeftTv = itemRecorderHourLeftTv;
        this.itemRecorderHourRightTv = itemRecorderHourRightTv;
        this.itemRecorderUnitLeftTv = itemRecorderUnitLeftTv;
        this.itemRecorderUnitOneLeftTv = itemRecorderUnitOneLeftTv;
        this.itemRecorderUnitOneRightTv = itemRecorderUnitOneRightTv;
        this.itemRecorderUnitRightTv = itemRecorderUnitRightTv;
        this.itemRecorderValueLeftTv = itemRecorderValueLeftTv;
        this.itemRecorderValueOneLeftTv = itemRecorderValueOneLeftTv;
        this.itemRecorderValueOneRightTv = itemRecorderValueOneRightTv;
        this.itemRecorderValueRightTv = itemRecorderValueRightTv;
        this.linBg = linBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRealtimeWeatherRecorderBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent, the root's layout_ attributes are not turned into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRealtimeWeatherRecorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, because inflate with true returns the parent, and
        // bind needs this item's root to find the ten children.
        View root = inflater.inflate(R.layout.item_realtime_weather_recorder, parent, false);
        if (attachToParent) {
            // parent must be non-null here; the one-argument overload never reaches this line
            // because it passes false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRealtimeWeatherRecorderBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId:
        {
            id = R.id.item_recorder_hour_left_tv;
            // The generic lookup is cast to TextView at this assignment, so a view with this id
            // but another class throws ClassCastException rather than the missing-id error.
            TextView itemRecorderHourLeftTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecorderHourLeftTv == null) {
                break missingId;
            }

            id = R.id.item_recorder_hour_right_tv;
            TextView itemRecorderHourRightTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecorderHourRightTv == null) {
                break missingId;
            }

            id = R.id.item_recorder_unit_left_tv;
            TextView itemRecorderUnitLeftTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecorderUnitLeftTv == null) {
                break missingId;
            }

            id = R.id.item_recorder_unit_one_left_tv;
            TextView itemRecorderUnitOneLeftTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecorderUnitOneLeftTv == null) {
                break missingId;
            }

            id = R.id.item_recorder_unit_one_right_tv;
            TextView itemRecorderUnitOneRightTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecorderUnitOneRightTv == null) {
                break missingId;
            }

            id = R.id.item_recorder_unit_right_tv;
            TextView itemRecorderUnitRightTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecorderUnitRightTv == null) {
                break missingId;
            }

            id = R.id.item_recorder_value_left_tv;
            TextView itemRecorderValueLeftTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecorderValueLeftTv == null) {
                break missingId;
            }

            id = R.id.item_recorder_value_one_left_tv;
            TextView itemRecorderValueOneLeftTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecorderValueOneLeftTv == null) {
                break missingId;
            }

            id = R.id.item_recorder_value_one_right_tv;
            TextView itemRecorderValueOneRightTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecorderValueOneRightTv == null) {
                break missingId;
            }

            // The last lookup; getting past it means every text id resolved, and only the root
            // cast can still fail.
            id = R.id.item_recorder_value_right_tv;
            TextView itemRecorderValueRightTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecorderValueRightTv == null) {
                break missingId;
            }

            // The background layout is the root view itself.
            LinearLayout linBg = (LinearLayout) rootView;

            // All ten lookups succeeded; if the root is not a LinearLayout, the cast for linBg
            // just above has already thrown ClassCastException before this line runs.
            return new ItemRealtimeWeatherRecorderBinding((LinearLayout) rootView,
                    itemRecorderHourLeftTv, itemRecorderHourRightTv, itemRecorderUnitLeftTv,
                    itemRecorderUnitOneLeftTv, itemRecorderUnitOneRightTv, itemRecorderUnitRightTv,
                    itemRecorderValueLeftTv, itemRecorderValueOneLeftTv, itemRecorderValueOneRightTv,
                    itemRecorderValueRightTv, linBg);
        }
        // Only the first missing id is reported, e.g.
        // "com.zaldenex.kantian:id/item_recorder_hour_left_tv" when that view is absent; later
        // ones are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked and propagates through inflate, so a layout lacking any of
        // the ten ids fails at the first inflate call, not later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
