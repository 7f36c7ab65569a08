/*
 * Wraps an inflated reward dialog layout and holds direct references to eighteen of its child
 * views plus the root. Callers obtain an instance through either inflate overload, which inflates
 * the layout and passes the result to bind, or by calling bind on a view tree they already have.
 * bind looks up every view by id in a fixed order and succeeds only if all are present, so each
 * public field is non-null on any instance that is returned. The object holds no other state after
 * construction.
 */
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

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldenex.kantian.R;

public final class DialogShowRewardVideoNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a successful lookup in bind,
   * so it always refers to a view inside the tree under rootView.
   */
  @NonNull
  public final TextView leftButtonMessageTv;

  @NonNull
  public final TextView leftButtonMessageTwoTv;

  @NonNull
  public final RelativeLayout leftButtonOrangeParentRl;

  @NonNull
  public final RelativeLayout leftButtonWhiteParentRl;

  @NonNull
  public final LinearLayout middleParentLl;

  @NonNull
  public final LinearLayout rewardVideoButtonParentLl;

  @NonNull
  public final Button rewardVideoBuyMemberBt;

  @NonNull
  public final ImageView rewardVideoDialogCloseIv;

  @NonNull
  public final RelativeLayout rewardVideoDialogParentRl;

  @NonNull
  public final LottieAnimationView rewardVideoLottieView;

  @NonNull
  public final Button rewardVideoTimerBt;

  @NonNull
  public final TextView rewardVideoTitleOneTv;

  @NonNull
  public final TextView rewardVideoTitleTwoTv;

  @NonNull
  public final TextView rightButtonMessageTv;

  @NonNull
  public final TextView rightButtonMessageTwoTv;

  @NonNull
  public final RelativeLayout rightButtonOrangeParentRl;

  @NonNull
  public final RelativeLayout rightButtonWhiteParentRl;

  @NonNull
  public final RoundedImageView sunMoonBgIv;

  /**
   * Private, so bind is the only way to build an instance; the argument order must match the call
   * in bind, because several parameters share a type and a swap would not fail to compile.
   */
  private DialogShowRewardVideoNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView leftButtonMessageTv, @NonNull TextView leftButtonMessageTwoTv,
      @NonNull RelativeLayout leftButtonOrangeParentRl,
      @NonNull RelativeLayout leftButtonWhiteParentRl, @NonNull LinearLayout middleParentLl,
      @NonNull LinearLayout rewardVideoButtonParentLl, @NonNull Button rewardVideoBuyMemberBt,
      @NonNull ImageView rewardVideoDialogCloseIv,
      @NonNull RelativeLayout rewardVideoDialogParentRl,
      @NonNull LottieAnimationView rewardVideoLottieView, @NonNull Button rewardVideoTimerBt,
      @NonNull TextView rewardVideoTitleOneTv, @NonNull TextView rewardVideoTitleTwoTv,
      @NonNull TextView rightButtonMessageTv, @NonNull TextView rightButtonMessageTwoTv,
      @NonNull RelativeLayout rightButtonOrangeParentRl,
      @NonNull RelativeLayout rightButtonWhiteParentRl, @NonNull RoundedImageView sunMoonBgIv) {
    this.rootView = rootView;
    this.leftButtonMessageTv = leftButtonMessageTv;
    this.leftButtonMessageTwoTv = leftButtonMessageTwoTv;
    this.leftButtonOrangeParentRl = leftButtonOrangeParentRl;
    this.leftButtonWhiteParentRl = leftButtonWhiteParentRl;
    this.middleParentLl = middleParentLl;
    this.rewardVideoButtonParentLl = rewardVideoButtonParentLl;
    this.rewardVideoBuyMemberBt = rewardVideoBuyMemberBt;
    this.rewardVideoDialogCloseIv = rewardVideoDialogCloseIv;
    this.rewardVideoDialogParentRl = rewardVideoDialogParentRl;
    this.rewardVideoLottieView = rewardVideoLottieView;
    this.rewardVideoTimerBt = rewardVideoTimerBt;
    this.rewardVideoTitleOneTv = rewardVideoTitleOneTv;
    this.rewardVideoTitleTwoTv = rewardVideoTitleTwoTv;
    this.rightButtonMessageTv = rightButtonMessageTv;
    this.rightButtonMessageTwoTv = rightButtonMessageTwoTv;
    this.rightButtonOrangeParentRl = rightButtonOrangeParentRl;
    this.rightButtonWhiteParentRl = rightButtonWhiteParentRl;
    this.sunMoonBgIv = sunMoonBgIv;
  }

  /**
   * Satisfies ViewBinding; the covariant RelativeLayout return type relies on bind's cast having
   * already succeeded.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new DialogShowRewardVideoNewBinding object by inflating the dialog_show_reward_video_new.xml file located within the project's res/layout directory.
   *
   * @param inflater a LayoutInflater object used to inflate the dialog_show_reward_video_new.xml file.
   * @return a new DialogShowRewardVideoNewBinding object that is bound to the inflated View.
   */
  @NonNull
  public static DialogShowRewardVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no parent layout params for the root, so the
    // layout_ attributes on the root element are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * The inflate method of DialogShowRewardVideoNewBinding class creates a new instance of DialogShowRewardVideoNewBinding using the given LayoutInflater, ViewGroup and boolean attachToParent parameters.
   *
   * @param inflater is used to inflate the dialog_show_reward_video_new.xml layout
   * @param parent is the ViewGroup where the layout will be placed
   * @param attachToParent is a boolean indicating if the layout should be placed on the parent ViewGroup or not
   * @return a new DialogShowRewardVideoNewBinding instance
   */
  @NonNull
  public static DialogShowRewardVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root; attaching
    // is always false here because inflating with attach true would return the parent instead of
    // the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.dialog_show_reward_video_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same lookup as an externally supplied view, so both
    // inflate paths share bind's failure behaviour.
    return bind(root);
  }

  /**
   * Binds a DialogShowRewardVideoNewBinding object to a given view. The view should be the root of the corresponding layout file for this binding.
   *
   * @param rootView - the root view of the corresponding layout file for this binding
   * @return A DialogShowRewardVideoNewBinding object with all of the corresponding views bound to the layout file.
   */
  @NonNull
  public static DialogShowRewardVideoNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed and can be named in the exception.
    int id;
    // Every failed lookup leaves this block early with break, skipping the constructor call, so
    // control reaches the throw only when a view is missing.
    missingId: {
      // Each lookup sets id before searching, so the first missing view in this order is the one
      // reported; if both of the first two ids were absent, only left_button_message_tv would be
      // named.
      id = R.id.left_button_message_tv;
      // ViewBindings.findChildViewById searches below rootView and returns null when no match is
      // found, which is what the null checks rely on.
      TextView leftButtonMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonMessageTv == null) {
        break missingId;
      }

      id = R.id.left_button_message_two_tv;
      TextView leftButtonMessageTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonMessageTwoTv == null) {
        break missingId;
      }

      id = R.id.left_button_orange_parent_rl;
      RelativeLayout leftButtonOrangeParentRl = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonOrangeParentRl == null) {
        break missingId;
      }

      id = R.id.left_button_white_parent_rl;
      RelativeLayout leftButtonWhiteParentRl = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonWhiteParentRl == null) {
        break missingId;
      }

      id = R.id.middle_parent_ll;
      LinearLayout middleParentLl = ViewBindings.findChildViewById(rootView, id);
      if (middleParentLl == null) {
        break missingId;
      }

      id = R.id.reward_video_button_parent_ll;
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

      id = R.id.reward_video_lottie_view;
      // The result is assigned to a LottieAnimationView without a check, so a view with this id of
      // another type fails with ClassCastException rather than reaching the missing-id path; the
      // same holds for every typed lookup here.
      LottieAnimationView rewardVideoLottieView = ViewBindings.findChildViewById(rootView, id);
      if (rewardVideoLottieView == null) {
        break missingId;
      }

      id = R.id.reward_video_timer_bt;
      Button rewardVideoTimerBt = ViewBindings.findChildViewById(rootView, id);
      if (rewardVideoTimerBt == null) {
        break missingId;
      }

      id = R.id.reward_video_title_one_tv;
      TextView rewardVideoTitleOneTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardVideoTitleOneTv == null) {
        break missingId;
      }

      id = R.id.reward_video_title_two_tv;
      TextView rewardVideoTitleTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardVideoTitleTwoTv == null) {
        break missingId;
      }

      id = R.id.right_button_message_tv;
      TextView rightButtonMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonMessageTv == null) {
        break missingId;
      }

      id = R.id.right_button_message_two_tv;
      TextView rightButtonMessageTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonMessageTwoTv == null) {
        break missingId;
      }

      id = R.id.right_button_orange_parent_rl;
      RelativeLayout rightButtonOrangeParentRl = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonOrangeParentRl == null) {
        break missingId;
      }

      id = R.id.right_button_white_parent_rl;
      RelativeLayout rightButtonWhiteParentRl = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonWhiteParentRl == null) {
        break missingId;
      }

      id = R.id.sun_moon_bg_iv;
      RoundedImageView sunMoonBgIv = ViewBindings.findChildViewById(rootView, id);
      if (sunMoonBgIv == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if the view passed to bind is
      // not a RelativeLayout, even when every child id was found.
      return new DialogShowRewardVideoNewBinding((RelativeLayout) rootView, leftButtonMessageTv,
          leftButtonMessageTwoTv, leftButtonOrangeParentRl, leftButtonWhiteParentRl, middleParentLl,
          rewardVideoButtonParentLl, rewardVideoBuyMemberBt, rewardVideoDialogCloseIv,
          rewardVideoDialogParentRl, rewardVideoLottieView, rewardVideoTimerBt,
          rewardVideoTitleOneTv, rewardVideoTitleTwoTv, rightButtonMessageTv,
          rightButtonMessageTwoTv, rightButtonOrangeParentRl, rightButtonWhiteParentRl, sunMoonBgIv);
    }
    // getResourceName turns the numeric id into its full resource name, in the package:type/entry
    // form, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers cannot tell a missing view apart from other null
    // errors by exception type alone; only the message identifies it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
