/*
 * Declares the typed view fields and the bindable Res and Skin variables for the
 * home_card_day90_v2 layout. It also provides static factories that inflate that layout or bind an
 * existing view. The factories go through ViewDataBinding, which creates the concrete subclass for
 * the layout. That subclass's constructor supplies the views in the parameter order declared here
 * and implements the two abstract setters. Callers then set Res and Skin and reach the views
 * through the public fields.
 */
package com.zaldenex.kantian.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.Skin;
import com.zaldenex.kantian.view.AutoDimensionImageView;

public abstract class HomeCardDay90V2Binding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor, from the views the subclass
   * found in the layout.
   */
  @NonNull
  public final AutoDimensionImageView day40TopBgIv;

  @NonNull
  public final ImageView imgVipZs;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout ninetyMiddleParentLl;

  @NonNull
  public final AutoDimensionImageView ninetyVipWeatherIv;

  @NonNull
  public final TextView ninetyWeatherTvDesc;

  @NonNull
  public final RelativeLayout relat90OpenVip;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tv90DayCardDesc1;

  @NonNull
  public final TextView tv90DayCardDesc2;

  @NonNull
  public final TextView tv90DayCardDesc3;

  @NonNull
  public final TextView tv90dayHighTempDesc;

  @NonNull
  public final TextView tv90dayLowTempDesc;

  @NonNull
  public final TextView tv90dayRainDesc;

  @NonNull
  public final TextView tvHighTemp;

  @NonNull
  public final TextView tvHighTempCompare;

  @NonNull
  public final TextView tvLowTemp;

  @NonNull
  public final TextView tvLowTempCompare;

  @NonNull
  public final TextView tvRainCompare;

  @NonNull
  public final TextView tvRainDays;

  @NonNull
  public final View viewClick;

  /**
   * These fields back getRes and getSkin; only the subclass setters write them.
   */
  @Bindable
  protected Resources mRes;

  @Bindable
  protected Skin mSkin;

  /**
   * The parameter order is the contract with the subclass, which passes its bindings-array entries
   * in exactly this order. Adding, removing or reordering a view means changing both sides
   * together. _localFieldCount is the number of observable fields the binding watches, and the
   * subclass passes 0.
   */
  protected HomeCardDay90V2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoDimensionImageView day40TopBgIv, ImageView imgVipZs, ImageView ivArrow,
      LinearLayout ninetyMiddleParentLl, AutoDimensionImageView ninetyVipWeatherIv,
      TextView ninetyWeatherTvDesc, RelativeLayout relat90OpenVip, RelativeLayout rlTop,
      TextView tv90DayCardDesc1, TextView tv90DayCardDesc2, TextView tv90DayCardDesc3,
      TextView tv90dayHighTempDesc, TextView tv90dayLowTempDesc, TextView tv90dayRainDesc,
      TextView tvHighTemp, TextView tvHighTempCompare, TextView tvLowTemp,
      TextView tvLowTempCompare, TextView tvRainCompare, TextView tvRainDays, View viewClick) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.day40TopBgIv = day40TopBgIv;
    this.imgVipZs = imgVipZs;
    this.ivArrow = ivArrow;
    this.ninetyMiddleParentLl = ninetyMiddleParentLl;
    this.ninetyVipWeatherIv = ninetyVipWeatherIv;
    this.ninetyWeatherTvDesc = ninetyWeatherTvDesc;
    this.relat90OpenVip = relat90OpenVip;
    this.rlTop = rlTop;
    this.tv90DayCardDesc1 = tv90DayCardDesc1;
    this.tv90DayCardDesc2 = tv90DayCardDesc2;
    this.tv90DayCardDesc3 = tv90DayCardDesc3;
    this.tv90dayHighTempDesc = tv90dayHighTempDesc;
    this.tv90dayLowTempDesc = tv90dayLowTempDesc;
    this.tv90dayRainDesc = tv90dayRainDesc;
    this.tvHighTemp = tvHighTemp;
    this.tvHighTempCompare = tvHighTempCompare;
    this.tvLowTemp = tvLowTemp;
    this.tvLowTempCompare = tvLowTempCompare;
    this.tvRainCompare = tvRainCompare;
    this.tvRainDays = tvRainDays;
    this.viewClick = viewClick;
  }

  /**
   * Implemented by the subclass, which decides whether setting the value marks the binding dirty
   * and triggers a rebind.
   */
  public abstract void setRes(@Nullable Resources Res);

  @Nullable
  public Resources getRes() {
    // Returns the last value set, or null if none was set.
    return mRes;
  }

  public abstract void setSkin(@Nullable Skin Skin);

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  @NonNull
  public static HomeCardDay90V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCardDay90V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it. With
    // attachToRoot false, the parent only supplies layout params and the view is not added to it.
    return ViewDataBinding.<HomeCardDay90V2Binding>inflateInternal(inflater, R.layout.home_card_day90_v2, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCardDay90V2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking overload, but with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCardDay90V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated view has no parent and the layout params
    // declared on its root are not applied.
    return ViewDataBinding.<HomeCardDay90V2Binding>inflateInternal(inflater, R.layout.home_card_day90_v2, null, false, component);
  }

  @NonNull
  public static HomeCardDay90V2Binding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCardDay90V2Binding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up for the home_card_day90_v2 layout id. The cast assumes the view was
    // inflated from that layout.
    return (HomeCardDay90V2Binding)bind(component, view, R.layout.home_card_day90_v2);
  }
}
