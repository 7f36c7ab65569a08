package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

/**
 * The DialogShowRewardVideoBinding class represents the binding
 * for the dialog_show_reward_video.xml layout.
 */
public final class DialogShowRewardVideoBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the layout root to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rewardVideoButtonParentLl;

  @NonNull
  public final Button rewardVideoBuyMemberBt;

  @NonNull
  public final ImageView rewardVideoDialogCloseIv;

  @NonNull
  public final RelativeLayout rewardVideoDialogParentRl;

  @NonNull
  public final Button rewardVideoFreeMemberBt;

  @NonNull
  public final TextView rewardVideoTitleMiddleTv;

  private DialogShowRewardVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rewardVideoButtonParentLl, @NonNull Button rewardVideoBuyMemberBt,
      @NonNull ImageView rewardVideoDialogCloseIv,
      @NonNull RelativeLayout rewardVideoDialogParentRl, @NonNull Button rewardVideoFreeMemberBt,
      @NonNull TextView rewardVideoTitleMiddleTv) {
    this.rootView = rootView;
    this.rewardVideoButtonParentLl = rewardVideoButtonParentLl;
    this.rewardVideoBuyMemberBt = rewardVideoBuyMemberBt;
    this.rewardVideoDialogCloseIv = rewardVideoDialogCloseIv;
    this.rewardVideoDialogParentRl = rewardVideoDialogParentRl;
    this.rewardVideoFreeMemberBt = rewardVideoFreeMemberBt;
    this.rewardVideoTitleMiddleTv = rewardVideoTitleMiddleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new DialogShowRewardVideoBinding instance using the provided LayoutInflater.
   *
   * @param inflater The LayoutInflater to use to inflate the layout.
   * @return A new DialogShowRewardVideoBinding instance.
   */
  @NonNull
  public static DialogShowRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new DialogShowRewardVideoBinding instance, optionally adding it to the provided ViewGroup.
   *
   * @param inflater The LayoutInflater to use to inflate the layout.
   * @param parent The ViewGroup used for layout parameters and, if requested, as the parent.
   * @param attachToParent Whether to attach the layout to the parent ViewGroup.
   * @return A new DialogShowRewardVideoBinding instance.
   */
  @NonNull
  public static DialogShowRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so bind runs on the detached root, and attachment,
    // if asked for, happens afterwards. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_show_reward_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing View to a new DialogShowRewardVideoBinding instance.
   *
   * @param rootView The View to bind to.
   * @return A new DialogShowRewardVideoBinding instance.
   */
  @NonNull
  public static DialogShowRewardVideoBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this labeled block with id still naming the missing view. Lookups
    // run in order, so only the first missing id is reported.
    missingId: {
      id = R.id.reward_video_button_parent_ll;
      // findChildViewById searches the root's descendants. A null result means the layout has no
      // view with this id.
      LinearLayout rewardVideoButtonParentLl = ViewBindings.findChildViewById(rootView, id);
      if (rewardVideoButtonParentLl == null) {
        break missingId;
      }

      id = R.id.reward_video_buy_member_bt;
      Button rewardVideoBuyMemberBt = ViewBindings.findChildViewById(rootView, id);
      if (rewardVideoBuyMemberBt == null) {
        break missingId;
      }

      id = R.id.reward_video_dialog_close_iv;
      ImageView rewardVideoDialogCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (rewardVideoDialogCloseIv == null) {
        break missingId;
      }

      id = R.id.reward_video_dialog_parent_rl;
      RelativeLayout rewardVideoDialogParentRl = ViewBindings.findChildViewById(rootView, id);
      if (rewardVideoDialogParentRl == null) {
        break missingId;
      }

      id = R.id.reward_video_free_member_bt;
      Button rewardVideoFreeMemberBt = ViewBindings.findChildViewById(rootView, id);
      if (rewardVideoFreeMemberBt == null) {
        break missingId;
      }

      id = R.id.reward_video_title_middle_tv;
      TextView rewardVideoTitleMiddleTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardVideoTitleMiddleTv == null) {
        break missingId;
      }

      // Reached only when all six views were found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new DialogShowRewardVideoBinding((RelativeLayout) rootView,
          rewardVideoButtonParentLl, rewardVideoBuyMemberBt, rewardVideoDialogCloseIv,
          rewardVideoDialogParentRl, rewardVideoFreeMemberBt, rewardVideoTitleMiddleTv);
    }
    // At this point id is the one that failed. getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
