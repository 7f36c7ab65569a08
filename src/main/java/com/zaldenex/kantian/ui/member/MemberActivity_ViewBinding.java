/*
 * Looks up each view this member screen needs, by resource id, within a root view and stores it in
 * the matching field of a MemberActivity, then clears those same fields on unbind. The
 * one-argument constructor supplies the activity window's decor view as that root and defers to
 * the two-argument constructor, which does every lookup. The activity reference kept in target is
 * the only state: it is set once at construction and cleared by unbind. Binding must therefore
 * come before unbind, and unbind may run only once per instance.
 */
package com.zaldenex.kantian.ui.member;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.ThumbSeekBar;

/**
 * Implements the ButterKnife Unbinder contract for one activity instance, so each activity needs
 * its own binder object.
 */
public class MemberActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private MemberActivity target;

  /**
   * The decor view is searched, so the activity's layout must already be in its window before this
   * constructor is called; otherwise every required lookup fails and the constructor throws.
   */
  public MemberActivity_ViewBinding(MemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that contains all the listed ids, which lets the same bindings run
   * against a view other than the window's decor view.
   */
  public MemberActivity_ViewBinding(MemberActivity target, View source) {
    this.target = target;

    // The quoted field text is only used in the exception message when the id is absent or the
    // view is not an ImageView, so a layout mismatch fails here, at bind time, instead of later as
    // a null or cast error.
    target.mBackIV = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'mBackIV'", ImageView.class);
    // Plain findRequiredView returns an untyped View, used for fields such as separators that need
    // no class-specific methods.
    target.mFirstSeparatorView = Utils.findRequiredView(source, R.id.v_first_separator, "field 'mFirstSeparatorView'");
    // This id is distinct from ll_invite_panel bound to mInvitePanel below, so the two fields hold
    // separate views even though their names are alike.
    target.ll_invite_panel_view = Utils.findRequiredView(source, R.id.ll_invite_panel_view, "field 'll_invite_panel_view'");
    target.mMemberCL = Utils.findRequiredViewAsType(source, R.id.cl_member, "field 'mMemberCL'", ConstraintLayout.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarIV'", ImageView.class);
    target.mMemberDaysTV = Utils.findRequiredViewAsType(source, R.id.tv_member_days, "field 'mMemberDaysTV'", TextView.class);
    target.mMemberExpireDateTV = Utils.findRequiredViewAsType(source, R.id.tv_member_expire_date, "field 'mMemberExpireDateTV'", TextView.class);
    target.mNotLoginCL = Utils.findRequiredViewAsType(source, R.id.cl_not_login, "field 'mNotLoginCL'", ConstraintLayout.class);
    target.mVIPTryCL = Utils.findRequiredViewAsType(source, R.id.cl_vip_try, "field 'mVIPTryCL'", ConstraintLayout.class);
    target.mVipTryAvatarIV = Utils.findRequiredViewAsType(source, R.id.iv_vip_try_avatar, "field 'mVipTryAvatarIV'", ImageView.class);
    target.mVipTryNameTV = Utils.findRequiredViewAsType(source, R.id.tv_vip_try_name, "field 'mVipTryNameTV'", TextView.class);
    target.mNoVipAvatarIV = Utils.findRequiredViewAsType(source, R.id.iv_nonvip_avatar, "field 'mNoVipAvatarIV'", ImageView.class);
    target.mNotVipUsername = Utils.findRequiredViewAsType(source, R.id.tv_not_vip_username, "field 'mNotVipUsername'", TextView.class);
    target.mVIPExpiredCL = Utils.findRequiredViewAsType(source, R.id.cl_vip_expired, "field 'mVIPExpiredCL'", ConstraintLayout.class);
    target.mVIPExpiredIV = Utils.findRequiredViewAsType(source, R.id.iv_vip_expired_avatar, "field 'mVIPExpiredIV'", ImageView.class);
    target.mVIPExpiredUsernameTV = Utils.findRequiredViewAsType(source, R.id.tv_vip_expired_username, "field 'mVIPExpiredUsernameTV'", TextView.class);
    target.mVIPExpiredDaysTV = Utils.findRequiredViewAsType(source, R.id.tv_vip_expired_days, "field 'mVIPExpiredDaysTV'", TextView.class);
    target.mMemberLeftDaysInfo = Utils.findRequiredViewAsType(source, R.id.cl_member_left_days_info, "field 'mMemberLeftDaysInfo'", ConstraintLayout.class);
    target.mMemberInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_member_invite_code, "field 'mMemberInviteCode'", TextView.class);
    target.mInvitePanel = Utils.findRequiredViewAsType(source, R.id.ll_invite_panel, "field 'mInvitePanel'", LinearLayout.class);
    target.mRedeemCodeLL = Utils.findRequiredViewAsType(source, R.id.ll_redeem_code, "field 'mRedeemCodeLL'", LinearLayout.class);
    target.mFriendsLL = Utils.findRequiredViewAsType(source, R.id.ll_friends, "field 'mFriendsLL'", LinearLayout.class);
    target.mInvitedFriends = Utils.findRequiredViewAsType(source, R.id.ll_invited_friends, "field 'mInvitedFriends'", LinearLayout.class);
    target.mFriendsNoLoginLL = Utils.findRequiredViewAsType(source, R.id.ll_frends_no_login, "field 'mFriendsNoLoginLL'", LinearLayout.class);
    target.mTryView = Utils.findRequiredViewAsType(source, R.id.tv_try, "field 'mTryView'", TextView.class);
    target.mTryView1 = Utils.findRequiredViewAsType(source, R.id.tv_try1, "field 'mTryView1'", TextView.class);
    target.mInviteView = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'mInviteView'", TextView.class);
    target.mRedeemTV = Utils.findRequiredViewAsType(source, R.id.tv_redeem, "field 'mRedeemTV'", TextView.class);
    // Binding the EditText only stores the reference; no text, listener or input rules are
    // attached here.
    target.mInviteCodeET = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'mInviteCodeET'", EditText.class);
    target.mWhiteSeparatorView = Utils.findRequiredView(source, R.id.v_white_separator, "field 'mWhiteSeparatorView'");
    // Only the RecyclerView reference is assigned; no adapter or layout manager is set by this
    // constructor, so the list shows nothing until one is attached.
    target.mInvitedUsersRV = Utils.findRequiredViewAsType(source, R.id.rv_invited_users, "field 'mInvitedUsersRV'", RecyclerView.class);
    target.mInviteUserTV = Utils.findRequiredViewAsType(source, R.id.tv_invite_user, "field 'mInviteUserTV'", TextView.class);
    target.mShowMoreUsersTV = Utils.findRequiredViewAsType(source, R.id.tv_show_more_users, "field 'mShowMoreUsersTV'", TextView.class);
    // Bound as plain View, so whatever class the layout declares for progress_line or
    // progress_view is accepted without a type check.
    target.mProgressLine = Utils.findRequiredView(source, R.id.progress_line, "field 'mProgressLine'");
    target.mProgressView = Utils.findRequiredView(source, R.id.progress_view, "field 'mProgressView'");
    target.mInvitedUsersCountTV = Utils.findRequiredViewAsType(source, R.id.tv_invited_users_count, "field 'mInvitedUsersCountTV'", TextView.class);
    target.mRewardedDaysCountTV = Utils.findRequiredViewAsType(source, R.id.tv_rewarded_days_count, "field 'mRewardedDaysCountTV'", TextView.class);
    target.mLeftDaysTV = Utils.findRequiredViewAsType(source, R.id.tv_left_days, "field 'mLeftDaysTV'", TextView.class);
    // As with the invited-users list, only the view is found here; its contents depend on an
    // adapter attached elsewhere in the activity.
    target.mDisasterSummaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_disaster_summary, "field 'mDisasterSummaryRecyclerView'", RecyclerView.class);
    target.mNoInvitedTV = Utils.findRequiredViewAsType(source, R.id.tv_no_invited, "field 'mNoInvitedTV'", TextView.class);
    target.mShowMoreInvitedUsersLL = Utils.findRequiredViewAsType(source, R.id.ll_show_more_invited_users, "field 'mShowMoreInvitedUsersLL'", LinearLayout.class);
    target.mDisasterDetailLL = Utils.findRequiredViewAsType(source, R.id.ll_disaster_detail, "field 'mDisasterDetailLL'", LinearLayout.class);
    target.no_friend = Utils.findRequiredViewAsType(source, R.id.no_friend, "field 'no_friend'", LinearLayout.class);
    target.mCurrentCity = Utils.findRequiredViewAsType(source, R.id.tv_current_city, "field 'mCurrentCity'", TextView.class);
    target.mInvitedFriendLabel = Utils.findRequiredViewAsType(source, R.id.tv_invited_friend_label, "field 'mInvitedFriendLabel'", TextView.class);
    // The cast target is the app's own ThumbSeekBar, so the layout must declare that class for
    // this id or binding throws.
    target.seekbar1 = Utils.findRequiredViewAsType(source, R.id.seekbar1, "field 'seekbar1'", ThumbSeekBar.class);
    target.ll_frends_no_login_text = Utils.findRequiredViewAsType(source, R.id.ll_frends_no_login_text, "field 'll_frends_no_login_text'", TextView.class);
    // The last lookup; if any earlier one threw, the fields assigned before it keep their views
    // while the rest stay unset.
    target.mInviteBtnLL = Utils.findRequiredViewAsType(source, R.id.ll_invite_btn, "field 'mInviteBtnLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MemberActivity target = this.target;
    // A second call, or a call after the first one finished, finds target null and throws rather
    // than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binder stops referencing the activity even
    // while the remaining assignments run.
    this.target = null;

    // Each field bound in the constructor is set back to null here in the same order; a field
    // added to the constructor must also be cleared here, or the activity keeps that view after
    // unbind.
    target.mBackIV = null;
    target.mFirstSeparatorView = null;
    target.ll_invite_panel_view = null;
    target.mMemberCL = null;
    target.mAvatarIV = null;
    target.mMemberDaysTV = null;
    target.mMemberExpireDateTV = null;
    target.mNotLoginCL = null;
    target.mVIPTryCL = null;
    target.mVipTryAvatarIV = null;
    target.mVipTryNameTV = null;
    target.mNoVipAvatarIV = null;
    target.mNotVipUsername = null;
    target.mVIPExpiredCL = null;
    target.mVIPExpiredIV = null;
    target.mVIPExpiredUsernameTV = null;
    target.mVIPExpiredDaysTV = null;
    target.mMemberLeftDaysInfo = null;
    target.mMemberInviteCode = null;
    target.mInvitePanel = null;
    target.mRedeemCodeLL = null;
    target.mFriendsLL = null;
    target.mInvitedFriends = null;
    target.mFriendsNoLoginLL = null;
    target.mTryView = null;
    target.mTryView1 = null;
    target.mInviteView = null;
    target.mRedeemTV = null;
    target.mInviteCodeET = null;
    target.mWhiteSeparatorView = null;
    target.mInvitedUsersRV = null;
    target.mInviteUserTV = null;
    target.mShowMoreUsersTV = null;
    target.mProgressLine = null;
    target.mProgressView = null;
    target.mInvitedUsersCountTV = null;
    target.mRewardedDaysCountTV = null;
    target.mLeftDaysTV = null;
    target.mDisasterSummaryRecyclerView = null;
    target.mNoInvitedTV = null;
    target.mShowMoreInvitedUsersLL = null;
    target.mDisasterDetailLL = null;
    target.no_friend = null;
    target.mCurrentCity = null;
    target.mInvitedFriendLabel = null;
    target.seekbar1 = null;
    target.ll_frends_no_login_text = null;
    // Only the activity's fields are nulled; the views themselves stay in their hierarchy
    // untouched.
    target.mInviteBtnLL = null;
  }
}
