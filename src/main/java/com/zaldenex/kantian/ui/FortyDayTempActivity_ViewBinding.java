/*
 * Binds the views of the forty-day temperature screen to the activity's fields and routes clicks
 * on four of them to the activity's onClick. The constructor finds each id under the given root
 * view, casts it to the field's type and stores it on the target. It also keeps the four clickable
 * views in this object so their listeners can be removed later. unbind reverses this once: it
 * nulls every bound field on the activity, then clears the four listeners, and a second call
 * throws.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.AutoforthViewPager;
import com.zaldenex.kantian.view.HourlyForecast90HourView;
import com.zaldenex.kantian.view.IndexHorizontal90ScrollView;

/**
 * Holds the link to one activity instance from construction until unbind; a null target marks the
 * bindings as already cleared.
 */
public class FortyDayTempActivity_ViewBinding implements Unbinder {
  private FortyDayTempActivity target;

  /**
   * Kept beside target.high_temp_days because unbind nulls the activity's field before it clears
   * this view's click listener; the other three View fields below serve the same purpose.
   */
  private View highTempDaysView;

  private View rainDaysView;

  private View asImageRelativeLayoutView;

  private View asCloseButtonView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set;
   * otherwise the first required lookup cannot find its id and throws.
   */
  public FortyDayTempActivity_ViewBinding(FortyDayTempActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of the wrong class, throws at once with the
   * description string in the message, so the layout must contain every id bound here.
   */
  public FortyDayTempActivity_ViewBinding(final FortyDayTempActivity target, View source) {
    this.target = target;

    // Reused holder for the four views that get both a field and a click listener; each is fetched
    // once as a plain View, then cast for the field.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.high_temp_days, "field 'high_temp_days' and method 'onClick'");
    target.high_temp_days = Utils.castView(view, R.id.high_temp_days, "field 'high_temp_days'", TextView.class);
    highTempDaysView = view;
    // All four listeners call the same target.onClick and pass the clicked view, so onClick has to
    // tell them apart by that view, for example by its id; the debouncing base class ignores
    // clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rain_days, "field 'rain_days' and method 'onClick'");
    target.rain_days = Utils.castView(view, R.id.rain_days, "field 'rain_days'", TextView.class);
    rainDaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.next_play = Utils.findRequiredViewAsType(source, R.id.next_play, "field 'next_play'", TextView.class);
    target.data_text1 = Utils.findRequiredViewAsType(source, R.id.data_text1, "field 'data_text1'", TextView.class);
    target.data_text2 = Utils.findRequiredViewAsType(source, R.id.data_text2, "field 'data_text2'", TextView.class);
    target.data_text3 = Utils.findRequiredViewAsType(source, R.id.data_text3, "field 'data_text3'", TextView.class);
    target.data_text14 = Utils.findRequiredViewAsType(source, R.id.data_text14, "field 'data_text14'", TextView.class);
    target.data_text4 = Utils.findRequiredViewAsType(source, R.id.data_text4, "field 'data_text4'", TextView.class);
    target.data_text5 = Utils.findRequiredViewAsType(source, R.id.data_text5, "field 'data_text5'", TextView.class);
    target.data_text6 = Utils.findRequiredViewAsType(source, R.id.data_text6, "field 'data_text6'", TextView.class);
    target.data_text7 = Utils.findRequiredViewAsType(source, R.id.data_text7, "field 'data_text7'", TextView.class);
    target.high_temp_top_text = Utils.findRequiredViewAsType(source, R.id.high_temp_top_text, "field 'high_temp_top_text'", LinearLayout.class);
    target.high_temp_num_day = Utils.findRequiredViewAsType(source, R.id.high_temp_num_day, "field 'high_temp_num_day'", TextView.class);
    target.high_rain_day = Utils.findRequiredViewAsType(source, R.id.high_rain_day, "field 'high_rain_day'", TextView.class);
    target.down_temp_num_day = Utils.findRequiredViewAsType(source, R.id.down_temp_num_day, "field 'down_temp_num_day'", TextView.class);
    target.high_num_day = Utils.findRequiredViewAsType(source, R.id.high_num_day, "field 'high_num_day'", TextView.class);
    target.high_temp_text = Utils.findRequiredViewAsType(source, R.id.high_temp_text, "field 'high_temp_text'", TextView.class);
    target.low_temp_text = Utils.findRequiredViewAsType(source, R.id.low_temp_text, "field 'low_temp_text'", TextView.class);
    target.rain_days_text = Utils.findRequiredViewAsType(source, R.id.rain_days_text, "field 'rain_days_text'", TextView.class);
    target.all_days = Utils.findRequiredViewAsType(source, R.id.all_days, "field 'all_days'", TextView.class);
    target.all_days1 = Utils.findRequiredViewAsType(source, R.id.all_days1, "field 'all_days1'", TextView.class);
    target.high_temp = Utils.findRequiredViewAsType(source, R.id.high_temp, "field 'high_temp'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The activity field mHorviewScrolV receives the view with id indexHorizontal90ScrollView; the
    // description string only shows up in the exception message if the lookup fails.
    target.mHorviewScrolV = Utils.findRequiredViewAsType(source, R.id.indexHorizontal90ScrollView, "field 'indexHorizontal90ScrollView'", IndexHorizontal90ScrollView.class);
    target.hourlyForecast90HourView = Utils.findRequiredViewAsType(source, R.id.hourlyForecast90HourView, "field 'hourlyForecast90HourView'", HourlyForecast90HourView.class);
    target.max_temp = Utils.findRequiredViewAsType(source, R.id.max_temp, "field 'max_temp'", TextView.class);
    target.min_temp = Utils.findRequiredViewAsType(source, R.id.min_temp, "field 'min_temp'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", AutoforthViewPager.class);
    target.date_time = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'date_time'", TextView.class);
    target.high_low_temp = Utils.findRequiredViewAsType(source, R.id.high_low_temp, "field 'high_low_temp'", TextView.class);
    target.weather_text = Utils.findRequiredViewAsType(source, R.id.weather_text, "field 'weather_text'", TextView.class);
    target.aqi_number = Utils.findRequiredViewAsType(source, R.id.aqi_number, "field 'aqi_number'", TextView.class);
    target.aqi_text = Utils.findRequiredViewAsType(source, R.id.aqi_text, "field 'aqi_text'", TextView.class);
    // aqi_line is bound as a plain View with no cast, so any view class under that id is accepted.
    target.aqi_line = Utils.findRequiredView(source, R.id.aqi_line, "field 'aqi_line'");
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.main_linear, "field 'mLinearLayout'", LinearLayout.class);
    target.down_linearLayout_text = Utils.findRequiredViewAsType(source, R.id.down_linearLayout_text, "field 'down_linearLayout_text'", LinearLayout.class);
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
    // The last clickable view; as with the other three, its View reference is kept so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.as_close_button, "field 'as_close_button' and method 'onClick'");
    target.as_close_button = Utils.castView(view, R.id.as_close_button, "field 'as_close_button'", ImageView.class);
    asCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the member before nulling fields, so a second unbind
    // finds null and throws instead of running again.
    FortyDayTempActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields assigned in the constructor so the activity stops holding the view
    // tree; a field added to the constructor needs a matching line here.
    target.recyclerView = null;
    target.high_temp_days = null;
    target.rain_days = null;
    target.next_play = null;
    target.data_text1 = null;
    target.data_text2 = null;
    target.data_text3 = null;
    target.data_text14 = null;
    target.data_text4 = null;
    target.data_text5 = null;
    target.data_text6 = null;
    target.data_text7 = null;
    target.high_temp_top_text = null;
    target.high_temp_num_day = null;
    target.high_rain_day = null;
    target.down_temp_num_day = null;
    target.high_num_day = null;
    target.high_temp_text = null;
    target.low_temp_text = null;
    target.rain_days_text = null;
    target.all_days = null;
    target.all_days1 = null;
    target.high_temp = null;
    target.scrollView = null;
    target.mHorviewScrolV = null;
    target.hourlyForecast90HourView = null;
    target.max_temp = null;
    target.min_temp = null;
    target.vp = null;
    target.date_time = null;
    target.high_low_temp = null;
    target.weather_text = null;
    target.aqi_number = null;
    target.aqi_text = null;
    target.aqi_line = null;
    target.mLinearLayout = null;
    target.down_linearLayout_text = null;
    target.as_image_relativeLayout = null;
    target.as_image = null;
    target.as_close_button = null;

    // Listeners are removed through the kept View references because the activity fields were
    // already nulled above; the anonymous listeners capture the activity, so removing them also
    // drops the views' references to it.
    highTempDaysView.setOnClickListener(null);
    highTempDaysView = null;
    rainDaysView.setOnClickListener(null);
    rainDaysView = null;
    asImageRelativeLayoutView.setOnClickListener(null);
    asImageRelativeLayoutView = null;
    asCloseButtonView.setOnClickListener(null);
    asCloseButtonView = null;
  }
}
