/*
 * Binds the item_select_image layout, a RelativeLayout root holding two ImageViews. The inflate
 * overloads create the hierarchy and delegate to bind, which resolves image_clear then image_pic
 * and throws with the first id it cannot find.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ItemSelectImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageClear;

  @NonNull
  public final ImageView imagePic;

  private ItemSelectImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageClear,
      @NonNull ImageView imagePic) {
    this.rootView = rootView;
    this.imageClear = imageClear;
    this.imagePic = imagePic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved: the root gets no parent-derived LayoutParams and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives this item's root; with attachToParent true
    // that root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image_clear;
      // The lookup result is cast to ImageView here, so a view of another class under image_clear
      // throws ClassCastException rather than the missing-id error.
      ImageView imageClear = ViewBindings.findChildViewById(rootView, id);
      if (imageClear == null) {
        break missingId;
      }

      id = R.id.image_pic;
      ImageView imagePic = ViewBindings.findChildViewById(rootView, id);
      if (imagePic == null) {
        break missingId;
      }

      return new ItemSelectImageBinding((RelativeLayout) rootView, imageClear, imagePic);
    }
    // If image_clear is present but image_pic is not, id was last set to R.id.image_pic and that
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
