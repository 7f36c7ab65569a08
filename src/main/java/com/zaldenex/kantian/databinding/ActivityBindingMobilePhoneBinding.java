/*
 * Holds typed references to the views of the activity_binding_mobile_phone layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated root to bind. Both paths end in bind, which resolves each required child by id
 * and only then calls the private constructor. Because bind is the only way to build an instance,
 * every public view field refers to a view found in the tree. A layout lacking any of them fails
 * with a NullPointerException instead of yielding a partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ActivityBindingMobilePhoneBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView deleteTelephone;

  @NonNull
  public final EditText etNewSms;

  @NonNull
  public final EditText etOldSms;

  @NonNull
  public final LinearLayout llNewPhone;

  @NonNull
  public final LinearLayout llOldPhone;

  @NonNull
  public final RelativeLayout passWorldRelativeLayout;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final RelativeLayout phoneRelativeLayout;

  @NonNull
  public final RelativeLayout topTitleCity;

  @NonNull
  public final TextView tvNewSms;

  @NonNull
  public final TextView tvOldPhone;

  @NonNull
  public final TextView tvOldSms;

  @NonNull
  public final TextView tvSubmit;

  private ActivityBindingMobilePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView deleteTelephone, @NonNull EditText etNewSms,
      @NonNull EditText etOldSms, @NonNull LinearLayout llNewPhone,
      @NonNull LinearLayout llOldPhone, @NonNull RelativeLayout passWorldRelativeLayout,
      @NonNull EditText phoneNumberEditText, @NonNull RelativeLayout phoneRelativeLayout,
      @NonNull RelativeLayout topTitleCity, @NonNull TextView tvNewSms,
      @NonNull TextView tvOldPhone, @NonNull TextView tvOldSms, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.deleteTelephone = deleteTelephone;
    this.etNewSms = etNewSms;
    this.etOldSms = etOldSms;
    this.llNewPhone = llNewPhone;
    this.llOldPhone = llOldPhone;
    this.passWorldRelativeLayout = passWorldRelativeLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneRelativeLayout = phoneRelativeLayout;
    this.topTitleCity = topTitleCity;
    this.tvNewSms = tvNewSms;
    this.tvOldPhone = tvOldPhone;
    this.tvOldSms = tvOldSms;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingMobilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout parameters
    // against, and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply. Attaching is always false here
    // because inflating with attach set to true would return the parent instead of the layout
    // root, and bind must receive the root to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_binding_mobile_phone, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingMobilePhoneBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and falling
    // through to the throw, with id still holding the id that was being searched.
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are absent only the
      // first in that order is reached. For example, if both tv_old_sms and tv_submit are absent,
      // the message names tv_old_sms.
      id = R.id.back_image;
      // findChildViewById searches the views below rootView and returns null when nothing has the
      // id. A match of another widget type fails with ClassCastException at this assignment rather
      // than being reported as missing.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.delete_telephone;
      ImageView deleteTelephone = ViewBindings.findChildViewById(rootView, id);
      if (deleteTelephone == null) {
        break missingId;
      }

      id = R.id.et_new_sms;
      EditText etNewSms = ViewBindings.findChildViewById(rootView, id);
      if (etNewSms == null) {
        break missingId;
      }

      id = R.id.et_old_sms;
      EditText etOldSms = ViewBindings.findChildViewById(rootView, id);
      if (etOldSms == null) {
        break missingId;
      }

      id = R.id.ll_new_phone;
      LinearLayout llNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (llNewPhone == null) {
        break missingId;
      }

      id = R.id.ll_old_phone;
      LinearLayout llOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (llOldPhone == null) {
        break missingId;
      }

      id = R.id.pass_world_relativeLayout;
      RelativeLayout passWorldRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (passWorldRelativeLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_editText;
      EditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phone_relativeLayout;
      RelativeLayout phoneRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneRelativeLayout == null) {
        break missingId;
      }

      id = R.id.top_title_city;
      RelativeLayout topTitleCity = ViewBindings.findChildViewById(rootView, id);
      if (topTitleCity == null) {
        break missingId;
      }

      id = R.id.tv_new_sms;
      TextView tvNewSms = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSms == null) {
        break missingId;
      }

      id = R.id.tv_old_phone;
      TextView tvOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPhone == null) {
        break missingId;
      }

      id = R.id.tv_old_sms;
      TextView tvOldSms = ViewBindings.findChildViewById(rootView, id);
      if (tvOldSms == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new ActivityBindingMobilePhoneBinding((LinearLayout) rootView, backImage,
          deleteTelephone, etNewSms, etOldSms, llNewPhone, llOldPhone, passWorldRelativeLayout,
          phoneNumberEditText, phoneRelativeLayout, topTitleCity, tvNewSms, tvOldPhone, tvOldSms,
          tvSubmit);
    }
    // Only reached through a break, so id is whatever the last assignment before it set;
    // getResourceName renders it as a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
