/*
 * Binds the user_agreement_delog layout, a LinearLayout root with five text views: consentText,
 * disagreeText, serviceAgreement, yiSi1 and yiSi2. It uses the same consent_text and disagree_text
 * IDs as the binding for user_agreement_delog1 and also requires the other three. inflate always
 * inflates detached and routes through bind, which resolves the five children in declaration order
 * and either builds the binding or throws.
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

public final class UserAgreementDelogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consentText;

  @NonNull
  public final TextView disagreeText;

  @NonNull
  public final TextView serviceAgreement;

  @NonNull
  public final TextView yiSi1;

  @NonNull
  public final TextView yiSi2;

  private UserAgreementDelogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consentText, @NonNull TextView disagreeText,
      @NonNull TextView serviceAgreement, @NonNull TextView yiSi1, @NonNull TextView yiSi2) {
    this.rootView = rootView;
    this.consentText = consentText;
    this.disagreeText = disagreeText;
    this.serviceAgreement = serviceAgreement;
    this.yiSi1 = yiSi1;
    this.yiSi2 = yiSi2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAgreementDelogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAgreementDelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, possibly null, is used only for layout parameters here. The explicit addView below
    // attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_agreement_delog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAgreementDelogBinding bind(@NonNull View rootView) {
    // Because id is assigned before every lookup, breaking out leaves it at the first missing
    // child. For example, with only yi_si2 absent, four lookups succeed and the message names
    // yi_si2.
    int id;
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

      id = R.id.service_agreement;
      TextView serviceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreement == null) {
        break missingId;
      }

      id = R.id.yi_si1;
      TextView yiSi1 = ViewBindings.findChildViewById(rootView, id);
      if (yiSi1 == null) {
        break missingId;
      }

      id = R.id.yi_si2;
      TextView yiSi2 = ViewBindings.findChildViewById(rootView, id);
      if (yiSi2 == null) {
        break missingId;
      }

      // The LinearLayout cast is applied last, so a wrong root type surfaces only after all five
      // children are found.
      return new UserAgreementDelogBinding((LinearLayout) rootView, consentText, disagreeText,
          serviceAgreement, yiSi1, yiSi2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
