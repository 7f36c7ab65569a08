/*
 * Connects MineActivity's @BindView fields to views: each id is looked up in a root view and cast
 * to the field's type, and unbind sets every field back to null. It binds the same thirteen views
 * that MineActivity declares with @BindView.
 */
package com.zaldenex.kantian.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class MineActivity_ViewBinding implements Unbinder {
    private MineActivity target;

    public MineActivity_ViewBinding(MineActivity target) {
        // The window's decor view serves as the root, so every id must be present in the
        // activity's content view.
        this(target, target.getWindow().getDecorView());
    }

    public MineActivity_ViewBinding(MineActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or has the wrong type; the quoted
        // field name is used in that error message.
        target.mProfileLL = Utils.findRequiredViewAsType(source, R.id.ll_profile, "field 'mProfileLL'", LinearLayout.class);
        target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarIV'", ImageView.class);
        target.ivVipIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_icon, "field 'ivVipIcon'", ImageView.class);
        target.tvVipDesc = Utils.findRequiredViewAsType(source, R.id.tv_vip_desc, "field 'tvVipDesc'", TextView.class);
        target.tvVipButton = Utils.findRequiredViewAsType(source, R.id.tv_vip_button, "field 'tvVipButton'", TextView.class);
        target.mNicknameTV = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mNicknameTV'", TextView.class);
        target.mPhoneTV = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhoneTV'", TextView.class);
        target.mPushSettingsLL = Utils.findRequiredViewAsType(source, R.id.ll_push_settings, "field 'mPushSettingsLL'", LinearLayout.class);
        target.mFeedbackLL = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'mFeedbackLL'", LinearLayout.class);
        target.mPreviewLL = Utils.findRequiredViewAsType(source, R.id.ll_preview, "field 'mPreviewLL'", LinearLayout.class);
        target.mAboutLL = Utils.findRequiredViewAsType(source, R.id.ll_about, "field 'mAboutLL'", LinearLayout.class);
        target.mDataInstrumentLL = Utils.findRequiredViewAsType(source, R.id.ll_data_instrument, "field 'mDataInstrumentLL'", LinearLayout.class);
        target.mContactUsLL = Utils.findRequiredViewAsType(source, R.id.ll_contact_us, "field 'mContactUsLL'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MineActivity target = this.target;
        // unbind works once only: target is cleared on the first call, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, the mPhoneTV check in config returns early instead of
        // touching views that are no longer bound.
        target.mProfileLL = null;
        target.mAvatarIV = null;
        target.ivVipIcon = null;
        target.tvVipDesc = null;
        target.tvVipButton = null;
        target.mNicknameTV = null;
        target.mPhoneTV = null;
        target.mPushSettingsLL = null;
        target.mFeedbackLL = null;
        target.mPreviewLL = null;
        target.mAboutLL = null;
        target.mDataInstrumentLL = null;
        target.mContactUsLL = null;
    }
}
