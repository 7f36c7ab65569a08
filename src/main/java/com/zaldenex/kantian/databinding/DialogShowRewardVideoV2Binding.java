/*
 * Holds typed references to the views of the dialog_show_reward_video_v2 layout, whose root must
 * be a RelativeLayout. Callers either inflate the layout through inflate, or wrap an already
 * inflated view through bind. Both paths end in bind, which looks up eight required child views by
 * id in a fixed order. It fails fast with a NullPointerException that names the first id it cannot
 * find. After construction the binding only hands out the stored views and keeps no other state.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

public final class DialogShowRewardVideoV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers see the root as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoDimensionImageView imgVip;

  @NonNull
  public final RelativeLayout rewardVideoButtonParentLl;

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

  @NonNull
  public final TextView tvVipTitle;

  private DialogShowRewardVideoV2Binding(@NonNull RelativeLayout rootView,
      @NonNull AutoDimensionImageView imgVip,
      @NonNull RelativeLayout rewardVideoButtonParentLl, @NonNull Button rewardVideoBuyMemberBt,
      @NonNull ImageView rewardVideoDialogCloseIv,
      @NonNull RelativeLayout rewardVideoDialogParentRl, @NonNull Button rewardVideoFreeMemberBt,
      @NonNull TextView rewardVideoTitleMiddleTv, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.imgVip = imgVip;
    this.rewardVideoButtonParentLl = rewardVideoButtonParentLl;
    this.rewardVideoBuyMemberBt = rewardVideoBuyMemberBt;
    this.rewardVideoDialogCloseIv = rewardVideoDialogCloseIv;
    this.rewardVideoDialogParentRl = rewardVideoDialogParentRl;
    this.rewardVideoFreeMemberBt = rewardVideoFreeMemberBt;
    this.rewardVideoTitleMiddleTv = rewardVideoTitleMiddleTv;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowRewardVideoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no LayoutParams from a parent; the caller
    // must attach it, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowRewardVideoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false, so LayoutParams are built from the parent's attributes while the
    // addView decision stays below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_show_reward_video_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowRewardVideoV2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that was missing.
    missingId: {
      // id is assigned before every lookup so the error path can name the view. For example, if
      // only tv_vip_title is absent, the first seven lookups succeed and id ends as
      // R.id.tv_vip_title.
      id = R.id.img_vip;
      AutoDimensionImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.reward_video_button_parent_ll;
      RelativeLayout rewardVideoButtonParentLl = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a view whose root is not a
      // RelativeLayout, even if every child was found.
      return new DialogShowRewardVideoV2Binding((RelativeLayout) rootView, imgVip,
          rewardVideoButtonParentLl, rewardVideoBuyMemberBt, rewardVideoDialogCloseIv,
          rewardVideoDialogParentRl, rewardVideoFreeMemberBt, rewardVideoTitleMiddleTv, tvVipTitle);
    }
    // Turns the numeric id into its resource name (package:type/entry) so the message shows which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
