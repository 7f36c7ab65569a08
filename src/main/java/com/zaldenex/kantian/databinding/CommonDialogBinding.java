/*
 * Abstract data-binding base for the common_dialog layout. It declares eleven view fields,
 * assigned once in the constructor, and static factories that inflate or bind the layout through
 * ViewDataBinding. A subclass supplies the views, and the constructor stores whatever it receives.
 * Each overload without a component delegates to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), so the two paths differ only in the binding component
 * used.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public abstract class CommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarn;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View viewStatusBar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   * CommonDialogBindingImpl passes 0.
   */
  protected CommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llButton, RelativeLayout llContent, RelativeLayout rlTitle,
      TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle, TextView tvWarn,
      View vDivider, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llButton = llButton;
    this.llContent = llContent;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvWarn = tvWarn;
    this.vDivider = vDivider;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates common_dialog and returns the binding the data binding library
    // makes for it. Unlike the view-binding factories, attachToRoot is passed straight through to
    // the inflater.
    return ViewDataBinding.<CommonDialogBinding>inflateInternal(inflater, R.layout.common_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the root is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<CommonDialogBinding>inflateInternal(inflater, R.layout.common_dialog, null, false, component);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves a binding for view against the common_dialog layout
    // ID. The cast throws ClassCastException if the result is a different binding type.
    return (CommonDialogBinding)bind(component, view, R.layout.common_dialog);
  }
}
