/*
 * Looks up the views of FifteenDayDetailsActivity's screen by resource id, stores each one in a
 * field of the activity, and attaches click handlers that forward to the activity's onClick. The
 * constructor does every lookup in source order and fails fast with an IllegalStateException
 * naming the field if a required view is absent or of the wrong type. Eight clickable views are
 * also kept in this object so unbind can detach their listeners. unbind may run at most once,
 * after which the binding holds no reference to the activity or its views.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.HourlyForecast174HourView;
import com.zaldenex.kantian.view.HourlyForecastPortDownHourView;
import com.zaldenex.kantian.view.HourlyForecastPortHourView;
import com.zaldenex.kantian.view.IndexHorizontal174ScrollView;
import com.zaldenex.kantian.view.IndexHorizontalPortDownScrollView;
import com.zaldenex.kantian.view.IndexHorizontalPortScrollView;
import com.zaldenex.kantian.view.SunupView;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

/**
 * Implements Unbinder so the activity can keep the instance it gets at bind time and call unbind
 * when its views go away; one instance serves one activity for one bind-unbind cycle.
 */
public class FifteenDayDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  private FifteenDayDetailsActivity target;

  /**
   * Kept only so unbind can reach each view that got a click listener; the activity's typed fields
   * are nulled before these are used, so listener cleanup does not depend on them.
   */
  private View tidalMapImageView;
  private View yellowTextView;
  private View travelRestrictionsRelativelayoutView;
  private View yellowLinearLayoutView;
  private View asImageRelativeLayoutView;
  private View asCloseButtonView;
  private View addFrindImageView;
  private View ivBackNowView;

  public FifteenDayDetailsActivity_ViewBinding(FifteenDayDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs; otherwise every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller bind against any root view, not just the window; each lookup searches only that
   * root's subtree by id.
   */
  public FifteenDayDetailsActivity_ViewBinding(final FifteenDayDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped View found once, so the same instance
    // gets both the typed field and the listener.
    View view;
    // The quoted description appears only in the exception message on failure. If a lookup throws
    // partway, the fields and listeners set earlier stay in place and no Unbinder is returned to
    // clear them.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    target.temp_high_down = Utils.findRequiredViewAsType(source, R.id.temp_high_down, "field 'temp_high_down'", TextView.class);
    target.weather_phenomenon = Utils.findRequiredViewAsType(source, R.id.weather_phenomenon, "field 'weather_phenomenon'", TextView.class);
    target.aqi_num = Utils.findRequiredViewAsType(source, R.id.aqi_num, "field 'aqi_num'", TextView.class);
    target.aqi_text = Utils.findRequiredViewAsType(source, R.id.aqi_text, "field 'aqi_text'", TextView.class);
    target.linearLayout_ultraviolet = Utils.findRequiredViewAsType(source, R.id.linearLayout_ultraviolet, "field 'linearLayout_ultraviolet'", LinearLayout.class);
    target.wind_direction_text = Utils.findRequiredViewAsType(source, R.id.wind_direction_text, "field 'wind_direction_text'", TextView.class);
    target.temp_qushi1 = Utils.findRequiredViewAsType(source, R.id.temp_qushi1, "field 'temp_qushi1'", TextView.class);
    target.ultraviolet_rays_text = Utils.findRequiredViewAsType(source, R.id.ultraviolet_rays_text, "field 'ultraviolet_rays_text'", TextView.class);
    target.air_pressure_text = Utils.findRequiredViewAsType(source, R.id.air_pressure_text, "field 'air_pressure_text'", TextView.class);
    // Bound as a plain View with no type check, so any widget kind at this id is accepted.
    target.line_aqi = Utils.findRequiredView(source, R.id.line_aqi, "field 'line_aqi'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.rlSunup = Utils.findRequiredViewAsType(source, R.id.rl_sunup, "field 'rlSunup'", RelativeLayout.class);
    target.ivSunupIcon = Utils.findRequiredViewAsType(source, R.id.iv_sunup_icon, "field 'ivSunupIcon'", ImageView.class);
    target.tvTopKey = Utils.findRequiredViewAsType(source, R.id.tv_top_key, "field 'tvTopKey'", TextView.class);
    target.tvBottomKey = Utils.findRequiredViewAsType(source, R.id.tv_bottom_key, "field 'tvBottomKey'", TextView.class);
    target.svSunup = Utils.findRequiredViewAsType(source, R.id.sv_sunup, "field 'svSunup'", SunupView.class);
    target.sun_lat = Utils.findRequiredViewAsType(source, R.id.sun_lat, "field 'sun_lat'", LinearLayout.class);
    target.sunrise_text = Utils.findRequiredViewAsType(source, R.id.sunrise_text, "field 'sunrise_text'", TextView.class);
    target.sunset_text = Utils.findRequiredViewAsType(source, R.id.sunset_text, "field 'sunset_text'", TextView.class);
    target.max_temp = Utils.findRequiredViewAsType(source, R.id.max_temp, "field 'max_temp'", TextView.class);
    target.min_temp = Utils.findRequiredViewAsType(source, R.id.min_temp, "field 'min_temp'", TextView.class);
    target.tv_aqi_key = Utils.findRequiredViewAsType(source, R.id.tv_aqi_key, "field 'tv_aqi_key'", TextView.class);
    target.tv_wind_key = Utils.findRequiredViewAsType(source, R.id.tv_wind_key, "field 'tv_wind_key'", TextView.class);
    target.tv_wind_level_key = Utils.findRequiredViewAsType(source, R.id.tv_wind_level_key, "field 'tv_wind_level_key'", TextView.class);
    target.rlHourView = Utils.findRequiredViewAsType(source, R.id.rlHourView, "field 'rlHourView'", RelativeLayout.class);
    target.indexHorizontal174ScrollView = Utils.findRequiredViewAsType(source, R.id.indexHorizontal174ScrollView, "field 'indexHorizontal174ScrollView'", IndexHorizontal174ScrollView.class);
    target.hourlyForecast174HourView = Utils.findRequiredViewAsType(source, R.id.hourlyForecast174HourView, "field 'hourlyForecast174HourView'", HourlyForecast174HourView.class);
    target.indexHorizontalPortScrollView = Utils.findRequiredViewAsType(source, R.id.indexHorizontalPortScrollView, "field 'indexHorizontalPortScrollView'", IndexHorizontalPortScrollView.class);
    target.hourlyForecastPortHourView = Utils.findRequiredViewAsType(source, R.id.hourlyForecastPortHourView, "field 'hourlyForecastPortHourView'", HourlyForecastPortHourView.class);
    target.indexHorizontalPortDownScrollView = Utils.findRequiredViewAsType(source, R.id.indexHorizontalPortDownScrollView, "field 'indexHorizontalPortDownScrollView'", IndexHorizontalPortDownScrollView.class);
    target.hourlyForecastPortDownHourView = Utils.findRequiredViewAsType(source, R.id.hourlyForecastPortDownHourView, "field 'hourlyForecastPortDownHourView'", HourlyForecastPortDownHourView.class);
    // Cast to LinearLayout despite the RelativeLayout in its name, so the layout must declare a
    // LinearLayout, or a subclass of it, at this id.
    target.tidal_map_relativeLayout = Utils.findRequiredViewAsType(source, R.id.tidal_map_relativeLayout, "field 'tidal_map_relativeLayout'", LinearLayout.class);
    // The description names both the field and onClick because a missing view here breaks both
    // bindings at once.
    view = Utils.findRequiredView(source, R.id.tidal_map_image, "field 'tidal_map_image' and method 'onClick'");
    // castView checks the view already found against ImageView and throws with the field
    // description on a mismatch; it does not search the tree again.
    target.tidal_map_image = Utils.castView(view, R.id.tidal_map_image, "field 'tidal_map_image'", ImageView.class);
    tidalMapImageView = view;
    // Each clickable view gets its own DebouncingOnClickListener, which ignores a tap arriving
    // while an earlier debounced click is still pending, so a rapid double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call this same method with the clicked view, so onClick must tell
        // the sources apart by inspecting v.
        target.onClick(v);
      }
    });
    // Plain lookups resume between clickable views; the order only decides which missing view is
    // reported first.
    target.chaoxi_LinearLayout = Utils.findRequiredViewAsType(source, R.id.chaoxi_LinearLayout, "field 'chaoxi_LinearLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Same find, cast, store and listen sequence as the tidal map image; a missing yellow_text
    // aborts the constructor before any later view is bound.
    view = Utils.findRequiredView(source, R.id.yellow_text, "field 'yellow_text' and method 'onClick'");
    target.yellow_text = Utils.castView(view, R.id.yellow_text, "field 'yellow_text'", TextView.class);
    yellowTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_restrictions_relativelayout, "field 'travel_restrictions_relativelayout' and method 'onClick'");
    target.travel_restrictions_relativelayout = Utils.castView(view, R.id.travel_restrictions_relativelayout, "field 'travel_restrictions_relativelayout'", RelativeLayout.class);
    travelRestrictionsRelativelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views with no click handling: only fields are set, so unbind needs nothing more
    // than nulling them.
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
    // Field and id names differ here (dayText versus day_number_text); error messages use the
    // field name, so search for that when one is reported.
    target.dayText = Utils.findRequiredViewAsType(source, R.id.day_number_text, "field 'dayText'", TextView.class);
    target.zodiac_head_image = Utils.findRequiredViewAsType(source, R.id.zodiac_head_image, "field 'zodiac_head_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.yellow_linearLayout, "field 'yellow_linearLayout' and method 'onClick'");
    target.yellow_linearLayout = Utils.castView(view, R.id.yellow_linearLayout, "field 'yellow_linearLayout'", LinearLayout.class);
    yellowLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.LinearLayout_174ScrollView = Utils.findRequiredViewAsType(source, R.id.LinearLayout_174ScrollView, "field 'LinearLayout_174ScrollView'", LinearLayout.class);
    target.chaoxi_LinearLayout_down = Utils.findRequiredViewAsType(source, R.id.chaoxi_LinearLayout_down, "field 'chaoxi_LinearLayout_down'", RelativeLayout.class);
    // Another field whose name differs from its id: the LineChart field chart is bound to chart1.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
    target.traffic_restriction = Utils.findRequiredViewAsType(source, R.id.traffic_restriction, "field 'traffic_restriction'", LinearLayout.class);
    target.fifteen_vip_linearLayout = Utils.findRequiredViewAsType(source, R.id.fifteen_vip_linearLayout, "field 'fifteen_vip_linearLayout'", LinearLayout.class);
    target.traffic_restriction_image = Utils.findRequiredViewAsType(source, R.id.traffic_restriction_image, "field 'traffic_restriction_image'", ImageView.class);
    // The container and the as_close_button below each get their own listener, so a tap on either
    // reaches onClick with a different view.
    view = Utils.findRequiredView(source, R.id.as_image_relativeLayout, "field 'as_image_relativeLayout' and method 'onClick'");
    target.as_image_relativeLayout = Utils.castView(view, R.id.as_image_relativeLayout, "field 'as_image_relativeLayout'", RelativeLayout.class);
    asImageRelativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.as_image = Utils.findRequiredViewAsType(source, R.id.as_image, "field 'as_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.as_close_button, "field 'as_close_button' and method 'onClick'");
    target.as_close_button = Utils.castView(view, R.id.as_close_button, "field 'as_close_button'", ImageView.class);
    asCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_frind_image, "field 'add_frind_image' and method 'onClick'");
    // This view is cast to TextView despite the image in its id, so the layout must declare a
    // TextView, or a subclass, here.
    target.add_frind_image = Utils.castView(view, R.id.add_frind_image, "field 'add_frind_image'", TextView.class);
    addFrindImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sun_image = Utils.findRequiredViewAsType(source, R.id.sun_image, "field 'sun_image'", ImageView.class);
    target.iv_error_network = Utils.findRequiredViewAsType(source, R.id.iv_error_network, "field 'iv_error_network'", ImageView.class);
    // Last lookup; like dayText and chart, the field name ivBackNow does not match its id
    // iv_back_now.
    view = Utils.findRequiredView(source, R.id.iv_back_now, "field 'ivBackNow' and method 'onClick'");
    target.ivBackNow = Utils.castView(view, R.id.iv_back_now, "field 'ivBackNow'", ImageView.class);
    ivBackNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears everything the constructor set; may be called only once per binding.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the remaining lines can still null the
    // activity's fields.
    FifteenDayDetailsActivity target = this.target;
    // A second call throws instead of silently repeating, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references into the view tree; code in the activity that reads these
    // fields afterwards sees null.
    target.titleLayout = null;
    target.temp_high_down = null;
    target.weather_phenomenon = null;
    target.aqi_num = null;
    target.aqi_text = null;
    target.linearLayout_ultraviolet = null;
    target.wind_direction_text = null;
    target.temp_qushi1 = null;
    target.ultraviolet_rays_text = null;
    target.air_pressure_text = null;
    target.line_aqi = null;
    target.tabLayout = null;
    target.rlSunup = null;
    target.ivSunupIcon = null;
    target.tvTopKey = null;
    target.tvBottomKey = null;
    target.svSunup = null;
    target.sun_lat = null;
    target.sunrise_text = null;
    target.sunset_text = null;
    target.max_temp = null;
    target.min_temp = null;
    target.tv_aqi_key = null;
    target.tv_wind_key = null;
    target.tv_wind_level_key = null;
    target.rlHourView = null;
    target.indexHorizontal174ScrollView = null;
    target.hourlyForecast174HourView = null;
    target.indexHorizontalPortScrollView = null;
    target.hourlyForecastPortHourView = null;
    target.indexHorizontalPortDownScrollView = null;
    target.hourlyForecastPortDownHourView = null;
    target.tidal_map_relativeLayout = null;
    target.tidal_map_image = null;
    target.chaoxi_LinearLayout = null;
    target.scrollView = null;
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
    target.LinearLayout_174ScrollView = null;
    target.chaoxi_LinearLayout_down = null;
    target.chart = null;
    target.traffic_restriction = null;
    target.fifteen_vip_linearLayout = null;
    target.traffic_restriction_image = null;
    target.as_image_relativeLayout = null;
    target.as_image = null;
    target.as_close_button = null;
    target.add_frind_image = null;
    target.sun_image = null;
    target.iv_error_network = null;
    target.ivBackNow = null;

    // Removing the listeners matters because each anonymous listener captures target, so a view
    // still holding one would keep the activity reachable; each view field is then nulled so this
    // object drops the view too.
    tidalMapImageView.setOnClickListener(null);
    tidalMapImageView = null;
    yellowTextView.setOnClickListener(null);
    yellowTextView = null;
    travelRestrictionsRelativelayoutView.setOnClickListener(null);
    travelRestrictionsRelativelayoutView = null;
    yellowLinearLayoutView.setOnClickListener(null);
    yellowLinearLayoutView = null;
    asImageRelativeLayoutView.setOnClickListener(null);
    asImageRelativeLayoutView = null;
    asCloseButtonView.setOnClickListener(null);
    asCloseButtonView = null;
    addFrindImageView.setOnClickListener(null);
    addFrindImageView = null;
    // Last of the eight pairs. Their order does not matter, but a view given a listener in the
    // constructor and missing from this list would keep its listener.
    ivBackNowView.setOnClickListener(null);
    ivBackNowView = null;
  }
}
