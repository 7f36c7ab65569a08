/*
 * Binds the views of the history-today screen to the activity's fields and routes clicks on the
 * total description, city and date views to the activity's onClick. The constructor finds each id
 * under the root view and casts it where the field has a narrower type. It also records the three
 * clickable views in this object. unbind clears every bound field once, then detaches the three
 * listeners through those records; calling it again throws.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.ListenerScrollView;
import com.zaldenex.kantian.view.ProgressWaveView;
import com.zaldenex.kantian.view.RainProgressBar;
import com.zaldenex.kantian.view.TempAxisView;

/**
 * Lives from construction until unbind; a null target means the bindings were already cleared.
 */
public class HistoryTodayActivity_ViewBinding implements Unbinder {
  private HistoryTodayActivity target;

  /**
   * Kept apart from target.totalDesc so unbind can still reach the view to remove its listener
   * after the activity field is nulled; the next two fields follow the same pattern.
   */
  private View totalDescView;

  private View currentCityView;

  private View currentDateView;

  /**
   * Roots the lookups at the decor view, so this must run after the activity's content view is
   * set, or the first required lookup throws.
   */
  public HistoryTodayActivity_ViewBinding(HistoryTodayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so the layout must contain every id bound here with a view of the
   * listed class, or construction stops with an exception naming the field.
   */
  public HistoryTodayActivity_ViewBinding(final HistoryTodayActivity target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ListenerScrollView.class);
    // topImg is bound as a plain View, so no type check is made for it.
    target.topImg = Utils.findRequiredView(source, R.id.top_img, "field 'topImg'");
    // totalDesc is stored without castView, so its field is a plain View and only the click
    // listener is added to it.
    view = Utils.findRequiredView(source, R.id.history_today_total_desc, "field 'totalDesc' and method 'onClick'");
    target.totalDesc = view;
    totalDescView = view;
    // The three listeners all forward to the same target.onClick and pass the clicked view, so
    // onClick must branch on that view; the debouncing base class ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.current_city, "field 'tvCurrentCity' and method 'onClick'");
    target.tvCurrentCity = Utils.castView(view, R.id.current_city, "field 'tvCurrentCity'", TextView.class);
    currentCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.current_date, "field 'tvCurrentDate' and method 'onClick'");
    target.tvCurrentDate = Utils.castView(view, R.id.current_date, "field 'tvCurrentDate'", TextView.class);
    currentDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are bound without listeners, so this object keeps no extra references
    // to them.
    target.tvRealtimeTemp = Utils.findRequiredViewAsType(source, R.id.realtime_temp, "field 'tvRealtimeTemp'", TextView.class);
    target.mTempAxisView = Utils.findRequiredViewAsType(source, R.id.temp_axis_view, "field 'mTempAxisView'", TempAxisView.class);
    target.tvExtremeTempTitle = Utils.findRequiredViewAsType(source, R.id.extreme_temp_title, "field 'tvExtremeTempTitle'", TextView.class);
    target.tvExtremeTempDesc = Utils.findRequiredViewAsType(source, R.id.extreme_temp_desc, "field 'tvExtremeTempDesc'", TextView.class);
    target.tvExtremeTempLow = Utils.findRequiredViewAsType(source, R.id.extreme_low_temp_1991, "field 'tvExtremeTempLow'", TextView.class);
    target.tvExtremeTempHigh = Utils.findRequiredViewAsType(source, R.id.extreme_high_temp_1991, "field 'tvExtremeTempHigh'", TextView.class);
    target.tvExtremeTempLowDate = Utils.findRequiredViewAsType(source, R.id.extreme_low_temp_date, "field 'tvExtremeTempLowDate'", TextView.class);
    target.tvExtremeTempHighDate = Utils.findRequiredViewAsType(source, R.id.extreme_high_temp_date, "field 'tvExtremeTempHighDate'", TextView.class);
    target.tvExtremeRainVol = Utils.findRequiredViewAsType(source, R.id.extreme_rain_vol, "field 'tvExtremeRainVol'", TextView.class);
    target.tvExtremeRainVolDate = Utils.findRequiredViewAsType(source, R.id.extreme_rain_vol_date, "field 'tvExtremeRainVolDate'", TextView.class);
    target.wvExtremeRainVolAnim = Utils.findRequiredViewAsType(source, R.id.extreme_rain_vol_anim, "field 'wvExtremeRainVolAnim'", ProgressWaveView.class);
    target.tvExtremeRainVolDesc = Utils.findRequiredViewAsType(source, R.id.extreme_rain_vol_desc, "field 'tvExtremeRainVolDesc'", TextView.class);
    target.tvExtremeRainDays = Utils.findRequiredViewAsType(source, R.id.extreme_rain_days, "field 'tvExtremeRainDays'", TextView.class);
    target.tvExtremeRainDaysL = Utils.findRequiredViewAsType(source, R.id.extreme_rain_days_l, "field 'tvExtremeRainDaysL'", TextView.class);
    target.tvExtremeRainDaysR = Utils.findRequiredViewAsType(source, R.id.extreme_rain_days_r, "field 'tvExtremeRainDaysR'", TextView.class);
    target.tvExtremeRainDaysDesc = Utils.findRequiredViewAsType(source, R.id.extreme_rain_days_desc, "field 'tvExtremeRainDaysDesc'", TextView.class);
    // RainProgressBar, ProgressWaveView and TempAxisView are custom view classes; a view of
    // another class under these ids fails the cast and throws.
    target.pbExtremeRainProgress = Utils.findRequiredViewAsType(source, R.id.extreme_rain_progress, "field 'pbExtremeRainProgress'", RainProgressBar.class);
    target.ivExtremeDripAnim = Utils.findRequiredViewAsType(source, R.id.extreme_drip_anim, "field 'ivExtremeDripAnim'", ImageView.class);
    target.ivExtremeRainAnim = Utils.findRequiredViewAsType(source, R.id.extreme_rain_anim, "field 'ivExtremeRainAnim'", ImageView.class);
    target.rlTempLayout = Utils.findRequiredViewAsType(source, R.id.rl_temp_layout, "field 'rlTempLayout'", RelativeLayout.class);
    target.clTempLow = Utils.findRequiredViewAsType(source, R.id.cl_temp_low, "field 'clTempLow'", ConstraintLayout.class);
    target.tvTempLow = Utils.findRequiredViewAsType(source, R.id.tv_temp_low, "field 'tvTempLow'", TextView.class);
    target.ivTempLow = Utils.findRequiredViewAsType(source, R.id.iv_temp_low, "field 'ivTempLow'", ImageView.class);
    target.clTempHigh = Utils.findRequiredViewAsType(source, R.id.cl_temp_high, "field 'clTempHigh'", ConstraintLayout.class);
    target.tvTempHigh = Utils.findRequiredViewAsType(source, R.id.tv_temp_high, "field 'tvTempHigh'", TextView.class);
    target.ivTempHigh = Utils.findRequiredViewAsType(source, R.id.iv_temp_high, "field 'ivTempHigh'", ImageView.class);
    target.rlTempTips = Utils.findRequiredViewAsType(source, R.id.rl_temp_tips, "field 'rlTempTips'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the member first, so a second call throws instead of
    // nulling the fields again.
    HistoryTodayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields assigned in the constructor so the activity no longer holds the
    // view tree.
    target.scrollView = null;
    target.topImg = null;
    target.totalDesc = null;
    target.tvCurrentCity = null;
    target.tvCurrentDate = null;
    target.tvRealtimeTemp = null;
    target.mTempAxisView = null;
    target.tvExtremeTempTitle = null;
    target.tvExtremeTempDesc = null;
    target.tvExtremeTempLow = null;
    target.tvExtremeTempHigh = null;
    target.tvExtremeTempLowDate = null;
    target.tvExtremeTempHighDate = null;
    target.tvExtremeRainVol = null;
    target.tvExtremeRainVolDate = null;
    target.wvExtremeRainVolAnim = null;
    target.tvExtremeRainVolDesc = null;
    target.tvExtremeRainDays = null;
    target.tvExtremeRainDaysL = null;
    target.tvExtremeRainDaysR = null;
    target.tvExtremeRainDaysDesc = null;
    target.pbExtremeRainProgress = null;
    target.ivExtremeDripAnim = null;
    target.ivExtremeRainAnim = null;
    target.rlTempLayout = null;
    target.clTempLow = null;
    target.tvTempLow = null;
    target.ivTempLow = null;
    target.clTempHigh = null;
    target.tvTempHigh = null;
    target.ivTempHigh = null;
    target.rlTempTips = null;

    // Detaches the listeners through the kept views because the activity fields are already null;
    // the anonymous listeners capture the activity, so removing them drops the views' references
    // to it.
    totalDescView.setOnClickListener(null);
    totalDescView = null;
    currentCityView.setOnClickListener(null);
    currentCityView = null;
    currentDateView.setOnClickListener(null);
    currentDateView = null;
  }
}
