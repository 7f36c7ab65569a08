/*
 * Binds the logout dialog layout, a LinearLayout root with two text views, into a holder of final
 * references. Both inflate overloads inflate dialog_logout and pass the result to bind. bind finds
 * consent_text first and then disagree_text. It returns a fully set holder only when both are
 * present, and otherwise throws with the missing ID's resource name.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consentText;

  @NonNull
  public final TextView disagreeText;

  /**
   * Private, so the only way to get an instance is through bind after both views have been found.
   */
  private DialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull TextView consentText,
      @NonNull TextView disagreeText) {
    this.rootView = rootView;
    this.consentText = consentText;
    this.disagreeText = disagreeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID being searched, so if disagree_text is missing the error
    // names disagree_text even though consent_text was found.
    missingId: {
      id = R.id.consent_text;
      TextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      id = R.id.disagree_text;
      TextView disagreeText = ViewBindings.findChildViewById(rootView, id);
      if (disagreeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast after both lookups
      // succeed.
      return new DialogLogoutBinding((LinearLayout) rootView, consentText, disagreeText);
    }
    // The numeric ID is turned into its resource name before throwing, so callers see which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
