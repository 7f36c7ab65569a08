/*
 * Binds the views of the layout_share_weixin_view_down layout to typed fields, so callers do not
 * look them up themselves. Callers get an instance in one of two ways: an inflate method inflates
 * the layout and passes the root to bind, or bind is called directly on a root that is already
 * inflated. bind looks up all seven child views by id in a fixed order and calls the private
 * constructor only after every lookup succeeds, so each public field of a returned binding holds a
 * view. If a child is missing, the lookup stops and a NullPointerException is thrown that names
 * that id.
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

public final class LayoutShareWeixinViewDownBinding implements ViewBinding {
  /**
   * Top view of the layout, which getRoot returns; its type is LinearLayout because bind casts the
   * inflated root to that class.
   */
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
   * The constructor is private, so instances come only from bind, which has already checked each
   * view for null.
   */
  private LayoutShareWeixinViewDownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shareCancelBtn, @NonNull ImageView shareIcon1,
      @NonNull ImageView shareIcon2, @NonNull TextView shareName1, @NonNull TextView shareName2,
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
  public static LayoutShareWeixinViewDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareWeixinViewDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by the addView call afterwards;
    // parent still lets the inflater build the root's layout params. When attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_share_weixin_view_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareWeixinViewDownBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.share_cancel_btn;
      TextView shareCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareCancelBtn == null) {
        break missingId;
      }

      // id is set before each lookup so that, at a break, it holds the id that failed: if
      // share_icon1 is absent, the message names share_icon1 and the five later ids are never
      // checked.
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

      // The cast throws a ClassCastException if the root passed to bind is not a LinearLayout.
      return new LayoutShareWeixinViewDownBinding((LinearLayout) rootView, shareCancelBtn,
          shareIcon1, shareIcon2, shareName1, shareName2, viewShareCircle, viewShareWeChat);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
