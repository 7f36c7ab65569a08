/*
 * Wraps the health_tab_view layout, holding only its RelativeLayout root and exposing no child
 * views, so bind does no lookups.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenex.kantian.R;

public final class HealthTabViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HealthTabViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; it is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.health_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthTabViewBinding bind(@NonNull View rootView) {
    // Checks for null explicitly despite the @NonNull annotation, so a null root fails here with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast without a check; a root of any other class throws ClassCastException.
    return new HealthTabViewBinding((RelativeLayout) rootView);
  }
}
