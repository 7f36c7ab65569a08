/*
 * Binds layout_share_weixin_view, whose root is a LinearLayout, to seven typed child fields: a
 * cancel TextView, two ImageViews, two name TextViews and two RelativeLayouts. Either inflate
 * overload inflates the layout and passes the root to bind, which checks each child by id in a
 * fixed order and throws on the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class LayoutShareWeixinViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareCancelBtn;

  @NonNull
  public final ImageView shareIcon1;

  @NonNull
  public final ImageView shareIcon2;

  @NonNull
  public final TextView shareName1;

  @NonNull
  public final TextView shareName2;

  @NonNull
  public final RelativeLayout viewShareCircle;

  @NonNull
  public final RelativeLayout viewShareWeChat;

  /**
   * Only bind calls this, once every lookup has returned non-null.
   */
  private LayoutShareWeixinViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shareCancelBtn, @NonNull ImageView shareIcon1, @NonNull ImageView shareIcon2,
      @NonNull TextView shareName1, @NonNull TextView shareName2,
      @NonNull RelativeLayout viewShareCircle, @NonNull RelativeLayout viewShareWeChat) {
    this.rootView = rootView;
    this.shareCancelBtn = shareCancelBtn;
    this.shareIcon1 = shareIcon1;
    this.shareIcon2 = shareIcon2;
    this.shareName1 = shareName1;
    this.shareName2 = shareName2;
    this.viewShareCircle = viewShareCircle;
    this.viewShareWeChat = viewShareWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareWeixinViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareWeixinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToRoot is false and attaching happens
    // below.
    View root = inflater.inflate(R.layout.layout_share_weixin_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareWeixinViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves id naming the first child not found; only a complete pass reaches the
    // return.
    missingId: {
      id = R.id.share_cancel_btn;
      // findChildViewById searches the root's descendants, and the assignment cast throws
      // ClassCastException if the view under this id is not a TextView.
      TextView shareCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareCancelBtn == null) {
        break missingId;
      }

      id = R.id.share_icon1;
      ImageView shareIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon1 == null) {
        break missingId;
      }

      id = R.id.share_icon2;
      ImageView shareIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon2 == null) {
        break missingId;
      }

      id = R.id.share_name1;
      TextView shareName1 = ViewBindings.findChildViewById(rootView, id);
      if (shareName1 == null) {
        break missingId;
      }

      id = R.id.share_name2;
      TextView shareName2 = ViewBindings.findChildViewById(rootView, id);
      if (shareName2 == null) {
        break missingId;
      }

      id = R.id.view_share_circle;
      RelativeLayout viewShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewShareCircle == null) {
        break missingId;
      }

      id = R.id.view_share_weChat;
      RelativeLayout viewShareWeChat = ViewBindings.findChildViewById(rootView, id);
      if (viewShareWeChat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed.
      return new LayoutShareWeixinViewBinding((LinearLayout) rootView, shareCancelBtn, shareIcon1,
          shareIcon2, shareName1, shareName2, viewShareCircle, viewShareWeChat);
    }
    // If view_share_circle is missing, for example, the message ends in
    // package:id/view_share_circle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
