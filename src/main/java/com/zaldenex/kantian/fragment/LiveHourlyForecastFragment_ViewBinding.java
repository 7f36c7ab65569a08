/*
 * Binds a LiveHourlyForecastFragment to views found under a given root view. The constructor
 * stores the located views in the fragment's fields and sends clicks on four of them to the
 * fragment's onClick handler, keeping those four in its own fields. unbind reverses this by
 * nulling the fragment's fields and detaching the listeners. It can succeed only once per binding,
 * because it clears target before doing anything else.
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
import com.zaldenex.kantian.view.HourlyForecast72HourView;
import com.zaldenex.kantian.view.IndexHorizontal72ScrollView;

public class LiveHourlyForecastFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value marks this binding as already cleared.
   */
  private LiveHourlyForecastFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's own field is nulled.
   * view7f0a11aa and view7f0a04dc have no fragment field, so these references are the only handle
   * on those views.
   */
  private View view7f0a0561;

  private View view7f0a06cf;

  private View view7f0a11aa;

  private View view7f0a04dc;

  public LiveHourlyForecastFragment_ViewBinding(final LiveHourlyForecastFragment target,
      View source) {
    this.target = target;

    View view;
    target.indexHorizontal72ScrollView = Utils.findRequiredViewAsType(source, R.id.indexHorizontal72ScrollView, "field 'indexHorizontal72ScrollView'", IndexHorizontal72ScrollView.class);
    target.hourlyForecast72HourView = Utils.findRequiredViewAsType(source, R.id.hourlyForecast72HourView, "field 'hourlyForecast72HourView'", HourlyForecast72HourView.class);
    // The description names both the field and the onClick method, so a failed lookup tells which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.historytoday_tishi_image, "field 'historytoday_tishi_image' and method 'onClick'");
    target.historytoday_tishi_image = Utils.castView(view, R.id.historytoday_tishi_image, "field 'historytoday_tishi_image'", ImageView.class);
    view7f0a0561 = view;
    // Every listener here passes the tapped view to the same target.onClick, so that one method
    // receives clicks from all four clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.max_temp = Utils.findRequiredViewAsType(source, R.id.max_temp, "field 'max_temp'", TextView.class);
    target.min_temp = Utils.findRequiredViewAsType(source, R.id.min_temp, "field 'min_temp'", TextView.class);
    target.tv_aqi_key = Utils.findRequiredViewAsType(source, R.id.tv_aqi_key, "field 'tv_aqi_key'", TextView.class);
    target.tv_wind_key = Utils.findRequiredViewAsType(source, R.id.tv_wind_key, "field 'tv_wind_key'", TextView.class);
    target.tv_wind_level_key = Utils.findRequiredViewAsType(source, R.id.tv_wind_level_key, "field 'tv_wind_level_key'", TextView.class);
    target.tv_cloudy_h = Utils.findRequiredViewAsType(source, R.id.tv_cloudy_h, "field 'tv_cloudy_h'", TextView.class);
    target.tv_cloudy_m = Utils.findRequiredViewAsType(source, R.id.tv_cloudy_m, "field 'tv_cloudy_m'", TextView.class);
    target.tv_cloudy_l = Utils.findRequiredViewAsType(source, R.id.tv_cloudy_l, "field 'tv_cloudy_l'", TextView.class);
    target.ll_yun_image = Utils.findRequiredViewAsType(source, R.id.ll_yun_image, "field 'll_yun_image'", LinearLayout.class);
    target.rlHourView = Utils.findRequiredViewAsType(source, R.id.rlHourView, "field 'rlHourView'", RelativeLayout.class);
    target.yun_image = Utils.findRequiredViewAsType(source, R.id.yun_image, "field 'yun_image'", ImageView.class);
    target.yun_add_vip = Utils.findRequiredViewAsType(source, R.id.yun_add_vip, "field 'yun_add_vip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_now, "field 'ivBackNow' and method 'onClick'");
    target.ivBackNow = Utils.castView(view, R.id.iv_back_now, "field 'ivBackNow'", ImageView.class);
    view7f0a06cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view is bound only for clicks and gets no field on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_try_yun, "method 'onClick'");
    view7f0a11aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fen_ceng_yun_tv, "method 'onClick'");
    view7f0a04dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so its fields can still be nulled after this.target
    // is cleared.
    LiveHourlyForecastFragment target = this.target;
    // A second call to unbind fails here with a clear message instead of later on a nulled field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexHorizontal72ScrollView = null;
    target.hourlyForecast72HourView = null;
    target.historytoday_tishi_image = null;
    target.max_temp = null;
    target.min_temp = null;
    target.tv_aqi_key = null;
    target.tv_wind_key = null;
    target.tv_wind_level_key = null;
    target.tv_cloudy_h = null;
    target.tv_cloudy_m = null;
    target.tv_cloudy_l = null;
    target.ll_yun_image = null;
    target.rlHourView = null;
    target.yun_image = null;
    target.yun_add_vip = null;
    target.ivBackNow = null;

    // Removing each listener drops the anonymous listener's reference to target, so these views no
    // longer keep the fragment reachable.
    view7f0a0561.setOnClickListener(null);
    view7f0a0561 = null;
    view7f0a06cf.setOnClickListener(null);
    view7f0a06cf = null;
    view7f0a11aa.setOnClickListener(null);
    view7f0a11aa = null;
    view7f0a04dc.setOnClickListener(null);
    view7f0a04dc = null;
  }
}
