/*
 * Declares the typed handle for the dialog_add_widget data-binding layout, holding its cancel and
 * confirm text views. Every inflate and bind call is routed into the ViewDataBinding helpers with
 * that layout id. Overloads without a component argument fill in DataBindingUtil's default
 * component, while the deprecated ones let a caller pass one explicitly. Because the class is
 * abstract, the object returned is always a concrete subclass instance.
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

public abstract class DialogAddWidgetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Called by a subclass with views it has already mapped out of the tree. _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  protected DialogAddWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, so the returned binding already has tvCancel
    // and tvConfirm set.
    return ViewDataBinding.<DialogAddWidgetBinding>inflateInternal(inflater, R.layout.dialog_add_widget, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddWidgetBinding>inflateInternal(inflater, R.layout.dialog_add_widget, null, false, component);
  }

  public static DialogAddWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddWidgetBinding)bind(component, view, R.layout.dialog_add_widget);
  }
}
