/*
 * Binds layout_invite_yearbook_item, a layout that is a single ImageView. bind casts that view
 * once for the root and once for ivIcon, so both refer to the same ImageView. The inflate
 * overloads inflate detached, attach on request and delegate to bind.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenex.kantian.R;

public final class LayoutInviteYearbookItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivIcon;

  private LayoutInviteYearbookItemBinding(@NonNull ImageView rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteYearbookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteYearbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the ImageView itself; attaching afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_invite_yearbook_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteYearbookItemBinding bind(@NonNull View rootView) {
    // An explicit null check reports "rootView"; a non-ImageView root throws ClassCastException at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivIcon and the root are the same object, so setting an image on ivIcon changes the root
    // view.
    return new LayoutInviteYearbookItemBinding((ImageView) rootView, (ImageView) rootView);
  }
}
