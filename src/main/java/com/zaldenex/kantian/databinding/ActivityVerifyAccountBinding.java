/*
 * Binds activity_verify_account, a ConstraintLayout screen with an EditText inside a
 * RelativeLayout and three text views. inflate builds the view tree, attaches it to a parent only
 * when asked, and passes it to bind. bind looks up the five required children in a fixed order and
 * throws on the first missing one, so a returned binding never holds a null view.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ActivityVerifyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final TextView loginButtenCode;

  /**
   * Field names follow the layout ids as they stand: pass_world_editText becomes
   * passWorldEditText.
   */
  @NonNull
  public final EditText passWorldEditText;

  @NonNull
  public final RelativeLayout passWorldRelativeLayout;

  @NonNull
  public final TextView textView;

  private ActivityVerifyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView getVerificationCode, @NonNull TextView loginButtenCode,
      @NonNull EditText passWorldEditText, @NonNull RelativeLayout passWorldRelativeLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.getVerificationCode = getVerificationCode;
    this.loginButtenCode = loginButtenCode;
    this.passWorldEditText = passWorldEditText;
    this.passWorldRelativeLayout = passWorldRelativeLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container's layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. When attachToParent is true, a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_verify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyAccountBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw, with id left at the id being
    // searched.
    missingId: {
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after all
      // five lookups have passed.
      return new ActivityVerifyAccountBinding((ConstraintLayout) rootView, getVerificationCode,
          loginButtenCode, passWorldEditText, passWorldRelativeLayout, textView);
    }
    // The message gives the resource name of the missing id; a missing textView is reported by the
    // name of R.id.textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
