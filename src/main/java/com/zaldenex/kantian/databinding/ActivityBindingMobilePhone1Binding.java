/*
 * Finds the eight id-bearing child views of activity_binding_mobile_phone1 and keeps them, with
 * the LinearLayout root, in final fields for the code that drives that screen. inflate inflates
 * without attaching, adds the root to parent only when attachToParent is true, and then calls
 * bind, so both entry points end in the same lookups. bind searches for each id in a fixed order
 * inside a labelled block; the first lookup that returns null breaks out, and the id still held in
 * the local variable is turned into a resource name for the exception.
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

public final class ActivityBindingMobilePhone1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView deleteTelephone;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final TextView loginButtenCode;

  @NonNull
  public final EditText passWorldEditText;

  @NonNull
  public final RelativeLayout passWorldRelativeLayout;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final RelativeLayout phoneRelativeLayout;

  private ActivityBindingMobilePhone1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView deleteTelephone,
      @NonNull TextView getVerificationCode, @NonNull TextView loginButtenCode,
      @NonNull EditText passWorldEditText, @NonNull RelativeLayout passWorldRelativeLayout,
      @NonNull EditText phoneNumberEditText, @NonNull RelativeLayout phoneRelativeLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.deleteTelephone = deleteTelephone;
    this.getVerificationCode = getVerificationCode;
    this.loginButtenCode = loginButtenCode;
    this.passWorldEditText = passWorldEditText;
    this.passWorldRelativeLayout = passWorldRelativeLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneRelativeLayout = phoneRelativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingMobilePhone1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingMobilePhone1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build layout params from the
    // parent without adding the view; the add happens next, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_binding_mobile_phone1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingMobilePhone1Binding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id that was not found.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent: the first in this
      // sequence.
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.delete_telephone;
      ImageView deleteTelephone = ViewBindings.findChildViewById(rootView, id);
      if (deleteTelephone == null) {
        break missingId;
      }

      id = R.id.get_verification_code;
      TextView getVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerificationCode == null) {
        break missingId;
      }

      id = R.id.login_butten_code;
      TextView loginButtenCode = ViewBindings.findChildViewById(rootView, id);
      if (loginButtenCode == null) {
        break missingId;
      }

      id = R.id.pass_world_editText;
      EditText passWorldEditText = ViewBindings.findChildViewById(rootView, id);
      if (passWorldEditText == null) {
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

      // Reached only when all eight lookups succeed; the root is cast to LinearLayout, so a layout
      // with another root type throws ClassCastException here.
      return new ActivityBindingMobilePhone1Binding((LinearLayout) rootView, backImage,
          deleteTelephone, getVerificationCode, loginButtenCode, passWorldEditText,
          passWorldRelativeLayout, phoneNumberEditText, phoneRelativeLayout);
    }
    // getResourceName turns the int id into a readable name. For example, if back_image and
    // delete_telephone are found but get_verification_code is not, id holds
    // R.id.get_verification_code and the message ends with its full resource name in
    // package:id/get_verification_code form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
