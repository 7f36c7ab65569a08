/*
 * Wires CalendarInterfaceActivity's fields to views under a root view. Taps on seven of those
 * views go to the activity's onClick through one shared debouncing listener. Each click view is
 * found once with findRequiredView and then cast, so the field and the listener refer to the same
 * view object. clickViews keeps those seven views so unbind can detach the listener from each.
 * unbind nulls every field and the target, and a second call throws. The one-argument form
 * searches the window's decor view, so the content view must already be set.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.YellowClendarView;

/**
 * Holds the activity's view references and click listeners, and releases them in unbind().
 */
public class CalendarInterfaceActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; the null check at the start of unbind reads it as the bound flag.
     */
    private CalendarInterfaceActivity target;

    /**
     * One fixed slot per clickable view, filled in the constructor as 0 back_image, 1
     * share_pictures, 2 click_retry, 3 time_dile, 4 title_text, 5 yello_linearlayout, 6
     * back_image_no. unbind calls a method on all seven slots, so each must be filled before it
     * runs.
     */
    private View[] clickViews = new View[7];

    public CalendarInterfaceActivity_ViewBinding(CalendarInterfaceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CalendarInterfaceActivity_ViewBinding(final CalendarInterfaceActivity target, View source) {
        this.target = target;

        // A single instance serves all seven views; the view passed to doClick tells onClick which
        // one was tapped, and the debouncing ignores a tap that follows another too closely.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        };
        View view;
        // The message names both the field and the method, so a missing id reports both uses.
        view = Utils.findRequiredView(source, R.id.yello_linearlayout, "field 'yello_linearlayout' and method 'onClick'");
        // castView throws if the found view is not a LinearLayout.
        target.yello_linearlayout = Utils.castView(view, R.id.yello_linearlayout, "field 'yello_linearlayout'", LinearLayout.class);
        clickViews[5] = view;
        view.setOnClickListener(listener);
        // clendarView gets no listener and is bound by type only.
        target.clendarView = Utils.findRequiredViewAsType(source, R.id.clendarView, "field 'clendarView'", YellowClendarView.class);
        view = Utils.findRequiredView(source, R.id.title_text, "field 'title_text' and method 'onClick'");
        target.title_text = Utils.castView(view, R.id.title_text, "field 'title_text'", TextView.class);
        clickViews[4] = view;
        view.setOnClickListener(listener);
        target.lunar_calendar = Utils.findRequiredViewAsType(source, R.id.lunar_calendar, "field 'lunar_calendar'", TextView.class);
        target.lunaYear = Utils.findRequiredViewAsType(source, R.id.lunaYear, "field 'lunaYear'", TextView.class);
        target.yiji_linearlayout = Utils.findRequiredViewAsType(source, R.id.yiji_linearlayout, "field 'yiji_linearlayout'", LinearLayout.class);
        target.fitting = Utils.findRequiredViewAsType(source, R.id.fitting, "field 'fitting'", TextView.class);
        target.taboo = Utils.findRequiredViewAsType(source, R.id.taboo, "field 'taboo'", TextView.class);
        target.zodiac_head_image = Utils.findRequiredViewAsType(source, R.id.zodiac_head_image, "field 'zodiac_head_image'", ImageView.class);
        target.abnormal_network_connection = Utils.findRequiredViewAsType(source, R.id.abnormal_network_connection, "field 'abnormal_network_connection'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.share_pictures, "field 'share_pictures' and method 'onClick'");
        target.share_pictures = Utils.castView(view, R.id.share_pictures, "field 'share_pictures'", ImageView.class);
        clickViews[1] = view;
        view.setOnClickListener(listener);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.click_retry, "field 'click_retry' and method 'onClick'");
        target.click_retry = Utils.castView(view, R.id.click_retry, "field 'click_retry'", Button.class);
        clickViews[2] = view;
        view.setOnClickListener(listener);
        target.days_text = Utils.findRequiredViewAsType(source, R.id.days_text, "field 'days_text'", TextView.class);
        target.year_mounth_text = Utils.findRequiredViewAsType(source, R.id.year_mounth_text, "field 'year_mounth_text'", TextView.class);
        target.week_text = Utils.findRequiredViewAsType(source, R.id.week_text, "field 'week_text'", TextView.class);
        target.lunar_calendar1 = Utils.findRequiredViewAsType(source, R.id.lunar_calendar1, "field 'lunar_calendar1'", TextView.class);
        target.festival_text = Utils.findRequiredViewAsType(source, R.id.festival_text, "field 'festival_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.time_dile, "field 'time_dile' and method 'onClick'");
        target.time_dile = Utils.castView(view, R.id.time_dile, "field 'time_dile'", ImageView.class);
        clickViews[3] = view;
        view.setOnClickListener(listener);
        view = Utils.findRequiredView(source, R.id.back_image, "field 'back_image' and method 'onClick'");
        target.back_image = Utils.castView(view, R.id.back_image, "field 'back_image'", ImageView.class);
        clickViews[0] = view;
        view.setOnClickListener(listener);
        view = Utils.findRequiredView(source, R.id.back_image_no, "field 'back_image_no' and method 'onClick'");
        target.back_image_no = Utils.castView(view, R.id.back_image_no, "field 'back_image_no'", ImageView.class);
        clickViews[6] = view;
        view.setOnClickListener(listener);
    }

    @Override
    public void unbind() {
        CalendarInterfaceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind stop at the check above.
        this.target = null;

        target.yello_linearlayout = null;
        target.clendarView = null;
        target.title_text = null;
        target.lunar_calendar = null;
        target.lunaYear = null;
        target.yiji_linearlayout = null;
        target.fitting = null;
        target.taboo = null;
        target.zodiac_head_image = null;
        target.abnormal_network_connection = null;
        target.share_pictures = null;
        target.linearLayout = null;
        target.click_retry = null;
        target.days_text = null;
        target.year_mounth_text = null;
        target.week_text = null;
        target.lunar_calendar1 = null;
        target.festival_text = null;
        target.time_dile = null;
        target.back_image = null;
        target.back_image_no = null;

        // Removing each listener drops the reference to the activity it captured, and nulling the
        // slot releases the view from the array too.
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
