/*
 * Declares the typed binding for the fragment_home_weather_pager layout: one final field per
 * identified view, several of them nested bindings for included card layouts, plus two bindable
 * variables, a Skin and a Resources. The concrete subclass resolves every view and passes it to
 * the constructor, which only stores them. The abstract setters are where that subclass accepts
 * the skin and the resources. Callers create instances through the inflate and bind overloads,
 * which fill in DataBindingUtil's default component where none is given and pass the layout id to
 * ViewDataBinding.
 */
package com.zaldenex.kantian.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.Skin;
import com.zaldenex.kantian.view.AutoDimensionImageView;
import com.zaldenex.kantian.view.IndicatorView;
import com.zaldenex.kantian.view.StatusErrorView;
import com.zaldenex.kantian.view.StatusNestedScrollView;

public abstract class FragmentHomeWeatherPagerBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView avBackground;

  @NonNull
  public final ConstraintLayout bodyLayout;

  /**
   * This is the binding of an included layout rather than a View, so the card's views are reached
   * through its own fields and its root through getRoot().
   */
  @NonNull
  public final HomeCardCatcherBinding cardCatcher;

  @NonNull
  public final AutoDimensionImageView cardCloudChart;

  @NonNull
  public final HomeCardDay15Binding cardDay15;

  @NonNull
  public final HomeCardDay2Binding cardDay2;

  @NonNull
  public final HomeCardDay3Binding cardDay3;

  @NonNull
  public final HomeCardDay40Binding cardDay90;

  @NonNull
  public final HomeCardExceptionBinding cardException;

  @NonNull
  public final HomeCardHistoryTodayBinding cardHistoryToday;

  @NonNull
  public final HomeCardHistoryWeatherBinding cardHistoryWeather;

  @NonNull
  public final HomeCardHour24Binding cardHour24;

  /**
   * This is a plain LinearLayout, unlike the card-prefixed binding fields around it.
   */
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final HomeCardRealtimeBinding cardRealtime;

  @NonNull
  public final HomeCardShortBinding cardShort;

  @NonNull
  public final HomeCardTipsBinding cardTips;

  @NonNull
  public final AutoDimensionImageView cardYearbook;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final StatusErrorView errorLayout;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final AutoDimensionImageView ivBackground;

  @NonNull
  public final ImageView ivLimit;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ImageView ivNextImage;

  @NonNull
  public final ImageView ivRealtimeAqi;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AutoDimensionImageView ivSort;

  @NonNull
  public final ImageView ivTitleShadow;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * Like the card fields, llEmptyData and llInvite below are bindings of included layouts, not
   * views, so their views are reached through getRoot() or their own fields.
   */
  @NonNull
  public final HomeEmptyDataBinding llEmptyData;

  @NonNull
  public final LinearLayout llFixedLayout;

  @NonNull
  public final LayoutInviteIconBinding llInvite;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final LinearLayout llRealtimeAqi;

  @NonNull
  public final TextView noLocation;

  @NonNull
  public final ImageView noNetwork;

  @NonNull
  public final StatusNestedScrollView scrollView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvRealtimeAqi;

  @NonNull
  public final ViewFlipper warnFlipper;

  /**
   * Bindable backing field read by getSkin; it stays null until something assigns it, such as a
   * setSkin implementation.
   */
  @Bindable
  protected Skin mSkin;

  /**
   * Bindable backing field read by getRes, null until assigned.
   */
  @Bindable
  protected Resources mRes;

  /**
   * Parameters follow the field order, so the subclass must pass each view or included binding in
   * exactly this position; many share a type, and a swapped pair would still compile.
   */
  protected FragmentHomeWeatherPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView avBackground, ConstraintLayout bodyLayout,
      HomeCardCatcherBinding cardCatcher, AutoDimensionImageView cardCloudChart,
      HomeCardDay15Binding cardDay15, HomeCardDay2Binding cardDay2, HomeCardDay3Binding cardDay3,
      HomeCardDay40Binding cardDay90, HomeCardExceptionBinding cardException,
      HomeCardHistoryTodayBinding cardHistoryToday,
      HomeCardHistoryWeatherBinding cardHistoryWeather, HomeCardHour24Binding cardHour24,
      LinearLayout cardLayout, HomeCardRealtimeBinding cardRealtime, HomeCardShortBinding cardShort,
      HomeCardTipsBinding cardTips, AutoDimensionImageView cardYearbook, ConstraintLayout clRoot,
      ConstraintLayout clTitleLayout, StatusErrorView errorLayout, IndicatorView indicatorView,
      AutoDimensionImageView ivBackground, ImageView ivLimit, ImageView ivLocationIcon,
      ImageView ivNextImage, ImageView ivRealtimeAqi, ImageView ivShare,
      AutoDimensionImageView ivSort, ImageView ivTitleShadow, LinearLayout llAddress,
      HomeEmptyDataBinding llEmptyData, LinearLayout llFixedLayout, LayoutInviteIconBinding llInvite,
      LinearLayout llLimit, LinearLayout llRealtimeAqi, TextView noLocation, ImageView noNetwork,
      StatusNestedScrollView scrollView, TextView tvAddress, TextView tvLimit,
      TextView tvRealtimeAqi, ViewFlipper warnFlipper) {
    // _localFieldCount sizes the base class's tracking of observable fields and is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.avBackground = avBackground;
    this.bodyLayout = bodyLayout;
    this.cardCatcher = cardCatcher;
    this.cardCloudChart = cardCloudChart;
    this.cardDay15 = cardDay15;
    this.cardDay2 = cardDay2;
    this.cardDay3 = cardDay3;
    this.cardDay90 = cardDay90;
    this.cardException = cardException;
    this.cardHistoryToday = cardHistoryToday;
    this.cardHistoryWeather = cardHistoryWeather;
    this.cardHour24 = cardHour24;
    this.cardLayout = cardLayout;
    this.cardRealtime = cardRealtime;
    this.cardShort = cardShort;
    this.cardTips = cardTips;
    this.cardYearbook = cardYearbook;
    this.clRoot = clRoot;
    this.clTitleLayout = clTitleLayout;
    this.errorLayout = errorLayout;
    this.indicatorView = indicatorView;
    this.ivBackground = ivBackground;
    this.ivLimit = ivLimit;
    this.ivLocationIcon = ivLocationIcon;
    this.ivNextImage = ivNextImage;
    this.ivRealtimeAqi = ivRealtimeAqi;
    this.ivShare = ivShare;
    this.ivSort = ivSort;
    this.ivTitleShadow = ivTitleShadow;
    this.llAddress = llAddress;
    this.llEmptyData = llEmptyData;
    this.llFixedLayout = llFixedLayout;
    this.llInvite = llInvite;
    this.llLimit = llLimit;
    this.llRealtimeAqi = llRealtimeAqi;
    this.noLocation = noLocation;
    this.noNetwork = noNetwork;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvLimit = tvLimit;
    this.tvRealtimeAqi = tvRealtimeAqi;
    this.warnFlipper = warnFlipper;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    // Reads the field directly, so the result reflects the last assignment even before pending
    // bindings execute.
    return mSkin;
  }

  /**
   * Same contract as setSkin, for the Resources variable.
   */
  public abstract void setRes(@Nullable Resources res);

  @Nullable
  public Resources getRes() {
    return mRes;
  }

  @NonNull
  public static FragmentHomeWeatherPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null when none was registered, and delegates to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeWeatherPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the returned binding's root view.
    return ViewDataBinding.<FragmentHomeWeatherPagerBinding>inflateInternal(inflater, R.layout.fragment_home_weather_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeWeatherPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeWeatherPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout's root-level layout attributes are not resolved
    // against a container, so supply layout params when adding getRoot() elsewhere.
    return ViewDataBinding.<FragmentHomeWeatherPagerBinding>inflateInternal(inflater, R.layout.fragment_home_weather_pager, null, false, component);
  }

  @NonNull
  public static FragmentHomeWeatherPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeWeatherPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_home_weather_pager layout; the cast assumes bind
    // returned a binding for that layout id.
    return (FragmentHomeWeatherPagerBinding)bind(component, view, R.layout.fragment_home_weather_pager);
  }
}
