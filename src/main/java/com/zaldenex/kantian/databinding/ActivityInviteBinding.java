/*
 * Holds typed references to the views of the activity_invite layout, rooted at a ConstraintLayout.
 * inflate creates the view tree and passes its root to bind, which looks up each of the 29 child
 * views by id. Only when every lookup succeeds does bind build the binding through the private
 * constructor. The first id not found stops the lookups and becomes the message of a
 * NullPointerException, so a caller gets either a fully populated binding or an exception. The
 * field references never change after construction.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stx.xmarqueeview.XMarqueeView;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoHeightViewPager;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

public final class ActivityInviteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnInviteCommit;

  @NonNull
  public final ConstraintLayout clInviteCode;

  @NonNull
  public final ConstraintLayout clInviteTotal;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final ImageView ivGetDesc;

  @NonNull
  public final ImageView ivRuler;

  @NonNull
  public final ConstraintLayout llBottomFloat;

  @NonNull
  public final LinearLayout llInviteMsg;

  @NonNull
  public final ConstraintLayout llLayout1;

  @NonNull
  public final LinearLayout llTotalLeft;

  @NonNull
  public final LinearLayout llTotalRight;

  @NonNull
  public final XMarqueeView marqueeView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RadioButton tabInviteRanking;

  @NonNull
  public final RadioButton tabInviteRecord;

  @NonNull
  public final RadioGroup tabLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView tvEditKey;

  @NonNull
  public final TextView tvInviteAward;

  @NonNull
  public final TextView tvInviteAwardUnit;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvInviteCountUnit;

  @NonNull
  public final TextView tvRuler;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final TextView tvShareInviteCode;

  /**
   * Declared as a plain View, so bind accepts any view class under the id v_center_line.
   */
  @NonNull
  public final View vCenterLine;

  @NonNull
  public final com.zaldenex.kantian.view.AutoHeightViewPager viewPager;

  private ActivityInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnInviteCommit, @NonNull ConstraintLayout clInviteCode,
      @NonNull ConstraintLayout clInviteTotal, @NonNull EditText etInviteCode,
      @NonNull ImageView ivGetDesc, @NonNull ImageView ivRuler,
      @NonNull ConstraintLayout llBottomFloat, @NonNull LinearLayout llInviteMsg,
      @NonNull ConstraintLayout llLayout1, @NonNull LinearLayout llTotalLeft,
      @NonNull LinearLayout llTotalRight, @NonNull XMarqueeView marqueeView,
      @NonNull ScrollView scrollView, @NonNull RadioButton tabInviteRanking,
      @NonNull RadioButton tabInviteRecord, @NonNull RadioGroup tabLayout,
      @NonNull TitleLayout titleLayout, @NonNull ImageView topImg, @NonNull TextView tvEditKey,
      @NonNull TextView tvInviteAward, @NonNull TextView tvInviteAwardUnit,
      @NonNull TextView tvInviteCount, @NonNull TextView tvInviteCountUnit,
      @NonNull TextView tvRuler, @NonNull TextView tvShareCircle, @NonNull TextView tvShareFriend,
      @NonNull TextView tvShareInviteCode, @NonNull View vCenterLine,
      @NonNull com.zaldenex.kantian.view.AutoHeightViewPager viewPager) {
    this.rootView = rootView;
    this.btnInviteCommit = btnInviteCommit;
    this.clInviteCode = clInviteCode;
    this.clInviteTotal = clInviteTotal;
    this.etInviteCode = etInviteCode;
    this.ivGetDesc = ivGetDesc;
    this.ivRuler = ivRuler;
    this.llBottomFloat = llBottomFloat;
    this.llInviteMsg = llInviteMsg;
    this.llLayout1 = llLayout1;
    this.llTotalLeft = llTotalLeft;
    this.llTotalRight = llTotalRight;
    this.marqueeView = marqueeView;
    this.scrollView = scrollView;
    this.tabInviteRanking = tabInviteRanking;
    this.tabInviteRecord = tabInviteRecord;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.topImg = topImg;
    this.tvEditKey = tvEditKey;
    this.tvInviteAward = tvInviteAward;
    this.tvInviteAwardUnit = tvInviteAwardUnit;
    this.tvInviteCount = tvInviteCount;
    this.tvInviteCountUnit = tvInviteCountUnit;
    this.tvRuler = tvRuler;
    this.tvShareCircle = tvShareCircle;
    this.tvShareFriend = tvShareFriend;
    this.tvShareInviteCode = tvShareInviteCode;
    this.vCenterLine = vCenterLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received and cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return parent instead of the layout root, and
    // bind would then search and cast the wrong view; parent is still passed so the root gets
    // layout params suited to it.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      // Attached by hand; a caller passing attachToParent true must also pass a non-null parent.
      parent.addView(root);
    }
    // If an id is missing, the NullPointerException is raised here after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the exception. The block ends in a return, so the code after it runs only
    // on failure.
    missingId: {
      // id is set before every lookup so that, on a break, it still holds the id that was not
      // found. Lookups run in a fixed order from btn_invite_commit down to viewPager, so when
      // several views are missing, the earliest in that order is the one reported.
      id = R.id.btn_invite_commit;
      // findChildViewById returns its match typed as the variable it is assigned to, so a view of
      // another class under this id fails with ClassCastException rather than the missing-id
      // error.
      TextView btnInviteCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteCommit == null) {
        break missingId;
      }

      id = R.id.cl_invite_code;
      ConstraintLayout clInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (clInviteCode == null) {
        break missingId;
      }

      id = R.id.cl_invite_total;
      ConstraintLayout clInviteTotal = ViewBindings.findChildViewById(rootView, id);
      if (clInviteTotal == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.iv_get_desc;
      ImageView ivGetDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivGetDesc == null) {
        break missingId;
      }

      id = R.id.iv_ruler;
      ImageView ivRuler = ViewBindings.findChildViewById(rootView, id);
      if (ivRuler == null) {
        break missingId;
      }

      id = R.id.ll_bottom_float;
      ConstraintLayout llBottomFloat = ViewBindings.findChildViewById(rootView, id);
      if (llBottomFloat == null) {
        break missingId;
      }

      id = R.id.ll_invite_msg;
      LinearLayout llInviteMsg = ViewBindings.findChildViewById(rootView, id);
      if (llInviteMsg == null) {
        break missingId;
      }

      id = R.id.ll_layout1;
      ConstraintLayout llLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_total_left;
      LinearLayout llTotalLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTotalLeft == null) {
        break missingId;
      }

      id = R.id.ll_total_right;
      LinearLayout llTotalRight = ViewBindings.findChildViewById(rootView, id);
      if (llTotalRight == null) {
        break missingId;
      }

      // XMarqueeView comes from an external library; only its presence and class are checked here.
      id = R.id.marqueeView;
      XMarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      // A plain android.widget.ScrollView here, unlike the StatusNestedScrollView in the
      // individuation layout.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_invite_ranking;
      RadioButton tabInviteRanking = ViewBindings.findChildViewById(rootView, id);
      if (tabInviteRanking == null) {
        break missingId;
      }

      id = R.id.tab_invite_record;
      RadioButton tabInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (tabInviteRecord == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      RadioGroup tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.tv_edit_key;
      TextView tvEditKey = ViewBindings.findChildViewById(rootView, id);
      if (tvEditKey == null) {
        break missingId;
      }

      id = R.id.tv_invite_award;
      TextView tvInviteAward = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteAward == null) {
        break missingId;
      }

      id = R.id.tv_invite_award_unit;
      TextView tvInviteAwardUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteAwardUnit == null) {
        break missingId;
      }

      id = R.id.tv_invite_count;
      TextView tvInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCount == null) {
        break missingId;
      }

      id = R.id.tv_invite_count_unit;
      TextView tvInviteCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCountUnit == null) {
        break missingId;
      }

      id = R.id.tv_ruler;
      TextView tvRuler = ViewBindings.findChildViewById(rootView, id);
      if (tvRuler == null) {
        break missingId;
      }

      id = R.id.tv_share_circle;
      TextView tvShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCircle == null) {
        break missingId;
      }

      id = R.id.tv_share_friend;
      TextView tvShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.tv_share_invite_code;
      TextView tvShareInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvShareInviteCode == null) {
        break missingId;
      }

      id = R.id.v_center_line;
      View vCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vCenterLine == null) {
        break missingId;
      }

      // Last lookup; once it passes, all 29 views exist.
      id = R.id.viewPager;
      AutoHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only now, so a root that is not a ConstraintLayout fails with
      // ClassCastException after every child lookup has succeeded.
      return new ActivityInviteBinding((ConstraintLayout) rootView, btnInviteCommit, clInviteCode,
          clInviteTotal, etInviteCode, ivGetDesc, ivRuler, llBottomFloat, llInviteMsg, llLayout1,
          llTotalLeft, llTotalRight, marqueeView, scrollView, tabInviteRanking, tabInviteRecord,
          tabLayout, titleLayout, topImg, tvEditKey, tvInviteAward, tvInviteAwardUnit, tvInviteCount,
          tvInviteCountUnit, tvRuler, tvShareCircle, tvShareFriend, tvShareInviteCode, vCenterLine,
          viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name, for example one ending in id/et_invite_code when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
