/*
 * Connects PrecipitationTrendFragment to its layout. The constructor fills nine view fields, and
 * for high_temp_days and rain_days it also attaches listeners that forward clicks to
 * target.onClick, where the view id picks the branch. unbind clears every field, removes both
 * listeners, and throws if it is called again.
 */
package com.zaldenex.kantian.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.Weather24hTempView;

public class PrecipitationTrendFragment_ViewBinding implements Unbinder {
    private PrecipitationTrendFragment target;

    /**
     * The two views below are kept only so unbind can remove their click listeners once the
     * fragment's fields have been cleared.
     */
    private View view7f0a054b;

    private View view7f0a0b04;

    public PrecipitationTrendFragment_ViewBinding(final PrecipitationTrendFragment target,
            View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Looked up untyped so one lookup serves both the field and the listener; a missing id
        // makes Butter Knife throw with this message.
        view = Utils.findRequiredView(source, R.id.high_temp_days, "field 'high_temp_days' and method 'onClick'");
        target.high_temp_days = Utils.castView(view, R.id.high_temp_days, "field 'high_temp_days'", TextView.class);
        view7f0a054b = view;
        // Debouncing makes a rapid second tap that lands before the main thread runs its reset get
        // ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rain_days, "field 'rain_days' and method 'onClick'");
        target.rain_days = Utils.castView(view, R.id.rain_days, "field 'rain_days'", TextView.class);
        view7f0a0b04 = view;
        // Same forwarding as above; onClick tells the two labels apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining views are plain fields with no listener, looked up and cast in one call.
        target.next_play = Utils.findRequiredViewAsType(source, R.id.next_play, "field 'next_play'", TextView.class);
        target.data_text1 = Utils.findRequiredViewAsType(source, R.id.data_text1, "field 'data_text1'", TextView.class);
        target.data_text2 = Utils.findRequiredViewAsType(source, R.id.data_text2, "field 'data_text2'", TextView.class);
        target.data_text3 = Utils.findRequiredViewAsType(source, R.id.data_text3, "field 'data_text3'", TextView.class);
        target.data_text4 = Utils.findRequiredViewAsType(source, R.id.data_text4, "field 'data_text4'", TextView.class);
        target.weather_90h_temp_view = Utils.findRequiredViewAsType(source, R.id.weather_90h_temp_view, "field 'weather_90h_temp_view'", Weather24hTempView.class);
    }

    @Override
    public void unbind() {
        PrecipitationTrendFragment target = this.target;
        // Guards against a double unbind; target is nulled right after, so only the first call
        // proceeds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.high_temp_days = null;
        target.rain_days = null;
        target.next_play = null;
        target.data_text1 = null;
        target.data_text2 = null;
        target.data_text3 = null;
        target.data_text4 = null;
        target.weather_90h_temp_view = null;

        // Detaching the listeners stops the views from holding the anonymous listeners and,
        // through them, the fragment.
        view7f0a054b.setOnClickListener(null);
        view7f0a054b = null;
        view7f0a0b04.setOnClickListener(null);
        view7f0a0b04 = null;
    }
}
