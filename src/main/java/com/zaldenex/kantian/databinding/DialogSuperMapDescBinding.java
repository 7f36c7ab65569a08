/*
 * Binds the dialog_super_map_desc layout, whose root is a RelativeLayout. The inflate overloads
 * create the tree and hand its root to bind. bind looks up imgClose, relatDesc, tvDesc and tvTitle
 * in that order and returns a binding holding them. If any lookup returns null, bind stops at that
 * id and throws a NullPointerException that names its resource. Because the private constructor is
 * called only after all four checks pass, a returned binding has no null view field.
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

public final class DialogSuperMapDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout relatDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogSuperMapDescBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull RelativeLayout relatDesc, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.relatDesc = relatDesc;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperMapDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperMapDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its layout params apply, while attaching is
    // done only when attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_super_map_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperMapDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.relat_desc;
      // relatDesc is a RelativeLayout nested under the root. A view with this id of another type
      // fails the cast that follows from the variable's type.
      RelativeLayout relatDesc = ViewBindings.findChildViewById(rootView, id);
      if (relatDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSuperMapDescBinding((RelativeLayout) rootView, imgClose, relatDesc, tvDesc,
          tvTitle);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if tvDesc is
    // absent, the message carries the name for R.id.tv_desc, and tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
