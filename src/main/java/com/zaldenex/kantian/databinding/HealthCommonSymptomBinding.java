/*
 * Wraps the health_common_symptom layout: a RelativeLayout root holding an ImageView, a
 * RecyclerView, an inner RelativeLayout and a TextView. Both inflate methods end in bind, which
 * finds the four child views by ID and reuses the root as relatCommonSymptomAll. A missing child
 * makes bind throw with that child's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class HealthCommonSymptomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCommonSymptom;

  /**
   * A RecyclerView, which needs an adapter and a layout manager set elsewhere before it shows
   * anything.
   */
  @NonNull
  public final RecyclerView recycleSymptom;

  @NonNull
  public final RelativeLayout relatCommonSymptom;

  /**
   * Same object as rootView; bind sets both from the one root view, so changing one changes what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout relatCommonSymptomAll;

  @NonNull
  public final TextView tvCommonSymptom;

  private HealthCommonSymptomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCommonSymptom, @NonNull RecyclerView recycleSymptom,
      @NonNull RelativeLayout relatCommonSymptom, @NonNull RelativeLayout relatCommonSymptomAll,
      @NonNull TextView tvCommonSymptom) {
    this.rootView = rootView;
    this.imgCommonSymptom = imgCommonSymptom;
    this.recycleSymptom = recycleSymptom;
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
  public static HealthCommonSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthCommonSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; parent is used for layout params and,
    // when attachToParent is true, must not be null.
    View root = inflater.inflate(R.layout.health_common_symptom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the four children in field-name order: image, recycler, inner layout, then text. If
   * relat_common_symptom and tv_common_symptom are both absent, the message names
   * relat_common_symptom.
   */
  @NonNull
  public static HealthCommonSymptomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.img_common_symptom;
      ImageView imgCommonSymptom = ViewBindings.findChildViewById(rootView, id);
      if (imgCommonSymptom == null) {
        break missingId;
      }

      id = R.id.recycle_symptom;
      RecyclerView recycleSymptom = ViewBindings.findChildViewById(rootView, id);
      if (recycleSymptom == null) {
        break missingId;
      }

      id = R.id.relat_common_symptom;
      RelativeLayout relatCommonSymptom = ViewBindings.findChildViewById(rootView, id);
      if (relatCommonSymptom == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, since findChildViewById searches only beneath the
      // root; it needs no null check, and a root that is not a RelativeLayout fails here before
      // tv_common_symptom is checked.
      RelativeLayout relatCommonSymptomAll = (RelativeLayout) rootView;

      id = R.id.tv_common_symptom;
      TextView tvCommonSymptom = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonSymptom == null) {
        break missingId;
      }

      // Passes the root twice, once as the private root and once as relatCommonSymptomAll.
      return new HealthCommonSymptomBinding((RelativeLayout) rootView, imgCommonSymptom,
          recycleSymptom, relatCommonSymptom, relatCommonSymptomAll, tvCommonSymptom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
