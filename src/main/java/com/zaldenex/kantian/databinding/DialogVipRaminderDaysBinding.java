/*
 * Declares typed fields for the dialog_vip_raminder_days data-binding layout and sends every
 * inflate and bind overload to ViewDataBinding with that layout id. Overloads without a component
 * supply DataBindingUtil's default and forward to the deprecated variants that accept one.
 * DialogVipRaminderDaysBindingImpl fills the fields through the protected constructor.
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

public abstract class DialogVipRaminderDaysBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final RelativeLayout llCenter;

  /**
   * Here ll_days_bg is a plain LinearLayout, so any LinearLayout in the layout satisfies the
   * subclass cast.
   */
  @NonNull
  public final LinearLayout llDaysBg;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvKeep;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the subclass passes 0 since it
   * watches no fields.
   */
  protected DialogVipRaminderDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RelativeLayout llBottom, RelativeLayout llCenter, LinearLayout llDaysBg,
      LinearLayout llTop, TextView tvDays, TextView tvKeep) {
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
  public static DialogVipRaminderDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipRaminderDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // binding of the new views.
    return ViewDataBinding.<DialogVipRaminderDaysBinding>inflateInternal(inflater, R.layout.dialog_vip_raminder_days, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipRaminderDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipRaminderDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment on this path.
    return ViewDataBinding.<DialogVipRaminderDaysBinding>inflateInternal(inflater, R.layout.dialog_vip_raminder_days, null, false, component);
  }

  public static DialogVipRaminderDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipRaminderDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the base bind maps this layout id to a binding of this class.
    return (DialogVipRaminderDaysBinding)bind(component, view, R.layout.dialog_vip_raminder_days);
  }
}
