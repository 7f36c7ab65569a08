/*
 * Binds layout_allergy_index_flag, exposing no child views, so the binding holds only its
 * LinearLayout root. inflate inflates the resource, and bind merely null-checks and casts that
 * root; there is no id lookup that could fail.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenex.kantian.R;

public final class LayoutAllergyIndexFlagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutAllergyIndexFlagBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllergyIndexFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllergyIndexFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_allergy_index_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllergyIndexFlagBinding bind(@NonNull View rootView) {
    // Besides the cast, this check is the only failure path: a null root gives
    // NullPointerException with message rootView, and a root that is not a LinearLayout gives
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutAllergyIndexFlagBinding((LinearLayout) rootView);
  }
}
