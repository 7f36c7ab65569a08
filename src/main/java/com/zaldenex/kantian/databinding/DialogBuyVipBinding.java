/*
 * Keeps references to the four required child views of the buy-VIP dialog layout, whose root is a
 * RelativeLayout. Either inflate overload creates the layout, optionally adds it to a parent and
 * passes the root to bind. bind looks up the children in a fixed order, throws a
 * NullPointerException naming the first one that is absent, and otherwise builds the instance. The
 * fields are final, so each instance stays tied to the single view tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class DialogBuyVipBinding implements ViewBinding {
  /**
   * A private root returned by getRoot. The cast in bind makes RelativeLayout the required type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogVip;

  private DialogBuyVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogBg,
      @NonNull ImageView dialogCancel, @NonNull TextView dialogTitle, @NonNull TextView dialogVip) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.dialogCancel = dialogCancel;
    this.dialogTitle = dialogTitle;
    this.dialogVip = dialogVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root while still taking layout
   * params from parent. The root is added by hand afterwards. A true attachToParent with a null
   * parent fails at addView.
   */
  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order dialog_bg, dialog_cancel, dialog_title, dialog_vip. If
   * dialog_title is absent, id still holds R.id.dialog_title when the block is left, and
   * dialog_vip is never looked up.
   */
  @NonNull
  public static DialogBuyVipBinding bind(@NonNull View rootView) {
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

      // Reached only when all four views were found. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new DialogBuyVipBinding((RelativeLayout) rootView, dialogBg, dialogCancel, dialogTitle,
          dialogVip);
    }
    // Reached only by a break, so the message names the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
