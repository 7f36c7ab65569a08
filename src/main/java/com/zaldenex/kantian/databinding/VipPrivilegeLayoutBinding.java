/*
 * Wraps an inflated vip_privilege_layout. inflate creates the view tree and hands its root to
 * bind, which looks up each required child by ID in a fixed order; the root itself serves as the
 * privilege container. Callers reach the widgets through public final fields, set once in the
 * private constructor and never reassigned. If a required view is absent, bind stops at the first
 * missing one and throws with that resource name, so a layout edit that drops an ID fails on the
 * first bind rather than leaving a null field.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

/**
 * A view binding class for the 'vip_privilege_layout' layout file.
 */
public final class VipPrivilegeLayoutBinding implements ViewBinding {
  /**
   * The root View of the generated binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The agreement text and its container are separate fields, and bind requires both to exist.
   */
  @NonNull
  public final TextView autoPayAgreementTv;

  /**
   * The same object as rootView, exposed under its layout ID name, so getRoot and this field
   * return one instance.
   */
  @NonNull
  public final ConstraintLayout clPrivilege;

  @NonNull
  public final LinearLayout linAutoPayAgreement;

  @NonNull
  public final LinearLayout linBuyRecord;

  @NonNull
  public final LinearLayout linMemberServiceAgreement;

  @NonNull
  public final LinearLayout linVip;

  @NonNull
  public final LinearLayout linVipQuestion;

  @NonNull
  public final LinearLayout llPrivilegeRow1;

  @NonNull
  public final LinearLayout llPrivilegeRow2;

  @NonNull
  public final TextView memberServiceAgreementTv;

  @NonNull
  public final RelativeLayout relatFunction;

  @NonNull
  public final RelativeLayout relatManagerXu;

  @NonNull
  public final TextView tvBuyRecord;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvPrivilegeAll;

  @NonNull
  public final TextView tvPrivilegeTitle;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvVipQuestion;

  @NonNull
  public final View vQuestionDivider;

  @NonNull
  public final View viewExpand;

  /**
   * Two distinct RecyclerViews, both required by bind; no adapter or layout manager is set on
   * either here.
   */
  @NonNull
  public final RecyclerView vipFunctionRecycle;

  @NonNull
  public final RecyclerView vipFunctionRecycleV2;

  /**
   * Stores references only; being private, it is reached solely through bind, after all 21 child
   * lookups and the root cast have succeeded.
   */
  private VipPrivilegeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoPayAgreementTv, @NonNull ConstraintLayout clPrivilege,
      @NonNull LinearLayout linAutoPayAgreement, @NonNull LinearLayout linBuyRecord,
      @NonNull LinearLayout linMemberServiceAgreement, @NonNull LinearLayout linVip,
      @NonNull LinearLayout linVipQuestion, @NonNull LinearLayout llPrivilegeRow1,
      @NonNull LinearLayout llPrivilegeRow2, @NonNull TextView memberServiceAgreementTv,
      @NonNull RelativeLayout relatFunction, @NonNull RelativeLayout relatManagerXu,
      @NonNull TextView tvBuyRecord, @NonNull TextView tvExpand, @NonNull TextView tvPrivilegeAll,
      @NonNull TextView tvPrivilegeTitle, @NonNull TextView tvQuestionTitle,
      @NonNull TextView tvVipQuestion, @NonNull View vQuestionDivider, @NonNull View viewExpand,
      @NonNull RecyclerView vipFunctionRecycle, @NonNull RecyclerView vipFunctionRecycleV2) {
    this.rootView = rootView;
    this.autoPayAgreementTv = autoPayAgreementTv;
    this.clPrivilege = clPrivilege;
    this.linAutoPayAgreement = linAutoPayAgreement;
    this.linBuyRecord = linBuyRecord;
    this.linMemberServiceAgreement = linMemberServiceAgreement;
    this.linVip = linVip;
    this.linVipQuestion = linVipQuestion;
    this.llPrivilegeRow1 = llPrivilegeRow1;
    this.llPrivilegeRow2 = llPrivilegeRow2;
    this.memberServiceAgreementTv = memberServiceAgreementTv;
    this.relatFunction = relatFunction;
    this.relatManagerXu = relatManagerXu;
    this.tvBuyRecord = tvBuyRecord;
    this.tvExpand = tvExpand;
    this.tvPrivilegeAll = tvPrivilegeAll;
    this.tvPrivilegeTitle = tvPrivilegeTitle;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvVipQuestion = tvVipQuestion;
    this.vQuestionDivider = vQuestionDivider;
    this.viewExpand = viewExpand;
    this.vipFunctionRecycle = vipFunctionRecycle;
    this.vipFunctionRecycleV2 = vipFunctionRecycleV2;
  }

  /**
   * The root View of the generated binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout and create a binding for it.
   * @param inflater LayoutInflater to inflate the root View of the layout.
   * @return The binding for the inflated layout.
   */
  @UiThread
  @NonNull
  public static VipPrivilegeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout and create a binding for it.
   * @param inflater LayoutInflater to inflate the root View of the layout.
   * @param parent ViewGroup to attach the inflated View to if attachToParent is true.
   * @param attachToParent Whether inflated View should be attached to the parent.
   * @return The binding for the inflated layout.
   */
  @UiThread
  @NonNull
  public static VipPrivilegeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params while the returned view is the layout's own root, which is what bind needs; the
    // addView below does the attaching.
    @NonNull final View root = inflater.inflate(R.layout.vip_privilege_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPrivilegeLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after any break it names the view that
    // was missing.
    int id;
    missingId: {
      // findChildViewById searches only the children of rootView, not rootView itself, and returns
      // null when nothing matches; a match of the wrong widget class fails here with
      // ClassCastException rather than returning null.
      id = R.id.auto_pay_agreement_tv;
      @Nullable TextView autoPayAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (autoPayAgreementTv == null) {
        break missingId;
      }

      // the root view itself is the privilege container
      ConstraintLayout clPrivilege = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, so when several IDs are missing only the first in this
      // sequence is reported; e.g. if both lin_vip and tv_expand are absent, the exception names
      // lin_vip.
      id = R.id.lin_auto_pay_agreement;
      @Nullable LinearLayout linAutoPayAgreement = ViewBindings.findChildViewById(rootView, id);
      if (linAutoPayAgreement == null) {
        break missingId;
      }

      id = R.id.lin_buy_record;
      @Nullable LinearLayout linBuyRecord = ViewBindings.findChildViewById(rootView, id);
      if (linBuyRecord == null) {
        break missingId;
      }

      id = R.id.lin_member_service_agreement;
      @Nullable LinearLayout linMemberServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (linMemberServiceAgreement == null) {
        break missingId;
      }

      id = R.id.lin_vip;
      @Nullable LinearLayout linVip = ViewBindings.findChildViewById(rootView, id);
      if (linVip == null) {
        break missingId;
      }

      id = R.id.lin_vip_question;
      @Nullable LinearLayout linVipQuestion = ViewBindings.findChildViewById(rootView, id);
      if (linVipQuestion == null) {
        break missingId;
      }

      id = R.id.ll_privilege_row1;
      @Nullable LinearLayout llPrivilegeRow1 = ViewBindings.findChildViewById(rootView, id);
      if (llPrivilegeRow1 == null) {
        break missingId;
      }

      id = R.id.ll_privilege_row2;
      @Nullable LinearLayout llPrivilegeRow2 = ViewBindings.findChildViewById(rootView, id);
      if (llPrivilegeRow2 == null) {
        break missingId;
      }

      id = R.id.member_service_agreement_tv;
      @Nullable TextView memberServiceAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (memberServiceAgreementTv == null) {
        break missingId;
      }

      id = R.id.relat_function;
      @Nullable RelativeLayout relatFunction = ViewBindings.findChildViewById(rootView, id);
      if (relatFunction == null) {
        break missingId;
      }

      id = R.id.relat_manager_xu;
      @Nullable RelativeLayout relatManagerXu = ViewBindings.findChildViewById(rootView, id);
      if (relatManagerXu == null) {
        break missingId;
      }

      id = R.id.tv_buy_record;
      @Nullable TextView tvBuyRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyRecord == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      @Nullable TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_privilege_all;
      @Nullable TextView tvPrivilegeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeAll == null) {
        break missingId;
      }

      id = R.id.tv_privilege_title;
      @Nullable TextView tvPrivilegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      @Nullable TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_question;
      @Nullable TextView tvVipQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvVipQuestion == null) {
        break missingId;
      }

      // This and view_expand are typed as plain View, so any widget with the ID passes; only its
      // absence fails.
      id = R.id.v_question_divider;
      @Nullable View vQuestionDivider = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionDivider == null) {
        break missingId;
      }

      id = R.id.view_expand;
      @Nullable View viewExpand = ViewBindings.findChildViewById(rootView, id);
      if (viewExpand == null) {
        break missingId;
      }

      id = R.id.vipFunctionRecycle;
      @Nullable RecyclerView vipFunctionRecycle = ViewBindings.findChildViewById(rootView, id);
      if (vipFunctionRecycle == null) {
        break missingId;
      }

      id = R.id.vipFunctionRecycleV2;
      @Nullable RecyclerView vipFunctionRecycleV2 = ViewBindings.findChildViewById(rootView, id);
      if (vipFunctionRecycleV2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, as rootView and as
      // clPrivilege, and the cast fails with ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new VipPrivilegeLayoutBinding((ConstraintLayout) rootView, autoPayAgreementTv,
          clPrivilege, linAutoPayAgreement, linBuyRecord, linMemberServiceAgreement, linVip,
          linVipQuestion, llPrivilegeRow1, llPrivilegeRow2, memberServiceAgreementTv, relatFunction,
          relatManagerXu, tvBuyRecord, tvExpand, tvPrivilegeAll, tvPrivilegeTitle, tvQuestionTitle,
          tvVipQuestion, vQuestionDivider, viewExpand, vipFunctionRecycle, vipFunctionRecycleV2);
    }
    // getResourceName returns the package:type/entry form, so a missing lin_vip gives a message
    // ending in id/lin_vip; it throws Resources.NotFoundException if the ID has no name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
