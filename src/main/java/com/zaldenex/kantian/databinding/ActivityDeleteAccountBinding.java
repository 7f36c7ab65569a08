/*
 * Holds final typed references into the activity_delete_account layout: an ImageView, two
 * TextViews, an inner LinearLayout and a RelativeLayout, all under a LinearLayout root. The
 * inflate overloads create the tree and finish in bind. bind resolves the five children in field
 * order and builds the binding only when each is found; the first missing id is turned into its
 * resource name and reported in a NullPointerException. Callers reach views through these fields
 * and getRoot.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView consentText;

  @NonNull
  public final TextView disagreeText;

  /**
   * linearLayout2 is a view inside the tree, separate from the root LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout topTitleCity;

  private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull TextView consentText, @NonNull TextView disagreeText,
      @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout topTitleCity) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.consentText = consentText;
    this.disagreeText = disagreeText;
    this.linearLayout2 = linearLayout2;
    this.topTitleCity = topTitleCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens once, by addView. A true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id set to that view. So if consent_text is absent, the
    // message names consent_text even if later views are also missing.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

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

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.top_title_city;
      RelativeLayout topTitleCity = ViewBindings.findChildViewById(rootView, id);
      if (topTitleCity == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. consentText and disagreeText share a
      // type, so swapping them would still compile but mix up the views. The LinearLayout cast
      // throws ClassCastException for any other root type.
      return new ActivityDeleteAccountBinding((LinearLayout) rootView, backImage, consentText,
          disagreeText, linearLayout2, topTitleCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
