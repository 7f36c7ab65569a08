/*
 * Holds thirteen views of the card_fifteen_day_weather_calendar layout as public final fields:
 * eight TextViews, three ImageViews, the calendarMiddleParentLl LinearLayout and the
 * calendarTopParentCl ConstraintLayout. Static factories either inflate the layout or wrap an
 * already inflated view. Each one passes this layout's id to ViewDataBinding, which creates the
 * concrete binding. That binding hands the located views to the protected constructor in parameter
 * order, and callers then write to the views directly through the fields.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public abstract class CardFifteenDayWeatherCalendarBinding extends ViewDataBinding {
  @NonNull
  public final TextView calendarAvoidContentTv;

  @NonNull
  public final LinearLayout calendarMiddleParentLl;

  @NonNull
  public final TextView calendarMonthChinaTv;

  @NonNull
  public final TextView calendarMonthWeekTv;

  @NonNull
  public final ImageView calendarTopLeftIconIv;

  /**
   * A ConstraintLayout field, distinct from calendarMiddleParentLl, which is a LinearLayout;
   * callers must use the matching layout params when changing children.
   */
  @NonNull
  public final ConstraintLayout calendarTopParentCl;

  @NonNull
  public final ImageView calendarTopRightArrowIv;

  @NonNull
  public final TextView calendarYearChinaTv;

  @NonNull
  public final TextView calendarYearTv;

  @NonNull
  public final TextView canSuitableContentTv;

  @NonNull
  public final TextView distanceHolidayDaysTv;

  @NonNull
  public final TextView distanceHolidayTv;

  /**
   * The last of the three ImageView fields, after the two top icons.
   */
  @NonNull
  public final ImageView sunMoonBgIv;

  /**
   * The thirteen view parameters follow alphabetical field order. A subclass must pass each view
   * in exactly this position, because each argument is stored straight into the field of the same
   * name, with no check of which view it is.
   */
  protected CardFifteenDayWeatherCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView calendarAvoidContentTv, LinearLayout calendarMiddleParentLl,
      TextView calendarMonthChinaTv, TextView calendarMonthWeekTv, ImageView calendarTopLeftIconIv,
      ConstraintLayout calendarTopParentCl, ImageView calendarTopRightArrowIv,
      TextView calendarYearChinaTv, TextView calendarYearTv, TextView canSuitableContentTv,
      TextView distanceHolidayDaysTv, TextView distanceHolidayTv, ImageView sunMoonBgIv) {
    // The parent records the root and the observed-field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarAvoidContentTv = calendarAvoidContentTv;
    this.calendarMiddleParentLl = calendarMiddleParentLl;
    this.calendarMonthChinaTv = calendarMonthChinaTv;
    this.calendarMonthWeekTv = calendarMonthWeekTv;
    this.calendarTopLeftIconIv = calendarTopLeftIconIv;
    this.calendarTopParentCl = calendarTopParentCl;
    this.calendarTopRightArrowIv = calendarTopRightArrowIv;
    this.calendarYearChinaTv = calendarYearChinaTv;
    this.calendarYearTv = calendarYearTv;
    this.canSuitableContentTv = canSuitableContentTv;
    this.distanceHolidayDaysTv = distanceHolidayDaysTv;
    this.distanceHolidayTv = distanceHolidayTv;
    this.sunMoonBgIv = sunMoonBgIv;
  }

  /**
   * Default component. attachToRoot true adds the inflated tree to root; false only borrows root's
   * layout params, and root may be null.
   */
  @NonNull
  public static CardFifteenDayWeatherCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardFifteenDayWeatherCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, so all thirteen fields are set when this
    // returns.
    return ViewDataBinding.<CardFifteenDayWeatherCalendarBinding>inflateInternal(inflater, R.layout.card_fifteen_day_weather_calendar, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root's layout params unresolved until it is added to a
   * container.
   */
  @NonNull
  public static CardFifteenDayWeatherCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardFifteenDayWeatherCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent with attach false, matching the parent-less overload.
    return ViewDataBinding.<CardFifteenDayWeatherCalendarBinding>inflateInternal(inflater, R.layout.card_fifteen_day_weather_calendar, null, false, component);
  }

  /**
   * For a view already inflated from card_fifteen_day_weather_calendar; delegates with the default
   * component.
   */
  public static CardFifteenDayWeatherCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardFifteenDayWeatherCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds for the view, and the cast narrows
    // the ViewDataBinding it returns to this class.
    return (CardFifteenDayWeatherCalendarBinding)bind(component, view, R.layout.card_fifteen_day_weather_calendar);
  }
}
