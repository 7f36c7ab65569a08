/*
 * Connects a VpMainFragment to the views of its inflated layout and later disconnects it. The
 * constructor finds each view by resource id inside source, casts it to the type of the fragment
 * field and stores it on target. Eighteen of those views also get a click listener that forwards
 * to target.onClick, and this class keeps each of them in a private field. unbind sets every
 * target field to null, detaches those eighteen listeners and drops the target, so it works once
 * per binding and only after the constructor has finished.
 */
package com.zaldenex.kantian.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.VerticalViewPager;
import com.zaldenex.kantian.view.HourlyForecast24HourView;
import com.zaldenex.kantian.view.IndexHorizontal24ScrollView;
import com.zaldenex.kantian.view.LineChartViewDouble;
import com.zaldenex.kantian.view.TextMapSeekBar;

public class VpMainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It is non-null from construction until unbind, and unbind uses its
   * null value to reject a second call.
   */
  private VpMainFragment target;

  /**
   * These are the views that received a click listener. They are held here as well as on the
   * fragment so that unbind can still reach them to remove the listener after the fragment's
   * fields have been set to null.
   */
  private View moreDayView;
  private View moreDayLinearLayoutView;
  private View temperatureTextView;
  private View warningLinearLayoutView;
  private View somatosensoryLinearLayoutView;
  private View airQualityTextView;
  private View todayLinearLayoutAllView;
  private View tmowLinearLayoutAllView;
  private View refreshImageView;
  private View historytodayTishiImageView;
  private View tvTryYunView;
  private View tvInviteUserView;
  private View tvTryView;
  private View playDelTwoView;
  private View moreDaysWeathersView;
  private View asImageRelativeLayoutView;
  private View asCloseButtonView;
  private View playLeidaView;

  /**
   * source must contain every id looked up below, because each view is searched for within it. If
   * an id is absent or its view has another type, the lookup fails with an error that uses the
   * quoted description to name the field. All lookups happen in this one call, so the fragment's
   * fields are ready as soon as the constructor returns.
   */
  public VpMainFragment_ViewBinding(final VpMainFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the found view long enough to cast it, remember it
    // and attach the listener.
    View view;
    target.lineChar = Utils.findRequiredViewAsType(source, R.id.line_char, "field 'lineChar'", LineChartViewDouble.class);
    // Clickable views are first found untyped, because the same View object is needed for the
    // typed fragment field, the private copy and the listener. The description names both the
    // field and onClick, so a lookup error points at either one.
    view = Utils.findRequiredView(source, R.id.more_day, "field 'more_day' and method 'onClick'");
    target.more_day = Utils.castView(view, R.id.more_day, "field 'more_day'", TextView.class);
    moreDayView = view;
    // Every listener passes the clicked view to the single target.onClick, so that method must
    // tell the views apart from its argument. The debouncing base class filters rapid repeated
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the captured final constructor parameter rather than this.target, so the call does
        // not depend on the binding's own field. Stopping these calls after release is left to
        // unbind, which removes the listener.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_day_linearLayout, "field 'more_day_linearLayout' and method 'onClick'");
    target.more_day_linearLayout = Utils.castView(view, R.id.more_day_linearLayout, "field 'more_day_linearLayout'", LinearLayout.class);
    moreDayLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.temperature_text, "field 'temperature_text' and method 'onClick'");
    target.temperature_text = Utils.castView(view, R.id.temperature_text, "field 'temperature_text'", TextView.class);
    temperatureTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.warning_linearLayout, "field 'warning_linearLayout' and method 'onClick'");
    // The field's type is RelativeLayout even though the id reads like a linear layout. The cast
    // follows the field, so the layout must declare a RelativeLayout or a subclass for this id.
    target.warning_linearLayout = Utils.castView(view, R.id.warning_linearLayout, "field 'warning_linearLayout'", RelativeLayout.class);
    warningLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.somatosensory_linearLayout, "field 'somatosensory_linearLayout' and method 'onClick'");
    target.somatosensory_linearLayout = Utils.castView(view, R.id.somatosensory_linearLayout, "field 'somatosensory_linearLayout'", LinearLayout.class);
    somatosensoryLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.air_quality_text, "field 'air_quality_text' and method 'onClick'");
    target.air_quality_text = Utils.castView(view, R.id.air_quality_text, "field 'air_quality_text'", TextView.class);
    airQualityTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are display-only. Each is looked up and cast in one step, with no listener and
    // no private copy, because unbind only has to null the fragment field.
    target.nc_message_text = Utils.findRequiredViewAsType(source, R.id.nc_message_text, "field 'nc_message_text'", TextView.class);
    target.weather_text = Utils.findRequiredViewAsType(source, R.id.weather_text, "field 'weather_text'", TextView.class);
    target.weather_image = Utils.findRequiredViewAsType(source, R.id.weather_image, "field 'weather_image'", ImageView.class);
    target.somatosensory_temp = Utils.findRequiredViewAsType(source, R.id.somatosensory_temp, "field 'somatosensory_temp'", TextView.class);
    target.wind_speed = Utils.findRequiredViewAsType(source, R.id.wind_speed, "field 'wind_speed'", TextView.class);
    target.humidity_num = Utils.findRequiredViewAsType(source, R.id.humidity_num, "field 'humidity_num'", TextView.class);
    target.prompt_language = Utils.findRequiredViewAsType(source, R.id.prompt_language, "field 'prompt_language'", TextView.class);
    target.today_temp = Utils.findRequiredViewAsType(source, R.id.today_temp, "field 'today_temp'", TextView.class);
    target.today_air_text = Utils.findRequiredViewAsType(source, R.id.today_air_text, "field 'today_air_text'", TextView.class);
    target.today_weather_image = Utils.findRequiredViewAsType(source, R.id.today_weather_image, "field 'today_weather_image'", ImageView.class);
    target.today_weather_text = Utils.findRequiredViewAsType(source, R.id.today_weather_text, "field 'today_weather_text'", TextView.class);
    target.tm_air_text = Utils.findRequiredViewAsType(source, R.id.tm_air_text, "field 'tm_air_text'", TextView.class);
    target.tm_temp = Utils.findRequiredViewAsType(source, R.id.tm_temp, "field 'tm_temp'", TextView.class);
    target.tm_weather_image = Utils.findRequiredViewAsType(source, R.id.tm_weather_image, "field 'tm_weather_image'", ImageView.class);
    target.tm_weather_text = Utils.findRequiredViewAsType(source, R.id.tm_weather_text, "field 'tm_weather_text'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.high_temp_relativeLayout = Utils.findRequiredViewAsType(source, R.id.high_temp_relativeLayout, "field 'high_temp_relativeLayout'", RelativeLayout.class);
    target.high_temp_text = Utils.findRequiredViewAsType(source, R.id.high_temp_text, "field 'high_temp_text'", TextView.class);
    target.low_temp_relativeLayout = Utils.findRequiredViewAsType(source, R.id.low_temp_relativeLayout, "field 'low_temp_relativeLayout'", RelativeLayout.class);
    target.low_temp_text = Utils.findRequiredViewAsType(source, R.id.low_temp_text, "field 'low_temp_text'", TextView.class);
    target.precipitation_text = Utils.findRequiredViewAsType(source, R.id.precipitation_text, "field 'precipitation_text'", TextView.class);
    // Both of these whole-row layouts route to the same onClick as the smaller views above, so a
    // tap anywhere in the row reaches the fragment as that row's view.
    view = Utils.findRequiredView(source, R.id.today_linearLayout_all, "field 'today_linearLayout_all' and method 'onClick'");
    target.today_linearLayout_all = Utils.castView(view, R.id.today_linearLayout_all, "field 'today_linearLayout_all'", LinearLayout.class);
    todayLinearLayoutAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tmow_linearLayout_all, "field 'tmow_linearLayout_all' and method 'onClick'");
    target.tmow_linearLayout_all = Utils.castView(view, R.id.tmow_linearLayout_all, "field 'tmow_linearLayout_all'", LinearLayout.class);
    tmowLinearLayoutAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.top_lei_vis = Utils.findRequiredViewAsType(source, R.id.top_lei_vis, "field 'top_lei_vis'", LinearLayout.class);
    target.linearLayout_chart = Utils.findRequiredViewAsType(source, R.id.linearLayout_chart, "field 'linearLayout_chart'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refresh_image, "field 'refresh_image' and method 'onClick'");
    target.refresh_image = Utils.castView(view, R.id.refresh_image, "field 'refresh_image'", ImageView.class);
    refreshImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast checks against the custom view class, so the layout must use
    // IndexHorizontal24ScrollView or a subclass for this id. The same applies to the next line.
    target.indexHorizontal24ScrollView = Utils.findRequiredViewAsType(source, R.id.indexHorizontal24ScrollView, "field 'indexHorizontal24ScrollView'", IndexHorizontal24ScrollView.class);
    target.hourlyForecast24HourView = Utils.findRequiredViewAsType(source, R.id.hourlyForecast24HourView, "field 'hourlyForecast24HourView'", HourlyForecast24HourView.class);
    target.max_temp = Utils.findRequiredViewAsType(source, R.id.max_temp, "field 'max_temp'", TextView.class);
    target.min_temp = Utils.findRequiredViewAsType(source, R.id.min_temp, "field 'min_temp'", TextView.class);
    target.tv_member_invite_code = Utils.findRequiredViewAsType(source, R.id.tv_member_invite_code, "field 'tv_member_invite_code'", TextView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.historytoday_tishi_image, "field 'historytoday_tishi_image' and method 'onClick'");
    target.historytoday_tishi_image = Utils.castView(view, R.id.historytoday_tishi_image, "field 'historytoday_tishi_image'", ImageView.class);
    historytodayTishiImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relativeLayout_line_char = Utils.findRequiredViewAsType(source, R.id.relativeLayout_line_char, "field 'relativeLayout_line_char'", RelativeLayout.class);
    target.yun_image = Utils.findRequiredViewAsType(source, R.id.yun_image, "field 'yun_image'", ImageView.class);
    // Here the field name and resource id differ: chart is bound to R.id.chart1 and seekbar_lei to
    // R.id.seekbar2. Renaming one side in code or layout does not rename the other.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
    target.seekbar_lei = Utils.findRequiredViewAsType(source, R.id.seekbar2, "field 'seekbar_lei'", TextMapSeekBar.class);
    target.yun_add_vip = Utils.findRequiredViewAsType(source, R.id.yun_add_vip, "field 'yun_add_vip'", LinearLayout.class);
    target.down_add_vip = Utils.findRequiredViewAsType(source, R.id.down_add_vip, "field 'down_add_vip'", LinearLayout.class);
    target.cl_member_left_days_info = Utils.findRequiredViewAsType(source, R.id.cl_member_left_days_info, "field 'cl_member_left_days_info'", ConstraintLayout.class);
    target.linearLayout_experience = Utils.findRequiredViewAsType(source, R.id.linearLayout_experience, "field 'linearLayout_experience'", LinearLayout.class);
    target.linearLayout_invitation = Utils.findRequiredViewAsType(source, R.id.linearLayout_invitation, "field 'linearLayout_invitation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_try_yun, "field 'tv_try_yun' and method 'onClick'");
    target.tv_try_yun = Utils.castView(view, R.id.tv_try_yun, "field 'tv_try_yun'", TextView.class);
    tvTryYunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_user, "field 'tv_invite_user' and method 'onClick'");
    target.tv_invite_user = Utils.castView(view, R.id.tv_invite_user, "field 'tv_invite_user'", TextView.class);
    tvInviteUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_try, "field 'tv_try' and method 'onClick'");
    target.tv_try = Utils.castView(view, R.id.tv_try, "field 'tv_try'", TextView.class);
    tvTryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_del_two, "field 'play_del_two' and method 'onClick'");
    target.play_del_two = Utils.castView(view, R.id.play_del_two, "field 'play_del_two'", TextView.class);
    playDelTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_left_days = Utils.findRequiredViewAsType(source, R.id.tv_left_days, "field 'tv_left_days'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_days_weathers, "field 'more_days_weathers' and method 'onClick'");
    target.more_days_weathers = Utils.castView(view, R.id.more_days_weathers, "field 'more_days_weathers'", ImageView.class);
    moreDaysWeathersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_invited_users_count = Utils.findRequiredViewAsType(source, R.id.tv_invited_users_count, "field 'tv_invited_users_count'", TextView.class);
    // The vertical pager and the summary list below are also bound under ids that do not match
    // their field names; mDisasterSummaryRecyclerView comes from R.id.rv_disaster_summary.
    target.viewPager05 = Utils.findRequiredViewAsType(source, R.id.viewPager05, "field 'viewPager05'", VerticalViewPager.class);
    target.hi_name = Utils.findRequiredViewAsType(source, R.id.hi_name, "field 'hi_name'", TextView.class);
    target.isvip_days = Utils.findRequiredViewAsType(source, R.id.isvip_days, "field 'isvip_days'", TextView.class);
    target.mDisasterSummaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_disaster_summary, "field 'mDisasterSummaryRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.as_image_relativeLayout, "field 'as_image_relativeLayout' and method 'onClick'");
    target.as_image_relativeLayout = Utils.castView(view, R.id.as_image_relativeLayout, "field 'as_image_relativeLayout'", RelativeLayout.class);
    asImageRelativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.as_image = Utils.findRequiredViewAsType(source, R.id.as_image, "field 'as_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.as_close_button, "field 'as_close_button' and method 'onClick'");
    target.as_close_button = Utils.castView(view, R.id.as_close_button, "field 'as_close_button'", ImageView.class);
    asCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_leida, "field 'play_leida' and method 'onClick'");
    target.play_leida = Utils.castView(view, R.id.play_leida, "field 'play_leida'", ImageView.class);
    playLeidaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing id in any lookup aborts construction at that point. Fields assigned earlier stay
    // set on the fragment, while the later fields and listeners are never set.
    target.scrollView_all = Utils.findRequiredViewAsType(source, R.id.scrollView_all, "field 'scrollView_all'", ScrollView.class);
    target.LinearLayout_hight = Utils.findRequiredViewAsType(source, R.id.LinearLayout_hight, "field 'LinearLayout_hight'", LinearLayout.class);
    // seekbar1 is a plain SeekBar, unlike seekbar_lei, which must be a TextMapSeekBar.
    target.seekbar1 = Utils.findRequiredViewAsType(source, R.id.seekbar1, "field 'seekbar1'", SeekBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before the field is cleared, so the rest of the method can
    // still reach the fragment.
    VpMainFragment target = this.target;
    // A second call finds null here and throws, which makes unbind one-shot per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later step throws, the binding already counts as
    // released.
    this.target = null;

    // Every field set in the constructor goes back to null, including the clickable ones. Any
    // fragment code that runs after unbind will see null in these fields.
    target.lineChar = null;
    target.more_day = null;
    target.more_day_linearLayout = null;
    target.temperature_text = null;
    target.warning_linearLayout = null;
    target.somatosensory_linearLayout = null;
    target.air_quality_text = null;
    target.nc_message_text = null;
    target.weather_text = null;
    target.weather_image = null;
    target.somatosensory_temp = null;
    target.wind_speed = null;
    target.humidity_num = null;
    target.prompt_language = null;
    target.today_temp = null;
    target.today_air_text = null;
    target.today_weather_image = null;
    target.today_weather_text = null;
    target.tm_air_text = null;
    target.tm_temp = null;
    target.tm_weather_image = null;
    target.tm_weather_text = null;
    target.recyclerView = null;
    target.high_temp_relativeLayout = null;
    target.high_temp_text = null;
    target.low_temp_relativeLayout = null;
    target.low_temp_text = null;
    target.precipitation_text = null;
    target.today_linearLayout_all = null;
    target.tmow_linearLayout_all = null;
    target.top_lei_vis = null;
    target.linearLayout_chart = null;
    target.refresh_image = null;
    target.indexHorizontal24ScrollView = null;
    target.hourlyForecast24HourView = null;
    target.max_temp = null;
    target.min_temp = null;
    target.tv_member_invite_code = null;
    target.horizontalScrollView = null;
    target.historytoday_tishi_image = null;
    target.relativeLayout_line_char = null;
    target.yun_image = null;
    target.chart = null;
    target.seekbar_lei = null;
    target.yun_add_vip = null;
    target.down_add_vip = null;
    target.cl_member_left_days_info = null;
    target.linearLayout_experience = null;
    target.linearLayout_invitation = null;
    target.tv_try_yun = null;
    target.tv_invite_user = null;
    target.tv_try = null;
    target.play_del_two = null;
    target.tv_left_days = null;
    target.more_days_weathers = null;
    target.tv_invited_users_count = null;
    target.viewPager05 = null;
    target.hi_name = null;
    target.isvip_days = null;
    target.mDisasterSummaryRecyclerView = null;
    target.as_image_relativeLayout = null;
    target.as_image = null;
    target.as_close_button = null;
    target.play_leida = null;
    target.scrollView_all = null;
    target.LinearLayout_hight = null;
    target.seekbar1 = null;
    target.container = null;

    // Listeners are removed through the private copies because the fragment's matching fields were
    // nulled above. Removing them stops a later click from reaching target.onClick on a released
    // fragment.
    moreDayView.setOnClickListener(null);
    moreDayView = null;
    moreDayLinearLayoutView.setOnClickListener(null);
    moreDayLinearLayoutView = null;
    temperatureTextView.setOnClickListener(null);
    temperatureTextView = null;
    warningLinearLayoutView.setOnClickListener(null);
    warningLinearLayoutView = null;
    somatosensoryLinearLayoutView.setOnClickListener(null);
    somatosensoryLinearLayoutView = null;
    airQualityTextView.setOnClickListener(null);
    airQualityTextView = null;
    todayLinearLayoutAllView.setOnClickListener(null);
    todayLinearLayoutAllView = null;
    tmowLinearLayoutAllView.setOnClickListener(null);
    tmowLinearLayoutAllView = null;
    refreshImageView.setOnClickListener(null);
    refreshImageView = null;
    historytodayTishiImageView.setOnClickListener(null);
    historytodayTishiImageView = null;
    tvTryYunView.setOnClickListener(null);
    tvTryYunView = null;
    tvInviteUserView.setOnClickListener(null);
    tvInviteUserView = null;
    tvTryView.setOnClickListener(null);
    tvTryView = null;
    playDelTwoView.setOnClickListener(null);
    playDelTwoView = null;
    moreDaysWeathersView.setOnClickListener(null);
    moreDaysWeathersView = null;
    asImageRelativeLayoutView.setOnClickListener(null);
    asImageRelativeLayoutView = null;
    asCloseButtonView.setOnClickListener(null);
    asCloseButtonView = null;
    playLeidaView.setOnClickListener(null);
    playLeidaView = null;
  }
}
