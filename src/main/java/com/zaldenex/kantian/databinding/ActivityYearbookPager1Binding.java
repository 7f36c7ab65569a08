/*
 * Holds typed references to the views of layout activity_yearbook_pager1 and provides the static
 * entry points that create or attach such a holder. Every inflate and bind overload ends in a
 * ViewDataBinding call that carries R.layout.activity_yearbook_pager1. A concrete subclass,
 * ActivityYearbookPager1BindingImpl in this package, locates the views and passes them to the
 * protected constructor, which stores them in public final fields. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to their deprecated
 * counterparts, so all creation paths meet in the same two library calls. No data variables or
 * expressions are declared, so callers read and write the views directly through the fields.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;
import com.zaldenex.kantian.view.ItemTempView;

/**
 * Abstract so that construction goes through a subclass: the Impl locates the views and passes
 * them up, while this class only declares the fields and the factory methods.
 */
public abstract class ActivityYearbookPager1Binding extends ViewDataBinding {
  /**
   * The six fields itvHighTemp00 to itvHighTemp40 are filled by the Impl from binding slots 33
   * through 38, in the same order in which their ids are registered.
   */
  @NonNull
  public final ItemTempView itvHighTemp00;

  @NonNull
  public final ItemTempView itvHighTemp10;

  @NonNull
  public final ItemTempView itvHighTemp20;

  @NonNull
  public final ItemTempView itvHighTemp30;

  @NonNull
  public final ItemTempView itvHighTemp35;

  @NonNull
  public final ItemTempView itvHighTemp40;

  @NonNull
  public final ItemTempView itvLowTemp00;

  /**
   * itvLowTemp1 receives slot 51 (id itv_low_temp_1) and itvLowTemp2 receives slot 50 (id
   * itv_low_temp_2). Fields are sorted by name, not by slot, so any reordering must keep each cast
   * paired with its own slot.
   */
  @NonNull
  public final ItemTempView itvLowTemp1;

  @NonNull
  public final ItemTempView itvLowTemp10;

  @NonNull
  public final ItemTempView itvLowTemp2;

  @NonNull
  public final ItemTempView itvLowTemp20;

  @NonNull
  public final ItemTempView itvLowTemp30;

  @NonNull
  public final ItemTempView itvLowTemp40;

  @NonNull
  public final ImageView ivCurr;

  @NonNull
  public final ImageView ivLoc;

  /**
   * This is the only field typed as the project's AutoDimensionImageView; it comes from slot 1,
   * the first entry in the Impl's id table.
   */
  @NonNull
  public final AutoDimensionImageView ivLocalTab;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivVipDesc;

  @NonNull
  public final ImageView ivVipOpen;

  @NonNull
  public final LinearLayout llHighList;

  /**
   * Declared as ConstraintLayout even though its name starts with ll like the LinearLayout fields,
   * so code that casts it to LinearLayout would throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llLocalNoVip;

  @NonNull
  public final LinearLayout llLocalVip;

  @NonNull
  public final LinearLayout llLowList;

  @NonNull
  public final TextView localEmptyData;

  /**
   * rbVipDesc0 to rbVipDesc3 come from slots 68 to 71, right after rgVipDesc at slot 67; the
   * binding attaches no listener to any of them.
   */
  @NonNull
  public final RadioButton rbVipDesc0;

  @NonNull
  public final RadioButton rbVipDesc1;

  @NonNull
  public final RadioButton rbVipDesc2;

  @NonNull
  public final RadioButton rbVipDesc3;

  @NonNull
  public final RadioGroup rgVipDesc;

  @NonNull
  public final RelativeLayout rlHighList;

  @NonNull
  public final RelativeLayout rlHighTemp;

  @NonNull
  public final RelativeLayout rlLowList;

  @NonNull
  public final RelativeLayout rlLowTemp;

  @NonNull
  public final RelativeLayout rlMaxRain;

  @NonNull
  public final TextView tvAvgTemp;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDataDesc;

  @NonNull
  public final TextView tvDist;

  @NonNull
  public final TextView tvFirstSnowDay;

  @NonNull
  public final TextView tvFirstSnowDay1;

  @NonNull
  public final TextView tvFirstSnowKey;

  @NonNull
  public final TextView tvFirstSnowMonth;

  @NonNull
  public final TextView tvFirstSnowMonth1;

  @NonNull
  public final TextView tvFrostDaysKey;

  @NonNull
  public final TextView tvFrostDaysUnit;

  @NonNull
  public final TextView tvFrostDaysValue;

  @NonNull
  public final TextView tvMaxRainDay;

  @NonNull
  public final TextView tvMaxRainDay1;

  @NonNull
  public final TextView tvMaxRainKey;

  @NonNull
  public final TextView tvMaxRainMonth;

  @NonNull
  public final TextView tvMaxRainMonth1;

  @NonNull
  public final TextView tvMaxRainUnit;

  @NonNull
  public final TextView tvMaxRainValue;

  @NonNull
  public final TextView tvMaxTempBy;

  @NonNull
  public final TextView tvMaxTempDay;

  @NonNull
  public final TextView tvMaxTempDay1;

  @NonNull
  public final TextView tvMaxTempKey;

  @NonNull
  public final TextView tvMaxTempMonth;

  @NonNull
  public final TextView tvMaxTempMonth1;

  @NonNull
  public final TextView tvMaxTempUnit;

  @NonNull
  public final TextView tvMaxTempValue;

  @NonNull
  public final TextView tvMinTempBy;

  @NonNull
  public final TextView tvMinTempDay;

  @NonNull
  public final TextView tvMinTempDay1;

  @NonNull
  public final TextView tvMinTempKey;

  @NonNull
  public final TextView tvMinTempMonth;

  @NonNull
  public final TextView tvMinTempMonth1;

  @NonNull
  public final TextView tvMinTempUnit;

  @NonNull
  public final TextView tvMinTempValue;

  @NonNull
  public final TextView tvTotalRainKey;

  @NonNull
  public final TextView tvTotalRainUnit;

  @NonNull
  public final TextView tvTotalRainValue;

  /**
   * This is the last field but it comes from slot 2, because field order follows names while slot
   * order follows the Impl's id table.
   */
  @NonNull
  public final TextView tvTotalTitle2;

  protected ActivityYearbookPager1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTempView itvHighTemp00, ItemTempView itvHighTemp10, ItemTempView itvHighTemp20,
      ItemTempView itvHighTemp30, ItemTempView itvHighTemp35, ItemTempView itvHighTemp40,
      ItemTempView itvLowTemp00, ItemTempView itvLowTemp1, ItemTempView itvLowTemp10,
      ItemTempView itvLowTemp2, ItemTempView itvLowTemp20, ItemTempView itvLowTemp30,
      ItemTempView itvLowTemp40, ImageView ivCurr, ImageView ivLoc, AutoDimensionImageView ivLocalTab,
      ImageView ivSelect, ImageView ivVipDesc, ImageView ivVipOpen, LinearLayout llHighList,
      ConstraintLayout llLocalNoVip, LinearLayout llLocalVip, LinearLayout llLowList,
      TextView localEmptyData, RadioButton rbVipDesc0, RadioButton rbVipDesc1,
      RadioButton rbVipDesc2, RadioButton rbVipDesc3, RadioGroup rgVipDesc,
      RelativeLayout rlHighList, RelativeLayout rlHighTemp, RelativeLayout rlLowList,
      RelativeLayout rlLowTemp, RelativeLayout rlMaxRain, TextView tvAvgTemp, TextView tvCity,
      TextView tvDataDesc, TextView tvDist, TextView tvFirstSnowDay, TextView tvFirstSnowDay1,
      TextView tvFirstSnowKey, TextView tvFirstSnowMonth, TextView tvFirstSnowMonth1,
      TextView tvFrostDaysKey, TextView tvFrostDaysUnit, TextView tvFrostDaysValue,
      TextView tvMaxRainDay, TextView tvMaxRainDay1, TextView tvMaxRainKey, TextView tvMaxRainMonth,
      TextView tvMaxRainMonth1, TextView tvMaxRainUnit, TextView tvMaxRainValue, TextView tvMaxTempBy,
      TextView tvMaxTempDay, TextView tvMaxTempDay1, TextView tvMaxTempKey, TextView tvMaxTempMonth,
      TextView tvMaxTempMonth1, TextView tvMaxTempUnit, TextView tvMaxTempValue, TextView tvMinTempBy,
      TextView tvMinTempDay, TextView tvMinTempDay1, TextView tvMinTempKey, TextView tvMinTempMonth,
      TextView tvMinTempMonth1, TextView tvMinTempUnit, TextView tvMinTempValue,
      TextView tvTotalRainKey, TextView tvTotalRainUnit, TextView tvTotalRainValue,
      TextView tvTotalTitle2) {
    // The base class receives the binding component, the root view and the count of observable
    // local fields; the Impl passes 0 for that count because the layout binds no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.itvHighTemp00 = itvHighTemp00;
    this.itvHighTemp10 = itvHighTemp10;
    this.itvHighTemp20 = itvHighTemp20;
    this.itvHighTemp30 = itvHighTemp30;
    this.itvHighTemp35 = itvHighTemp35;
    this.itvHighTemp40 = itvHighTemp40;
    this.itvLowTemp00 = itvLowTemp00;
    this.itvLowTemp1 = itvLowTemp1;
    this.itvLowTemp10 = itvLowTemp10;
    this.itvLowTemp2 = itvLowTemp2;
    this.itvLowTemp20 = itvLowTemp20;
    this.itvLowTemp30 = itvLowTemp30;
    this.itvLowTemp40 = itvLowTemp40;
    this.ivCurr = ivCurr;
    this.ivLoc = ivLoc;
    this.ivLocalTab = ivLocalTab;
    this.ivSelect = ivSelect;
    this.ivVipDesc = ivVipDesc;
    this.ivVipOpen = ivVipOpen;
    this.llHighList = llHighList;
    this.llLocalNoVip = llLocalNoVip;
    this.llLocalVip = llLocalVip;
    this.llLowList = llLowList;
    this.localEmptyData = localEmptyData;
    this.rbVipDesc0 = rbVipDesc0;
    this.rbVipDesc1 = rbVipDesc1;
    this.rbVipDesc2 = rbVipDesc2;
    this.rbVipDesc3 = rbVipDesc3;
    this.rgVipDesc = rgVipDesc;
    this.rlHighList = rlHighList;
    this.rlHighTemp = rlHighTemp;
    this.rlLowList = rlLowList;
    this.rlLowTemp = rlLowTemp;
    this.rlMaxRain = rlMaxRain;
    this.tvAvgTemp = tvAvgTemp;
    this.tvCity = tvCity;
    this.tvDataDesc = tvDataDesc;
    this.tvDist = tvDist;
    this.tvFirstSnowDay = tvFirstSnowDay;
    this.tvFirstSnowDay1 = tvFirstSnowDay1;
    this.tvFirstSnowKey = tvFirstSnowKey;
    this.tvFirstSnowMonth = tvFirstSnowMonth;
    this.tvFirstSnowMonth1 = tvFirstSnowMonth1;
    this.tvFrostDaysKey = tvFrostDaysKey;
    this.tvFrostDaysUnit = tvFrostDaysUnit;
    this.tvFrostDaysValue = tvFrostDaysValue;
    this.tvMaxRainDay = tvMaxRainDay;
    this.tvMaxRainDay1 = tvMaxRainDay1;
    this.tvMaxRainKey = tvMaxRainKey;
    this.tvMaxRainMonth = tvMaxRainMonth;
    this.tvMaxRainMonth1 = tvMaxRainMonth1;
    this.tvMaxRainUnit = tvMaxRainUnit;
    this.tvMaxRainValue = tvMaxRainValue;
    this.tvMaxTempBy = tvMaxTempBy;
    this.tvMaxTempDay = tvMaxTempDay;
    this.tvMaxTempDay1 = tvMaxTempDay1;
    this.tvMaxTempKey = tvMaxTempKey;
    this.tvMaxTempMonth = tvMaxTempMonth;
    this.tvMaxTempMonth1 = tvMaxTempMonth1;
    this.tvMaxTempUnit = tvMaxTempUnit;
    this.tvMaxTempValue = tvMaxTempValue;
    this.tvMinTempBy = tvMinTempBy;
    this.tvMinTempDay = tvMinTempDay;
    this.tvMinTempDay1 = tvMinTempDay1;
    this.tvMinTempKey = tvMinTempKey;
    this.tvMinTempMonth = tvMinTempMonth;
    this.tvMinTempMonth1 = tvMinTempMonth1;
    this.tvMinTempUnit = tvMinTempUnit;
    this.tvMinTempValue = tvMinTempValue;
    this.tvTotalRainKey = tvTotalRainKey;
    this.tvTotalRainUnit = tvTotalRainUnit;
    this.tvTotalRainValue = tvTotalRainValue;
    this.tvTotalTitle2 = tvTotalTitle2;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one, and
   * supplies no parent.
   */
  @NonNull
  public static ActivityYearbookPager1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYearbookPager1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout params are applied
    // and the returned root is detached; the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityYearbookPager1Binding>inflateInternal(inflater, R.layout.activity_yearbook_pager1, null, false, component);
  }

  @NonNull
  public static ActivityYearbookPager1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true the inflated layout is added to
    // root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYearbookPager1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Together with the no-parent overload, this is where the layout id reaches the library, so a
    // renamed layout must be changed in both.
    return ViewDataBinding.<ActivityYearbookPager1Binding>inflateInternal(inflater, R.layout.activity_yearbook_pager1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYearbookPager1Binding bind(@NonNull View view) {
    // Wraps a view that was already inflated rather than inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYearbookPager1Binding bind(@NonNull View view, @Nullable Object component) {
    // The library is told the expected layout id and its result is cast, so the view should be the
    // root of activity_yearbook_pager1; a binding for another layout would fail the cast.
    return (ActivityYearbookPager1Binding)bind(component, view, R.layout.activity_yearbook_pager1);
  }
}
