/*
 * Wraps the activity_warning_details_v2 layout and exposes only its RelativeLayout root, so bind
 * merely checks and casts the given view.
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

public final class ActivityWarningDetailsV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityWarningDetailsV2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarningDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarningDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; the parent receives it
    // through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_warning_details_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarningDetailsV2Binding bind(@NonNull View rootView) {
    // Nothing else dereferences rootView before the cast, so a null root is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWarningDetailsV2Binding((RelativeLayout) rootView);
  }
}
