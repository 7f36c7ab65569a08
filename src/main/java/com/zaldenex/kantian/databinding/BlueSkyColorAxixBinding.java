/*
 * Provides a typed handle to the blue_sky_color_axix layout. No child views are bound by id, so
 * the holder exposes only its LinearLayout root. inflate builds the tree, and bind wraps the root
 * after a null check.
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

public final class BlueSkyColorAxixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BlueSkyColorAxixBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlueSkyColorAxixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlueSkyColorAxixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blue_sky_color_axix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlueSkyColorAxixBinding bind(@NonNull View rootView) {
    // The root is checked for null at runtime despite the annotation, giving a
    // NullPointerException with the message rootView. A root that is not a LinearLayout fails at
    // the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BlueSkyColorAxixBinding((LinearLayout) rootView);
  }
}
