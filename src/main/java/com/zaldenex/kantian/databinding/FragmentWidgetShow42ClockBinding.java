/*
 * Declares the data-binding base for the 4x2 clock widget preview layout, whose background and top
 * views are AutoDimensionImageView instances. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with fragment_widget_show_42_clock, and each bind reaches
 * ViewDataBinding.bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Callers receive the library-built binding through this
 * abstract type.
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

public abstract class FragmentWidgetShow42ClockBinding extends ViewDataBinding {
  @NonNull
  public final AutoDimensionImageView ivBg;

  @NonNull
  public final AutoDimensionImageView ivTop;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected FragmentWidgetShow42ClockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoDimensionImageView ivBg, AutoDimensionImageView ivTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivTop = ivTop;
  }

  @NonNull
  public static FragmentWidgetShow42ClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWidgetShow42ClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal receives attachToParent unchanged, so attaching, when requested, happens
    // inside the library.
    return ViewDataBinding.<FragmentWidgetShow42ClockBinding>inflateInternal(inflater, R.layout.fragment_widget_show_42_clock, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWidgetShow42ClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWidgetShow42ClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree.
    return ViewDataBinding.<FragmentWidgetShow42ClockBinding>inflateInternal(inflater, R.layout.fragment_widget_show_42_clock, null, false, component);
  }

  @NonNull
  public static FragmentWidgetShow42ClockBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWidgetShow42ClockBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding by layout id, and the cast assumes the view was
    // inflated from fragment_widget_show_42_clock.
    return (FragmentWidgetShow42ClockBinding)bind(component, view, R.layout.fragment_widget_show_42_clock);
  }
}
