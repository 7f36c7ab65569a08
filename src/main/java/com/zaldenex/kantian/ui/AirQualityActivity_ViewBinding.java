/*
 * Looks up an AirQualityActivity's views by id under a root view and stores them in the activity's
 * fields, then hooks the ranking image and the back icon so that a click on either calls the
 * activity's single onClick(View). The constructor must run after the activity's content view is
 * set, because each required lookup fails when its id is missing. unbind() is the reverse: it
 * nulls every field and detaches both listeners, and it may be called only once.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class AirQualityActivity_ViewBinding implements Unbinder {
  private AirQualityActivity target;

  /**
   * Keeps the ranking image view so that unbind can detach its listener.
   */
  private View view7f0901d2;

  /**
   * Keeps the back icon view. It is held only for unbind, since no activity field receives it.
   */
  private View view7f09038b;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window.
   */
  public AirQualityActivity_ViewBinding(AirQualityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AirQualityActivity_ViewBinding(final AirQualityActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.frameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'frameAd'", FrameLayout.class);
    target.viewAd1Point = Utils.findRequiredView(source, R.id.view_ad1_point, "field 'viewAd1Point'");
    target.viewAd2Point = Utils.findRequiredView(source, R.id.view_ad2_point, "field 'viewAd2Point'");
    target.frameAd2 = Utils.findRequiredViewAsType(source, R.id.frame_ad2, "field 'frameAd2'", FrameLayout.class);
    target.yellowCalendar = Utils.findRequiredViewAsType(source, R.id.yellow_calendar, "field 'yellowCalendar'", FrameLayout.class);
    target.ivTitleBg = Utils.findRequiredViewAsType(source, R.id.iv_title_bg, "field 'ivTitleBg'", ImageView.class);
    // Looks the view up once so that the same instance becomes both the field and the click
    // source. The message names both uses so that a missing id reports both.
    view = Utils.findRequiredView(source, R.id.air_ranking_inage, "field 'air_ranking_inage' and method 'onClick'");
    target.air_ranking_inage = Utils.castView(view, R.id.air_ranking_inage, "field 'air_ranking_inage'", ImageView.class);
    view7f0901d2 = view;
    // The anonymous listener captures target, so the view keeps a reference to the activity until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.aqi_head_image = Utils.findRequiredViewAsType(source, R.id.aqi_head_image, "field 'aqi_head_image'", ImageView.class);
    target.aqi_number = Utils.findRequiredViewAsType(source, R.id.aqi_number, "field 'aqi_number'", TextView.class);
    target.aqi_grade = Utils.findRequiredViewAsType(source, R.id.aqi_grade, "field 'aqi_grade'", TextView.class);
    target.primary_pollutant = Utils.findRequiredViewAsType(source, R.id.primary_pollutant, "field 'primary_pollutant'", TextView.class);
    target.health_advice = Utils.findRequiredViewAsType(source, R.id.health_advice, "field 'health_advice'", TextView.class);
    target.forty_days_relativeLayout = Utils.findRequiredView(source, R.id.forty_days_relativeLayout, "field 'forty_days_relativeLayout'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.srl_my_refresh = Utils.findRequiredViewAsType(source, R.id.srl_my_refresh, "field 'srl_my_refresh'", SwipeRefreshLayout.class);
    target.update_time = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'update_time'", TextView.class);
    // Both clickable views call the same onClick, so the activity has to tell them apart by the
    // view's id.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f09038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields makes a second unbind hit the null check and throw.
    AirQualityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.frameAd = null;
    target.viewAd1Point = null;
    target.viewAd2Point = null;
    target.frameAd2 = null;
    target.yellowCalendar = null;
    target.ivTitleBg = null;
    target.air_ranking_inage = null;
    target.aqi_head_image = null;
    target.aqi_number = null;
    target.aqi_grade = null;
    target.primary_pollutant = null;
    target.health_advice = null;
    target.forty_days_relativeLayout = null;
    target.scrollView = null;
    target.srl_my_refresh = null;
    target.update_time = null;

    // Removing the listeners drops the views' references to the activity held through the captured
    // target.
    view7f0901d2.setOnClickListener(null);
    view7f0901d2 = null;
    view7f09038b.setOnClickListener(null);
    view7f09038b = null;
  }
}
