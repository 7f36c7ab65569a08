/*
 * Holds the LinearLayout root of the blue_sky_flame_cloud_color_axix layout and nothing else,
 * since no children are looked up by id. Both inflate overloads inflate that layout and pass the
 * root to bind, which only null-checks and casts it.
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

public final class BlueSkyFlameCloudColorAxixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BlueSkyFlameCloudColorAxixBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlueSkyFlameCloudColorAxixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlueSkyFlameCloudColorAxixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here rather than by the inflater. Passing true with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.blue_sky_flame_cloud_color_axix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlueSkyFlameCloudColorAxixBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before the cast is
    // attempted. A root of another type throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BlueSkyFlameCloudColorAxixBinding((LinearLayout) rootView);
  }
}
