/*
 * Binds the layout R.layout.fragment_live_hourly_forecast to twenty typed child views plus its
 * FrameLayout root. inflate creates the tree and passes it to bind. bind searches the ids one at a
 * time and stops at the first one not found. Its first four lookups use the same ids and view
 * types as FragmentLiveHourlyForecast24Binding, so that class's fields are a subset of this one's.
 * Only bind calls the private constructor, and only after all twenty lookups return non-null, so
 * every field of a built instance refers to a live view in the tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.HourlyForecast72HourView;
import com.zaldenex.kantian.view.IndexHorizontal72ScrollView;

/**
 * Instances can be obtained only through bind or inflate, never with new, so the non-null
 * guarantee on the fields rests entirely on the checks in bind.
 */
public final class FragmentLiveHourlyForecastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fenCengYunTv;

  @NonNull
  public final ImageView historytodayTishiImage;

  @NonNull
  public final HourlyForecast72HourView hourlyForecast72HourView;

  @NonNull
  public final IndexHorizontal72ScrollView indexHorizontal72ScrollView;

  @NonNull
  public final ImageView ivBackNow;

  @NonNull
  public final LinearLayout llYunImage;

  @NonNull
  public final TextView maxTemp;

  @NonNull
  public final TextView minTemp;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlHourView;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final TextView tvAqiKey;

  @NonNull
  public final TextView tvCloudyH;

  @NonNull
  public final TextView tvCloudyL;

  @NonNull
  public final TextView tvCloudyM;

  @NonNull
  public final TextView tvTryYun;

  @NonNull
  public final TextView tvWindKey;

  @NonNull
  public final TextView tvWindLevelKey;

  @NonNull
  public final LinearLayout yunAddVip;

  @NonNull
  public final ImageView yunImage;

  /**
   * The parameters follow the same order in which bind finds the views. Many are the same view
   * type, for example eleven TextViews and three RelativeLayouts, so swapping two of them here or
   * in the call in bind would still compile but store views in the wrong fields.
   */
  private FragmentLiveHourlyForecastBinding(@NonNull FrameLayout rootView,
      @NonNull TextView fenCengYunTv, @NonNull ImageView historytodayTishiImage,
      @NonNull HourlyForecast72HourView hourlyForecast72HourView,
      @NonNull IndexHorizontal72ScrollView indexHorizontal72ScrollView,
      @NonNull ImageView ivBackNow, @NonNull LinearLayout llYunImage, @NonNull TextView maxTemp,
      @NonNull TextView minTemp, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlHourView,
      @NonNull RelativeLayout rlMenu, @NonNull TextView tvAqiKey, @NonNull TextView tvCloudyH,
      @NonNull TextView tvCloudyL, @NonNull TextView tvCloudyM, @NonNull TextView tvTryYun,
      @NonNull TextView tvWindKey, @NonNull TextView tvWindLevelKey,
      @NonNull LinearLayout yunAddVip, @NonNull ImageView yunImage) {
    this.rootView = rootView;
    this.fenCengYunTv = fenCengYunTv;
    this.historytodayTishiImage = historytodayTishiImage;
    this.hourlyForecast72HourView = hourlyForecast72HourView;
    this.indexHorizontal72ScrollView = indexHorizontal72ScrollView;
    this.ivBackNow = ivBackNow;
    this.llYunImage = llYunImage;
    this.maxTemp = maxTemp;
    this.minTemp = minTemp;
    this.rl = rl;
    this.rlHourView = rlHourView;
    this.rlMenu = rlMenu;
    this.tvAqiKey = tvAqiKey;
    this.tvCloudyH = tvCloudyH;
    this.tvCloudyL = tvCloudyL;
    this.tvCloudyM = tvCloudyM;
    this.tvTryYun = tvTryYun;
    this.tvWindKey = tvWindKey;
    this.tvWindLevelKey = tvWindLevelKey;
    this.yunAddVip = yunAddVip;
    this.yunImage = yunImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveHourlyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root comes back detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false because LayoutInflater would otherwise return the parent, and bind must receive the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_live_hourly_forecast, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, because addView is called on parent
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveHourlyForecastBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in a fixed order and the first failure ends the search, so at most one
      // missing id is ever reported per call.
      id = R.id.fen_ceng_yun_tv;
      TextView fenCengYunTv = ViewBindings.findChildViewById(rootView, id);
      if (fenCengYunTv == null) {
        break missingId;
      }

      id = R.id.historytoday_tishi_image;
      ImageView historytodayTishiImage = ViewBindings.findChildViewById(rootView, id);
      if (historytodayTishiImage == null) {
        break missingId;
      }

      id = R.id.hourlyForecast72HourView;
      HourlyForecast72HourView hourlyForecast72HourView = ViewBindings.findChildViewById(rootView, id);
      if (hourlyForecast72HourView == null) {
        break missingId;
      }

      id = R.id.indexHorizontal72ScrollView;
      IndexHorizontal72ScrollView indexHorizontal72ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (indexHorizontal72ScrollView == null) {
        break missingId;
      }

      id = R.id.iv_back_now;
      ImageView ivBackNow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackNow == null) {
        break missingId;
      }

      id = R.id.ll_yun_image;
      LinearLayout llYunImage = ViewBindings.findChildViewById(rootView, id);
      if (llYunImage == null) {
        break missingId;
      }

      id = R.id.max_temp;
      TextView maxTemp = ViewBindings.findChildViewById(rootView, id);
      if (maxTemp == null) {
        break missingId;
      }

      id = R.id.min_temp;
      TextView minTemp = ViewBindings.findChildViewById(rootView, id);
      if (minTemp == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlHourView;
      RelativeLayout rlHourView = ViewBindings.findChildViewById(rootView, id);
      if (rlHourView == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.tv_aqi_key;
      TextView tvAqiKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiKey == null) {
        break missingId;
      }

      // The three cloudy text views are looked up separately, so each needs its own id in the
      // layout; a missing one stops the search at its position.
      id = R.id.tv_cloudy_h;
      TextView tvCloudyH = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudyH == null) {
        break missingId;
      }

      id = R.id.tv_cloudy_l;
      TextView tvCloudyL = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudyL == null) {
        break missingId;
      }

      id = R.id.tv_cloudy_m;
      TextView tvCloudyM = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudyM == null) {
        break missingId;
      }

      id = R.id.tv_try_yun;
      TextView tvTryYun = ViewBindings.findChildViewById(rootView, id);
      if (tvTryYun == null) {
        break missingId;
      }

      id = R.id.tv_wind_key;
      TextView tvWindKey = ViewBindings.findChildViewById(rootView, id);
      if (tvWindKey == null) {
        break missingId;
      }

      id = R.id.tv_wind_level_key;
      TextView tvWindLevelKey = ViewBindings.findChildViewById(rootView, id);
      if (tvWindLevelKey == null) {
        break missingId;
      }

      id = R.id.yun_add_vip;
      LinearLayout yunAddVip = ViewBindings.findChildViewById(rootView, id);
      if (yunAddVip == null) {
        break missingId;
      }

      // Last lookup. If it fails, all nineteen earlier views were found but are discarded, because
      // no instance is built.
      id = R.id.yun_image;
      ImageView yunImage = ViewBindings.findChildViewById(rootView, id);
      if (yunImage == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order exactly. The cast requires
      // rootView to be a FrameLayout, otherwise ClassCastException is thrown even though all
      // twenty views were found.
      return new FragmentLiveHourlyForecastBinding((FrameLayout) rootView, fenCengYunTv,
          historytodayTishiImage, hourlyForecast72HourView, indexHorizontal72ScrollView, ivBackNow,
          llYunImage, maxTemp, minTemp, rl, rlHourView, rlMenu, tvAqiKey, tvCloudyH, tvCloudyL,
          tvCloudyM, tvTryYun, tvWindKey, tvWindLevelKey, yunAddVip, yunImage);
    }
    // id still holds the value assigned just before the failed lookup. For example, if only
    // tv_wind_key is absent, the first fifteen lookups succeed, id is R.id.tv_wind_key, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
