/*
 * Binds the dialog_90_day_desc layout. Its RelativeLayout root must contain an ImageView with ID
 * img_close, a RelativeLayout with ID relat_desc and a TextView with ID tv_title. The inflate
 * overloads create the layout and hand the root to bind. bind checks the three IDs in that order
 * and builds the binding only if each is found below the root. Otherwise it throws
 * NullPointerException with the first missing ID's resource name.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class Dialog90DayDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout relatDesc;

  @NonNull
  public final TextView tvTitle;

  private Dialog90DayDescBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull RelativeLayout relatDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.relatDesc = relatDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog90DayDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog90DayDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned View is the layout root. If attachToParent is true, the
    // addView below throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.dialog_90_day_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog90DayDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.relat_desc;
      // Searches only the views below rootView, so the root RelativeLayout is never returned as
      // relat_desc.
      RelativeLayout relatDesc = ViewBindings.findChildViewById(rootView, id);
      if (relatDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new Dialog90DayDescBinding((RelativeLayout) rootView, imgClose, relatDesc, tvTitle);
    }
    // For example, a root holding img_close but neither of the other two views breaks at the
    // relat_desc check, so only relat_desc is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
