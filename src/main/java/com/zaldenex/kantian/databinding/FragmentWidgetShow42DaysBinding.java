/*
 * Declares the data-binding base for the 4x2 days widget preview layout, with
 * AutoDimensionImageView fields for its background and top views. The inflate overloads funnel
 * into ViewDataBinding.inflateInternal with fragment_widget_show_42_days, and the bind overloads
 * into ViewDataBinding.bind with the same id. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). The returned binding is built by the library and cast to
 * this abstract type.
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
import com.zaldenex.kantian.view.AutoDimensionImageView;

public abstract class FragmentWidgetShow42DaysBinding extends ViewDataBinding {
  @NonNull
  public final AutoDimensionImageView ivBg;

  @NonNull
  public final AutoDimensionImageView ivTop;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected FragmentWidgetShow42DaysBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoDimensionImageView ivBg, AutoDimensionImageView ivTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivTop = ivTop;
  }

  @NonNull
  public static FragmentWidgetShow42DaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and calls the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWidgetShow42DaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed through as given, so any attaching is done by inflateInternal.
    return ViewDataBinding.<FragmentWidgetShow42DaysBinding>inflateInternal(inflater, R.layout.fragment_widget_show_42_days, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWidgetShow42DaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWidgetShow42DaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new tree unattached for the caller to place.
    return ViewDataBinding.<FragmentWidgetShow42DaysBinding>inflateInternal(inflater, R.layout.fragment_widget_show_42_days, null, false, component);
  }

  @NonNull
  public static FragmentWidgetShow42DaysBinding bind(@NonNull View view) {
    // Binds with the default component; the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWidgetShow42DaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding inside ViewDataBinding.bind, and the cast assumes the view
    // was inflated from fragment_widget_show_42_days.
    return (FragmentWidgetShow42DaysBinding)bind(component, view, R.layout.fragment_widget_show_42_days);
  }
}
