package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

/**
 * Binds TemperatureRainfallDateActivity's views and click handlers with ButterKnife. unbind may run only once per
 * instance.
 */
public class TemperatureRainfallDateActivity_ViewBinding implements Unbinder {

    private TemperatureRainfallDateActivity target;

    private final View[] clicks;

    public TemperatureRainfallDateActivity_ViewBinding(TemperatureRainfallDateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TemperatureRainfallDateActivity_ViewBinding(TemperatureRainfallDateActivity target, View source) {
        this.target = target;
        target.temperature_rainfall_listview = Utils.findRequiredViewAsType(source, R.id.temperature_rainfall_listview, "field 'temperature_rainfall_listview'", RecyclerView.class);
        target.back_image = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'back_image'", ImageView.class);
        target.back_image_no = Utils.findRequiredViewAsType(source, R.id.back_image_no, "field 'back_image_no'", ImageView.class);
        target.click_retry = Utils.findRequiredViewAsType(source, R.id.click_retry, "field 'click_retry'", Button.class);
        target.abnormal_network_connection = Utils.findRequiredViewAsType(source, R.id.abnormal_network_connection, "field 'abnormal_network_connection'", LinearLayout.class);
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        target.date_text = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'date_text'", TextView.class);

        // Every listed id routes to the one onClick; the debouncing listener drops a repeat tap.
        int[] ids = {R.id.back_image, R.id.click_retry, R.id.back_image_no};
        clicks = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            clicks[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
            clicks[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        TemperatureRainfallDateActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.temperature_rainfall_listview = null;
        target.back_image = null;
        target.back_image_no = null;
        target.click_retry = null;
        target.abnormal_network_connection = null;
        target.title_text = null;
        target.date_text = null;
        for (View v : clicks) v.setOnClickListener(null);
    }
}
