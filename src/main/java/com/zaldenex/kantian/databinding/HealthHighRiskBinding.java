/*
 * Binds the health_high_risk layout: four child views are looked up by id, and a fifth field
 * refers to the root itself. inflate builds the tree and passes its root to bind. A missing id
 * ends bind with a NullPointerException that names that id.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class HealthHighRiskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCommonSymptom;

  @NonNull
  public final ImageView imgHighRiskPeople;

  @NonNull
  public final RelativeLayout relatCommonSymptom;

  /**
   * The same object as rootView and getRoot(); bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout relatCommonSymptomAll;

  @NonNull
  public final TextView tvCommonSymptom;

  private HealthHighRiskBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCommonSymptom, @NonNull ImageView imgHighRiskPeople,
      @NonNull RelativeLayout relatCommonSymptom, @NonNull RelativeLayout relatCommonSymptomAll,
      @NonNull TextView tvCommonSymptom) {
    this.rootView = rootView;
    this.imgCommonSymptom = imgCommonSymptom;
    this.imgHighRiskPeople = imgHighRiskPeople;
    this.relatCommonSymptom = relatCommonSymptom;
    this.relatCommonSymptomAll = relatCommonSymptomAll;
    this.tvCommonSymptom = tvCommonSymptom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthHighRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthHighRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the root itself; it is added to parent
    // afterwards only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.health_high_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthHighRiskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, leaving id on the failed one for the message below.
    missingId: {
      id = R.id.img_common_symptom;
      ImageView imgCommonSymptom = ViewBindings.findChildViewById(rootView, id);
      if (imgCommonSymptom == null) {
        break missingId;
      }

      id = R.id.img_high_risk_people;
      ImageView imgHighRiskPeople = ViewBindings.findChildViewById(rootView, id);
      if (imgHighRiskPeople == null) {
        break missingId;
      }

      id = R.id.relat_common_symptom;
      RelativeLayout relatCommonSymptom = ViewBindings.findChildViewById(rootView, id);
      if (relatCommonSymptom == null) {
        break missingId;
      }

      // No lookup or null check here, because findChildViewById searches only children and would
      // not find the root; id keeps the previous value but is overwritten before any later break
      // can read it.
      RelativeLayout relatCommonSymptomAll = (RelativeLayout) rootView;

      id = R.id.tv_common_symptom;
      TextView tvCommonSymptom = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonSymptom == null) {
        break missingId;
      }

      return new HealthHighRiskBinding((RelativeLayout) rootView, imgCommonSymptom,
          imgHighRiskPeople, relatCommonSymptom, relatCommonSymptomAll, tvCommonSymptom);
    }
    // Turns the int id into its resource name, so a missing tv_common_symptom is reported by a
    // name ending in id/tv_common_symptom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
