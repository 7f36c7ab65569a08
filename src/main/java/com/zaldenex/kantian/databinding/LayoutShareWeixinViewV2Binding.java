/*
 * Binds the views of the layout_share_weixin_view_v2 layout to typed fields. The inflate overloads
 * inflate the layout and pass the root to bind; bind can also be called on a root the caller
 * inflated. bind looks up eight children in a fixed order, starting with lin_share, and builds the
 * binding only when all of them are found, so no public field is ever null. This binding differs
 * from the down variant in two ways: its root is a RelativeLayout, and it exposes the extra
 * lin_share container.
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

public final class LayoutShareWeixinViewV2Binding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the inflated root to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The RelativeLayout with id lin_share. Because its lookup comes first, a root without it fails
   * before any share view is checked.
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
   * Only bind calls this constructor, after each argument has passed its null check.
   */
  private LayoutShareWeixinViewV2Binding(@NonNull RelativeLayout rootView,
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
  public static LayoutShareWeixinViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root then gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareWeixinViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than the parent, and bind receives the right view. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_share_weixin_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareWeixinViewV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The lookups run in this order and id keeps the last one tried: with lin_share present but
      // share_cancel_btn missing, id is share_cancel_btn at the break.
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

      // The cast fails with a ClassCastException if the bound root is not a RelativeLayout.
      return new LayoutShareWeixinViewV2Binding((RelativeLayout) rootView, linShare, shareCancelBtn,
          shareIcon1, shareIcon2, shareName1, shareName2, viewShareCircle, viewShareWeChat);
    }
    // Reached only through a break; builds the message "Missing required view with ID: " plus the
    // resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
