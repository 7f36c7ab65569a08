/*
 * Abstract data binding for the activity_add_city_temp layout, holding three views: a TitleLayout
 * and two TextViews. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_add_city_temp. Overloads that
 * receive no component add DataBindingUtil's default one. ActivityAddCityTempBindingImpl supplies
 * the views through the protected constructor.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

public abstract class ActivityAddCityTempBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearch;

  protected ActivityAddCityTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout titleLayout, TextView tvLocation, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvLocation = tvLocation;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityAddCityTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCityTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent; the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityAddCityTempBinding>inflateInternal(inflater, R.layout.activity_add_city_temp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCityTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCityTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated detached.
    return ViewDataBinding.<ActivityAddCityTempBinding>inflateInternal(inflater, R.layout.activity_add_city_temp, null, false, component);
  }

  public static ActivityAddCityTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCityTempBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-class result to this type; the cast assumes the view tree belongs to
    // activity_add_city_temp.
    return (ActivityAddCityTempBinding)bind(component, view, R.layout.activity_add_city_temp);
  }
}
