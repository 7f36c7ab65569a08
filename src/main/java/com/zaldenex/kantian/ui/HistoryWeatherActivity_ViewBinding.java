/*
 * Connects a HistoryWeatherActivity's view fields to views found by id in a layout tree, and later
 * clears them again. Construction looks up each required view with ButterKnife's Utils, casting it
 * where a concrete class is needed. It also attaches a debounced click listener that forwards
 * clicks on the total-description view to the activity's onClick. unbind() may run only once:
 * afterwards every bound field is null and the listener is detached.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.CardStackBannerView;
import com.zaldenex.kantian.view.ListenerScrollView;
import com.zaldenex.kantian.view.ProgressChartView;

public class HistoryWeatherActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, which is also how a second
   * unbind call is detected.
   */
  private HistoryWeatherActivity target;

  /**
   * Kept only so that unbind can remove the click listener, since the activity gets no field for
   * this view.
   */
  private View tvTotalDesc;

  /**
   * Searches the whole window through its decor view, so the activity's content view must already
   * be set or the required lookups throw.
   */
  public HistoryWeatherActivity_ViewBinding(HistoryWeatherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if its id is missing, naming the field or method string. Binding
   * stops at the first failure, but fields assigned before it stay set.
   */
  public HistoryWeatherActivity_ViewBinding(final HistoryWeatherActivity target, View source) {
    this.target = target;

    View view;
    // The AsType lookups cast the found view to the given class, so a layout with the wrong widget
    // class fails here rather than at first use.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ListenerScrollView.class);
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvMonthText = Utils.findRequiredViewAsType(source, R.id.tv_month_text, "field 'tvMonthText'", TextView.class);
    target.tvMonthDesc = Utils.findRequiredViewAsType(source, R.id.tv_month_desc, "field 'tvMonthDesc'", TextView.class);
    target.tvMonthAvgTemp = Utils.findRequiredViewAsType(source, R.id.tv_month_avg_temp, "field 'tvMonthAvgTemp'", TextView.class);
    target.tvMonthAvgTempMax = Utils.findRequiredViewAsType(source, R.id.tv_month_avg_temp_max, "field 'tvMonthAvgTempMax'", TextView.class);
    target.tvMonthAvgTempMin = Utils.findRequiredViewAsType(source, R.id.tv_month_avg_temp_min, "field 'tvMonthAvgTempMin'", TextView.class);
    target.tvMonthAvgRain = Utils.findRequiredViewAsType(source, R.id.tv_month_avg_rain, "field 'tvMonthAvgRain'", TextView.class);
    target.tvMonthAvgRainDays = Utils.findRequiredViewAsType(source, R.id.tv_month_avg_rain_days, "field 'tvMonthAvgRainDays'", TextView.class);
    target.tvMonthAvgWind = Utils.findRequiredViewAsType(source, R.id.tv_month_avg_wind, "field 'tvMonthAvgWind'", TextView.class);
    target.tvMonthAvgDamp = Utils.findRequiredViewAsType(source, R.id.tv_month_avg_damp, "field 'tvMonthAvgDamp'", TextView.class);
    target.pvMonthAvgRain = Utils.findRequiredViewAsType(source, R.id.pv_month_avg_rain, "field 'pvMonthAvgRain'", ProgressChartView.class);
    target.pvMonthAvgRainDays = Utils.findRequiredViewAsType(source, R.id.pv_month_avg_rain_days, "field 'pvMonthAvgRainDays'", ProgressChartView.class);
    target.pvMonthAvgWind = Utils.findRequiredViewAsType(source, R.id.pv_month_avg_wind, "field 'pvMonthAvgWind'", ProgressChartView.class);
    target.pvMonthAvgDamp = Utils.findRequiredViewAsType(source, R.id.pv_month_avg_damp, "field 'pvMonthAvgDamp'", ProgressChartView.class);
    target.cardStackBannerView = Utils.findRequiredViewAsType(source, R.id.bannerViewPager, "field 'cardStackBannerView'", CardStackBannerView.class);
    target.cbTrendSwitch = Utils.findRequiredViewAsType(source, R.id.cb_trend_type, "field 'cbTrendSwitch'", CheckBox.class);
    target.rgTrendTab = Utils.findRequiredViewAsType(source, R.id.rg_trend_tab, "field 'rgTrendTab'", RadioGroup.class);
    target.trendViewPager = Utils.findRequiredViewAsType(source, R.id.trend_view_pager, "field 'trendViewPager'", ViewPager.class);
    // These lookups return an uncast View, so the receiving activity fields must be declared as
    // View or a supertype.
    target.llTrendTemp = Utils.findRequiredView(source, R.id.ll_trend_temp, "field 'llTrendTemp'");
    target.llTrendRain = Utils.findRequiredView(source, R.id.ll_trend_rain, "field 'llTrendRain'");
    target.llTrendWind = Utils.findRequiredView(source, R.id.ll_trend_wind, "field 'llTrendWind'");
    target.llTrendDamp = Utils.findRequiredView(source, R.id.ll_trend_damp, "field 'llTrendDamp'");
    target.llTrendChart = Utils.findRequiredView(source, R.id.ll_trend_chart, "field 'llTrendChart'");
    target.llTrendList = Utils.findRequiredView(source, R.id.ll_trend_list, "field 'llTrendList'");
    target.llTrendChartScrollView = Utils.findRequiredViewAsType(source, R.id.llTrendChartScrollView, "field 'llTrendChartScrollView'", HorizontalScrollView.class);
    target.llTrendChartShadow = Utils.findRequiredView(source, R.id.ll_trend_chart_shadow, "field 'llTrendChartShadow'");
    target.trendRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_trend_list, "field 'trendRecyclerView'", RecyclerView.class);
    // The "method 'onClick'" text only appears in the exception when tv_total_desc is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_total_desc, "method 'onClick'");
    tvTotalDesc = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on, so the activity's onClick can tell which view fired.
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // activity.
    HistoryWeatherActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views, so later access sees null rather than
    // views from a torn-down layout.
    target.scrollView = null;
    target.topImg = null;
    target.tvLocation = null;
    target.tvMonthText = null;
    target.tvMonthDesc = null;
    target.tvMonthAvgTemp = null;
    target.tvMonthAvgTempMax = null;
    target.tvMonthAvgTempMin = null;
    target.tvMonthAvgRain = null;
    target.tvMonthAvgRainDays = null;
    target.tvMonthAvgWind = null;
    target.tvMonthAvgDamp = null;
    target.pvMonthAvgRain = null;
    target.pvMonthAvgRainDays = null;
    target.pvMonthAvgWind = null;
    target.pvMonthAvgDamp = null;
    target.cardStackBannerView = null;
    target.cbTrendSwitch = null;
    target.rgTrendTab = null;
    target.trendViewPager = null;
    target.llTrendTemp = null;
    target.llTrendRain = null;
    target.llTrendWind = null;
    target.llTrendDamp = null;
    target.llTrendChart = null;
    target.llTrendList = null;
    target.llTrendChartScrollView = null;
    target.llTrendChartShadow = null;
    target.trendRecyclerView = null;

    // Detaching the listener stops the view from holding the anonymous listener and, through it,
    // the activity.
    tvTotalDesc.setOnClickListener(null);
    tvTotalDesc = null;
  }
}
