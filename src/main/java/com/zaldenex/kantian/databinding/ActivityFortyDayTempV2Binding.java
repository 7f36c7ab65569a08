/*
 * Declares typed references to the views of the activity_forty_day_temp_v2 layout on top of the
 * data-binding base class ViewDataBinding, including three nested bindings for included
 * sub-layouts. Each inflate overload funnels into ViewDataBinding.inflateInternal with this layout
 * id. bind funnels into the base class bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so instances come only from those
 * factories, which return whatever concrete binding the library maps to the layout.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public abstract class ActivityFortyDayTempV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView addressTv2;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView changeAddressIv;

  @NonNull
  public final HorizontalScrollView horizontalCard;

  @NonNull
  public final ImageView imgVipFlag;

  @NonNull
  public final ImageView imgVipV2;

  /**
   * This field and the next two hold bindings of included layouts, not views. The views inside
   * each include are reached through those bindings' own fields.
   */
  @NonNull
  public final Layout90DayCalendarBinding include90Calendar;

  @NonNull
  public final Layout90DayAndNightBinding include90DayAndNight;

  @NonNull
  public final Layout90DayChatlineBinding includeChatLine;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout linCard;

  @NonNull
  public final LinearLayout linTopNotice;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final ImageView locationIv2;

  @NonNull
  public final LinearLayout locationParentLl;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout relat90Title;

  @NonNull
  public final RelativeLayout relatBack;

  @NonNull
  public final RelativeLayout relatHistoryWeather;

  @NonNull
  public final RelativeLayout relatTitle;

  @NonNull
  public final RelativeLayout relatTitle2;

  @NonNull
  public final RelativeLayout relatTop;

  @NonNull
  public final RelativeLayout relatVipOpen;

  @NonNull
  public final TextView tv90desc;

  @NonNull
  public final TextView tvLsqhText;

  @NonNull
  public final TextView tvNoVipDesc;

  @NonNull
  public final TextView tvOpenVip;

  /**
   * The first three arguments go straight to the base class. _localFieldCount tells it how many
   * observable local fields the binding tracks, and the remaining arguments are stored unchanged.
   */
  protected ActivityFortyDayTempV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, TextView addressTv2, ImageView backIv, ImageView changeAddressIv,
      HorizontalScrollView horizontalCard, ImageView imgVipFlag, ImageView imgVipV2,
      Layout90DayCalendarBinding include90Calendar,
      Layout90DayAndNightBinding include90DayAndNight, Layout90DayChatlineBinding includeChatLine,
      ImageView ivShare, LinearLayout linCard, LinearLayout linTopNotice, ImageView locationIv,
      ImageView locationIv2, LinearLayout locationParentLl, NestedScrollView nestedScrollView,
      RelativeLayout relat90Title, RelativeLayout relatBack, RelativeLayout relatHistoryWeather,
      RelativeLayout relatTitle, RelativeLayout relatTitle2, RelativeLayout relatTop,
      RelativeLayout relatVipOpen, TextView tv90desc, TextView tvLsqhText, TextView tvNoVipDesc,
      TextView tvOpenVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.addressTv2 = addressTv2;
    this.backIv = backIv;
    this.changeAddressIv = changeAddressIv;
    this.horizontalCard = horizontalCard;
    this.imgVipFlag = imgVipFlag;
    this.imgVipV2 = imgVipV2;
    this.include90Calendar = include90Calendar;
    this.include90DayAndNight = include90DayAndNight;
    this.includeChatLine = includeChatLine;
    this.ivShare = ivShare;
    this.linCard = linCard;
    this.linTopNotice = linTopNotice;
    this.locationIv = locationIv;
    this.locationIv2 = locationIv2;
    this.locationParentLl = locationParentLl;
    this.nestedScrollView = nestedScrollView;
    this.relat90Title = relat90Title;
    this.relatBack = relatBack;
    this.relatHistoryWeather = relatHistoryWeather;
    this.relatTitle = relatTitle;
    this.relatTitle2 = relatTitle2;
    this.relatTop = relatTop;
    this.relatVipOpen = relatVipOpen;
    this.tv90desc = tv90desc;
    this.tvLsqhText = tvLsqhText;
    this.tvNoVipDesc = tvNoVipDesc;
    this.tvOpenVip = tvOpenVip;
  }

  @NonNull
  public static ActivityFortyDayTempV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers that never set one get the same
    // result as passing it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFortyDayTempV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the library associates with
    // it. The new tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityFortyDayTempV2Binding>inflateInternal(inflater, R.layout.activity_forty_day_temp_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFortyDayTempV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFortyDayTempV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses no parent and no attachment, which matches the single-argument overload that
    // delegates here.
    return ViewDataBinding.<ActivityFortyDayTempV2Binding>inflateInternal(inflater, R.layout.activity_forty_day_temp_v2, null, false, component);
  }

  /**
   * This binds a view that has already been inflated from this layout, using the default
   * component.
   */
  public static ActivityFortyDayTempV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFortyDayTempV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind is given the layout id so it can pick the matching binding class. Its
    // result is then cast to this type.
    return (ActivityFortyDayTempV2Binding)bind(component, view, R.layout.activity_forty_day_temp_v2);
  }
}
