/*
 * Exposes the views of the wind detail card layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in the data binding library's inflateInternal or bind with
 * R.layout.realtime_weather_detail_card_wind, so the object handed back is the concrete subclass
 * the library's mapper registers for that layout. That subclass's constructor fills these fields.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), which makes
 * them thin wrappers around the deprecated overloads that take one.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

/**
 * Abstract, so only the library-created subclass, which maps the views out of the layout, can
 * supply the field values.
 */
public abstract class RealtimeWeatherDetailCardWindBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardWindGustSpeedTv;

  @NonNull
  public final ConstraintLayout cardWindInfoParentCl;

  @NonNull
  public final LinearLayout cardWindLevelParentLl;

  @NonNull
  public final ImageView cardWindMessageIv;

  @NonNull
  public final TextView cardWindMessageTv;

  /**
   * Typed as the project's own image view class rather than a platform widget. The layout element
   * at this id must be of that class, or the subclass's cast fails.
   */
  @NonNull
  public final AutoDimensionImageView cardWindPicIv;

  @NonNull
  public final RelativeLayout cardWindPicParentCl;

  @NonNull
  public final TextView cardWindSpeedTv;

  @NonNull
  public final TextView cardWindWdTv;

  @NonNull
  public final RelativeLayout cardWindWindmillParentRl;

  @NonNull
  public final ImageView cardWindWindmillTop;

  @NonNull
  public final TextView cardWindWsTv;

  @NonNull
  public final TextView gustLevelTv;

  @NonNull
  public final TextView tvWindTitle;

  @NonNull
  public final LinearLayout windInfoParentLl;

  @NonNull
  public final TextView windQualityExceptionTv;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. Each view
   * argument is stored as is, in the order the subclass passes them.
   */
  protected RealtimeWeatherDetailCardWindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardWindGustSpeedTv, ConstraintLayout cardWindInfoParentCl,
      LinearLayout cardWindLevelParentLl, ImageView cardWindMessageIv,
      TextView cardWindMessageTv, AutoDimensionImageView cardWindPicIv,
      RelativeLayout cardWindPicParentCl, TextView cardWindSpeedTv, TextView cardWindWdTv,
      RelativeLayout cardWindWindmillParentRl, ImageView cardWindWindmillTop,
      TextView cardWindWsTv, TextView gustLevelTv, TextView tvWindTitle,
      LinearLayout windInfoParentLl, TextView windQualityExceptionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardWindGustSpeedTv = cardWindGustSpeedTv;
    this.cardWindInfoParentCl = cardWindInfoParentCl;
    this.cardWindLevelParentLl = cardWindLevelParentLl;
    this.cardWindMessageIv = cardWindMessageIv;
    this.cardWindMessageTv = cardWindMessageTv;
    this.cardWindPicIv = cardWindPicIv;
    this.cardWindPicParentCl = cardWindPicParentCl;
    this.cardWindSpeedTv = cardWindSpeedTv;
    this.cardWindWdTv = cardWindWdTv;
    this.cardWindWindmillParentRl = cardWindWindmillParentRl;
    this.cardWindWindmillTop = cardWindWindmillTop;
    this.cardWindWsTv = cardWindWsTv;
    this.gustLevelTv = gustLevelTv;
    this.tvWindTitle = tvWindTitle;
    this.windInfoParentLl = windInfoParentLl;
    this.windQualityExceptionTv = windQualityExceptionTv;
  }

  /**
   * Inflates the card under root, attaching it only when attachToRoot is true, and uses the
   * default binding component. As with LayoutInflater, root may be null.
   */
  @NonNull
  public static RealtimeWeatherDetailCardWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the explicit component through to the library, which inflates the wind card layout and
   * builds the binding for it.
   */
  @NonNull
  @Deprecated
  public static RealtimeWeatherDetailCardWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RealtimeWeatherDetailCardWindBinding>inflateInternal(inflater, R.layout.realtime_weather_detail_card_wind, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static RealtimeWeatherDetailCardWindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealtimeWeatherDetailCardWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RealtimeWeatherDetailCardWindBinding>inflateInternal(inflater, R.layout.realtime_weather_detail_card_wind, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout. The view must be the layout's root, since the
   * library looks the binding up by that layout id.
   */
  @NonNull
  public static RealtimeWeatherDetailCardWindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealtimeWeatherDetailCardWindBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RealtimeWeatherDetailCardWindBinding)bind(component, view, R.layout.realtime_weather_detail_card_wind);
  }
}
