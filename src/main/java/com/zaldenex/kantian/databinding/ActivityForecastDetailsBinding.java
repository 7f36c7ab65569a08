/*
 * Holds typed references to the views of the activity_forecast_details layout so callers reach
 * them as fields instead of looking them up by id. The inflate overloads build the view tree from
 * that layout, and the bind overloads wrap a tree that already exists. Each overload without a
 * component passes DataBindingUtil's default component to the deprecated overload, which does the
 * work through ViewDataBinding. A concrete subclass looks up the views and hands them to the
 * protected constructor, which stores each one in a final field.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.zaldenex.kantian.view.TimeAxisView;
import com.zaldenex.kantian.view.map.MyMapView;

public abstract class ActivityForecastDetailsBinding extends ViewDataBinding {
  /**
   * A binding for an included layout, not a plain view; in the subclass its root sits inside
   * rlDetailMapPop, and its bindings run as part of this binding's rebinds.
   */
  @NonNull
  public final ForecastDetailCardShortBinding cardShort;

  @NonNull
  public final RelativeLayout coordinatorLayout;

  @NonNull
  public final ImageView ivAxisTimePopBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final RelativeLayout ivDetailCloudIcon;

  @NonNull
  public final CheckBox ivLikeSwitch;

  @NonNull
  public final CheckBox ivMapinfoSwitch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout layForcastCon;

  /**
   * The one nullable field here: the subclass passes null when no lay_toast_view view is found in
   * the inflated tree, so callers must check it before use.
   */
  @Nullable
  public final LayoutToastPointBinding layToastView;

  @NonNull
  public final MyMapView mapView;

  @NonNull
  public final LinearLayout rlDetailMapPop;

  @NonNull
  public final RelativeLayout rlForcastToast;

  @NonNull
  public final TimeAxisView tavDetailTimeAxis;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAxisTimePop;

  @NonNull
  public final TextView tvSuperLayerTile;

  protected ActivityForecastDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ForecastDetailCardShortBinding cardShort, RelativeLayout coordinatorLayout,
      ImageView ivAxisTimePopBg, ImageView ivBack, ImageView ivCurrentLocation,
      RelativeLayout ivDetailCloudIcon, CheckBox ivLikeSwitch, CheckBox ivMapinfoSwitch,
      ImageView ivShare, ConstraintLayout layForcastCon, LayoutToastPointBinding layToastView,
      MyMapView mapView, LinearLayout rlDetailMapPop, RelativeLayout rlForcastToast,
      TimeAxisView tavDetailTimeAxis, ConstraintLayout titleLayout, TextView tvAddress,
      TextView tvAxisTimePop, TextView tvSuperLayerTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardShort = cardShort;
    this.coordinatorLayout = coordinatorLayout;
    this.ivAxisTimePopBg = ivAxisTimePopBg;
    this.ivBack = ivBack;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivDetailCloudIcon = ivDetailCloudIcon;
    this.ivLikeSwitch = ivLikeSwitch;
    this.ivMapinfoSwitch = ivMapinfoSwitch;
    this.ivShare = ivShare;
    this.layForcastCon = layForcastCon;
    this.layToastView = layToastView;
    this.mapView = mapView;
    this.rlDetailMapPop = rlDetailMapPop;
    this.rlForcastToast = rlForcastToast;
    this.tavDetailTimeAxis = tavDetailTimeAxis;
    this.titleLayout = titleLayout;
    this.tvAddress = tvAddress;
    this.tvAxisTimePop = tvAxisTimePop;
    this.tvSuperLayerTile = tvSuperLayerTile;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static ActivityForecastDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument form below, so both always use the
   * same layout resource.
   */
  @Deprecated
  @NonNull
  public static ActivityForecastDetailsBinding inflate(
    @NonNull LayoutInflater inflater,
        @Nullable
    ViewGroup root,
    boolean attachToRoot,
        @Nullable
        Object component) {
    return ViewDataBinding.<ActivityForecastDetailsBinding>inflateInternal(inflater, R.layout.activity_forecast_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent until it is added somewhere.
   */
  @NonNull
  public static ActivityForecastDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForecastDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForecastDetailsBinding>inflateInternal(inflater, R.layout.activity_forecast_details, null, false, component);
  }

  /**
   * The view is expected to be the root of a tree inflated from activity_forecast_details, because
   * the lookup is keyed to that layout id.
   */
  public static ActivityForecastDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForecastDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForecastDetailsBinding)bind(component, view, R.layout.activity_forecast_details);
  }
}
