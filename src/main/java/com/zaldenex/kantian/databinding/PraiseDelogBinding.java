/*
 * Holds the root LinearLayout of the praise_delog layout and its two text views, found by id in
 * bind. Both inflate overloads route through bind, so a layout missing either view fails at
 * creation instead of leaving a null field.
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

public final class PraiseDelogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consentText;

  @NonNull
  public final TextView disagreeText;

  private PraiseDelogBinding(@NonNull LinearLayout rootView, @NonNull TextView consentText,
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
  public static PraiseDelogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PraiseDelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflated view, not the parent, becomes the root; with
    // attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.praise_delog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PraiseDelogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names the view that was not
      // found; for example, a missing disagree_text leaves id at R.id.disagree_text, and the
      // message shows its resource name.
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

      return new PraiseDelogBinding((LinearLayout) rootView, consentText, disagreeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
