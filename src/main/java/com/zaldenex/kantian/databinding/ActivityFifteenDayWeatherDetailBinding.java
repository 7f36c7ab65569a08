/*
 * Declares the data-binding class for the fifteen-day weather detail layout. It exposes that
 * layout's views, and the binding objects of nested card layouts, as public final fields. Every
 * inflate overload passes this layout id to ViewDataBinding.inflateInternal, and every bind
 * overload passes it to ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned is an
 * instance of a subclass supplied through the data-binding library for this layout, which fills
 * these fields through the protected constructor.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.StatusErrorView;

public abstract class ActivityFifteenDayWeatherDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView backIv;

  /**
   * Fields typed as a Binding class hold the binding object of a nested layout rather than a view,
   * and that layout's own views are reached through it.
   */
  @NonNull
  public final CardFifteenDayDateWeatherBinding cardFifteenDayDateWeather;

  @NonNull
  public final RecyclerView cardFifteenDayDateWeatherDateRv;

  @NonNull
  public final CardFifteenDayTideBinding cardFifteenDayTide;

  @NonNull
  public final CardFifteenDayWeatherAllDayBinding cardFifteenDayWeatherAllDay;

  @NonNull
  public final CardFifteenDayWeatherCalendarBinding cardFifteenDayWeatherCalendar;

  @NonNull
  public final LinearLayout cardFifteenDayWeatherCardParentLl;

  @NonNull
  public final FifteenDayWeatherCard24HourBinding cardFifteenDayWeatherHours;

  @NonNull
  public final CardFifteenDayWeatherMoonBinding cardFifteenDayWeatherMoon;

  @NonNull
  public final FifteenDayWeatherCardSunBinding cardFifteenDayWeatherSun;

  @NonNull
  public final ImageView changeAddressIv;

  @NonNull
  public final LinearLayout contentParentLl;

  @NonNull
  public final StatusErrorView errorLayout;

  @NonNull
  public final RelativeLayout exceptionParentRl;

  @NonNull
  public final ImageView fifteenDayExceptionIconIv;

  @NonNull
  public final TextView fifteenDayExceptionMessageTv;

  @NonNull
  public final RelativeLayout fifteenDayExceptionParentRl;

  @NonNull
  public final FrameLayout frameAd;

  @NonNull
  public final FrameLayout frameAd2;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as HomeEmptyDataBinding, so its views are reached through this nested binding rather
   * than directly.
   */
  @NonNull
  public final HomeEmptyDataBinding llEmptyData;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final LinearLayout locationParentLl;

  @NonNull
  public final ConstraintLayout realTimeWeatherDetailRoot;

  @NonNull
  public final RelativeLayout relatAd;

  @NonNull
  public final RelativeLayout relatAd2;

  @NonNull
  public final NestedScrollView scrollviewParentSv;

  @NonNull
  public final RelativeLayout titleParentRl;

  @NonNull
  public final View viewAd1Point;

  @NonNull
  public final View viewAd2Point;

  /**
   * Protected, so only subclasses call it. _bindingComponent and _localFieldCount go straight to
   * ViewDataBinding, and every view or binding argument is stored unchanged in the field of the
   * same name.
   */
  protected ActivityFifteenDayWeatherDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTv, ImageView backIv,
      CardFifteenDayDateWeatherBinding cardFifteenDayDateWeather,
      RecyclerView cardFifteenDayDateWeatherDateRv, CardFifteenDayTideBinding cardFifteenDayTide,
      CardFifteenDayWeatherAllDayBinding cardFifteenDayWeatherAllDay,
      CardFifteenDayWeatherCalendarBinding cardFifteenDayWeatherCalendar,
      LinearLayout cardFifteenDayWeatherCardParentLl,
      FifteenDayWeatherCard24HourBinding cardFifteenDayWeatherHours,
      CardFifteenDayWeatherMoonBinding cardFifteenDayWeatherMoon,
      FifteenDayWeatherCardSunBinding cardFifteenDayWeatherSun, ImageView changeAddressIv,
      LinearLayout contentParentLl, StatusErrorView errorLayout, RelativeLayout exceptionParentRl,
      ImageView fifteenDayExceptionIconIv, TextView fifteenDayExceptionMessageTv,
      RelativeLayout fifteenDayExceptionParentRl, FrameLayout frameAd, FrameLayout frameAd2,
      ImageView ivShare, HomeEmptyDataBinding llEmptyData, ImageView locationIv,
      LinearLayout locationParentLl, ConstraintLayout realTimeWeatherDetailRoot,
      RelativeLayout relatAd, RelativeLayout relatAd2, NestedScrollView scrollviewParentSv,
      RelativeLayout titleParentRl, View viewAd1Point, View viewAd2Point) {
    // Java requires the super call first. It hands the component, the root view and the count of
    // observable local fields to the base class, which tracks them.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.backIv = backIv;
    this.cardFifteenDayDateWeather = cardFifteenDayDateWeather;
    this.cardFifteenDayDateWeatherDateRv = cardFifteenDayDateWeatherDateRv;
    this.cardFifteenDayTide = cardFifteenDayTide;
    this.cardFifteenDayWeatherAllDay = cardFifteenDayWeatherAllDay;
    this.cardFifteenDayWeatherCalendar = cardFifteenDayWeatherCalendar;
    this.cardFifteenDayWeatherCardParentLl = cardFifteenDayWeatherCardParentLl;
    this.cardFifteenDayWeatherHours = cardFifteenDayWeatherHours;
    this.cardFifteenDayWeatherMoon = cardFifteenDayWeatherMoon;
    this.cardFifteenDayWeatherSun = cardFifteenDayWeatherSun;
    this.changeAddressIv = changeAddressIv;
    this.contentParentLl = contentParentLl;
    this.errorLayout = errorLayout;
    this.exceptionParentRl = exceptionParentRl;
    this.fifteenDayExceptionIconIv = fifteenDayExceptionIconIv;
    this.fifteenDayExceptionMessageTv = fifteenDayExceptionMessageTv;
    this.fifteenDayExceptionParentRl = fifteenDayExceptionParentRl;
    this.frameAd = frameAd;
    this.frameAd2 = frameAd2;
    this.ivShare = ivShare;
    this.llEmptyData = llEmptyData;
    this.locationIv = locationIv;
    this.locationParentLl = locationParentLl;
    this.realTimeWeatherDetailRoot = realTimeWeatherDetailRoot;
    this.relatAd = relatAd;
    this.relatAd2 = relatAd2;
    this.scrollviewParentSv = scrollviewParentSv;
    this.titleParentRl = titleParentRl;
    this.viewAd1Point = viewAd1Point;
    this.viewAd2Point = viewAd2Point;
  }

  @NonNull
  public static ActivityFifteenDayWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the component handed to the binding. When attachToRoot is false, root
   * only supplies layout params and the inflated view is left detached.
   */
  @Deprecated
  @NonNull
  public static ActivityFifteenDayWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the returned binding type, and the layout id selects which layout is
    // inflated.
    return ViewDataBinding.<ActivityFifteenDayWeatherDetailBinding>inflateInternal(inflater, R.layout.activity_fifteen_day_weather_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFifteenDayWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFifteenDayWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give the same result as the parentless overload, but
    // with the caller's component.
    return ViewDataBinding.<ActivityFifteenDayWeatherDetailBinding>inflateInternal(inflater, R.layout.activity_fifteen_day_weather_detail, null, false, component);
  }

  @NonNull
  public static ActivityFifteenDayWeatherDetailBinding bind(@NonNull View view) {
    // For a view that already exists; it must be the root of this layout, since the layout id is
    // what the base bind matches against.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFifteenDayWeatherDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for view from the layout id, and the cast expects that
    // binding to be an instance of this class.
    return (ActivityFifteenDayWeatherDetailBinding)bind(component, view, R.layout.activity_fifteen_day_weather_detail);
  }
}
