/*
 * Binds InviteActivity's view fields to views found by id and sends clicks on two views to the
 * activity's onClick, then undoes all of it in unbind. The one-argument constructor uses the
 * activity's decor view as the source. The two-argument constructor looks up each required view,
 * casting it where a type is given. The two click views are kept in fields so unbind can detach
 * their listeners. unbind may run only once, because it clears target and a second call finds it
 * null.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xmarqueeview.XMarqueeView;
import com.zaldenex.kantian.R;

public class InviteActivity_ViewBinding implements Unbinder {

    private InviteActivity target;

    public InviteActivity_ViewBinding(InviteActivity target) {
        // The window's content must already be set, since every lookup below searches the decor
        // view and fails if an id is missing.
        this(target, target.getWindow().getDecorView());
    }

    public InviteActivity_ViewBinding(InviteActivity target, View source) {

        this.target = target;

        // Each lookup fails if the id is absent or the view has the wrong type; the quoted text
        // names the field in that error.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // radioGroup is filled from the tabLayout id, so that id must belong to a RadioGroup.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'radioGroup'", RadioGroup.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", XMarqueeView.class);
        // No type is given here, so clInviteCode, btnInviteCommit and clInviteTotal are held as
        // plain Views.
        target.clInviteCode = Utils.findRequiredView(source, R.id.cl_invite_code, "field 'clInviteCode'");
        target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
        target.btnInviteCommit = Utils.findRequiredView(source, R.id.btn_invite_commit, "field 'btnInviteCommit'");
        target.clInviteTotal = Utils.findRequiredView(source, R.id.cl_invite_total, "field 'clInviteTotal'");
        // Despite the cl prefix, clPeopleCount and clPeopleAward are TextViews found through tv_
        // ids.
        target.clPeopleCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'clPeopleCount'", TextView.class);
        target.clPeopleAward = Utils.findRequiredViewAsType(source, R.id.tv_invite_award, "field 'clPeopleAward'", TextView.class);
        target.tvShareInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_share_invite_code, "field 'tvShareInviteCode'", TextView.class);

        // The debouncing listener suppresses rapid repeat clicks before calling the activity's
        // onClick.
        view7f0a0739 = Utils.findRequiredView(source, R.id.iv_ruler, "method 'onClick'");
        view7f0a0739.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Both ruler views reach the same onClick, which can tell them apart only by the view it
        // receives.
        view7f0a10f9 = Utils.findRequiredView(source, R.id.tv_ruler, "method 'onClick'");
        view7f0a10f9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    private View view7f0a0739;
    private View view7f0a10f9;

    @Override
    public void unbind() {

        InviteActivity target = this.target;

        // A second unbind lands here, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.scrollView = null;
        target.radioGroup = null;
        target.viewPager = null;
        target.marqueeView = null;
        target.clInviteCode = null;
        target.etInviteCode = null;
        target.btnInviteCommit = null;
        target.clInviteTotal = null;
        target.clPeopleCount = null;
        target.clPeopleAward = null;
        target.tvShareInviteCode = null;

        // The anonymous listeners hold the activity, so removing them releases it before the view
        // references are dropped.
        view7f0a0739.setOnClickListener(null);
        view7f0a0739 = null;

        view7f0a10f9.setOnClickListener(null);
        view7f0a10f9 = null;

    }
}
