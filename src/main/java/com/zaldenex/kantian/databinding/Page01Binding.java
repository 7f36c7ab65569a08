/*
 * Wraps the page01 layout, a LinearLayout root with no child views bound by id, as a ViewBinding.
 * inflate creates the view and can attach it, and bind only checks and casts the root.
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

public final class Page01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private Page01Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Page01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Page01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.page01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Page01Binding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. A non-null root that is not a
    // LinearLayout fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Page01Binding((LinearLayout) rootView);
  }
}
