/*
 * Wraps the views of the popup_toast_layout resource for data binding: an animation view, an icon
 * image and a text view, exposed as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind, so the concrete subclass instance comes from the data binding runtime
 * rather than from a constructor call here. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and then delegate to their deprecated counterparts.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldenex.kantian.R;

public abstract class PopupToastLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView ivAnim;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  /**
   * Only subclasses construct this; the view arguments are stored as given, and _localFieldCount
   * goes to ViewDataBinding to size its table of observed fields.
   */
  protected PopupToastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView ivAnim, ImageView ivIcon, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnim = ivAnim;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @NonNull
  public static PopupToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PopupToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupToastLayoutBinding>inflateInternal(inflater, R.layout.popup_toast_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PopupToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the returned root
    // is not added to any ViewGroup.
    return ViewDataBinding.<PopupToastLayoutBinding>inflateInternal(inflater, R.layout.popup_toast_layout, null, false, component);
  }

  public static PopupToastLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PopupToastLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the runtime creates for the view, and the result is cast
    // back to this type.
    return (PopupToastLayoutBinding)bind(component, view, R.layout.popup_toast_layout);
  }
}
