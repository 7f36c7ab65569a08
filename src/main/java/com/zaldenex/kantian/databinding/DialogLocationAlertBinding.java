/*
 * Declares the view fields of the location-alert dialog for the data binding library, which builds
 * the concrete subclass that fills them. Every static entry point funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the dialog_location_alert layout
 * ID. Each entry point passes either an explicit binding component or DataBindingUtil's default
 * one, so paired overloads differ only in where that component comes from. The result is cast to
 * this type, and its eight view fields are fixed once the constructor sets them.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

public abstract class DialogLocationAlertBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentParentRl;

  @NonNull
  public final LinearLayout dialogContentParentRl;

  @NonNull
  public final AutoDimensionImageView locationTopIv;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the implementation in
   * this package passes 0, and the view arguments arrive already cast from its bindings array.
   */
  protected DialogLocationAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentParentRl, LinearLayout dialogContentParentRl,
      AutoDimensionImageView locationTopIv, ImageView tvClose, TextView tvConfirm,
      TextView tvContent, TextView tvManual, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentParentRl = contentParentRl;
    this.dialogContentParentRl = dialogContentParentRl;
    this.locationTopIv = locationTopIv;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvManual = tvManual;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLocationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null unless one has
    // been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLocationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes in this package, inflateInternal itself handles attaching to
    // root, so no addView call is needed here.
    return ViewDataBinding.<DialogLocationAlertBinding>inflateInternal(inflater, R.layout.dialog_location_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLocationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, delegating to the component overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLocationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the view is built without container layout params and is not added
    // to any parent.
    return ViewDataBinding.<DialogLocationAlertBinding>inflateInternal(inflater, R.layout.dialog_location_alert, null, false, component);
  }

  @NonNull
  public static DialogLocationAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLocationAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding class for the given layout ID, so the cast holds only if
    // view was inflated from dialog_location_alert.
    return (DialogLocationAlertBinding)bind(component, view, R.layout.dialog_location_alert);
  }
}
