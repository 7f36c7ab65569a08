/*
 * Connects a forty-day history screen's views to its fragment and sends the clicks of four of them
 * to the fragment's single onClick. The constructor looks up each view by id in the inflated
 * layout, casts it to the type the fragment field declares and stores it in that field. The four
 * clickable views are also kept in fields of this class. unbind must run once, after the
 * constructor: it clears every fragment field it set and then removes the four click listeners.
 */
package com.zaldenex.kantian.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.LineChartViewOne;

public class FortyDaysHistoricalFragment_ViewBinding implements Unbinder {
  private FortyDaysHistoricalFragment target;

  /**
   * Each of these four fields holds a view that was given a click listener, so that unbind can
   * remove that listener later.
   */
  private View view7f090146;

  private View view7f090147;

  private View view7f090179;

  private View view7f090181;

  @UiThread
  public FortyDaysHistoricalFragment_ViewBinding(final FortyDaysHistoricalFragment target,
      View source) {
    // The target is kept so that unbind can clear its fields and can tell when it has already run
    // once.
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.listview1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.listview2, "field 'recyclerView2'", RecyclerView.class);
    // The description names both the field and the method, so a missing-view error reports each
    // binding that needed this id.
    view = Utils.findRequiredView(source, R.id.chart_view, "field 'chart_view' and method 'onClick'");
    target.chart_view = Utils.castView(view, R.id.chart_view, "field 'chart_view'", TextView.class);
    view7f090146 = view;
    // The debouncing listener ignores another click until the main thread has run once after the
    // previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same fragment method, which has to tell the views apart by
        // their ids.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.numerical_view, "field 'numerical_view' and method 'onClick'");
    target.numerical_view = Utils.castView(view, R.id.numerical_view, "field 'numerical_view'", TextView.class);
    view7f090147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast is checked against the class given, so the layout must declare this id as a
    // LinearLayout or binding fails.
    target.numerical_scrollView = Utils.findRequiredViewAsType(source, R.id.numerical_scrollView, "field 'numerical_scrollView'", LinearLayout.class);
    target.chair_scrollView = Utils.findRequiredViewAsType(source, R.id.chair_scrollView, "field 'chair_scrollView'", HorizontalScrollView.class);
    target.lineChar = Utils.findRequiredViewAsType(source, R.id.line_char, "field 'lineChar'", LineChartViewOne.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
    target.low_temp = Utils.findRequiredViewAsType(source, R.id.low_temp, "field 'low_temp'", TextView.class);
    target.average_low_temp = Utils.findRequiredViewAsType(source, R.id.average_low_temp, "field 'average_low_temp'", TextView.class);
    target.high_temp = Utils.findRequiredViewAsType(source, R.id.high_temp, "field 'high_temp'", TextView.class);
    target.average_high_temp = Utils.findRequiredViewAsType(source, R.id.average_high_temp, "field 'average_high_temp'", TextView.class);
    target.rain_number = Utils.findRequiredViewAsType(source, R.id.rain_number, "field 'rain_number'", TextView.class);
    target.rain_days = Utils.findRequiredViewAsType(source, R.id.rain_days, "field 'rain_days'", TextView.class);
    view = Utils.findRequiredView(source, R.id.historytoday_tishi_image, "field 'historytoday_tishi_image' and method 'onClick'");
    target.historytoday_tishi_image = Utils.castView(view, R.id.historytoday_tishi_image, "field 'historytoday_tishi_image'", ImageView.class);
    view7f090181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.historytoday_tishi_text = Utils.findRequiredViewAsType(source, R.id.historytoday_tishi_text, "field 'historytoday_tishi_text'", TextView.class);
    // This card only gets a click binding, with no fragment field, so the only reference to it is
    // the view field below.
    view = Utils.findRequiredView(source, R.id.history_weather_card, "method 'onClick'");
    view7f090179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FortyDaysHistoricalFragment target = this.target;
    // A second call throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views, so a call that fails part way through still counts
    // as unbound.
    this.target = null;

    target.recyclerView = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.chart_view = null;
    target.numerical_view = null;
    target.numerical_scrollView = null;
    target.chair_scrollView = null;
    target.lineChar = null;
    target.chart = null;
    target.low_temp = null;
    target.average_low_temp = null;
    target.high_temp = null;
    target.average_high_temp = null;
    target.rain_number = null;
    target.rain_days = null;
    target.historytoday_tishi_image = null;
    target.historytoday_tishi_text = null;

    // Removing the listeners drops the anonymous classes that still reference the fragment. The
    // view fields must therefore be non-null, so this step relies on the constructor having
    // completed.
    view7f090146.setOnClickListener(null);
    view7f090146 = null;
    view7f090147.setOnClickListener(null);
    view7f090147 = null;
    view7f090181.setOnClickListener(null);
    view7f090181 = null;
    view7f090179.setOnClickListener(null);
    view7f090179 = null;
  }
}
