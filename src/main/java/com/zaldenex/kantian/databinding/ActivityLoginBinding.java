/*
 * Inflates the login activity layout and binds nineteen child views, among them the phone and
 * password inputs, the agreement texts, the buttons and the images, to public final fields. Both
 * inflate overloads go through bind, which looks up every child id in a fixed order inside a
 * labeled block. The first id not found stops the search, and its resource name is put into a
 * NullPointerException, so a returned binding always has every field set. The root RelativeLayout
 * is private and is returned through getRoot.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreementYhxy;

  @NonNull
  public final TextView agreementYszc;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView checkedImage;

  @NonNull
  public final TextView checkedKey;

  @NonNull
  public final ImageView deleteTelephone;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView loginButten;

  @NonNull
  public final TextView loginButtenCode;

  @NonNull
  public final TextView otherLogin;

  @NonNull
  public final TextView otherLogin1;

  @NonNull
  public final EditText passWorldEditText;

  @NonNull
  public final RelativeLayout passWorldRelativeLayout;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final RelativeLayout phoneRelativeLayout;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView wxImage;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreementYhxy, @NonNull TextView agreementYszc,
      @NonNull ImageView backImage, @NonNull ImageView checkedImage,
      @NonNull TextView checkedKey, @NonNull ImageView deleteTelephone,
      @NonNull TextView getVerificationCode, @NonNull LinearLayout llAgreement,
      @NonNull TextView loginButten, @NonNull TextView loginButtenCode,
      @NonNull TextView otherLogin, @NonNull TextView otherLogin1,
      @NonNull EditText passWorldEditText, @NonNull RelativeLayout passWorldRelativeLayout,
      @NonNull TextView phoneNumber, @NonNull EditText phoneNumberEditText,
      @NonNull RelativeLayout phoneRelativeLayout, @NonNull ImageView topImage,
      @NonNull ImageView wxImage) {
    this.rootView = rootView;
    this.agreementYhxy = agreementYhxy;
    this.agreementYszc = agreementYszc;
    this.backImage = backImage;
    this.checkedImage = checkedImage;
    this.checkedKey = checkedKey;
    this.deleteTelephone = deleteTelephone;
    this.getVerificationCode = getVerificationCode;
    this.llAgreement = llAgreement;
    this.loginButten = loginButten;
    this.loginButtenCode = loginButtenCode;
    this.otherLogin = otherLogin;
    this.otherLogin1 = otherLogin1;
    this.passWorldEditText = passWorldEditText;
    this.passWorldRelativeLayout = passWorldRelativeLayout;
    this.phoneNumber = phoneNumber;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneRelativeLayout = phoneRelativeLayout;
    this.topImage = topImage;
    this.wxImage = wxImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent and no attachment.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches manually below, so the returned root is always the layout's
    // own root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the most recent id that was looked up, which is the one reported if that lookup
    // returns null.
    int id;
    // Each break jumps past the return to the error path; only when all nineteen lookups succeed
    // is the binding built.
    missingId: {
      id = R.id.agreement_yhxy;
      // Lookups run in the order written, so if both agreement_yhxy and back_image were missing,
      // only agreement_yhxy would be named.
      TextView agreementYhxy = ViewBindings.findChildViewById(rootView, id);
      if (agreementYhxy == null) {
        break missingId;
      }

      id = R.id.agreement_yszc;
      TextView agreementYszc = ViewBindings.findChildViewById(rootView, id);
      if (agreementYszc == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.checked_image;
      ImageView checkedImage = ViewBindings.findChildViewById(rootView, id);
      if (checkedImage == null) {
        break missingId;
      }

      id = R.id.checked_key;
      TextView checkedKey = ViewBindings.findChildViewById(rootView, id);
      if (checkedKey == null) {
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

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.login_butten;
      TextView loginButten = ViewBindings.findChildViewById(rootView, id);
      if (loginButten == null) {
        break missingId;
      }

      id = R.id.login_butten_code;
      TextView loginButtenCode = ViewBindings.findChildViewById(rootView, id);
      if (loginButtenCode == null) {
        break missingId;
      }

      id = R.id.other_login;
      TextView otherLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherLogin == null) {
        break missingId;
      }

      id = R.id.other_login1;
      TextView otherLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (otherLogin1 == null) {
        break missingId;
      }

      id = R.id.pass_world_editText;
      // Typed as EditText; a view with this id of an incompatible type would fail at this
      // assignment with ClassCastException, not with the missing-id error.
      EditText passWorldEditText = ViewBindings.findChildViewById(rootView, id);
      if (passWorldEditText == null) {
        break missingId;
      }

      id = R.id.pass_world_relativeLayout;
      RelativeLayout passWorldRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (passWorldRelativeLayout == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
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

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.wx_image;
      ImageView wxImage = ViewBindings.findChildViewById(rootView, id);
      if (wxImage == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several neighbours share a
      // type, such as TextView or ImageView, so a swap would still compile.
      return new ActivityLoginBinding((RelativeLayout) rootView, agreementYhxy, agreementYszc,
          backImage, checkedImage, checkedKey, deleteTelephone, getVerificationCode, llAgreement,
          loginButten, loginButtenCode, otherLogin, otherLogin1, passWorldEditText,
          passWorldRelativeLayout, phoneNumber, phoneNumberEditText, phoneRelativeLayout, topImage,
          wxImage);
    }
    // Resolves the numeric id to its package:id/name string for the message; this happens only
    // after the labeled block has been left through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
