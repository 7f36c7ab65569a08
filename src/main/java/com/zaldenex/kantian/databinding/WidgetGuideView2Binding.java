/*
 * Declares the public view fields for the widget_guide_view2 layout, namely an image and two text
 * views, together with the static entry points that produce a binding for it. Every inflate and
 * bind overload ends in the data binding library, which creates the binding for that layout id;
 * this class then casts the result to its own type. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), and the component-taking overloads are marked
 * deprecated. The views reach the fields only through the protected constructor.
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

public abstract class WidgetGuideView2Binding extends ViewDataBinding {
  @NonNull
  public final AutoDimensionImageView ivImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStep;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the three views are stored as given, and
   * their order here must match the order a subclass passes them in.
   */
  protected WidgetGuideView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoDimensionImageView ivImg, TextView tvDesc, TextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvDesc = tvDesc;
    this.tvStep = tvStep;
  }

  @NonNull
  public static WidgetGuideView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component, so callers need not choose one themselves.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetGuideView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates widget_guide_view2, attaches it to parent when asked, and creates
    // the binding for it; the cast only narrows the type.
    return (WidgetGuideView2Binding)ViewDataBinding.<WidgetGuideView2Binding>inflateInternal(inflater, R.layout.widget_guide_view2, parent, attachToParent, component);
  }

  @NonNull
  public static WidgetGuideView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetGuideView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attaching, so the root's layout_*
    // attributes are not applied.
    return (WidgetGuideView2Binding)ViewDataBinding.<WidgetGuideView2Binding>inflateInternal(inflater, R.layout.widget_guide_view2, null, false, component);
  }

  @NonNull
  public static WidgetGuideView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetGuideView2Binding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected bind, which wraps an already inflated view of this layout
    // instead of inflating a new one.
    return (WidgetGuideView2Binding)bind(component, view, R.layout.widget_guide_view2);
  }
}
