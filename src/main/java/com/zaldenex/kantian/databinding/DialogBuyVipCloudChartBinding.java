/*
 * Keeps references to the four required child views of the cloud-chart VIP dialog layout, whose
 * root is a ConstraintLayout. The child ids are the same four as in the buy-VIP dialog, but this
 * layout has a different root type. Either inflate overload creates the view and hands its root to
 * bind. bind resolves each child in turn and throws a NullPointerException naming the first
 * missing id, and otherwise builds the instance through the private constructor. The references
 * are final, so an instance never switches to another view tree.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class DialogBuyVipCloudChartBinding implements ViewBinding {
  /**
   * The cast in bind makes ConstraintLayout the required root type. A view of another type passed
   * to bind fails with ClassCastException, but only after all four children have been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogVip;

  /**
   * Only bind calls this, once every child has been found, so no argument is null.
   */
  private DialogBuyVipCloudChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogBg, @NonNull ImageView dialogCancel, @NonNull TextView dialogTitle,
      @NonNull TextView dialogVip) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.dialogCancel = dialogCancel;
    this.dialogTitle = dialogTitle;
    this.dialogVip = dialogVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyVipCloudChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated against parent without attaching, so parent supplies the layout params
   * while the returned view is still the layout root. Attaching then happens through addView,
   * which needs parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static DialogBuyVipCloudChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_buy_vip_cloud_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records its id before looking it up, so a break leaves id on the first failure. For
   * example, a layout lacking dialog_cancel passes the dialog_bg step and then leaves the block
   * with id equal to R.id.dialog_cancel.
   */
  @NonNull
  public static DialogBuyVipCloudChartBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dialog_bg;
      ImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      ImageView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_vip;
      TextView dialogVip = ViewBindings.findChildViewById(rootView, id);
      if (dialogVip == null) {
        break missingId;
      }

      return new DialogBuyVipCloudChartBinding((ConstraintLayout) rootView, dialogBg, dialogCancel,
          dialogTitle, dialogVip);
    }
    // Runs only after a break and turns the recorded id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
