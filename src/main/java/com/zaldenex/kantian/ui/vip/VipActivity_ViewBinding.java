/*
 * Binds the views of a screen with plan cards, prices, agreement rows and a pay button to the
 * fields of a VipActivity, and routes clicks on seventeen of those views to the activity's single
 * onClickView method. The constructor looks up each view by resource ID under one root view. Where
 * the activity's field needs a narrower type, it casts the view. It also keeps every click source
 * in a field of this object. unbind reverses the work: it nulls the activity's view fields, then
 * detaches and forgets every listener. Each instance is single-use: construct it once, then call
 * unbind at most once, because a second call throws.
 */
package com.zaldenex.kantian.ui.vip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Butter Knife's Unbinder, so whoever holds this object can release all bindings with
 * one unbind call.
 */
public class VipActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first thing in unbind, so a null here means the bindings
     * are already cleared, and unbind then refuses to run.
     */
    private VipActivity target;

    /**
     * Each of the seventeen View fields from here down holds one view that got a click listener,
     * so unbind can detach that listener later. Six of them never get an activity field: the user
     * layout, the privilege link, the question row, the buy record row, the pay button and the two
     * agreement rows. For those six, this object holds the only reference made here.
     */
    private View backIvView;//标题返回按钮

    private View llVipYearView;//年卡

    private View llVipMonthView;//月卡

    private View continuousMonthClView;//连续包月

    private View continuousYearClView;//连续包年

    private View tvExpandView;

    private View relatManagerXuView;

    private View clVipHealthView;

    private View linBuyRecordView;//购买记录

    private View newUserExclusiveClView;

    private View clVipLifeView;

    private View clUserLayoutInnerView;

    private View tvPrivilegeAllView;

    private View linVipQuestionView;

    private View tvPayConfirmView;

    private View linMemberServiceAgreementView;

    private View linAutoPayAgreementView;

    /**
     * Uses the window's decor view as the search root, so any ID in the activity's content can be
     * found. The views must already exist when this runs, so call it after the content view is
     * set, or every required lookup fails.
     */
    public VipActivity_ViewBinding(VipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root view, so the same bindings can resolve against any hierarchy that
     * holds all the required IDs. target is final so that the anonymous click listeners below can
     * capture it.
     */
    public VipActivity_ViewBinding(final VipActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the ID is absent under source or
        // the view has the wrong type. The quoted description only feeds that error message, so a
        // layout change that drops or retypes a view fails here at construction, not later at use.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
        target.clBottomFloating = Utils.findRequiredViewAsType(source, R.id.cl_bottom_floating, "field 'clBottomFloating'", RelativeLayout.class);
        target.imgHot = Utils.findRequiredViewAsType(source, R.id.img_hot, "field 'imgHot'", ImageView.class);
        target.relatTitle = Utils.findRequiredViewAsType(source, R.id.relat_title, "field 'relatTitle'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        // One local is reused for every click-bound view. In each block the view goes into both
        // the activity field and this object's own field before the next lookup overwrites the
        // local.
        View view;
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClickView'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvView = view;
        // DebouncingOnClickListener calls doClick only while a shared enabled flag is set, and it
        // re-enables the flag by posting to the main thread. A second click on any debounced view
        // before that post runs is dropped, not queued.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor forwards to this one method with the clicked
                // view. That view is the only thing that tells the seventeen sources apart, so a
                // new click source added here needs a matching case in onClickView.
                target.onClickView(p0);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", CircleImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.ivVipMark = Utils.findRequiredViewAsType(source, R.id.iv_vip_mark, "field 'ivVipMark'", ImageView.class);
        target.tvVipInfo = Utils.findRequiredViewAsType(source, R.id.tv_vip_info, "field 'tvVipInfo'", TextView.class);
        target.clPrivilege = Utils.findRequiredViewAsType(source, R.id.cl_privilege, "field 'clPrivilege'", ConstraintLayout.class);

        view = Utils.findRequiredView(source, R.id.cl_vip_life, "field 'clVipLife' and method 'onClickView'");
        // Stored without castView, so the activity's clVipLife field must accept a plain View. The
        // same holds for llVipYear and llVipMonth below.
        target.clVipLife = view;
        clVipLifeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_vip_year, "field 'llVipYear' and method 'onClickView'");
        target.llVipYear = view;
        llVipYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_vip_month, "field 'llVipMonth' and method 'onClickView'");
        target.llVipMonth = view;
        llVipMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

        target.tvVipLifePrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_life_price, "field 'tvVipLifePrice'", TextView.class);
        target.tvVipLifePriceOrigin = Utils.findRequiredViewAsType(source, R.id.tv_vip_life_price_origin, "field 'tvVipLifePriceOrigin'", TextView.class);
        target.tvVipYearPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_year_price, "field 'tvVipYearPrice'", TextView.class);
        target.tvVipMonthPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_month_price, "field 'tvVipMonthPrice'", TextView.class);
        target.tvVipLifeTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_life_title, "field 'tvVipLifeTitle'", TextView.class);
        // The field name and the layout ID differ here: the field is tvVipLifeMessage, the ID is
        // tv_vip_life_desc. Look up this binding by the ID when editing the layout.
        target.tvVipLifeMessage = Utils.findRequiredViewAsType(source, R.id.tv_vip_life_desc, "field 'tvVipLifeMessage'", TextView.class);
        target.tvVipYearTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_year_title, "field 'tvVipYearTitle'", TextView.class);
        target.tvVipMonthTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_month_title, "field 'tvVipMonthTitle'", TextView.class);
        target.tvVipYearOrigin = Utils.findRequiredViewAsType(source, R.id.tv_vip_year_origin, "field 'tvVipYearOrigin'", TextView.class);
        target.tvVipMonthOrigin = Utils.findRequiredViewAsType(source, R.id.tv_vip_month_origin, "field 'tvVipMonthOrigin'", TextView.class);
        target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
        target.tvPayPriceKey = Utils.findRequiredViewAsType(source, R.id.tv_pay_price_key, "field 'tvPayPriceKey'", TextView.class);
        target.tvYearPriceSymbol = Utils.findRequiredViewAsType(source, R.id.tv_year_vip_origin_price_symbol, "field 'tvYearPriceSymbol'", TextView.class);
        target.tvMonthPriceSymbol = Utils.findRequiredViewAsType(source, R.id.tv_month_vip_origin_price_symbol, "field 'tvMonthPriceSymbol'", TextView.class);

        target.tvContinuousYearOriginalPriceTv = Utils.findRequiredViewAsType(source, R.id.continuous_year_origin_price_tv, "field 'tvContinuousYearOriginalPriceTv'", TextView.class);

        target.tvContinuousYearOriginalPriceSymbolTv = Utils.findRequiredViewAsType(source, R.id.continuous_year_origin_price_symbol_tv, "field 'tvContinuousYearOriginalPriceSymbolTv'", TextView.class);

        target.tvContinuousYearTitleTv = Utils.findRequiredViewAsType(source, R.id.continuous_year_name, "field 'tvContinuousYearTitleTv'", TextView.class);

        target.tvContinuousYearCurrentPriceTv = Utils.findRequiredViewAsType(source, R.id.continuous_year_current_price_tv, "field 'tvContinuousYearCurrentPriceTv'", TextView.class);

        target.tvContinuousMonthOriginalPriceTv = Utils.findRequiredViewAsType(source, R.id.continuous_month_origin_price_tv, "field 'tvContinuousMonthOriginalPriceTv'", TextView.class);

        target.tvContinuousMonthOriginalPriceSymbolTv = Utils.findRequiredViewAsType(source, R.id.continuous_month_origin_price_symbol_tv, "field 'tvContinuousMonthOriginalPriceSymbolTv'", TextView.class);

        target.tvContinuousMonthTitleTv = Utils.findRequiredViewAsType(source, R.id.continuous_month_name, "field 'tvContinuousMonthTitleTv'", TextView.class);

        target.tvContinuousMonthCurrentPriceTv = Utils.findRequiredViewAsType(source, R.id.continuous_month_current_price_tv, "field 'tvContinuousMonthCurrentPriceTv'", TextView.class);


        target.tvPayProtocolTv = Utils.findRequiredViewAsType(source, R.id.pay_protocol_tv, "field 'tvPayProtocolTv'", TextView.class);

        target.tvPriceHotDesc = Utils.findRequiredViewAsType(source, R.id.tv_price_hot_desc, "field 'tvPriceHotDesc'", TextView.class);
        // A CheckBox, not a TextView. If the layout declares this ID as any other widget type, the
        // cast fails at construction.
        target.bottomCheckCb = Utils.findRequiredViewAsType(source, R.id.pay_bottom_check_cb, "field 'bottomCheckCb'", CheckBox.class);

        // The activity field is named newUserContinuousMonthCl, while both the ID and this
        // object's listener field use new_user_exclusive. Look up the view by ID, not by name.
        view = Utils.findRequiredView(source, R.id.new_user_exclusive_cl, "field 'newUserContinuousMonthCl' and method 'onClickView'");
        target.newUserContinuousMonthCl = Utils.castView(view, R.id.new_user_exclusive_cl, "field 'newUserContinuousMonthCl'", ConstraintLayout.class);
        newUserExclusiveClView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.continuous_month_cl, "field 'continuousMonthCl' and method 'onClickView'");
        target.continuousMonthCl = Utils.castView(view, R.id.continuous_month_cl, "field 'continuousMonthCl'", ConstraintLayout.class);
        continuousMonthClView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

        target.newUserExclusiveCurrentPriceTv = Utils.findRequiredViewAsType(source, R.id.new_user_exclusive_current_price_tv, "field 'newUserExclusiveCurrentPriceTv'", TextView.class);

        target.newUserExclusiveNameTv = Utils.findRequiredViewAsType(source, R.id.new_user_exclusive_name, "field 'newUserExclusiveNameTv'", TextView.class);

        view = Utils.findRequiredView(source, R.id.continuous_year_cl, "field 'continuousYearBgCl' and method 'onClickView'");
        target.continuousYearBgCl = Utils.castView(view, R.id.continuous_year_cl, "field 'continuousYearBgCl'", ConstraintLayout.class);
        continuousYearClView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

        target.continuousMonthMarkTv = Utils.findRequiredViewAsType(source, R.id.continuous_month_mark_tv, "field 'continuousMonthMarkTv'", TextView.class);

        target.continuousYearMarkTv = Utils.findRequiredViewAsType(source, R.id.continuous_year_mark_tv, "field 'continuousYearMarkTv'", TextView.class);

        target.tvYearXu = Utils.findRequiredViewAsType(source, R.id.tv_year_xu, "field 'tvYearXu'", TextView.class);
        target.tvNewUser = Utils.findRequiredViewAsType(source, R.id.tv_new_user, "field 'tvNewUser'", TextView.class);
        target.tvMonthXu = Utils.findRequiredViewAsType(source, R.id.tv_month_xu, "field 'tvMonthXu'", TextView.class);
        // viewExpand is bound with no type and no listener. Only tvExpand, on the next lookup,
        // responds to clicks.
        target.viewExpand = Utils.findRequiredView(source, R.id.view_expand, "field 'viewExpand'");
        view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tvExpand' and method 'onClickView'");
        target.tvExpand = Utils.castView(view, R.id.tv_expand, "field 'tvExpand'", TextView.class);
        tvExpandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relat_manager_xu, "field 'relatManagerXu' and method 'onClickView'");
        target.relatManagerXu = Utils.castView(view, R.id.relat_manager_xu, "field 'relatManagerXu'", RelativeLayout.class);
        relatManagerXuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // The activity gets two separate RecyclerViews from two IDs. Both must be present in the
        // layout even if only one is shown.
        target.vipFunctionRecycle = Utils.findRequiredViewAsType(source, R.id.vipFunctionRecycle, "field 'vipFunctionRecycle'", RecyclerView.class);
        target.vipFunctionRecycleV2 = Utils.findRequiredViewAsType(source, R.id.vipFunctionRecycleV2, "field 'vipFunctionRecycleV2'", RecyclerView.class);
        target.vipPriceLayout = Utils.findRequiredViewAsType(source, R.id.vip_price_layout, "field 'vipPriceLayout'", ConstraintLayout.class);
        target.tvVipHealthPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_health_price, "field 'tvVipHealthPrice'", TextView.class);
        target.tvVipHealthTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_health_title, "field 'tvVipHealthTitle'", TextView.class);
        target.continuousHealthMarkTv = Utils.findRequiredViewAsType(source, R.id.continuous_health_mark_tv, "field 'continuousHealthMarkTv'", TextView.class);

        view = Utils.findRequiredView(source, R.id.cl_vip_health, "field 'clVipHealth' and method 'onClickView'");
        target.clVipHealth = Utils.castView(view, R.id.cl_vip_health, "field 'clVipHealth'", ConstraintLayout.class);
        clVipHealthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

        // These bindings are method-only: the description names just onClickView, and the activity
        // gets no field for these views. The listeners still hold the captured target, which is
        // why unbind must clear them through this object's fields.
        view = Utils.findRequiredView(source, R.id.cl_user_layout_inner, "method 'onClickView'");
        clUserLayoutInnerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privilege_all, "method 'onClickView'");
        tvPrivilegeAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_vip_question, "method 'onClickView'");
        linVipQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_buy_record, "method 'onClickView'");
        linBuyRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // Uses the same handler as every other source, so the debounce above also applies to the
        // pay button. A quick double tap within the same main-thread turn reaches onClickView only
        // once.
        view = Utils.findRequiredView(source, R.id.tv_pay_confirm, "method 'onClickView'");
        tvPayConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_member_service_agreement, "method 'onClickView'");
        linMemberServiceAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // The last click source bound. Any click source added after it needs a field, a listener
        // here and a matching clear step at the end of unbind.
        view = Utils.findRequiredView(source, R.id.lin_auto_pay_agreement, "method 'onClickView'");
        linAutoPayAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the activity's fields be nulled after this.target is cleared below.
        VipActivity target = this.target;
        if (target == null) {
            // A second call lands here because the first call nulled this.target. Repeated
            // unbinding therefore fails loudly instead of dereferencing listener fields that are
            // already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // this.target is cleared before any other work, so if a later step throws, the instance
        // still counts as unbound.
        this.target = null;

        // Nulls the activity's reference to every view assigned in the constructor, so the
        // activity no longer holds the old hierarchy. Each field added to the constructor needs a
        // matching line in this list.
        target.rootView = null;
        target.clBottomFloating = null;
        target.imgHot = null;
        target.relatTitle = null;
        target.tvTitle = null;
        target.backIv = null;
        target.scrollView = null;
        target.ivHeadIcon = null;
        target.tvUserName = null;
        target.ivVipMark = null;
        target.tvVipInfo = null;
        target.clPrivilege = null;
        target.clVipLife = null;
        target.llVipYear = null;
        target.llVipMonth = null;
        target.tvVipLifePrice = null;
        target.tvVipLifePriceOrigin = null;
        target.tvVipYearPrice = null;
        target.tvVipMonthPrice = null;
        target.tvVipLifeTitle = null;
        target.tvVipLifeMessage = null;
        target.tvVipYearTitle = null;
        target.tvVipMonthTitle = null;
        target.tvVipYearOrigin = null;
        target.tvVipMonthOrigin = null;
        target.tvPayPrice = null;
        target.tvPayPriceKey = null;
        target.tvYearPriceSymbol = null;
        target.tvMonthPriceSymbol = null;
        target.tvContinuousYearOriginalPriceTv = null;

        target.tvContinuousYearOriginalPriceSymbolTv = null;

        target.tvContinuousYearTitleTv = null;

        target.tvContinuousYearCurrentPriceTv = null;

        target.tvContinuousMonthOriginalPriceTv = null;

        target.tvContinuousMonthOriginalPriceSymbolTv = null;

        target.tvContinuousMonthTitleTv = null;

        target.tvContinuousMonthCurrentPriceTv = null;

        target.tvPayProtocolTv = null;

        target.tvPriceHotDesc = null;

        // The CheckBox is released like the text views, but its checked state lives in the view
        // itself, so the activity cannot read it after this point.
        target.bottomCheckCb = null;
        target.newUserContinuousMonthCl = null;
        target.continuousMonthCl = null;
        target.newUserExclusiveCurrentPriceTv = null;
        target.newUserExclusiveNameTv = null;
        target.continuousYearBgCl = null;
        target.continuousMonthMarkTv = null;
        target.continuousYearMarkTv = null;
        target.tvYearXu = null;
        target.tvNewUser = null;
        target.tvMonthXu = null;
        // viewExpand is nulled here even though it never had a listener. It is an activity field,
        // and every such field is cleared in this block.
        target.viewExpand = null;
        target.tvExpand = null;
        target.relatManagerXu = null;
        target.vipFunctionRecycle = null;
        target.vipFunctionRecycleV2 = null;
        target.vipPriceLayout = null;
        target.tvVipHealthPrice = null;
        target.tvVipHealthTitle = null;
        target.continuousHealthMarkTv = null;
        target.clVipHealth = null;

        // Each listener captured the activity, so removing it from a view that may outlive the
        // activity stops that view from keeping the activity reachable. This object's field is
        // nulled right after, so unbind holds nothing either.
        backIvView.setOnClickListener(null);
        backIvView = null;
        clVipLifeView.setOnClickListener(null);
        clVipLifeView = null;
        llVipYearView.setOnClickListener(null);
        llVipYearView = null;
        llVipMonthView.setOnClickListener(null);
        llVipMonthView = null;
        newUserExclusiveClView.setOnClickListener(null);
        newUserExclusiveClView = null;
        continuousMonthClView.setOnClickListener(null);
        continuousMonthClView = null;
        continuousYearClView.setOnClickListener(null);
        continuousYearClView = null;
        tvExpandView.setOnClickListener(null);
        tvExpandView = null;
        relatManagerXuView.setOnClickListener(null);
        relatManagerXuView = null;
        clVipHealthView.setOnClickListener(null);
        clVipHealthView = null;

        // These method-only views have no activity field to null, so clearing them through this
        // object's fields is the only release step they get.
        clUserLayoutInnerView.setOnClickListener(null);
        clUserLayoutInnerView = null;
        tvPrivilegeAllView.setOnClickListener(null);
        tvPrivilegeAllView = null;
        linVipQuestionView.setOnClickListener(null);
        linVipQuestionView = null;
        linBuyRecordView.setOnClickListener(null);
        linBuyRecordView = null;

        // After this point no view bound here can call back into onClickView, even though the
        // views themselves may still be attached to a window.
        tvPayConfirmView.setOnClickListener(null);
        tvPayConfirmView = null;

        linMemberServiceAgreementView.setOnClickListener(null);
        linMemberServiceAgreementView = null;

        linAutoPayAgreementView.setOnClickListener(null);
        linAutoPayAgreementView = null;
    }
}
