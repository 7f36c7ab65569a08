/*
 * Wires the activity's bound fields to views under a given root and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as that root.
 */
package com.zaldenex.kantian.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class AccountAndSecurityActivity_ViewBinding implements Unbinder {
  private AccountAndSecurityActivity target;

  public AccountAndSecurityActivity_ViewBinding(AccountAndSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountAndSecurityActivity_ViewBinding(AccountAndSecurityActivity target, View source) {
    this.target = target;

    // Each lookup checks the expected class and throws with the field name in the message, so a
    // missing id or a changed view type fails here rather than at first use.
    target.mBackIV = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'mBackIV'", ImageView.class);
    target.mAccountLL = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'mAccountLL'", LinearLayout.class);
    target.mDeleteAccountLL = Utils.findRequiredViewAsType(source, R.id.ll_delete_account, "field 'mDeleteAccountLL'", LinearLayout.class);
    target.mLogoutTV = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'mLogoutTV'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
    target.mWechatBindTV = Utils.findRequiredViewAsType(source, R.id.tv_wechat_bind, "field 'mWechatBindTV'", TextView.class);
    target.tv_wechat_bind_image = Utils.findRequiredViewAsType(source, R.id.tv_wechat_bind_image, "field 'tv_wechat_bind_image'", ImageView.class);
  }

  /**
   * Can run once: target is nulled before the fields are cleared, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    AccountAndSecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIV = null;
    target.mAccountLL = null;
    target.mDeleteAccountLL = null;
    target.mLogoutTV = null;
    target.mPhone = null;
    target.mWechatBindTV = null;
    target.tv_wechat_bind_image = null;
  }
}
