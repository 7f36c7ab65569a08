/*
 * Connects the history-today views to their fragment fields and sends the clicks on the info image
 * and the info text to the fragment's onClick. The constructor binds the two clickable views first
 * and keeps them in fields of this class, then binds the twelve display views by id. unbind runs
 * once: it nulls every fragment field it set, then removes both click listeners.
 */
package com.zaldenex.kantian.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class HistoryTodayFragment_ViewBinding implements Unbinder {
  private HistoryTodayFragment target;

  /**
   * Each of these two fields holds a view that has a click listener, so unbind can remove it; the
   * display views need no such field.
   */
  private View view7f090181;

  private View view7f090180;

  @UiThread
  public HistoryTodayFragment_ViewBinding(final HistoryTodayFragment target, View source) {
    this.target = target;

    View view;
    // The image and the text both get a debounced listener that calls the same onClick. The
    // fragment acts only on the image id, so taps on the text are delivered but ignored.
    view = Utils.findRequiredView(source, R.id.historytoday_tishi_image, "field 'historytoday_tishi_image' and method 'onClick'");
    target.historytoday_tishi_image = Utils.castView(view, R.id.historytoday_tishi_image, "field 'historytoday_tishi_image'", ImageView.class);
    view7f090181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.historytoday_tishi_text, "field 'historytoday_tishi_text' and method 'onClick'");
    target.historytoday_tishi_text = Utils.castView(view, R.id.historytoday_tishi_text, "field 'historytoday_tishi_text'", TextView.class);
    view7f090180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Required lookups: a missing id or a view of another type makes binding fail, and the error
    // names the field.
    target.today_date = Utils.findRequiredViewAsType(source, R.id.today_date, "field 'today_date'", TextView.class);
    target.today_temp = Utils.findRequiredViewAsType(source, R.id.today_temp, "field 'today_temp'", TextView.class);
    target.all_year = Utils.findRequiredViewAsType(source, R.id.all_year, "field 'all_year'", TextView.class);
    target.top_temp = Utils.findRequiredViewAsType(source, R.id.top_temp, "field 'top_temp'", TextView.class);
    target.top_date = Utils.findRequiredViewAsType(source, R.id.top_date, "field 'top_date'", TextView.class);
    target.low_temp = Utils.findRequiredViewAsType(source, R.id.low_temp, "field 'low_temp'", TextView.class);
    target.low_date = Utils.findRequiredViewAsType(source, R.id.low_date, "field 'low_date'", TextView.class);
    target.rainfall = Utils.findRequiredViewAsType(source, R.id.rainfall, "field 'rainfall'", TextView.class);
    target.rainfall_date = Utils.findRequiredViewAsType(source, R.id.rainfall_date, "field 'rainfall_date'", TextView.class);
    target.average_top_temp = Utils.findRequiredViewAsType(source, R.id.average_top_temp, "field 'average_top_temp'", TextView.class);
    target.average_low_temp = Utils.findRequiredViewAsType(source, R.id.average_low_temp, "field 'average_low_temp'", TextView.class);
    target.rain_days = Utils.findRequiredViewAsType(source, R.id.rain_days, "field 'rain_days'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryTodayFragment target = this.target;
    // A repeated unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a failure later in this method still leaves the binding
    // marked as unbound.
    this.target = null;

    target.historytoday_tishi_image = null;
    target.historytoday_tishi_text = null;
    target.today_date = null;
    target.today_temp = null;
    target.all_year = null;
    target.top_temp = null;
    target.top_date = null;
    target.low_temp = null;
    target.low_date = null;
    target.rainfall = null;
    target.rainfall_date = null;
    target.average_top_temp = null;
    target.average_low_temp = null;
    target.rain_days = null;

    // Removing the listeners drops the anonymous classes that still hold the fragment. This relies
    // on the constructor having set both view fields.
    view7f090181.setOnClickListener(null);
    view7f090181 = null;
    view7f090180.setOnClickListener(null);
    view7f090180 = null;
  }
}
