/*
 * Connects TwodayForecastFragment to its layout. The constructor fills eight view fields by id and
 * attaches one debouncing click listener on today_temp that forwards to target.onClick. unbind
 * clears the fields, detaches that listener, and throws if called again.
 */
package com.zaldenex.kantian.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class TwodayForecastFragment_ViewBinding implements Unbinder {
    private TwodayForecastFragment target;

    /**
     * Holds the today_temp view so unbind can remove its listener after the field has been
     * cleared.
     */
    private View view7f0a0e67;

    public TwodayForecastFragment_ViewBinding(final TwodayForecastFragment target, View source) {
        this.target = target;

        View view;
        // One untyped lookup serves both the cast field and the listener; the message names both
        // uses for Butter Knife's exception when the id is missing.
        view = Utils.findRequiredView(source, R.id.today_temp, "field 'today_temp' and method 'onClick'");
        target.today_temp = Utils.castView(view, R.id.today_temp, "field 'today_temp'", TextView.class);
        view7f0a0e67 = view;
        // Repeat taps arriving before the main thread has run the debounce reset are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views get no listener, so they are found and cast in one call.
        target.today_air_text = Utils.findRequiredViewAsType(source, R.id.today_air_text, "field 'today_air_text'", TextView.class);
        target.today_weather_image = Utils.findRequiredViewAsType(source, R.id.today_weather_image, "field 'today_weather_image'", ImageView.class);
        target.today_weather_text = Utils.findRequiredViewAsType(source, R.id.today_weather_text, "field 'today_weather_text'", TextView.class);
        target.tm_air_text = Utils.findRequiredViewAsType(source, R.id.tm_air_text, "field 'tm_air_text'", TextView.class);
        target.tm_temp = Utils.findRequiredViewAsType(source, R.id.tm_temp, "field 'tm_temp'", TextView.class);
        target.tm_weather_image = Utils.findRequiredViewAsType(source, R.id.tm_weather_image, "field 'tm_weather_image'", ImageView.class);
        target.tm_weather_text = Utils.findRequiredViewAsType(source, R.id.tm_weather_text, "field 'tm_weather_text'", TextView.class);
    }

    @Override
    public void unbind() {
        TwodayForecastFragment target = this.target;
        // A null target means unbind already ran; target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.today_temp = null;
        target.today_air_text = null;
        target.today_weather_image = null;
        target.today_weather_text = null;
        target.tm_air_text = null;
        target.tm_temp = null;
        target.tm_weather_image = null;
        target.tm_weather_text = null;

        // Removing the listener releases the anonymous listener that holds the captured target.
        view7f0a0e67.setOnClickListener(null);
        view7f0a0e67 = null;
    }
}
