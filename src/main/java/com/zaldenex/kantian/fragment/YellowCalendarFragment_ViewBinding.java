/*
 * Connects YellowCalendarFragment's annotated fields to views found by id under the given root and
 * routes clicks on three of them to the fragment's onClick. The constructor does every lookup at
 * once, so it must run against the inflated layout before any callback touches a field. unbind()
 * clears the fragment's view fields and removes the three click listeners, and it may be called
 * only once per instance.
 */
package com.zaldenex.kantian.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

/**
 * YellowCalendar 的 ViewBinding
 */
public class YellowCalendarFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind() can reach the fragment; it is set to null there and serves as the
     * already-unbound marker.
     */
    private YellowCalendarFragment target;

    /**
     * The three clickable views are kept in these fields because unbind() must remove their
     * listeners after the fragment's own fields have been cleared.
     */
    private View view7f0a12fd;

    private View view7f0a0e94;

    private View view7f0a12fc;

    public YellowCalendarFragment_ViewBinding(final YellowCalendarFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is absent from source, and
        // castView does the same if the view is not of the stated class.
        view = Utils.findRequiredView(source, R.id.yellow_text, "field 'yellow_text' and method 'onClick'");
        target.yellow_text = Utils.castView(view, R.id.yellow_text, "field 'yellow_text'", TextView.class);
        view7f0a12fd = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession and
        // forwards the view to onClick, whose switch on the id picks the screen to open.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.travel_restrictions_relativelayout, "field 'travel_restrictions_relativelayout' and method 'onClick'");
        target.travel_restrictions_relativelayout = Utils.castView(view, R.id.travel_restrictions_relativelayout, "field 'travel_restrictions_relativelayout'", RelativeLayout.class);
        view7f0a0e94 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are looked up and cast in one step.
        target.number_text1 = Utils.findRequiredViewAsType(source, R.id.number_text1, "field 'number_text1'", TextView.class);
        target.number_text = Utils.findRequiredViewAsType(source, R.id.number_text, "field 'number_text'", TextView.class);
        target.number_text_he = Utils.findRequiredViewAsType(source, R.id.number_text_he, "field 'number_text_he'", TextView.class);
        target.lunar_calendar = Utils.findRequiredViewAsType(source, R.id.lunar_calendar, "field 'lunar_calendar'", TextView.class);
        target.lunaYear = Utils.findRequiredViewAsType(source, R.id.lunaYear, "field 'lunaYear'", TextView.class);
        target.days_text = Utils.findRequiredViewAsType(source, R.id.days_text, "field 'days_text'", TextView.class);
        target.year_text = Utils.findRequiredViewAsType(source, R.id.year_text, "field 'year_text'", TextView.class);
        target.week_text = Utils.findRequiredViewAsType(source, R.id.week_text, "field 'week_text'", TextView.class);
        target.fitting = Utils.findRequiredViewAsType(source, R.id.fitting, "field 'fitting'", TextView.class);
        target.taboo = Utils.findRequiredViewAsType(source, R.id.taboo, "field 'taboo'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.dayText = Utils.findRequiredViewAsType(source, R.id.day_number_text, "field 'dayText'", TextView.class);
        target.zodiac_head_image = Utils.findRequiredViewAsType(source, R.id.zodiac_head_image, "field 'zodiac_head_image'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.yellow_linearLayout, "field 'yellow_linearLayout' and method 'onClick'");
        target.yellow_linearLayout = Utils.castView(view, R.id.yellow_linearLayout, "field 'yellow_linearLayout'", LinearLayout.class);
        view7f0a12fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YellowCalendarFragment target = this.target;
        // A second call finds target already null and throws, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // From here on, the fragment's view fields are null until a new binding is made.
        target.yellow_text = null;
        target.travel_restrictions_relativelayout = null;
        target.number_text1 = null;
        target.number_text = null;
        target.number_text_he = null;
        target.lunar_calendar = null;
        target.lunaYear = null;
        target.days_text = null;
        target.year_text = null;
        target.week_text = null;
        target.fitting = null;
        target.taboo = null;
        target.textView = null;
        target.dayText = null;
        target.zodiac_head_image = null;
        target.yellow_linearLayout = null;

        // Listeners are removed through the kept references because the fragment's fields are
        // already null at this point.
        view7f0a12fd.setOnClickListener(null);
        view7f0a12fd = null;
        view7f0a0e94.setOnClickListener(null);
        view7f0a0e94 = null;
        view7f0a12fc.setOnClickListener(null);
        view7f0a12fc = null;

    }
}
