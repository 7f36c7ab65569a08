/*
 * Binds each view field of `ChangePhoneActivity` by resource id, and clears those fields again in
 * `unbind`.
 */
package com.zaldenex.kantian.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * Uses the window's decor view as the root that all ids are looked up under.
   */
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view has the wrong type; the quoted field name
   * goes into the error message. `mDeleteTelephone` uses the untyped lookup because its field is a
   * plain `View`.
   */
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
    this.target = target;

    target.mBackIV = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'mBackIV'", ImageView.class);
    target.mOldPhoneTV = Utils.findRequiredViewAsType(source, R.id.tv_old_phone, "field 'mOldPhoneTV'", TextView.class);
    target.mDeleteTelephone = Utils.findRequiredView(source, R.id.delete_telephone, "field 'mDeleteTelephone'");
    target.mOldPhoneLL = Utils.findRequiredViewAsType(source, R.id.ll_old_phone, "field 'mOldPhoneLL'", LinearLayout.class);
    target.mNewPhoneLL = Utils.findRequiredViewAsType(source, R.id.ll_new_phone, "field 'mNewPhoneLL'", LinearLayout.class);
    target.mOldSMSET = Utils.findRequiredViewAsType(source, R.id.et_old_sms, "field 'mOldSMSET'", EditText.class);
    target.mOldSMSTV = Utils.findRequiredViewAsType(source, R.id.tv_old_sms, "field 'mOldSMSTV'", TextView.class);
    target.mPhoneET = Utils.findRequiredViewAsType(source, R.id.phone_number_editText, "field 'mPhoneET'", EditText.class);
    target.mNewSMSET = Utils.findRequiredViewAsType(source, R.id.et_new_sms, "field 'mNewSMSET'", EditText.class);
    target.mNewSMSTV = Utils.findRequiredViewAsType(source, R.id.tv_new_sms, "field 'mNewSMSTV'", TextView.class);
    target.mSubmitButton = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mSubmitButton'", TextView.class);
  }

  /**
   * Works once: the first call nulls `target`, so a second call throws. Nulling every field drops
   * the activity's references to the views.
   */
  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIV = null;
    target.mOldPhoneTV = null;
    target.mDeleteTelephone = null;
    target.mOldPhoneLL = null;
    target.mNewPhoneLL = null;
    target.mOldSMSET = null;
    target.mOldSMSTV = null;
    target.mPhoneET = null;
    target.mNewSMSET = null;
    target.mNewSMSTV = null;
    target.mSubmitButton = null;
  }
}
