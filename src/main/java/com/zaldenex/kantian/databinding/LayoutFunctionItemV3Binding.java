/*
 * Wraps layout_function_item_v3, whose LinearLayout root is the only view held, since no children
 * carry bound ids. Both inflate overloads inflate without attaching, add the root to parent on
 * request, and then delegate to bind for the null check and cast.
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

public final class LayoutFunctionItemV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutFunctionItemV3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFunctionItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as this layout's root; attaching afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_function_item_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionItemV3Binding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException message "rootView"; any non-LinearLayout
    // root throws ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFunctionItemV3Binding((LinearLayout) rootView);
  }
}
