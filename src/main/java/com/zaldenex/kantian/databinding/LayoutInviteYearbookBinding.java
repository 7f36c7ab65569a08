/*
 * Binds layout_invite_yearbook, whose root is itself a ViewFlipper. The private root and the
 * public viewFlipper field are the same object, because bind casts the one view twice. inflate
 * inflates detached, attaches to parent on request, then calls bind.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenex.kantian.R;

public final class LayoutInviteYearbookBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final ViewFlipper viewFlipper;

  private LayoutInviteYearbookBinding(@NonNull ViewFlipper rootView,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteYearbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteYearbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the ViewFlipper root instead of parent; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_invite_yearbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteYearbookBinding bind(@NonNull View rootView) {
    // Null gives a NullPointerException named "rootView"; a root of another type throws
    // ClassCastException at the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both constructor arguments are one instance, so getRoot() == viewFlipper.
    return new LayoutInviteYearbookBinding((ViewFlipper) rootView,
        (ViewFlipper) rootView);
  }
}
