/*
 * Binds layout_toast_point to a typed object with its root RelativeLayout and a single TextView,
 * toastInfo. Both inflate overloads inflate the layout without attaching through the inflater, add
 * it to the parent only if asked, and pass the root to bind. bind looks up toast_info once and
 * throws a NullPointerException naming that id if it is absent.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class LayoutToastPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView toastInfo;

  private LayoutToastPointBinding(@NonNull RelativeLayout rootView, @NonNull TextView toastInfo) {
    this.rootView = rootView;
    this.toastInfo = toastInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value as the inflated root; passing parent still lets its layout
    // params apply.
    View root = inflater.inflate(R.layout.layout_toast_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toast_info;
      TextView toastInfo = ViewBindings.findChildViewById(rootView, id);
      if (toastInfo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // rather than the missing-id error.
      return new LayoutToastPointBinding((RelativeLayout) rootView, toastInfo);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
