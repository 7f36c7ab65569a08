/*
 * Exposes the views of the fifteen-day 24-hour card layout as final fields and carries two
 * bindable values, a Resources and a Skin, which a concrete subclass stores. Instances come from
 * the static inflate overloads, which create R.layout.fifteen_day_weather_card_24_hour through the
 * data-binding library, or from bind on a view already inflated from that layout. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones. The setters
 * are abstract, so the subclass decides what a new value triggers, while the getters here return
 * the protected fields as last stored.
 */
package com.zaldenex.kantian.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.ui.RoundedImageView;

import com.hzn.lib.EasyPullLayout;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.Skin;

public abstract class FifteenDayWeatherCard24HourBinding extends ViewDataBinding {
  /**
   * These are bindings of included layouts rather than plain views, so the views inside them are
   * reached through their own fields.
   */
  @NonNull
  public final ViewLeftLoadingMoreBinding easyLeft;

  @NonNull
  public final ViewRightLoadingMoreBinding easyRight;

  @NonNull
  public final EasyPullLayout horizontalRefreshLayout;

  @NonNull
  public final RoundedImageView hoursNotVipPicIv;

  @NonNull
  public final RelativeLayout hoursParentRl;

  @NonNull
  public final ImageView messageIconIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView toNowHourLeftIv;

  @NonNull
  public final ImageView toNowHourRightIv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout tvTitleParentRl;

  /**
   * The subclass's setRes is the only writer, and getRes reads this field directly.
   */
  @Bindable
  protected Resources mRes;

  @Bindable
  protected Skin mSkin;

  /**
   * Takes views the subclass has already located and cast. _localFieldCount is the number of
   * observable fields the base class tracks for change callbacks.
   */
  protected FifteenDayWeatherCard24HourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewLeftLoadingMoreBinding easyLeft,
      ViewRightLoadingMoreBinding easyRight, EasyPullLayout horizontalRefreshLayout,
      RoundedImageView hoursNotVipPicIv, RelativeLayout hoursParentRl, ImageView messageIconIv,
      RecyclerView recyclerView, ImageView toNowHourLeftIv, ImageView toNowHourRightIv,
      TextView tvTitle, RelativeLayout tvTitleParentRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.easyLeft = easyLeft;
    this.easyRight = easyRight;
    this.horizontalRefreshLayout = horizontalRefreshLayout;
    this.hoursNotVipPicIv = hoursNotVipPicIv;
    this.hoursParentRl = hoursParentRl;
    this.messageIconIv = messageIconIv;
    this.recyclerView = recyclerView;
    this.toNowHourLeftIv = toNowHourLeftIv;
    this.toNowHourRightIv = toNowHourRightIv;
    this.tvTitle = tvTitle;
    this.tvTitleParentRl = tvTitleParentRl;
  }

  public abstract void setRes(@Nullable Resources res);

  @Nullable
  public Resources getRes() {
    return mRes;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  @NonNull
  public static FifteenDayWeatherCard24HourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the app-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FifteenDayWeatherCard24HourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters. The library's result is typed to this class, so the layout id here must
    // match the class.
    return ViewDataBinding.<FifteenDayWeatherCard24HourBinding>inflateInternal(inflater, R.layout.fifteen_day_weather_card_24_hour, root, attachToRoot, component);
  }

  @NonNull
  public static FifteenDayWeatherCard24HourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FifteenDayWeatherCard24HourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is attached nowhere and gets no layout
    // parameters from a container.
    return ViewDataBinding.<FifteenDayWeatherCard24HourBinding>inflateInternal(inflater, R.layout.fifteen_day_weather_card_24_hour, null, false, component);
  }

  public static FifteenDayWeatherCard24HourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FifteenDayWeatherCard24HourBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fifteen_day_weather_card_24_hour inflation, because the
    // library's result is cast to this class.
    return (FifteenDayWeatherCard24HourBinding)bind(component, view, R.layout.fifteen_day_weather_card_24_hour);
  }
}
