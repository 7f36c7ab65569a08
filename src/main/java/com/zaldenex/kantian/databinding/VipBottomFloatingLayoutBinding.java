package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

/**
 * A view binding class for the 'vip_bottom_floating_layout' layout file.
 */
public final class VipBottomFloatingLayoutBinding implements ViewBinding {
  /**
   * The root View of the generated binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linPay;

  @NonNull
  public final CheckBox payBottomCheckCb;

  @NonNull
  public final TextView payProtocolTv;

  @NonNull
  public final TextView tvPayConfirm;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayPriceKey;

  /**
   * Every argument comes from bind, so all six fields are non-null once constructed.
   */
  private VipBottomFloatingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linPay, @NonNull CheckBox payBottomCheckCb,
      @NonNull TextView payProtocolTv, @NonNull TextView tvPayConfirm, @NonNull TextView tvPayPrice,
      @NonNull TextView tvPayPriceKey) {
    this.rootView = rootView;
    this.linPay = linPay;
    this.payBottomCheckCb = payBottomCheckCb;
    this.payProtocolTv = payProtocolTv;
    this.tvPayConfirm = tvPayConfirm;
    this.tvPayPrice = tvPayPrice;
    this.tvPayPriceKey = tvPayPriceKey;
  }

  /**
   * The root View of the generated binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout and create a binding for it.
   * @param inflater LayoutInflater to inflate the root View of the layout.
   * @return The binding for the inflated layout.
   */
  @UiThread
  @NonNull
  public static VipBottomFloatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout and create a binding for it.
   * @param inflater LayoutInflater to inflate the root View of the layout.
   * @param parent ViewGroup to attach the inflated View to if attachToParent is true.
   * @param attachToParent Whether inflated View should be attached to the parent.
   * @return The binding for the inflated layout.
   */
  @UiThread
  @NonNull
  public static VipBottomFloatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. The
    // view is added afterwards, so parent must be non-null whenever attachToParent is true.
    @NonNull final View root = inflater.inflate(R.layout.vip_bottom_floating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipBottomFloatingLayoutBinding bind(@NonNull View rootView) {
    // Holds the id last looked up. Lookups run in field order and the first missing view ends the
    // search. If several are absent, only the first, e.g. lin_pay before tv_pay_price, is
    // reported.
    int id;
    missingId: {
      id = R.id.lin_pay;
      @Nullable LinearLayout linPay = ViewBindings.findChildViewById(rootView, id);
      if (linPay == null) {
        break missingId;
      }

      id = R.id.pay_bottom_check_cb;
      // Each check follows the previous one, so reordering lookups changes which missing view is
      // named.
      @Nullable CheckBox payBottomCheckCb = ViewBindings.findChildViewById(rootView, id);
      if (payBottomCheckCb == null) {
        break missingId;
      }

      id = R.id.pay_protocol_tv;
      @Nullable TextView payProtocolTv = ViewBindings.findChildViewById(rootView, id);
      if (payProtocolTv == null) {
        break missingId;
      }

      id = R.id.tv_pay_confirm;
      @Nullable TextView tvPayConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPayConfirm == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      @Nullable TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_price_key;
      @Nullable TextView tvPayPriceKey = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPriceKey == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new VipBottomFloatingLayoutBinding((RelativeLayout) rootView, linPay, payBottomCheckCb,
          payProtocolTv, tvPayConfirm, tvPayPrice, tvPayPriceKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with the missing view's resource name rather than handing out a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
