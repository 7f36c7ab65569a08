/*
 * Gives typed, non-null access to each id-bearing view of the member screen layout, so callers
 * need no findViewById calls or casts. A caller gets an instance from one of the two inflate
 * methods, which inflate R.layout.activity_member and pass the new root to bind, or calls bind
 * directly on a hierarchy it already inflated. bind looks up each required id beneath the root in
 * a fixed order and returns a binding that holds all of them plus the root LinearLayout. It throws
 * a NullPointerException naming the first id it cannot find. Every field is final, so a binding
 * stays tied to the hierarchy it was built from and must be rebuilt after a new inflation.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.ThumbSeekBar;

/**
 * The class is final and its constructor private, so an instance can only come from bind, which
 * the inflate methods also end in; every public field is therefore set exactly once from the
 * lookups done there.
 */
public final class ActivityMemberBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as its declared LinearLayout type; bind casts the
   * passed root to this type, so the layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ConstraintLayout clMemberLeftDaysInfo;

  @NonNull
  public final ConstraintLayout clNonvipCard;

  @NonNull
  public final ConstraintLayout clNotLogin;

  @NonNull
  public final ConstraintLayout clVipCard;

  @NonNull
  public final ConstraintLayout clVipExpired;

  @NonNull
  public final ConstraintLayout clVipTry;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivNonvipAvatar;

  @NonNull
  public final ImageView ivVipExpiredAvatar;

  @NonNull
  public final ImageView ivVipTryAvatar;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llDisasterDetail;

  @NonNull
  public final LinearLayout llFrendsNoLogin;

  /**
   * Declared as a TextView even though its name shares the ll prefix of the LinearLayout fields;
   * the view under ll_frends_no_login_text has to be a TextView or subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView llFrendsNoLoginText;

  @NonNull
  public final LinearLayout llFriends;

  @NonNull
  public final LinearLayout llInviteBtn;

  @NonNull
  public final LinearLayout llInvitePanel;

  /**
   * Typed as plain View, so any widget class under ll_invite_panel_view satisfies bind; callers
   * can only use View methods on it unless they cast.
   */
  @NonNull
  public final View llInvitePanelView;

  @NonNull
  public final LinearLayout llInvitedFriends;

  @NonNull
  public final LinearLayout llRedeemCode;

  @NonNull
  public final LinearLayout llShowMoreInvitedUsers;

  @NonNull
  public final ImageView memberLeftDaysBg;

  @NonNull
  public final LinearLayout noFriend;

  @NonNull
  public final RelativeLayout progressLine;

  @NonNull
  public final View progressView;

  /**
   * bind only locates this RecyclerView and sets no adapter on it, so the caller has to attach one
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView rvDisasterSummary;

  @NonNull
  public final RecyclerView rvInvitedUsers;

  /**
   * Uses the project's ThumbSeekBar class; the view under the seekbar1 id has to be that class or
   * a subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ThumbSeekBar seekbar1;

  @NonNull
  public final RelativeLayout topTitleCity;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteUser;

  @NonNull
  public final TextView tvInvitedFriendLabel;

  @NonNull
  public final TextView tvInvitedUsersCount;

  @NonNull
  public final TextView tvLeftDays;

  @NonNull
  public final TextView tvMemberDays;

  @NonNull
  public final TextView tvMemberExpireDate;

  @NonNull
  public final TextView tvMemberInviteCode;

  @NonNull
  public final TextView tvNoInvited;

  @NonNull
  public final TextView tvNotVipUsername;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final TextView tvRewardedDaysCount;

  @NonNull
  public final TextView tvShowMoreUsers;

  @NonNull
  public final TextView tvTry;

  @NonNull
  public final TextView tvTry1;

  @NonNull
  public final TextView tvVipExpiredDays;

  @NonNull
  public final TextView tvVipExpiredUsername;

  @NonNull
  public final TextView tvVipTryName;

  @NonNull
  public final View vFirstSeparator;

  @NonNull
  public final View vWhiteSeparator;

  /**
   * Receives views that bind has already checked for null, in the same order the fields are
   * declared. Keeping this parameter order in step with the call in bind matters because many
   * parameters share a type: swapping two TextViews would still compile but bind the wrong views.
   */
  private ActivityMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull ConstraintLayout clMember, @NonNull ConstraintLayout clMemberLeftDaysInfo,
      @NonNull ConstraintLayout clNonvipCard, @NonNull ConstraintLayout clNotLogin,
      @NonNull ConstraintLayout clVipCard, @NonNull ConstraintLayout clVipExpired,
      @NonNull ConstraintLayout clVipTry, @NonNull EditText etInviteCode,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivNonvipAvatar,
      @NonNull ImageView ivVipExpiredAvatar, @NonNull ImageView ivVipTryAvatar,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout llDisasterDetail, @NonNull LinearLayout llFrendsNoLogin,
      @NonNull TextView llFrendsNoLoginText, @NonNull LinearLayout llFriends,
      @NonNull LinearLayout llInviteBtn, @NonNull LinearLayout llInvitePanel,
      @NonNull View llInvitePanelView, @NonNull LinearLayout llInvitedFriends,
      @NonNull LinearLayout llRedeemCode, @NonNull LinearLayout llShowMoreInvitedUsers,
      @NonNull ImageView memberLeftDaysBg, @NonNull LinearLayout noFriend,
      @NonNull RelativeLayout progressLine, @NonNull View progressView,
      @NonNull RecyclerView rvDisasterSummary, @NonNull RecyclerView rvInvitedUsers,
      @NonNull ThumbSeekBar seekbar1, @NonNull RelativeLayout topTitleCity,
      @NonNull TextView tvCurrentCity, @NonNull TextView tvInvite, @NonNull TextView tvInviteUser,
      @NonNull TextView tvInvitedFriendLabel, @NonNull TextView tvInvitedUsersCount,
      @NonNull TextView tvLeftDays, @NonNull TextView tvMemberDays,
      @NonNull TextView tvMemberExpireDate, @NonNull TextView tvMemberInviteCode,
      @NonNull TextView tvNoInvited, @NonNull TextView tvNotVipUsername, @NonNull TextView tvRedeem,
      @NonNull TextView tvRewardedDaysCount, @NonNull TextView tvShowMoreUsers,
      @NonNull TextView tvTry, @NonNull TextView tvTry1, @NonNull TextView tvVipExpiredDays,
      @NonNull TextView tvVipExpiredUsername, @NonNull TextView tvVipTryName,
      @NonNull View vFirstSeparator, @NonNull View vWhiteSeparator) {
    // Each assignment stores the reference as given, so a field later refers to the very view
    // object living in the inflated hierarchy, and changes made through it show on screen.
    this.rootView = rootView;
    this.backImage = backImage;
    this.clMember = clMember;
    this.clMemberLeftDaysInfo = clMemberLeftDaysInfo;
    this.clNonvipCard = clNonvipCard;
    this.clNotLogin = clNotLogin;
    this.clVipCard = clVipCard;
    this.clVipExpired = clVipExpired;
    this.clVipTry = clVipTry;
    this.etInviteCode = etInviteCode;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivAvatar = ivAvatar;
    this.ivNonvipAvatar = ivNonvipAvatar;
    this.ivVipExpiredAvatar = ivVipExpiredAvatar;
    this.ivVipTryAvatar = ivVipTryAvatar;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.llDisasterDetail = llDisasterDetail;
    this.llFrendsNoLogin = llFrendsNoLogin;
    this.llFrendsNoLoginText = llFrendsNoLoginText;
    this.llFriends = llFriends;
    this.llInviteBtn = llInviteBtn;
    this.llInvitePanel = llInvitePanel;
    this.llInvitePanelView = llInvitePanelView;
    this.llInvitedFriends = llInvitedFriends;
    this.llRedeemCode = llRedeemCode;
    this.llShowMoreInvitedUsers = llShowMoreInvitedUsers;
    this.memberLeftDaysBg = memberLeftDaysBg;
    this.noFriend = noFriend;
    this.progressLine = progressLine;
    this.progressView = progressView;
    this.rvDisasterSummary = rvDisasterSummary;
    this.rvInvitedUsers = rvInvitedUsers;
    this.seekbar1 = seekbar1;
    this.topTitleCity = topTitleCity;
    this.tvCurrentCity = tvCurrentCity;
    this.tvInvite = tvInvite;
    this.tvInviteUser = tvInviteUser;
    this.tvInvitedFriendLabel = tvInvitedFriendLabel;
    this.tvInvitedUsersCount = tvInvitedUsersCount;
    this.tvLeftDays = tvLeftDays;
    this.tvMemberDays = tvMemberDays;
    this.tvMemberExpireDate = tvMemberExpireDate;
    this.tvMemberInviteCode = tvMemberInviteCode;
    this.tvNoInvited = tvNoInvited;
    this.tvNotVipUsername = tvNotVipUsername;
    this.tvRedeem = tvRedeem;
    this.tvRewardedDaysCount = tvRewardedDaysCount;
    this.tvShowMoreUsers = tvShowMoreUsers;
    this.tvTry = tvTry;
    this.tvTry1 = tvTry1;
    this.tvVipExpiredDays = tvVipExpiredDays;
    this.tvVipExpiredUsername = tvVipExpiredUsername;
    this.tvVipTryName = tvVipTryName;
    this.vFirstSeparator = vFirstSeparator;
    this.vWhiteSeparator = vWhiteSeparator;
  }

  /**
   * Satisfies ViewBinding.getRoot with a covariant LinearLayout return, so the root can go
   * straight to setContentView or be used with LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a container: with parent null and attachToParent false, the
   * inflater has no parent to build layout params for the root from.
   */
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced for addView;
   * passing true with a null parent fails with a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the returned view is the
    // layout root itself rather than parent. The parent is still passed so the inflater can build
    // the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the inflated LinearLayout, which bind
      // needs for its cast, while the parent receives it with the layout params made during
      // inflation.
      parent.addView(root);
    }
    // Lookups run after attaching, so if an id is missing the exception is thrown while root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Accepts a hierarchy inflated here or elsewhere, as long as its root is the activity_member
   * LinearLayout; each id is searched for beneath rootView, and nothing is cached between calls.
   */
  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept for the error message.
    int id;
    // The labeled block replaces a chain of nested ifs. Each failed lookup breaks straight to the
    // error code after the block, while the success path returns from inside it, so the code after
    // the block runs only when a view was missing.
    missingId: {
      // Each step stores the id in the shared variable before the lookup. The error path reads
      // that variable, so assigning it after the lookup would report the previous view's id
      // instead of the failed one.
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.cl_member;
      ConstraintLayout clMember = ViewBindings.findChildViewById(rootView, id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.cl_member_left_days_info;
      ConstraintLayout clMemberLeftDaysInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMemberLeftDaysInfo == null) {
        break missingId;
      }

      id = R.id.cl_nonvip_card;
      ConstraintLayout clNonvipCard = ViewBindings.findChildViewById(rootView, id);
      if (clNonvipCard == null) {
        break missingId;
      }

      id = R.id.cl_not_login;
      ConstraintLayout clNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (clNotLogin == null) {
        break missingId;
      }

      id = R.id.cl_vip_card;
      ConstraintLayout clVipCard = ViewBindings.findChildViewById(rootView, id);
      if (clVipCard == null) {
        break missingId;
      }

      id = R.id.cl_vip_expired;
      ConstraintLayout clVipExpired = ViewBindings.findChildViewById(rootView, id);
      if (clVipExpired == null) {
        break missingId;
      }

      // For example, if the layout lacks cl_vip_try, the seven lookups before it succeed and id is
      // R.id.cl_vip_try when the break runs. The views already found are dropped as block locals,
      // and the exception message names cl_vip_try.
      id = R.id.cl_vip_try;
      ConstraintLayout clVipTry = ViewBindings.findChildViewById(rootView, id);
      if (clVipTry == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      // Only the first missing id is reported; a layout missing several of these views surfaces
      // them one per run, each after the previous one is restored.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_nonvip_avatar;
      ImageView ivNonvipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivNonvipAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_expired_avatar;
      ImageView ivVipExpiredAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVipExpiredAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_try_avatar;
      ImageView ivVipTryAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTryAvatar == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.ll_disaster_detail;
      LinearLayout llDisasterDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDisasterDetail == null) {
        break missingId;
      }

      id = R.id.ll_frends_no_login;
      LinearLayout llFrendsNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (llFrendsNoLogin == null) {
        break missingId;
      }

      id = R.id.ll_frends_no_login_text;
      TextView llFrendsNoLoginText = ViewBindings.findChildViewById(rootView, id);
      if (llFrendsNoLoginText == null) {
        break missingId;
      }

      id = R.id.ll_friends;
      LinearLayout llFriends = ViewBindings.findChildViewById(rootView, id);
      if (llFriends == null) {
        break missingId;
      }

      id = R.id.ll_invite_btn;
      LinearLayout llInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (llInviteBtn == null) {
        break missingId;
      }

      id = R.id.ll_invite_panel;
      LinearLayout llInvitePanel = ViewBindings.findChildViewById(rootView, id);
      if (llInvitePanel == null) {
        break missingId;
      }

      // Looked up as a plain View, so this check can fail only when the id is absent, never
      // because of the view's class.
      id = R.id.ll_invite_panel_view;
      View llInvitePanelView = ViewBindings.findChildViewById(rootView, id);
      if (llInvitePanelView == null) {
        break missingId;
      }

      id = R.id.ll_invited_friends;
      LinearLayout llInvitedFriends = ViewBindings.findChildViewById(rootView, id);
      if (llInvitedFriends == null) {
        break missingId;
      }

      id = R.id.ll_redeem_code;
      LinearLayout llRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (llRedeemCode == null) {
        break missingId;
      }

      id = R.id.ll_show_more_invited_users;
      LinearLayout llShowMoreInvitedUsers = ViewBindings.findChildViewById(rootView, id);
      if (llShowMoreInvitedUsers == null) {
        break missingId;
      }

      id = R.id.member_left_days_bg;
      ImageView memberLeftDaysBg = ViewBindings.findChildViewById(rootView, id);
      if (memberLeftDaysBg == null) {
        break missingId;
      }

      id = R.id.no_friend;
      LinearLayout noFriend = ViewBindings.findChildViewById(rootView, id);
      if (noFriend == null) {
        break missingId;
      }

      id = R.id.progress_line;
      RelativeLayout progressLine = ViewBindings.findChildViewById(rootView, id);
      if (progressLine == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rv_disaster_summary;
      RecyclerView rvDisasterSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvDisasterSummary == null) {
        break missingId;
      }

      id = R.id.rv_invited_users;
      RecyclerView rvInvitedUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvInvitedUsers == null) {
        break missingId;
      }

      // findChildViewById is generic and the result is cast to the local's declared class, so a
      // view of another class under seekbar1 throws ClassCastException here instead of taking the
      // missing-id path.
      id = R.id.seekbar1;
      ThumbSeekBar seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.top_title_city;
      RelativeLayout topTitleCity = ViewBindings.findChildViewById(rootView, id);
      if (topTitleCity == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      TextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_user;
      TextView tvInviteUser = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteUser == null) {
        break missingId;
      }

      id = R.id.tv_invited_friend_label;
      TextView tvInvitedFriendLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedFriendLabel == null) {
        break missingId;
      }

      id = R.id.tv_invited_users_count;
      TextView tvInvitedUsersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedUsersCount == null) {
        break missingId;
      }

      id = R.id.tv_left_days;
      TextView tvLeftDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDays == null) {
        break missingId;
      }

      id = R.id.tv_member_days;
      TextView tvMemberDays = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDays == null) {
        break missingId;
      }

      id = R.id.tv_member_expire_date;
      TextView tvMemberExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_member_invite_code;
      TextView tvMemberInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_no_invited;
      TextView tvNoInvited = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInvited == null) {
        break missingId;
      }

      id = R.id.tv_not_vip_username;
      TextView tvNotVipUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvNotVipUsername == null) {
        break missingId;
      }

      id = R.id.tv_redeem;
      TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tv_rewarded_days_count;
      TextView tvRewardedDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardedDaysCount == null) {
        break missingId;
      }

      id = R.id.tv_show_more_users;
      TextView tvShowMoreUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMoreUsers == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      id = R.id.tv_try1;
      TextView tvTry1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTry1 == null) {
        break missingId;
      }

      id = R.id.tv_vip_expired_days;
      TextView tvVipExpiredDays = ViewBindings.findChildViewById(rootView, id);
      if (tvVipExpiredDays == null) {
        break missingId;
      }

      id = R.id.tv_vip_expired_username;
      TextView tvVipExpiredUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvVipExpiredUsername == null) {
        break missingId;
      }

      id = R.id.tv_vip_try_name;
      TextView tvVipTryName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTryName == null) {
        break missingId;
      }

      id = R.id.v_first_separator;
      View vFirstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vFirstSeparator == null) {
        break missingId;
      }

      // When this final lookup succeeds, every local in the block is non-null and the return below
      // runs.
      id = R.id.v_white_separator;
      View vWhiteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vWhiteSeparator == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a different root class throws
      // ClassCastException here even though every child id was found.
      return new ActivityMemberBinding((LinearLayout) rootView, backImage, clMember,
          clMemberLeftDaysInfo, clNonvipCard, clNotLogin, clVipCard, clVipExpired, clVipTry,
          etInviteCode, imageView, imageView2, imageView3, ivAvatar, ivNonvipAvatar,
          ivVipExpiredAvatar, ivVipTryAvatar, linearLayout4, linearLayout5, llDisasterDetail,
          llFrendsNoLogin, llFrendsNoLoginText, llFriends, llInviteBtn, llInvitePanel,
          llInvitePanelView, llInvitedFriends, llRedeemCode, llShowMoreInvitedUsers, memberLeftDaysBg,
          noFriend, progressLine, progressView, rvDisasterSummary, rvInvitedUsers, seekbar1,
          topTitleCity, tvCurrentCity, tvInvite, tvInviteUser, tvInvitedFriendLabel,
          tvInvitedUsersCount, tvLeftDays, tvMemberDays, tvMemberExpireDate, tvMemberInviteCode,
          tvNoInvited, tvNotVipUsername, tvRedeem, tvRewardedDaysCount, tvShowMoreUsers, tvTry,
          tvTry1, tvVipExpiredDays, tvVipExpiredUsername, tvVipTryName, vFirstSeparator,
          vWhiteSeparator);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that id into the full resource name for the message, and would itself throw
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the resource name appended by concat, so a crash log
    // names the view the layout lacks; if tv_redeem were removed, for example, the message would
    // end in id/tv_redeem.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
