/*
 * Binds layout_share_taifeng, whose root is a RelativeLayout, to eight typed child fields: a
 * cancel TextView, two ImageViews, two name TextViews and three RelativeLayouts. Either inflate
 * overload inflates the layout and hands the root to bind, which looks up each child by id in a
 * fixed order and throws on the first one missing.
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

public final class LayoutShareTaifengBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found among the root's descendants by id, and a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout linShare;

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
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private LayoutShareTaifengBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout linShare, @NonNull TextView shareCancelBtn,
      @NonNull ImageView shareIcon1, @NonNull ImageView shareIcon2, @NonNull TextView shareName1,
      @NonNull TextView shareName2, @NonNull RelativeLayout viewShareCircle,
      @NonNull RelativeLayout viewShareWeChat) {
    this.rootView = rootView;
    this.linShare = linShare;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareTaifengBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params, and the root is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareTaifengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_share_taifeng, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareTaifengBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves id naming the first child not found; a full pass returns before the throw.
    missingId: {
      id = R.id.lin_share;
      RelativeLayout linShare = ViewBindings.findChildViewById(rootView, id);
      if (linShare == null) {
        break missingId;
      }

      id = R.id.share_cancel_btn;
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

      // The root is cast only after all eight lookups succeed, so a root of the wrong class
      // surfaces as ClassCastException at this point.
      return new LayoutShareTaifengBinding((RelativeLayout) rootView, linShare, shareCancelBtn,
          shareIcon1, shareIcon2, shareName1, shareName2, viewShareCircle, viewShareWeChat);
    }
    // If share_icon2 is missing, for example, the message ends in package:id/share_icon2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
