/*
 * Declares the data-binding class for the activity_real_time_weather_detail screen, with 44 public
 * final view fields, twelve of them nested bindings for included layouts. The class is abstract.
 * Instances come from ViewDataBinding.inflateInternal or from the static bind, which ask data
 * binding for the class registered under this layout id and cast it to this type. The constructor
 * hands the binding component, root and local field count to ViewDataBinding, then stores each
 * view. The non-deprecated inflate and bind overloads supply DataBindingUtil's default component
 * and forward to their deprecated counterparts.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.StatusErrorView;

public abstract class ActivityRealTimeWeatherDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout aqiVisibilityParentLl;

  @NonNull
  public final ImageView backIv;

  /**
   * Holds another binding object rather than a View, so the card's views are reached through that
   * object's members.
   */
  @NonNull
  public final RealtimeWeatherDetailCardAirQualityBinding cardAirQuality;

  @NonNull
  public final RealtimeWeatherDetailCardAirVisibilityBinding cardAirVisibility;

  @NonNull
  public final RealtimeWeatherDetailCardBodyTempBinding cardBodyTemp;

  @NonNull
  public final RealtimeWeatherDetailCardHumidityBinding cardHumidity;

  @NonNull
  public final RealtimeWeatherDetailCardPressureBinding cardPressure;

  @NonNull
  public final RealtimeWeatherDetailCardRainBinding cardRain;

  @NonNull
  public final RealtimeWeatherDetailCardRecorderBinding cardRecorder;

  @NonNull
  public final RealtimeWeatherDetailCardSunBinding cardSun;

  @NonNull
  public final RealtimeWeatherDetailCardTempChangeBinding cardTemp;

  @NonNull
  public final LinearLayout cardTempParentLl;

  @NonNull
  public final RealtimeWeatherDetailCardUrBinding cardUv;

  @NonNull
  public final RealtimeWeatherDetailCardWindBinding cardWind;

  @NonNull
  public final ImageView changeAddressIv;

  @NonNull
  public final NestedScrollView contentParentSv;

  @NonNull
  public final StatusErrorView errorLayout;

  @NonNull
  public final FrameLayout frameAd;

  @NonNull
  public final FrameLayout frameAd2;

  @NonNull
  public final FrameLayout frameAd3;

  @NonNull
  public final LinearLayout highLowTempParentLl;

  @NonNull
  public final TextView highTemp;

  @NonNull
  public final View indexTopBgView;

  @NonNull
  public final ImageView ivShare;

  /**
   * llEmptyData is a nested binding despite its ll prefix, like the card fields.
   */
  @NonNull
  public final HomeEmptyDataBinding llEmptyData;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final LinearLayout locationParentLl;

  @NonNull
  public final TextView lowTemp;

  @NonNull
  public final LinearLayout pressureSunParentLl;

  @NonNull
  public final ConstraintLayout realTimeWeatherDetailRoot;

  @NonNull
  public final TextView realtimeWeatherBottomMessageTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView refreshTimeTv;

  @NonNull
  public final RelativeLayout tempParentRl;

  @NonNull
  public final RelativeLayout titleParentRl;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempDecimals;

  @NonNull
  public final LinearLayout ultravioletRayHumidityParentLl;

  /**
   * viewAd1Point through viewAd3Point are typed as plain View, so only View operations are
   * available on them without a cast.
   */
  @NonNull
  public final View viewAd1Point;

  @NonNull
  public final View viewAd2Point;

  @NonNull
  public final View viewAd3Point;

  @NonNull
  public final RelativeLayout weatherParentRl;

  @NonNull
  public final TextView weatherTypeTv;

  /**
   * Protected, so only a subclass creates instances. It receives views that are already resolved
   * instead of looking them up, unlike the ViewBinding classes above that search by id in bind.
   */
  protected ActivityRealTimeWeatherDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTv, LinearLayout aqiVisibilityParentLl, ImageView backIv,
      RealtimeWeatherDetailCardAirQualityBinding cardAirQuality,
      RealtimeWeatherDetailCardAirVisibilityBinding cardAirVisibility,
      RealtimeWeatherDetailCardBodyTempBinding cardBodyTemp,
      RealtimeWeatherDetailCardHumidityBinding cardHumidity,
      RealtimeWeatherDetailCardPressureBinding cardPressure,
      RealtimeWeatherDetailCardRainBinding cardRain,
      RealtimeWeatherDetailCardRecorderBinding cardRecorder,
      RealtimeWeatherDetailCardSunBinding cardSun,
      RealtimeWeatherDetailCardTempChangeBinding cardTemp, LinearLayout cardTempParentLl,
      RealtimeWeatherDetailCardUrBinding cardUv, RealtimeWeatherDetailCardWindBinding cardWind,
      ImageView changeAddressIv, NestedScrollView contentParentSv, StatusErrorView errorLayout,
      FrameLayout frameAd, FrameLayout frameAd2, FrameLayout frameAd3,
      LinearLayout highLowTempParentLl, TextView highTemp, View indexTopBgView, ImageView ivShare,
      HomeEmptyDataBinding llEmptyData, ImageView locationIv, LinearLayout locationParentLl,
      TextView lowTemp, LinearLayout pressureSunParentLl,
      ConstraintLayout realTimeWeatherDetailRoot, TextView realtimeWeatherBottomMessageTv,
      SmartRefreshLayout refreshLayout, TextView refreshTimeTv, RelativeLayout tempParentRl,
      RelativeLayout titleParentRl, TextView tvTemp, TextView tvTempDecimals,
      LinearLayout ultravioletRayHumidityParentLl, View viewAd1Point, View viewAd2Point,
      View viewAd3Point, RelativeLayout weatherParentRl, TextView weatherTypeTv) {
    // super must run before the fields are set. It records the component and root, and
    // _localFieldCount sizes ViewDataBinding's table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.aqiVisibilityParentLl = aqiVisibilityParentLl;
    this.backIv = backIv;
    this.cardAirQuality = cardAirQuality;
    this.cardAirVisibility = cardAirVisibility;
    this.cardBodyTemp = cardBodyTemp;
    this.cardHumidity = cardHumidity;
    this.cardPressure = cardPressure;
    this.cardRain = cardRain;
    this.cardRecorder = cardRecorder;
    this.cardSun = cardSun;
    this.cardTemp = cardTemp;
    this.cardTempParentLl = cardTempParentLl;
    this.cardUv = cardUv;
    this.cardWind = cardWind;
    this.changeAddressIv = changeAddressIv;
    this.contentParentSv = contentParentSv;
    this.errorLayout = errorLayout;
    this.frameAd = frameAd;
    this.frameAd2 = frameAd2;
    this.frameAd3 = frameAd3;
    this.highLowTempParentLl = highLowTempParentLl;
    this.highTemp = highTemp;
    this.indexTopBgView = indexTopBgView;
    this.ivShare = ivShare;
    this.llEmptyData = llEmptyData;
    this.locationIv = locationIv;
    this.locationParentLl = locationParentLl;
    this.lowTemp = lowTemp;
    this.pressureSunParentLl = pressureSunParentLl;
    this.realTimeWeatherDetailRoot = realTimeWeatherDetailRoot;
    this.realtimeWeatherBottomMessageTv = realtimeWeatherBottomMessageTv;
    this.refreshLayout = refreshLayout;
    this.refreshTimeTv = refreshTimeTv;
    this.tempParentRl = tempParentRl;
    this.titleParentRl = titleParentRl;
    this.tvTemp = tvTemp;
    this.tvTempDecimals = tvTempDecimals;
    this.ultravioletRayHumidityParentLl = ultravioletRayHumidityParentLl;
    this.viewAd1Point = viewAd1Point;
    this.viewAd2Point = viewAd2Point;
    this.viewAd3Point = viewAd3Point;
    this.weatherParentRl = weatherParentRl;
    this.weatherTypeTv = weatherTypeTv;
  }

  /**
   * Supplies the component set through DataBindingUtil, so callers need no component argument.
   * root and attachToRoot keep LayoutInflater's meaning.
   */
  @NonNull
  public static ActivityRealTimeWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityRealTimeWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type. inflateInternal inflates this layout id
    // and binds the result with the given component, which may be null.
    return ViewDataBinding.<ActivityRealTimeWeatherDetailBinding>inflateInternal(inflater, R.layout.activity_real_time_weather_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealTimeWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityRealTimeWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, no parent layout parameters are applied and the returned
    // binding's root stands alone.
    return ViewDataBinding.<ActivityRealTimeWeatherDetailBinding>inflateInternal(inflater, R.layout.activity_real_time_weather_detail, null, false, component);
  }

  @NonNull
  public static ActivityRealTimeWeatherDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityRealTimeWeatherDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id, not the view's class, selects which binding data binding creates. The result
    // is then cast to this abstract type.
    return (ActivityRealTimeWeatherDetailBinding)bind(component, view, R.layout.activity_real_time_weather_detail);
  }
}
