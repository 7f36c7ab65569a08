/*
 * Wraps the layout_ai_banner layout, a RelativeLayout root with five TextViews under it, in typed
 * final fields. inflate builds the tree and passes its root to bind. bind looks up each text view
 * by ID, throws naming the first one absent, and otherwise builds the binding. The root also
 * serves as relatAllergyWarn, so that field and getRoot return the same view.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class LayoutAiBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relatAllergyWarn;

  @NonNull
  public final TextView tvAllergyDesc;

  @NonNull
  public final TextView tvAllergyStatus;

  @NonNull
  public final TextView tvAllergyTitle1;

  @NonNull
  public final TextView tvAllergyTitle2;

  @NonNull
  public final TextView tvAllergyWarnDetail;

  /**
   * bind passes the same object as rootView and relatAllergyWarn, so the two fields are always
   * identical.
   */
  private LayoutAiBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relatAllergyWarn, @NonNull TextView tvAllergyDesc,
      @NonNull TextView tvAllergyStatus, @NonNull TextView tvAllergyTitle1,
      @NonNull TextView tvAllergyTitle2, @NonNull TextView tvAllergyWarnDetail) {
    this.rootView = rootView;
    this.relatAllergyWarn = relatAllergyWarn;
    this.tvAllergyDesc = tvAllergyDesc;
    this.tvAllergyStatus = tvAllergyStatus;
    this.tvAllergyTitle1 = tvAllergyTitle1;
    this.tvAllergyTitle2 = tvAllergyTitle2;
    this.tvAllergyWarnDetail = tvAllergyWarnDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; parent only provides layout
    // params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ai_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiBannerBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it identifies the view that could not be found.
    int id;
    missingId: {
      // relatAllergyWarn is the root itself, so it needs no lookup or null check. If the root is
      // not a RelativeLayout, this cast throws ClassCastException before any child is searched.
      RelativeLayout relatAllergyWarn = (RelativeLayout) rootView;

      id = R.id.tv_allergy_desc;
      // Checked in this order, stopping at the first null; with tv_allergy_desc present and
      // tv_allergy_status absent, the error names tv_allergy_status.
      TextView tvAllergyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergyDesc == null) {
        break missingId;
      }

      id = R.id.tv_allergy_status;
      TextView tvAllergyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergyStatus == null) {
        break missingId;
      }

      id = R.id.tv_allergy_title1;
      TextView tvAllergyTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergyTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_allergy_title2;
      TextView tvAllergyTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergyTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_allergy_warn_detail;
      TextView tvAllergyWarnDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergyWarnDetail == null) {
        break missingId;
      }

      return new LayoutAiBannerBinding((RelativeLayout) rootView, relatAllergyWarn, tvAllergyDesc,
          tvAllergyStatus, tvAllergyTitle1, tvAllergyTitle2, tvAllergyWarnDetail);
    }
    // Turns the numeric ID into its package:type/entry name, so the exception states which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
