/*
 * Exposes the views of the activity_super_computer_v2 layout as typed fields on the androidx
 * data-binding base class. Three fields, cardShort, includeFunction and layoutTaifengDetail, are
 * bindings for included layouts, so views inside those includes are reached through them rather
 * than directly. The static inflate and bind overloads pass R.layout.activity_super_computer_v2 to
 * ViewDataBinding and DataBindingUtil and cast the result to this abstract type. They use the
 * default component unless a deprecated overload is given one.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.SuperMapPopViewV2;
import com.zaldenex.kantian.view.map.MyMapView;

public abstract class ActivitySuperComputerV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * A nested binding rather than a View: getRoot() and its own fields reach the views of the
   * included card.
   */
  @NonNull
  public final ForecastDetailCardShortBinding cardShort;

  @NonNull
  public final RelativeLayout coordinatorLayout;

  @NonNull
  public final ImageView imgSuperMapOut;

  @NonNull
  public final ImageView imgTaifengDetailClose;

  /**
   * Like cardShort and layoutTaifengDetail, a binding for an included layout, so its views are not
   * fields of this class.
   */
  @NonNull
  public final LayoutMapFunctionBinding includeFunction;

  @NonNull
  public final ConstraintLayout layForcastCon;

  @NonNull
  public final LayoutTaifengDetailBinding layoutTaifengDetail;

  @NonNull
  public final LinearLayout linSuperMapPop;

  @NonNull
  public final MyMapView mapView;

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
  public final LinearLayout rlDetailMapPop;

  @NonNull
  public final SuperMapPopViewV2 rlSuperMapPop;

  /**
   * A SlidingUpPanelLayout from the sliding-up-panel library, so panel state is read and set
   * through that class.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final TextView tvAxisTimePop;

  /**
   * Parameters arrive in field order; the three binding-typed ones are built objects passed in by
   * the subclass, since the final fields cannot be set later.
   */
  protected ActivitySuperComputerV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheet, ForecastDetailCardShortBinding cardShort,
      RelativeLayout coordinatorLayout, ImageView imgSuperMapOut, ImageView imgTaifengDetailClose,
      LayoutMapFunctionBinding includeFunction, ConstraintLayout layForcastCon,
      LayoutTaifengDetailBinding layoutTaifengDetail, LinearLayout linSuperMapPop,
      MyMapView mapView, RadioButton rbSuperLayerTap1, RadioButton rbSuperLayerTap2,
      RadioButton rbSuperLayerTap3, RadioButton rbSuperLayerTap4, RadioGroup rgSuperLayerTap,
      LinearLayout rlDetailMapPop, SuperMapPopViewV2 rlSuperMapPop,
      SlidingUpPanelLayout slidingLayout, TextView tvAxisTimePop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.cardShort = cardShort;
    this.coordinatorLayout = coordinatorLayout;
    this.imgSuperMapOut = imgSuperMapOut;
    this.imgTaifengDetailClose = imgTaifengDetailClose;
    this.includeFunction = includeFunction;
    this.layForcastCon = layForcastCon;
    this.layoutTaifengDetail = layoutTaifengDetail;
    this.linSuperMapPop = linSuperMapPop;
    this.mapView = mapView;
    this.rbSuperLayerTap1 = rbSuperLayerTap1;
    this.rbSuperLayerTap2 = rbSuperLayerTap2;
    this.rbSuperLayerTap3 = rbSuperLayerTap3;
    this.rbSuperLayerTap4 = rbSuperLayerTap4;
    this.rgSuperLayerTap = rgSuperLayerTap;
    this.rlDetailMapPop = rlDetailMapPop;
    this.rlSuperMapPop = rlSuperMapPop;
    this.slidingLayout = slidingLayout;
    this.tvAxisTimePop = tvAxisTimePop;
  }

  @NonNull
  public static ActivitySuperComputerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuperComputerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the object itself is the binding data binding
    // creates for activity_super_computer_v2.
    return ViewDataBinding.<ActivitySuperComputerV2Binding>inflateInternal(inflater, R.layout.activity_super_computer_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuperComputerV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuperComputerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuperComputerV2Binding>inflateInternal(inflater, R.layout.activity_super_computer_v2, null, false, component);
  }

  public static ActivitySuperComputerV2Binding bind(@NonNull View view) {
    // For a view already inflated from activity_super_computer_v2, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuperComputerV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding result of the base class's bind to this type.
    return (ActivitySuperComputerV2Binding)bind(component, view, R.layout.activity_super_computer_v2);
  }
}
