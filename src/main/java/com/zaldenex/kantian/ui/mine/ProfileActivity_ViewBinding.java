/*
 * Fills fourteen view fields of a ProfileActivity and sets all of them back to null in unbind. The
 * fields are the back image, the save text, and a row layout plus a value view for each of avatar,
 * nickname, gender, birthday, constellation and address. Every view is found by id under one root
 * view and cast to its field's type. The layout ids and field types must change together, or
 * binding fails at once.
 */
package com.zaldenex.kantian.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Takes the window's decor view as the root, so the activity must have called setContentView
    // first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is independent of the others, and the quoted description names the field in the
   * error when that lookup fails.
   */
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    target.mBackIV = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'mBackIV'", ImageView.class);
    target.mAvatarLL = Utils.findRequiredViewAsType(source, R.id.ll_avatar, "field 'mAvatarLL'", LinearLayout.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarIV'", ImageView.class);
    target.mNicknameLL = Utils.findRequiredViewAsType(source, R.id.ll_nickname, "field 'mNicknameLL'", LinearLayout.class);
    target.mNicknameTV = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mNicknameTV'", TextView.class);
    target.mGenderLL = Utils.findRequiredViewAsType(source, R.id.ll_gender, "field 'mGenderLL'", LinearLayout.class);
    target.mGenderTV = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mGenderTV'", TextView.class);
    target.mBirthdayLL = Utils.findRequiredViewAsType(source, R.id.ll_birthday, "field 'mBirthdayLL'", LinearLayout.class);
    target.mBirthdayTV = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mBirthdayTV'", TextView.class);
    target.mConstellationLL = Utils.findRequiredViewAsType(source, R.id.ll_constellation, "field 'mConstellationLL'", LinearLayout.class);
    target.mConstellationTV = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'mConstellationTV'", TextView.class);
    target.mAddressLL = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mAddressLL'", LinearLayout.class);
    target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTV'", TextView.class);
    target.mSaveTV = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mSaveTV'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // target serves as the bound flag. It is cleared before the fields are, so a second unbind
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIV = null;
    target.mAvatarLL = null;
    target.mAvatarIV = null;
    target.mNicknameLL = null;
    target.mNicknameTV = null;
    target.mGenderLL = null;
    target.mGenderTV = null;
    target.mBirthdayLL = null;
    target.mBirthdayTV = null;
    target.mConstellationLL = null;
    target.mConstellationTV = null;
    target.mAddressLL = null;
    target.mAddressTV = null;
    target.mSaveTV = null;
  }
}
