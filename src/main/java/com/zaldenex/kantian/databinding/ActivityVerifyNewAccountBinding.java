/*
 * Binds activity_verify_new_account, a ConstraintLayout screen with an EditText held in a
 * RelativeLayout and three text views. It uses the same five ids as ActivityVerifyAccountBinding
 * but inflates its own layout. inflate builds the tree, attaches it only on request, and hands it
 * to bind. bind resolves each child in turn and either returns a binding with all five set or
 * throws on the first id not found.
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

public final class ActivityVerifyNewAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final TextView loginButtenCode;

  /**
   * Field names keep the spelling of their layout ids, such as login_butten_code becoming
   * loginButtenCode.
   */
  @NonNull
  public final EditText passWorldEditText;

  @NonNull
  public final RelativeLayout passWorldRelativeLayout;

  @NonNull
  public final TextView textView;

  private ActivityVerifyNewAccountBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityVerifyNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater. A true value with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_verify_new_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyNewAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing jumps past the constructor call to the throw. id keeps the id
    // of that lookup, so the error names exactly that view.
    missingId: {
      // The order here fixes which id is reported: if both get_verification_code and textView are
      // missing, only get_verification_code is named.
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

      // Reached only after all five views were found. A root of another type than ConstraintLayout
      // throws ClassCastException at this cast.
      return new ActivityVerifyNewAccountBinding((ConstraintLayout) rootView, getVerificationCode,
          loginButtenCode, passWorldEditText, passWorldRelativeLayout, textView);
    }
    // The missing id is turned into its resource name for the message, and the binding is never
    // created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
