/*
 * Holds typed references to the views of the activity_forecast_details_v2 layout so callers reach
 * them as fields instead of looking them up by id. The inflate overloads build the tree from that
 * layout, and the bind overloads wrap an existing tree; the overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding. Compared
 * with the first forecast binding, it adds imgSuperMapOut and an included function panel, and has
 * no time-axis fields. A subclass looks up the views and passes them to the protected constructor.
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
import com.zaldenex.kantian.view.map.MyMapView;

public abstract class ActivityForecastDetailsV2Binding extends ViewDataBinding {
  /**
   * A binding for an included layout, not a plain view; its root is nested under rlDetailMapPop in
   * the subclass, and this binding drives its rebinds.
   */
  @NonNull
  public final ForecastDetailCardShortBinding cardShort;

  @NonNull
  public final RelativeLayout coordinatorLayout;

  @NonNull
  public final ImageView imgSuperMapOut;

  /**
   * Nullable: the subclass binds it only if an include_function view exists in the tree, otherwise
   * it passes null.
   */
  @Nullable
  public final LayoutMapFunctionV3Binding includeFunction;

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
   * Also nullable for the same reason; check before touching the toast views.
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
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvAddress;

  protected ActivityForecastDetailsV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ForecastDetailCardShortBinding cardShort,
      RelativeLayout coordinatorLayout, ImageView imgSuperMapOut,
      LayoutMapFunctionV3Binding includeFunction, ImageView ivBack, ImageView ivCurrentLocation,
      RelativeLayout ivDetailCloudIcon, CheckBox ivLikeSwitch, CheckBox ivMapinfoSwitch,
      ImageView ivShare, ConstraintLayout layForcastCon, LayoutToastPointBinding layToastView,
      MyMapView mapView, LinearLayout rlDetailMapPop, RelativeLayout rlForcastToast,
      ConstraintLayout titleLayout, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardShort = cardShort;
    this.coordinatorLayout = coordinatorLayout;
    this.imgSuperMapOut = imgSuperMapOut;
    this.includeFunction = includeFunction;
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
    this.titleLayout = titleLayout;
    this.tvAddress = tvAddress;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ActivityForecastDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForecastDetailsV2Binding inflate(
    @NonNull LayoutInflater inflater,
        @Nullable
    ViewGroup root,
    boolean attachToRoot,
        @Nullable
        Object component) {
    return ViewDataBinding.<ActivityForecastDetailsV2Binding>inflateInternal(inflater, R.layout.activity_forecast_details_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ActivityForecastDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForecastDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForecastDetailsV2Binding>inflateInternal(inflater, R.layout.activity_forecast_details_v2, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from activity_forecast_details_v2, because the
   * lookup is keyed to that layout id.
   */
  public static ActivityForecastDetailsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForecastDetailsV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityForecastDetailsV2Binding)bind(component, view, R.layout.activity_forecast_details_v2);
  }
}
