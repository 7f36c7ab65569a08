/*
 * Declares the data-binding base for fragment_widget_show_22, holding its background and top image
 * views. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * both bind overloads go through ViewDataBinding.bind. The forms without a component argument fill
 * in DataBindingUtil's default component. The object returned is built by the library for this
 * layout id and then cast to this abstract type.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public abstract class FragmentWidgetShow22Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTop;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, handed straight to
   * ViewDataBinding.
   */
  protected FragmentWidgetShow22Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivTop = ivTop;
  }

  @NonNull
  public static FragmentWidgetShow22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the deprecated overload, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWidgetShow22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed through unchanged, so inflateInternal decides whether to attach.
    return ViewDataBinding.<FragmentWidgetShow22Binding>inflateInternal(inflater, R.layout.fragment_widget_show_22, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWidgetShow22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWidgetShow22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller receives a detached tree to add wherever it needs.
    return ViewDataBinding.<FragmentWidgetShow22Binding>inflateInternal(inflater, R.layout.fragment_widget_show_22, null, false, component);
  }

  @NonNull
  public static FragmentWidgetShow22Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWidgetShow22Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create. The cast assumes the view
    // was inflated from fragment_widget_show_22.
    return (FragmentWidgetShow22Binding)bind(component, view, R.layout.fragment_widget_show_22);
  }
}
