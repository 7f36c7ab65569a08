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

/**
 * Binding for fragment_widget_show_44. It exposes the two image views, and
 * FragmentWidgetShow44BindingImpl does the actual wiring.
 */
public abstract class FragmentWidgetShow44Binding extends ViewDataBinding {
  @NonNull
  public final AutoDimensionImageView ivBg;

  @NonNull
  public final AutoDimensionImageView ivTop;

  protected FragmentWidgetShow44Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoDimensionImageView ivBg, AutoDimensionImageView ivTop) {
    // _localFieldCount is the number of observable fields this binding watches. The Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivTop = ivTop;
  }

  @NonNull
  public static FragmentWidgetShow44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is registered with DataBindingUtil at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentWidgetShow44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated view. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentWidgetShow44Binding>inflateInternal(inflater, R.layout.fragment_widget_show_44, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWidgetShow44Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentWidgetShow44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's XML layout params are not resolved against a container.
    return ViewDataBinding.<FragmentWidgetShow44Binding>inflateInternal(inflater, R.layout.fragment_widget_show_44, null, false, component);
  }

  public static FragmentWidgetShow44Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentWidgetShow44Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly, so view must be the root of fragment_widget_show_44.
    return (FragmentWidgetShow44Binding)bind(component, view, R.layout.fragment_widget_show_44);
  }
}
