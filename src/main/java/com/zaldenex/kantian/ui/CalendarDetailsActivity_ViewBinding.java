/*
 * Binds views from a calendar-details layout to fields of a CalendarDetailsActivity and routes
 * their clicks to its onClick method. The constructor looks up each view by resource id, assigns
 * it to the activity's field, and for clickable views stores a reference here and attaches a
 * listener. unbind() reverses this, clearing the activity's fields and detaching the stored
 * listeners. It can run only once per binding, because the target reference doubles as the "still
 * bound" flag.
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

public class CalendarDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(); a null value means the bindings were already
     * cleared.
     */
    private CalendarDetailsActivity target;

    /**
     * Each of these fields holds one view that received a click listener, so unbind() can detach
     * it later. Views bound without listeners are not kept here.
     */
    private View view7f0a010e;
    private View view7f0a0e65;
    private View view7f0a0213;
    private View view7f0a0217;
    private View view7f0a0e31;
    private View view7f0a0cff;
    private View view7f0a0312;
    private View view7f0a010f;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window. The activity's content view must already be set, or the required-view lookups fail.
     */
    public CalendarDetailsActivity_ViewBinding(CalendarDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in field order, and each one is required: a missing id makes Butter Knife's
     * Utils throw with the quoted description in the message, so binding stops partway. The target
     * parameter is final because the anonymous listeners below capture it.
     */
    public CalendarDetailsActivity_ViewBinding(final CalendarDetailsActivity target, View source) {
        this.target = target;

        View view;
        // A clickable view is first found as a plain View and then cast to its field type. The
        // uncast reference is what gets stored and given the listener.
        view = Utils.findRequiredView(source, R.id.back_image, "field 'back_image' and method 'onClick'");
        target.back_image = Utils.castView(view, R.id.back_image, "field 'back_image'", ImageView.class);
        view7f0a010e = view;
        // The debouncing listener suppresses rapid repeat clicks. Every clickable view forwards to
        // the same target.onClick(v), so that method must tell the sources apart by the view it
        // receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display-only views are found and cast in one call, and no reference is kept here.
        // unbind() therefore only nulls the target's field for these views.
        target.twelveGods = Utils.findRequiredViewAsType(source, R.id.twelveGods, "field 'twelveGods'", TextView.class);
        target.obsidian = Utils.findRequiredViewAsType(source, R.id.obsidian, "field 'obsidian'", TextView.class);
        target.chong_sha = Utils.findRequiredViewAsType(source, R.id.chong_sha, "field 'chong_sha'", TextView.class);
        target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", TextView.class);
        target.elementDay = Utils.findRequiredViewAsType(source, R.id.elementDay, "field 'elementDay'", TextView.class);
        target.elementMonth = Utils.findRequiredViewAsType(source, R.id.elementMonth, "field 'elementMonth'", TextView.class);
        target.elementYear = Utils.findRequiredViewAsType(source, R.id.elementYear, "field 'elementYear'", TextView.class);
        target.foetus = Utils.findRequiredViewAsType(source, R.id.foetus, "field 'foetus'", TextView.class);
        target.pzTaboo = Utils.findRequiredViewAsType(source, R.id.pzTaboo, "field 'pzTaboo'", TextView.class);
        target.constellation = Utils.findRequiredViewAsType(source, R.id.constellation, "field 'constellation'", TextView.class);
        target.taboo = Utils.findRequiredViewAsType(source, R.id.taboo, "field 'taboo'", TextView.class);
        target.fitting = Utils.findRequiredViewAsType(source, R.id.fitting, "field 'fitting'", TextView.class);
        target.ganzhiYear = Utils.findRequiredViewAsType(source, R.id.ganzhiYear, "field 'ganzhiYear'", TextView.class);
        target.lunar_calendar = Utils.findRequiredViewAsType(source, R.id.lunar_calendar, "field 'lunar_calendar'", TextView.class);
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        target.solarTerm = Utils.findRequiredViewAsType(source, R.id.solarTerm, "field 'solarTerm'", TextView.class);
        target.festival_text = Utils.findRequiredViewAsType(source, R.id.festival_text, "field 'festival_text'", TextView.class);
        // The today, left and right arrow, time_dile and share_pictures views below all follow the
        // same pattern as back_image: a required lookup, a cast, a stored reference and a
        // forwarding click listener.
        view = Utils.findRequiredView(source, R.id.today_butten, "field 'today_butten' and method 'onClick'");
        target.today_butten = Utils.castView(view, R.id.today_butten, "field 'today_butten'", TextView.class);
        view7f0a0e65 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.calendar_lift, "field 'calendar_lift' and method 'onClick'");
        target.calendar_lift = Utils.castView(view, R.id.calendar_lift, "field 'calendar_lift'", ImageView.class);
        view7f0a0213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.calendar_right, "field 'calendar_right' and method 'onClick'");
        target.calendar_right = Utils.castView(view, R.id.calendar_right, "field 'calendar_right'", ImageView.class);
        view7f0a0217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.time_dile, "field 'time_dile' and method 'onClick'");
        target.time_dile = Utils.castView(view, R.id.time_dile, "field 'time_dile'", ImageView.class);
        view7f0a0e31 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_pictures, "field 'share_pictures' and method 'onClick'");
        target.share_pictures = Utils.castView(view, R.id.share_pictures, "field 'share_pictures'", ImageView.class);
        view7f0a0cff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Both LinearLayout fields are bound without listeners, so only the activity holds them.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.abnormal_network_connection = Utils.findRequiredViewAsType(source, R.id.abnormal_network_connection, "field 'abnormal_network_connection'", LinearLayout.class);
        // click_retry is a Button, unlike the other clickable views, which are ImageView or
        // TextView. Its clicks still go to the shared onClick.
        view = Utils.findRequiredView(source, R.id.click_retry, "field 'click_retry' and method 'onClick'");
        target.click_retry = Utils.castView(view, R.id.click_retry, "field 'click_retry'", Button.class);
        view7f0a0312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // back_image_no is bound separately from back_image, and both route to onClick. Each one
        // needs its own stored reference for unbind().
        view = Utils.findRequiredView(source, R.id.back_image_no, "field 'back_image_no' and method 'onClick'");
        target.back_image_no = Utils.castView(view, R.id.back_image_no, "field 'back_image_no'", ImageView.class);
        view7f0a010f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before any clearing starts. A
        // second call therefore throws instead of repeating the work.
        CalendarDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to the view hierarchy,
        // including the display-only views this class never stored.
        target.back_image = null;
        target.twelveGods = null;
        target.obsidian = null;
        target.chong_sha = null;
        target.star = null;
        target.elementDay = null;
        target.elementMonth = null;
        target.elementYear = null;
        target.foetus = null;
        target.pzTaboo = null;
        target.constellation = null;
        target.taboo = null;
        target.fitting = null;
        target.ganzhiYear = null;
        target.lunar_calendar = null;
        target.title_text = null;
        target.solarTerm = null;
        target.festival_text = null;
        target.today_butten = null;
        target.calendar_lift = null;
        target.calendar_right = null;
        target.time_dile = null;
        target.share_pictures = null;
        target.linearLayout = null;
        target.abnormal_network_connection = null;
        target.click_retry = null;
        target.back_image_no = null;

        // Each listener is an anonymous class that captured the activity. Setting it to null
        // removes the view's path back to the activity, and the stored reference is then cleared
        // as well.
        view7f0a010e.setOnClickListener(null);
        view7f0a010e = null;
        view7f0a0e65.setOnClickListener(null);
        view7f0a0e65 = null;
        view7f0a0213.setOnClickListener(null);
        view7f0a0213 = null;
        view7f0a0217.setOnClickListener(null);
        view7f0a0217 = null;
        view7f0a0e31.setOnClickListener(null);
        view7f0a0e31 = null;
        view7f0a0cff.setOnClickListener(null);
        view7f0a0cff = null;
        view7f0a0312.setOnClickListener(null);
        view7f0a0312 = null;
        view7f0a010f.setOnClickListener(null);
        view7f0a010f = null;
    }
}
