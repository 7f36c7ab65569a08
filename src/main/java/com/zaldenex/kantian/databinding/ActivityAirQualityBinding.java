/*
 * Gives typed access to the 23 views of the activity_air_quality layout, whose root is a
 * LinearLayout. The inflate overloads inflate the layout and pass its root to bind, which is also
 * the entry point when the view already exists. bind checks each ID in a fixed order and builds an
 * instance only when every lookup returns a view. Otherwise it throws a NullPointerException
 * naming the first missing ID. Callers can therefore use every field without null checks, but a
 * layout that drops or renames any of these IDs fails the first time it is bound.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

public final class ActivityAirQualityBinding implements ViewBinding {
  /**
   * This holds the root passed to bind, cast to LinearLayout, and is returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * airAualityToday, airPrediction, airQualityTrend, fortydaysHistorical and yellowCalendar are
   * typed FrameLayout. The layout may put any FrameLayout subclass under those IDs, but a view of
   * another type makes bind's assignment throw ClassCastException.
   */
  @NonNull
  public final FrameLayout airAualityToday;

  @NonNull
  public final FrameLayout airPrediction;

  @NonNull
  public final FrameLayout airQualityTrend;

  @NonNull
  public final ImageView airRankingInage;

  @NonNull
  public final TextView aqiGrade;

  @NonNull
  public final ImageView aqiHeadImage;

  @NonNull
  public final TextView aqiNumber;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout fortyDaysRelativeLayout;

  @NonNull
  public final FrameLayout fortydaysHistorical;

  /**
   * Both ad frames are required like every other view here, so bind throws if either ID is missing
   * from the layout.
   */
  @NonNull
  public final FrameLayout frameAd;

  @NonNull
  public final FrameLayout frameAd2;

  @NonNull
  public final TextView healthAdvice;

  /**
   * This is typed as the project's AutoDimensionImageView, so the view under iv_title_bg must be
   * that class or a subclass.
   */
  @NonNull
  public final AutoDimensionImageView ivTitleBg;

  @NonNull
  public final TextView primaryPollutant;

  @NonNull
  public final RelativeLayout relatTitle;

  /**
   * scrollView and srlMyRefresh are both held directly. The binding records only the views, not
   * how they are nested in the layout.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout srlMyRefresh;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView updateTime;

  /**
   * viewAd1Point and viewAd2Point are plain Views, so their lookups accept a view of any type
   * under those IDs.
   */
  @NonNull
  public final View viewAd1Point;

  @NonNull
  public final View viewAd2Point;

  @NonNull
  public final FrameLayout yellowCalendar;

  /**
   * This constructor is private, so only bind creates instances, and only after all 23 lookups
   * have returned non-null views. Argument order must match the field list, since several
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityAirQualityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout airAualityToday, @NonNull FrameLayout airPrediction,
      @NonNull FrameLayout airQualityTrend, @NonNull ImageView airRankingInage,
      @NonNull TextView aqiGrade, @NonNull ImageView aqiHeadImage, @NonNull TextView aqiNumber,
      @NonNull ImageView backIv, @NonNull LinearLayout fortyDaysRelativeLayout,
      @NonNull FrameLayout fortydaysHistorical, @NonNull FrameLayout frameAd,
      @NonNull FrameLayout frameAd2, @NonNull TextView healthAdvice,
      @NonNull AutoDimensionImageView ivTitleBg, @NonNull TextView primaryPollutant,
      @NonNull RelativeLayout relatTitle, @NonNull ScrollView scrollView,
      @NonNull SwipeRefreshLayout srlMyRefresh, @NonNull TextView titleTv,
      @NonNull TextView updateTime, @NonNull View viewAd1Point, @NonNull View viewAd2Point,
      @NonNull FrameLayout yellowCalendar) {
    this.rootView = rootView;
    this.airAualityToday = airAualityToday;
    this.airPrediction = airPrediction;
    this.airQualityTrend = airQualityTrend;
    this.airRankingInage = airRankingInage;
    this.aqiGrade = aqiGrade;
    this.aqiHeadImage = aqiHeadImage;
    this.aqiNumber = aqiNumber;
    this.backIv = backIv;
    this.fortyDaysRelativeLayout = fortyDaysRelativeLayout;
    this.fortydaysHistorical = fortydaysHistorical;
    this.frameAd = frameAd;
    this.frameAd2 = frameAd2;
    this.healthAdvice = healthAdvice;
    this.ivTitleBg = ivTitleBg;
    this.primaryPollutant = primaryPollutant;
    this.relatTitle = relatTitle;
    this.scrollView = scrollView;
    this.srlMyRefresh = srlMyRefresh;
    this.titleTv = titleTv;
    this.updateTime = updateTime;
    this.viewAd1Point = viewAd1Point;
    this.viewAd2Point = viewAd2Point;
    this.yellowCalendar = yellowCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and not attached, so the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent is used only to build layout
    // params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_air_quality, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, parent.addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirQualityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is the error order. For example, if both air_prediction and aqi_grade are
      // missing, air_auality_today passes, the air_prediction check breaks with id still holding
      // that ID, and aqi_grade is never checked.
      id = R.id.air_auality_today;
      FrameLayout airAualityToday = ViewBindings.findChildViewById(rootView, id);
      if (airAualityToday == null) {
        break missingId;
      }

      id = R.id.air_prediction;
      FrameLayout airPrediction = ViewBindings.findChildViewById(rootView, id);
      if (airPrediction == null) {
        break missingId;
      }

      id = R.id.air_quality_trend;
      FrameLayout airQualityTrend = ViewBindings.findChildViewById(rootView, id);
      if (airQualityTrend == null) {
        break missingId;
      }

      id = R.id.air_ranking_inage;
      ImageView airRankingInage = ViewBindings.findChildViewById(rootView, id);
      if (airRankingInage == null) {
        break missingId;
      }

      id = R.id.aqi_grade;
      TextView aqiGrade = ViewBindings.findChildViewById(rootView, id);
      if (aqiGrade == null) {
        break missingId;
      }

      id = R.id.aqi_head_image;
      ImageView aqiHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (aqiHeadImage == null) {
        break missingId;
      }

      id = R.id.aqi_number;
      TextView aqiNumber = ViewBindings.findChildViewById(rootView, id);
      if (aqiNumber == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // This is looked up as a LinearLayout, so the view under forty_days_relativeLayout must be a
      // LinearLayout or subclass, or the assignment throws ClassCastException.
      id = R.id.forty_days_relativeLayout;
      LinearLayout fortyDaysRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fortyDaysRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fortydays_historical;
      FrameLayout fortydaysHistorical = ViewBindings.findChildViewById(rootView, id);
      if (fortydaysHistorical == null) {
        break missingId;
      }

      id = R.id.frame_ad;
      FrameLayout frameAd = ViewBindings.findChildViewById(rootView, id);
      if (frameAd == null) {
        break missingId;
      }

      id = R.id.frame_ad2;
      FrameLayout frameAd2 = ViewBindings.findChildViewById(rootView, id);
      if (frameAd2 == null) {
        break missingId;
      }

      id = R.id.health_advice;
      TextView healthAdvice = ViewBindings.findChildViewById(rootView, id);
      if (healthAdvice == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      // The generic lookup casts to AutoDimensionImageView on assignment, so a plain ImageView
      // under iv_title_bg would fail here rather than return null.
      AutoDimensionImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.primary_pollutant;
      TextView primaryPollutant = ViewBindings.findChildViewById(rootView, id);
      if (primaryPollutant == null) {
        break missingId;
      }

      id = R.id.relat_title;
      RelativeLayout relatTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.srl_my_refresh;
      // The SwipeRefreshLayout comes from the androidx library, and like the other views it is
      // required and is only referenced here, not configured.
      SwipeRefreshLayout srlMyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlMyRefresh == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.view_ad1_point;
      // Because the target type is View, this check fails only when the ID is absent, never
      // because of the view's class.
      View viewAd1Point = ViewBindings.findChildViewById(rootView, id);
      if (viewAd1Point == null) {
        break missingId;
      }

      id = R.id.view_ad2_point;
      View viewAd2Point = ViewBindings.findChildViewById(rootView, id);
      if (viewAd2Point == null) {
        break missingId;
      }

      id = R.id.yellow_calendar;
      FrameLayout yellowCalendar = ViewBindings.findChildViewById(rootView, id);
      if (yellowCalendar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child check passes, so a root of the
      // wrong type surfaces as ClassCastException, not as a missing-ID error.
      return new ActivityAirQualityBinding((LinearLayout) rootView, airAualityToday, airPrediction,
          airQualityTrend, airRankingInage, aqiGrade, aqiHeadImage, aqiNumber, backIv,
          fortyDaysRelativeLayout, fortydaysHistorical, frameAd, frameAd2, healthAdvice, ivTitleBg,
          primaryPollutant, relatTitle, scrollView, srlMyRefresh, titleTv, updateTime, viewAd1Point,
          viewAd2Point, yellowCalendar);
    }
    // This is reached only by a break, with id holding the first missing ID. getResourceName gives
    // its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
