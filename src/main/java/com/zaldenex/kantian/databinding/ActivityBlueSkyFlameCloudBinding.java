/*
 * Declares the data-binding class for the activity_blue_sky_flame_cloud layout, exposing the map
 * view and the binding of the included function layout as fields. Each inflate overload routes to
 * ViewDataBinding.inflateInternal with this layout id, and bind routes to the ViewDataBinding
 * lookup for an existing view. Overloads without a component argument fill in DataBindingUtil's
 * default component. The class is abstract; ActivityBlueSkyFlameCloudBindingImpl supplies the
 * concrete behaviour.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.MyMapView;

public abstract class ActivityBlueSkyFlameCloudBinding extends ViewDataBinding {
  /**
   * Binding object for the included function layout, so that layout's children are reached through
   * it rather than directly from the root.
   */
  @NonNull
  public final LayoutMapFunctionV2Binding includeFunction;

  @NonNull
  public final MyMapView mapView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, handed unchanged to
   * ViewDataBinding.
   */
  protected ActivityBlueSkyFlameCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMapFunctionV2Binding includeFunction, MyMapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeFunction = includeFunction;
    this.mapView = mapView;
  }

  @NonNull
  public static ActivityBlueSkyFlameCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlueSkyFlameCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Unlike the plain view-binding classes, attachToRoot is passed straight to the framework,
    // which inflates and builds the binding in one step.
    return ViewDataBinding.<ActivityBlueSkyFlameCloudBinding>inflateInternal(inflater, R.layout.activity_blue_sky_flame_cloud, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBlueSkyFlameCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlueSkyFlameCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityBlueSkyFlameCloudBinding>inflateInternal(inflater, R.layout.activity_blue_sky_flame_cloud, null, false, bindingComponent);
  }

  public static ActivityBlueSkyFlameCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlueSkyFlameCloudBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes this layout's id so ViewDataBinding can build the binding that belongs to it; the
    // general ViewDataBinding result is narrowed by cast.
    return (ActivityBlueSkyFlameCloudBinding)bind(bindingComponent, view, R.layout.activity_blue_sky_flame_cloud);
  }
}
