/*
 * Gives typed access to the two ImageViews of the dialog_watch_reward_video_success layout under a
 * RelativeLayout root. Both inflate overloads hand the new hierarchy to bind. Bind resolves the
 * close image first and the parent image second, then builds the instance. A missing id ends in a
 * NullPointerException that names it.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class DialogWatchRewardVideoSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rewardVideoDialogCloseIv;

  /**
   * reward_video_dialog_parent_rl is stored as an ImageView, so the layout must give that id to an
   * ImageView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView rewardVideoDialogParentRl;

  private DialogWatchRewardVideoSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rewardVideoDialogCloseIv, @NonNull ImageView rewardVideoDialogParentRl) {
    this.rootView = rootView;
    this.rewardVideoDialogCloseIv = rewardVideoDialogCloseIv;
    this.rewardVideoDialogParentRl = rewardVideoDialogParentRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchRewardVideoSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchRewardVideoSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens through addView below when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_watch_reward_video_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchRewardVideoSuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // If the close image is missing, id still holds R.id.reward_video_dialog_close_iv and the
    // second lookup never runs.
    missingId: {
      id = R.id.reward_video_dialog_close_iv;
      ImageView rewardVideoDialogCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (rewardVideoDialogCloseIv == null) {
        break missingId;
      }

      id = R.id.reward_video_dialog_parent_rl;
      ImageView rewardVideoDialogParentRl = ViewBindings.findChildViewById(rootView, id);
      if (rewardVideoDialogParentRl == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new DialogWatchRewardVideoSuccessBinding((RelativeLayout) rootView,
          rewardVideoDialogCloseIv, rewardVideoDialogParentRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
