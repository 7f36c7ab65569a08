/*
 * Binds the item_file_info_layout row: a ConstraintLayout root holding a nested ConstraintLayout,
 * two images, and three text views for file title, type and upload time. Inflation produces the
 * root, and bind resolves all six children by ID in declaration order. The binding is built only
 * when every lookup succeeds. The first null lookup ends the block, and the stored ID is turned
 * into a resource name for the thrown exception.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ItemFileInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutOpen;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final TextView tvFileTile;

  @NonNull
  public final TextView tvFileType;

  @NonNull
  public final TextView tvUploadTime;

  private ItemFileInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutOpen, @NonNull ImageView imgDelete,
      @NonNull ImageView imgFile, @NonNull TextView tvFileTile, @NonNull TextView tvFileType,
      @NonNull TextView tvUploadTime) {
    this.rootView = rootView;
    this.constraintLayoutOpen = constraintLayoutOpen;
    this.imgDelete = imgDelete;
    this.imgFile = imgFile;
    this.tvFileTile = tvFileTile;
    this.tvFileType = tvFileType;
    this.tvUploadTime = tvUploadTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed to the inflater only to derive layout params. Attaching is done by the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_file_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileInfoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Unlike layouts whose container is the root, constraintLayoutOpen is a separate child and
      // can itself be missing. It is checked first, so its absence hides any later gaps.
      id = R.id.constraintLayout_open;
      ConstraintLayout constraintLayoutOpen = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOpen == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_file;
      ImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.tv_file_tile;
      TextView tvFileTile = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTile == null) {
        break missingId;
      }

      id = R.id.tv_file_type;
      TextView tvFileType = ViewBindings.findChildViewById(rootView, id);
      if (tvFileType == null) {
        break missingId;
      }

      id = R.id.tv_upload_time;
      TextView tvUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of a different type fails here with a
      // ClassCastException, after all the lookups have passed.
      return new ItemFileInfoLayoutBinding((ConstraintLayout) rootView, constraintLayoutOpen,
          imgDelete, imgFile, tvFileTile, tvFileType, tvUploadTime);
    }
    // Example: with img_file alone missing, the first two lookups pass, the third breaks out, and
    // the message names img_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
