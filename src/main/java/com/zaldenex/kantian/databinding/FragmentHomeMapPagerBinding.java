/*
 * Binds the fragment_home_map_pager layout. It holds final references to the layout's views that
 * have ids and to four nested bindings for included layouts: three cards and an empty-data block.
 * Every static inflate overload ends in ViewDataBinding.inflateInternal with that layout resource,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). bind attaches
 * to a view that is already inflated. A concrete subclass supplies every reference through the
 * protected constructor, so this class itself only stores them.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;
import com.zaldenex.kantian.view.TouchPenetrateLayout;
import com.zaldenex.kantian.view.TouchPenetrateScrollView;

public abstract class FragmentHomeMapPagerBinding extends ViewDataBinding {
  /**
   * Nested binding of an included card layout rather than a plain view; the subclass relays
   * invalidation, pending checks and lifecycle owner to it.
   */
  @NonNull
  public final HomeCardDay2Binding cardDay2;

  @NonNull
  public final HomeCardShortBinding cardShort;

  @NonNull
  public final HomeCardTipsMapBinding cardTips;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final ImageView ivLimit;

  @NonNull
  public final ImageView ivNextImage;

  @NonNull
  public final ImageView ivRealtimeAqi;

  @NonNull
  public final ImageView ivScrollBar;

  @NonNull
  public final AutoDimensionImageView ivTipsBg;

  @NonNull
  public final ImageView ivWeatherDetails;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final LinearLayout llBody;

  /**
   * Despite the ll prefix, this is the nested binding of the included empty-data layout, not a
   * LinearLayout; use its own fields to reach its views.
   */
  @NonNull
  public final HomeEmptyDataBinding llEmptyData;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final LinearLayout llRealtimeAqi;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Typed as a RelativeLayout even though the name starts with ll; casting it to LinearLayout
   * would fail.
   */
  @NonNull
  public final RelativeLayout llWeather;

  /**
   * A TouchPenetrateLayout, typed as the custom view so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final TouchPenetrateLayout rlPager;

  @NonNull
  public final RelativeLayout rlRealtime;

  /**
   * Typed as a LinearLayout even though the name starts with rl.
   */
  @NonNull
  public final LinearLayout rlTop;

  /**
   * A TouchPenetrateScrollView, typed as the custom class rather than a plain ScrollView.
   */
  @NonNull
  public final TouchPenetrateScrollView scrollView;

  @NonNull
  public final ImageView setLocation;

  @NonNull
  public final LinearLayout somatosensoryLinearLayout;

  @NonNull
  public final TextView tvAqiValue;

  @NonNull
  public final TextView tvBodyTemp;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHumidityKey;

  @NonNull
  public final TextView tvHumidityValue;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvRealtimeAqi;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWeatherUnit;

  @NonNull
  public final TextView tvWindKey;

  @NonNull
  public final TextView tvWindValue;

  @NonNull
  public final ViewFlipper warnFlipper;

  /**
   * Each argument is stored unchanged in the field of the same name. The subclass fills these from
   * an array indexed by view slot, so changing the parameter order here requires the same change
   * in its super call, or views land in fields of the wrong type.
   */
  protected FragmentHomeMapPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeCardDay2Binding cardDay2, HomeCardShortBinding cardShort, HomeCardTipsMapBinding cardTips,
      ImageView fullScreen, ImageView ivLimit, ImageView ivNextImage, ImageView ivRealtimeAqi,
      ImageView ivScrollBar, AutoDimensionImageView ivTipsBg, ImageView ivWeatherDetails,
      ImageView ivWeatherIcon, LinearLayout llBody, HomeEmptyDataBinding llEmptyData,
      LinearLayout llLeft, LinearLayout llLimit, LinearLayout llRealtimeAqi, LinearLayout llRight,
      RelativeLayout llWeather, TouchPenetrateLayout rlPager, RelativeLayout rlRealtime,
      LinearLayout rlTop, TouchPenetrateScrollView scrollView, ImageView setLocation,
      LinearLayout somatosensoryLinearLayout, TextView tvAqiValue, TextView tvBodyTemp,
      TextView tvDesc, TextView tvHumidityKey, TextView tvHumidityValue, TextView tvLimit,
      TextView tvRealtimeAqi, TextView tvTemp, TextView tvWeatherUnit, TextView tvWindKey,
      TextView tvWindValue, ViewFlipper warnFlipper) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track; here they
    // are the nested bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDay2 = cardDay2;
    this.cardShort = cardShort;
    this.cardTips = cardTips;
    this.fullScreen = fullScreen;
    this.ivLimit = ivLimit;
    this.ivNextImage = ivNextImage;
    this.ivRealtimeAqi = ivRealtimeAqi;
    this.ivScrollBar = ivScrollBar;
    this.ivTipsBg = ivTipsBg;
    this.ivWeatherDetails = ivWeatherDetails;
    this.ivWeatherIcon = ivWeatherIcon;
    this.llBody = llBody;
    this.llEmptyData = llEmptyData;
    this.llLeft = llLeft;
    this.llLimit = llLimit;
    this.llRealtimeAqi = llRealtimeAqi;
    this.llRight = llRight;
    this.llWeather = llWeather;
    this.rlPager = rlPager;
    this.rlRealtime = rlRealtime;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.setLocation = setLocation;
    this.somatosensoryLinearLayout = somatosensoryLinearLayout;
    this.tvAqiValue = tvAqiValue;
    this.tvBodyTemp = tvBodyTemp;
    this.tvDesc = tvDesc;
    this.tvHumidityKey = tvHumidityKey;
    this.tvHumidityValue = tvHumidityValue;
    this.tvLimit = tvLimit;
    this.tvRealtimeAqi = tvRealtimeAqi;
    this.tvTemp = tvTemp;
    this.tvWeatherUnit = tvWeatherUnit;
    this.tvWindKey = tvWindKey;
    this.tvWindValue = tvWindValue;
    this.warnFlipper = warnFlipper;
  }

  /**
   * Inflates with the default binding component. root supplies layout params, and the view is
   * added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentHomeMapPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMapPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home_map_pager and returns the binding attached
    // to the new view, cast to this type.
    return ViewDataBinding.<FragmentHomeMapPagerBinding>inflateInternal(inflater, R.layout.fragment_home_map_pager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is never attached and the layout's root params are not
   * resolved against any parent.
   */
  @NonNull
  public static FragmentHomeMapPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMapPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is left detached for the caller to add.
    return ViewDataBinding.<FragmentHomeMapPagerBinding>inflateInternal(inflater, R.layout.fragment_home_map_pager, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default component.
   */
  public static FragmentHomeMapPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMapPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view through ViewDataBinding.bind under this layout id,
    // then casts it to this type.
    return (FragmentHomeMapPagerBinding)bind(component, view, R.layout.fragment_home_map_pager);
  }
}
