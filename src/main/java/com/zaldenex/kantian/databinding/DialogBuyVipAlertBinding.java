/*
 * An abstract data-binding holder for the buy-VIP alert layout, keeping five child views as public
 * final fields. Its static entry points inflate or bind that layout. The non-deprecated overloads
 * fill in DataBindingUtil's default component and forward to the deprecated ones, which pass the
 * dialog_buy_vip_alert layout id to ViewDataBinding. A subclass such as
 * DialogBuyVipAlertBindingImpl supplies the views through the protected constructor.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public abstract class DialogBuyVipAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final RelativeLayout llBody;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored exactly as
   * given, with no null check here.
   */
  protected DialogBuyVipAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivTopIcon, RelativeLayout llBody, TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivTopIcon = ivTopIcon;
    this.llBody = llBody;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBuyVipAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.inflateInternal does the inflating with this layout id and the given
   * component, and it decides which concrete binding is returned. root and attachToRoot pass
   * through unchanged.
   */
  @NonNull
  @Deprecated
  public static DialogBuyVipAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBuyVipAlertBinding>inflateInternal(inflater, R.layout.dialog_buy_vip_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyVipAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyVipAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBuyVipAlertBinding>inflateInternal(inflater, R.layout.dialog_buy_vip_alert, null, false, component);
  }

  public static DialogBuyVipAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from dialog_buy_vip_alert, the layout id given to bind for
   * choosing the binding.
   */
  @Deprecated
  public static DialogBuyVipAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBuyVipAlertBinding)bind(component, view, R.layout.dialog_buy_vip_alert);
  }
}
