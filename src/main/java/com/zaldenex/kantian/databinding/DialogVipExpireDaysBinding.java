/*
 * Declares the typed fields for the dialog_vip_expire_days data-binding layout and routes every
 * inflate and bind overload into the ViewDataBinding helpers with that layout id. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * ones that take it explicitly. The fields are set only through the protected constructor, which
 * DialogVipExpireDaysBindingImpl calls with views cast out of its mapped array.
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
import com.zaldenex.kantian.view.AutoDimensionLinearLayout;

public abstract class DialogVipExpireDaysBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final RelativeLayout llCenter;

  /**
   * Typed as the app's AutoDimensionLinearLayout, so the view with id ll_days_bg must be of that
   * class for the subclass cast to succeed.
   */
  @NonNull
  public final AutoDimensionLinearLayout llDaysBg;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvKeep;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass in this document passes 0
   * because it observes no fields.
   */
  protected DialogVipExpireDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RelativeLayout llBottom, RelativeLayout llCenter,
      AutoDimensionLinearLayout llDaysBg, LinearLayout llTop, TextView tvDays, TextView tvKeep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.llDaysBg = llDaysBg;
    this.llTop = llTop;
    this.tvDays = tvDays;
    this.tvKeep = tvKeep;
  }

  @NonNull
  public static DialogVipExpireDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipExpireDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it when attachToRoot is true, and
    // returns the binding for the new hierarchy.
    return ViewDataBinding.<DialogVipExpireDaysBinding>inflateInternal(inflater, R.layout.dialog_vip_expire_days, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipExpireDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipExpireDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attachment.
    return ViewDataBinding.<DialogVipExpireDaysBinding>inflateInternal(inflater, R.layout.dialog_vip_expire_days, null, false, component);
  }

  public static DialogVipExpireDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipExpireDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving this layout id to a binding of this class.
    return (DialogVipExpireDaysBinding)bind(component, view, R.layout.dialog_vip_expire_days);
  }
}
