/*
 * Declares the public view fields for the widget_guide_view0 layout and the static entry points
 * that produce a binding for it. Every inflate and bind overload ends in the data binding library,
 * which creates the binding for that layout id; this class then casts the result to its own type.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and the
 * overloads that take a component are marked deprecated. The views reach the fields only through
 * the protected constructor, which a subclass calls.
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
import com.zaldenex.kantian.view.AutoDimensionImageView;

public abstract class WidgetGuideView0Binding extends ViewDataBinding {
  @NonNull
  public final AutoDimensionImageView ivImg;

  @NonNull
  public final TextView tvDesc;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and goes straight to
   * ViewDataBinding; the two views are stored as given.
   */
  protected WidgetGuideView0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoDimensionImageView ivImg, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static WidgetGuideView0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetGuideView0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates widget_guide_view0, attaches it to parent when asked, and creates
    // the binding for it; the cast only narrows the type.
    return (WidgetGuideView0Binding)ViewDataBinding.<WidgetGuideView0Binding>inflateInternal(inflater, R.layout.widget_guide_view0, parent, attachToParent, component);
  }

  @NonNull
  public static WidgetGuideView0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetGuideView0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attaching, so the root's layout_*
    // attributes are not applied.
    return (WidgetGuideView0Binding)ViewDataBinding.<WidgetGuideView0Binding>inflateInternal(inflater, R.layout.widget_guide_view0, null, false, component);
  }

  @NonNull
  public static WidgetGuideView0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetGuideView0Binding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected bind, which wraps an already inflated view of this layout
    // instead of inflating a new one.
    return (WidgetGuideView0Binding)bind(component, view, R.layout.widget_guide_view0);
  }
}
