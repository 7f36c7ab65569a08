/*
 * Wraps the glow_popup_window layout, whose root is a RelativeLayout holding one required
 * TextView. Both inflate methods end in bind, which finds that TextView or throws with its
 * resource name.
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

public final class GlowPopupWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popupWidowContentTv;

  private GlowPopupWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView popupWidowContentTv) {
    this.rootView = rootView;
    this.popupWidowContentTv = popupWidowContentTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlowPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlowPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind expects; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.glow_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if a descendant of rootView has the ID popupWidow_content_tv and rootView is a
   * RelativeLayout; otherwise it throws.
   */
  @NonNull
  public static GlowPopupWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.popupWidow_content_tv;
      TextView popupWidowContentTv = ViewBindings.findChildViewById(rootView, id);
      if (popupWidowContentTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is some other view type.
      return new GlowPopupWindowBinding((RelativeLayout) rootView, popupWidowContentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
