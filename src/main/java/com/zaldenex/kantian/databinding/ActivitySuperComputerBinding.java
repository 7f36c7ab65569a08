/*
 * Declares typed fields for the views of the activity_super_computer layout on top of the androidx
 * data-binding base class, which handles inflation, view tags and the rebind cycle. The class is
 * abstract, so its static inflate and bind overloads hand R.layout.activity_super_computer to
 * ViewDataBinding and DataBindingUtil. Those build the concrete binding and return it cast to this
 * type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), while
 * the deprecated ones take the component from the caller.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.MapModeView;
import com.zaldenex.kantian.view.SuperMapPopView;
import com.zaldenex.kantian.view.TimeAxisView;
import com.zaldenex.kantian.view.map.MyMapView;

/**
 * Several fields are custom or library view types (TimeAxisView, MapModeView, SuperMapPopView,
 * MyMapView, LottieAnimationView), so callers get them without casting.
 */
public abstract class ActivitySuperComputerBinding extends ViewDataBinding {
  @NonNull
  public final TimeAxisView clProgressView;

  @NonNull
  public final RelativeLayout coordinatorLayout;

  @NonNull
  public final ImageView ivAxisTimePopBg;

  @NonNull
  public final ImageView ivAxisVip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final ImageView ivIconClear;

  /**
   * ivSelectType is a RelativeLayout, not an ImageView, so ImageView methods are not available on
   * it.
   */
  @NonNull
  public final RelativeLayout ivSelectType;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTrack;

  @NonNull
  public final LottieAnimationView lavCatcher;

  @NonNull
  public final LottieAnimationView lavSuperLayer;

  @NonNull
  public final LottieAnimationView lavSuperWeatherDisa;

  @NonNull
  public final ImageView layerIconIv;

  @NonNull
  public final MyMapView mapView;

  @NonNull
  public final MapModeView mvMapMode;

  @NonNull
  public final RadioButton rbSuperLayerTap1;

  @NonNull
  public final RadioButton rbSuperLayerTap2;

  @NonNull
  public final RadioButton rbSuperLayerTap3;

  @NonNull
  public final RadioButton rbSuperLayerTap4;

  @NonNull
  public final RadioGroup rgSuperLayerTap;

  @NonNull
  public final SuperMapPopView rlSuperMapPop;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAxisTimePop;

  @NonNull
  public final TextView tvSuperLayerMode;

  @NonNull
  public final TextView tvSuperLayerTile;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it; the
   * views follow in field order, so a subclass must pass them in exactly this order.
   */
  protected ActivitySuperComputerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimeAxisView clProgressView, RelativeLayout coordinatorLayout, ImageView ivAxisTimePopBg,
      ImageView ivAxisVip, ImageView ivBack, ImageView ivCurrentLocation, ImageView ivIconClear,
      RelativeLayout ivSelectType, ImageView ivShare, ImageView ivTrack,
      LottieAnimationView lavCatcher, LottieAnimationView lavSuperLayer,
      LottieAnimationView lavSuperWeatherDisa, ImageView layerIconIv, MyMapView mapView,
      MapModeView mvMapMode, RadioButton rbSuperLayerTap1, RadioButton rbSuperLayerTap2,
      RadioButton rbSuperLayerTap3, RadioButton rbSuperLayerTap4, RadioGroup rgSuperLayerTap,
      SuperMapPopView rlSuperMapPop, ConstraintLayout titleLayout, TextView tvAddress,
      TextView tvAxisTimePop, TextView tvSuperLayerMode, TextView tvSuperLayerTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgressView = clProgressView;
    this.coordinatorLayout = coordinatorLayout;
    this.ivAxisTimePopBg = ivAxisTimePopBg;
    this.ivAxisVip = ivAxisVip;
    this.ivBack = ivBack;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivIconClear = ivIconClear;
    this.ivSelectType = ivSelectType;
    this.ivShare = ivShare;
    this.ivTrack = ivTrack;
    this.lavCatcher = lavCatcher;
    this.lavSuperLayer = lavSuperLayer;
    this.lavSuperWeatherDisa = lavSuperWeatherDisa;
    this.layerIconIv = layerIconIv;
    this.mapView = mapView;
    this.mvMapMode = mvMapMode;
    this.rbSuperLayerTap1 = rbSuperLayerTap1;
    this.rbSuperLayerTap2 = rbSuperLayerTap2;
    this.rbSuperLayerTap3 = rbSuperLayerTap3;
    this.rbSuperLayerTap4 = rbSuperLayerTap4;
    this.rgSuperLayerTap = rgSuperLayerTap;
    this.rlSuperMapPop = rlSuperMapPop;
    this.titleLayout = titleLayout;
    this.tvAddress = tvAddress;
    this.tvAxisTimePop = tvAxisTimePop;
    this.tvSuperLayerMode = tvSuperLayerMode;
    this.tvSuperLayerTile = tvSuperLayerTile;
  }

  /**
   * root and attachToRoot act as in LayoutInflater.inflate: true adds the view to root, and false
   * only uses root to build layout params.
   */
  @NonNull
  public static ActivitySuperComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuperComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the object returned is the binding that
    // data binding creates for this layout id, typed by the argument in angle brackets.
    return ViewDataBinding.<ActivitySuperComputerBinding>inflateInternal(inflater, R.layout.activity_super_computer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuperComputerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuperComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the overload above with a null root and attachToRoot false.
    return ViewDataBinding.<ActivitySuperComputerBinding>inflateInternal(inflater, R.layout.activity_super_computer, null, false, component);
  }

  public static ActivitySuperComputerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuperComputerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which layout the view comes from; its ViewDataBinding
    // result is then cast to this abstract type.
    return (ActivitySuperComputerBinding)bind(component, view, R.layout.activity_super_computer);
  }
}
