/*
 * Binds the item_fee_manager row: a LinearLayout root with a button and three text views for date,
 * fee and product. Both inflate paths end in bind, which fetches the four children by ID in a
 * fixed order. It returns a binding only if every child exists; otherwise it throws with the first
 * missing ID.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ItemFeeManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStopXu;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvProduct;

  private ItemFeeManagerBinding(@NonNull LinearLayout rootView, @NonNull Button btnStopXu,
      @NonNull TextView tvDate, @NonNull TextView tvFee, @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.btnStopXu = btnStopXu;
    this.tvDate = tvDate;
    this.tvFee = tvFee;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without being attached by the inflater. The addView below
    // therefore requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fee_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeeManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so on a break it still holds the ID that failed. For
    // example, if tv_fee and tv_product are both missing, the checks stop at tv_fee and that is
    // the ID reported.
    missingId: {
      id = R.id.btn_stop_xu;
      Button btnStopXu = ViewBindings.findChildViewById(rootView, id);
      if (btnStopXu == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      return new ItemFeeManagerBinding((LinearLayout) rootView, btnStopXu, tvDate, tvFee,
          tvProduct);
    }
    // The message carries the resource name rather than the integer, so a failure reads as
    // package:id/tv_fee style text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
