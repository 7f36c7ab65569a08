/*
 * Declares the data-binding type for layout_time_line, whose static factories inflate or bind that
 * layout through ViewDataBinding and return it as this abstract type. The overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one, so every path ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_time_line.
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

public abstract class LayoutTimeLineBinding extends ViewDataBinding {
  protected LayoutTimeLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and wraps the result in the binding class the
    // data-binding library has mapped to that layout.
    return ViewDataBinding.<LayoutTimeLineBinding>inflateInternal(inflater, R.layout.layout_time_line, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTimeLineBinding>inflateInternal(inflater, R.layout.layout_time_line, null, false, component);
  }

  public static LayoutTimeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTimeLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library can choose the binding class for this view; the cast
    // only narrows the returned ViewDataBinding to this type.
    return (LayoutTimeLineBinding)bind(component, view, R.layout.layout_time_line);
  }
}
