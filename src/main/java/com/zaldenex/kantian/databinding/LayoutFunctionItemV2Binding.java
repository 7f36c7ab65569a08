/*
 * Wraps layout_function_item_v2 and exposes only its LinearLayout root, because no child views are
 * bound. inflate inflates detached, optionally attaches the root to parent, and passes it to bind,
 * which only null-checks and casts.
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

public final class LayoutFunctionItemV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutFunctionItemV2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFunctionItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout's own root for bind; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_function_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionItemV2Binding bind(@NonNull View rootView) {
    // Gives a NullPointerException named "rootView" despite the non-null annotation; a root that
    // is not a LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFunctionItemV2Binding((LinearLayout) rootView);
  }
}
