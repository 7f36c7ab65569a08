/*
 * Holds the views and nested include bindings of the fragment_home_weather_pager_child layout as
 * final fields, and declares two bindable variables, a Resources and a Skin. The static inflate
 * and bind factories hand the layout id to ViewDataBinding, which builds a concrete subclass and
 * passes each located view into the protected constructor. The constructor only stores what it is
 * given. Callers then supply the two variables through abstract setters, and the getters return
 * whatever value the protected fields hold at that moment.
 */
package com.zaldenex.kantian.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.Skin;
import com.zaldenex.kantian.view.AutoDimensionImageView;
import com.zaldenex.kantian.view.IndicatorView;
import com.zaldenex.kantian.view.StatusErrorView;
import com.zaldenex.kantian.view.StatusNestedScrollView;

/**
 * Abstract because setRes and setSkin have no body here. An instance is never created with new by
 * app code; it comes only from the static inflate or bind factories below, which return an object
 * of this type created through ViewDataBinding for this layout.
 */
public abstract class FragmentHomeWeatherPagerChildBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView avBackground;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final LinearLayout bottomBgLl;

  /**
   * Fields typed as a Binding class, like this one, hold the binding object of a nested layout
   * rather than a single view. Their own views are reached one level deeper, through that
   * binding's fields.
   */
  @NonNull
  public final LayoutAllergyBinding cardAllergy;

  @NonNull
  public final HomeCardCharacteristicFunctionBinding cardCharacteristicFunction;

  @NonNull
  public final HomeCardDay15Binding cardDay15;

  @NonNull
  public final HomeCardDay2Binding cardDay2;

  @NonNull
  public final HomeCardDay90V2Binding cardDay90;

  @NonNull
  public final HomeCardTwentyFourHoursBinding cardHour24;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final HomeIndexCardBinding cardLiving;

  @NonNull
  public final HomeCardRealtimeNewBinding cardRealtime;

  @NonNull
  public final HomeCardShortBinding cardShort;

  @NonNull
  public final CardSunMoonBinding cardSunMoonParent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout clTitleLayout;

  @NonNull
  public final RelativeLayout elevationMessageParentIv;

  @NonNull
  public final RelativeLayout elevationParentLl;

  @NonNull
  public final StatusErrorView errorLayout;

  @NonNull
  public final FrameLayout frameAd;

  @NonNull
  public final FrameLayout frameAd2;

  @NonNull
  public final FrameLayout frameAd3;

  @NonNull
  public final HomeCardBannerBinding homeCardBanner;

  @NonNull
  public final ImageView homeElevationIv;

  @NonNull
  public final TextView homeElevationTv;

  @NonNull
  public final TextView homePageBottomMessageTv;

  @NonNull
  public final AutoDimensionImageView homeRadarIv;

  @NonNull
  public final AutoDimensionImageView imgWeatherService;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final AutoDimensionImageView ivBackground;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ImageView ivRealtimeAqi;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AutoDimensionImageView ivSort;

  @NonNull
  public final ImageView ivTitleShadow;

  @NonNull
  public final TextView limitContentTv;

  @NonNull
  public final LinearLayout linTips;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final HomeEmptyDataBinding llEmptyData;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final RelativeLayout llRealtimeAqi;

  @NonNull
  public final TextView noLocation;

  @NonNull
  public final LinearLayout noNetwork;

  @NonNull
  public final ImageView noTrafficControlIv;

  @NonNull
  public final ImageView radarBgIv;

  @NonNull
  public final RelativeLayout radarCloudParentRl;

  @NonNull
  public final RelativeLayout refreshParentIv;

  @NonNull
  public final ImageView refreshSuccessMessageIv;

  @NonNull
  public final TextView refreshSuccessMessageTv;

  @NonNull
  public final RelativeLayout relatAd;

  @NonNull
  public final RelativeLayout relatAd2;

  @NonNull
  public final RelativeLayout relatAd3;

  @NonNull
  public final LottieAnimationView rewardVideoLottieView;

  @NonNull
  public final RelativeLayout rightParentLl;

  @NonNull
  public final StatusNestedScrollView scrollView;

  @NonNull
  public final RelativeLayout titleLeftParentRl;

  @NonNull
  public final ImageView titleWeatherIconIv;

  @NonNull
  public final RelativeLayout trafficControlParentRl;

  @NonNull
  public final LinearLayout trafficParentLl;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBushou;

  @NonNull
  public final TextView tvLimitLeft;

  @NonNull
  public final TextView tvLimitRight;

  @NonNull
  public final TextView tvRealtimeAqi;

  @NonNull
  public final TextView tvRealtimeAqiLevel;

  @NonNull
  public final View viewAd1Point;

  @NonNull
  public final View viewAd2Point;

  @NonNull
  public final View viewAd3Point;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final ViewFlipper viewFlipper2;

  @NonNull
  public final ImageView warnFourIv;

  @NonNull
  public final ImageView warnOneIv;

  @NonNull
  public final LinearLayout warnParentLl;

  @NonNull
  public final ImageView warnThreeIv;

  @NonNull
  public final ImageView warnTwoIv;

  @NonNull
  public final RecyclerView weatherElementRl;

  @NonNull
  public final ImageView weatherService;

  @NonNull
  public final TextView weatherTempTitleTv;

  @Bindable
  protected Resources mRes;

  /**
   * Backing value for getSkin, also registered as a bindable property. getSkin reads it directly,
   * so it returns null until a setSkin implementation stores a skin.
   */
  @Bindable
  protected Skin mSkin;

  /**
   * Receives every view already located in the inflated hierarchy and does nothing but assign
   * them. The arguments are positional, so a subclass must pass them in exactly this order.
   * Swapping two arguments of the same type, such as two TextViews, would compile and wire the
   * wrong view to a field. _localFieldCount goes to ViewDataBinding, which sizes its tracking of
   * observable variables from it.
   */
  protected FragmentHomeWeatherPagerChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView avBackground, ConstraintLayout bodyLayout,
      LinearLayout bottomBgLl, LayoutAllergyBinding cardAllergy,
      HomeCardCharacteristicFunctionBinding cardCharacteristicFunction,
      HomeCardDay15Binding cardDay15, HomeCardDay2Binding cardDay2, HomeCardDay90V2Binding cardDay90,
      HomeCardTwentyFourHoursBinding cardHour24, LinearLayout cardLayout,
      HomeIndexCardBinding cardLiving, HomeCardRealtimeNewBinding cardRealtime,
      HomeCardShortBinding cardShort, CardSunMoonBinding cardSunMoonParent,
      ConstraintLayout clRoot, LinearLayout clTitleLayout, RelativeLayout elevationMessageParentIv,
      RelativeLayout elevationParentLl, StatusErrorView errorLayout, FrameLayout frameAd,
      FrameLayout frameAd2, FrameLayout frameAd3, HomeCardBannerBinding homeCardBanner,
      ImageView homeElevationIv, TextView homeElevationTv, TextView homePageBottomMessageTv,
      AutoDimensionImageView homeRadarIv, AutoDimensionImageView imgWeatherService,
      IndicatorView indicatorView, AutoDimensionImageView ivBackground, ImageView ivLocationIcon,
      ImageView ivRealtimeAqi, ImageView ivShare, AutoDimensionImageView ivSort,
      ImageView ivTitleShadow, TextView limitContentTv, LinearLayout linTips,
      LinearLayout llAddress, HomeEmptyDataBinding llEmptyData, LinearLayout llLimit,
      RelativeLayout llRealtimeAqi, TextView noLocation, LinearLayout noNetwork,
      ImageView noTrafficControlIv, ImageView radarBgIv, RelativeLayout radarCloudParentRl,
      RelativeLayout refreshParentIv, ImageView refreshSuccessMessageIv,
      TextView refreshSuccessMessageTv, RelativeLayout relatAd, RelativeLayout relatAd2,
      RelativeLayout relatAd3, LottieAnimationView rewardVideoLottieView,
      RelativeLayout rightParentLl, StatusNestedScrollView scrollView,
      RelativeLayout titleLeftParentRl, ImageView titleWeatherIconIv,
      RelativeLayout trafficControlParentRl, LinearLayout trafficParentLl, TextView tvAddress,
      TextView tvBushou, TextView tvLimitLeft, TextView tvLimitRight, TextView tvRealtimeAqi,
      TextView tvRealtimeAqiLevel, View viewAd1Point, View viewAd2Point, View viewAd3Point,
      ViewFlipper viewFlipper, ViewFlipper viewFlipper2, ImageView warnFourIv, ImageView warnOneIv,
      LinearLayout warnParentLl, ImageView warnThreeIv, ImageView warnTwoIv,
      RecyclerView weatherElementRl, ImageView weatherService, TextView weatherTempTitleTv) {
    // Java requires the base constructor to run first. It records the binding component and root
    // view before any field below is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once, straight from its argument. The @NonNull marks on
    // the fields are not checked here, so the caller is what supplies non-null views.
    this.avBackground = avBackground;
    this.bodyLayout = bodyLayout;
    this.bottomBgLl = bottomBgLl;
    this.cardAllergy = cardAllergy;
    this.cardCharacteristicFunction = cardCharacteristicFunction;
    this.cardDay15 = cardDay15;
    this.cardDay2 = cardDay2;
    this.cardDay90 = cardDay90;
    this.cardHour24 = cardHour24;
    this.cardLayout = cardLayout;
    this.cardLiving = cardLiving;
    this.cardRealtime = cardRealtime;
    this.cardShort = cardShort;
    this.cardSunMoonParent = cardSunMoonParent;
    this.clRoot = clRoot;
    this.clTitleLayout = clTitleLayout;
    this.elevationMessageParentIv = elevationMessageParentIv;
    this.elevationParentLl = elevationParentLl;
    this.errorLayout = errorLayout;
    this.frameAd = frameAd;
    this.frameAd2 = frameAd2;
    this.frameAd3 = frameAd3;
    this.homeCardBanner = homeCardBanner;
    this.homeElevationIv = homeElevationIv;
    this.homeElevationTv = homeElevationTv;
    this.homePageBottomMessageTv = homePageBottomMessageTv;
    this.homeRadarIv = homeRadarIv;
    this.imgWeatherService = imgWeatherService;
    this.indicatorView = indicatorView;
    this.ivBackground = ivBackground;
    this.ivLocationIcon = ivLocationIcon;
    this.ivRealtimeAqi = ivRealtimeAqi;
    this.ivShare = ivShare;
    this.ivSort = ivSort;
    this.ivTitleShadow = ivTitleShadow;
    this.limitContentTv = limitContentTv;
    this.linTips = linTips;
    this.llAddress = llAddress;
    this.llEmptyData = llEmptyData;
    this.llLimit = llLimit;
    this.llRealtimeAqi = llRealtimeAqi;
    this.noLocation = noLocation;
    this.noNetwork = noNetwork;
    this.noTrafficControlIv = noTrafficControlIv;
    this.radarBgIv = radarBgIv;
    this.radarCloudParentRl = radarCloudParentRl;
    this.refreshParentIv = refreshParentIv;
    this.refreshSuccessMessageIv = refreshSuccessMessageIv;
    this.refreshSuccessMessageTv = refreshSuccessMessageTv;
    this.relatAd = relatAd;
    this.relatAd2 = relatAd2;
    this.relatAd3 = relatAd3;
    this.rewardVideoLottieView = rewardVideoLottieView;
    this.rightParentLl = rightParentLl;
    this.scrollView = scrollView;
    this.titleLeftParentRl = titleLeftParentRl;
    this.titleWeatherIconIv = titleWeatherIconIv;
    this.trafficControlParentRl = trafficControlParentRl;
    this.trafficParentLl = trafficParentLl;
    this.tvAddress = tvAddress;
    this.tvBushou = tvBushou;
    this.tvLimitLeft = tvLimitLeft;
    this.tvLimitRight = tvLimitRight;
    this.tvRealtimeAqi = tvRealtimeAqi;
    this.tvRealtimeAqiLevel = tvRealtimeAqiLevel;
    this.viewAd1Point = viewAd1Point;
    this.viewAd2Point = viewAd2Point;
    this.viewAd3Point = viewAd3Point;
    this.viewFlipper = viewFlipper;
    this.viewFlipper2 = viewFlipper2;
    this.warnFourIv = warnFourIv;
    this.warnOneIv = warnOneIv;
    this.warnParentLl = warnParentLl;
    this.warnThreeIv = warnThreeIv;
    this.warnTwoIv = warnTwoIv;
    this.weatherElementRl = weatherElementRl;
    this.weatherService = weatherService;
    this.weatherTempTitleTv = weatherTempTitleTv;
  }

  public abstract void setRes(@Nullable Resources res);

  /**
   * Returns the protected field as is, with no copy or lookup. The result is the last Resources a
   * setRes implementation stored, or null before any.
   */
  @Nullable
  public Resources getRes() {
    return mRes;
  }

  /**
   * Same contract as setRes, for the Skin variable: the subclass implements it, and null is an
   * accepted value.
   */
  public abstract void setSkin(@Nullable Skin skin);

  /**
   * Reads mSkin directly, so it only reflects a value after a setSkin implementation has stored
   * one.
   */
  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  /**
   * Entry point for inflating with a possible parent. It fills in the process-wide default
   * component from DataBindingUtil, which is null unless one was installed with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentHomeWeatherPagerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new hierarchy is added to root. With false, root only supplies
   * layout parameters for the inflated root view. If root is null, LayoutInflater ignores
   * attachToRoot. Marked deprecated; the non-deprecated overloads reach it with the default
   * component.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeWeatherPagerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home_weather_pager_child through DataBindingUtil
    // and returns the binding typed as this class. The type argument only fixes the return type.
    return ViewDataBinding.<FragmentHomeWeatherPagerChildBinding>inflateInternal(inflater, R.layout.fragment_home_weather_pager_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching. The caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentHomeWeatherPagerChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for the same reason as the four-argument inflate: the component is normally left to
   * DataBindingUtil's default.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeWeatherPagerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches calling the four-argument inflate with no parent. The
    // root view's layout parameters are not resolved against any container, because there is none.
    return ViewDataBinding.<FragmentHomeWeatherPagerChildBinding>inflateInternal(inflater, R.layout.fragment_home_weather_pager_child, null, false, component);
  }

  /**
   * Binds a view that was already inflated, instead of inflating a new one. The view should be the
   * root inflated from fragment_home_weather_pager_child so that the library can match it to this
   * layout.
   */
  public static FragmentHomeWeatherPagerChildBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated counterpart taking an explicit component.
   */
  @Deprecated
  public static FragmentHomeWeatherPagerChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind inherited from ViewDataBinding returns the general ViewDataBinding type,
    // hence the cast. The layout id tells the library which binding to build for the view.
    return (FragmentHomeWeatherPagerChildBinding)bind(component, view, R.layout.fragment_home_weather_pager_child);
  }
}
