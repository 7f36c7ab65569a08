/*
 * Exposes the activity_picture_big layout as a ConstraintLayout root with a back ImageView and a
 * PhotoView for the large picture. inflate builds the tree without attaching it and routes through
 * bind. bind checks img_back, then img_big_picture, and throws with the resource name of the first
 * absent id.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.photoview.PhotoView;
import com.zaldenex.kantian.R;

public final class ActivityPictureBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final PhotoView imgBigPicture;

  private ActivityPictureBigBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull PhotoView imgBigPicture) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBigPicture = imgBigPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned View is its own root. Attaching it to parent
    // afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_picture_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureBigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_big_picture;
      // The lookup's result type is fixed by this variable. A view with this id that is not a
      // PhotoView raises ClassCastException at this assignment rather than being treated as
      // missing.
      PhotoView imgBigPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgBigPicture == null) {
        break missingId;
      }

      return new ActivityPictureBigBinding((ConstraintLayout) rootView, imgBack, imgBigPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
