/*
 * Binds the layout_ai_file_add layout, a RelativeLayout root over five LinearLayouts. inflate
 * builds the tree, and bind looks up the five children in order, throwing with the name of the
 * first one absent. relatFile is not looked up: it is the root itself, so it and getRoot return
 * the same view.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class LayoutAiFileAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linFile;

  @NonNull
  public final LinearLayout linOpenCamera;

  @NonNull
  public final LinearLayout linOpenFiles;

  @NonNull
  public final LinearLayout linTakePhoto;

  @NonNull
  public final LinearLayout linWechatFile;

  @NonNull
  public final RelativeLayout relatFile;

  /**
   * bind passes the root as both rootView and relatFile; the other five arguments are already
   * checked for null.
   */
  private LayoutAiFileAddBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linFile,
      @NonNull LinearLayout linOpenCamera, @NonNull LinearLayout linOpenFiles,
      @NonNull LinearLayout linTakePhoto, @NonNull LinearLayout linWechatFile,
      @NonNull RelativeLayout relatFile) {
    this.rootView = rootView;
    this.linFile = linFile;
    this.linOpenCamera = linOpenCamera;
    this.linOpenFiles = linOpenFiles;
    this.linTakePhoto = linTakePhoto;
    this.linWechatFile = linWechatFile;
    this.relatFile = relatFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiFileAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiFileAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the layout's own root is returned; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ai_file_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiFileAddBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that failed.
    int id;
    missingId: {
      id = R.id.lin_file;
      // Checked in this order and stopping at the first null; with lin_file and lin_open_camera
      // found but lin_open_files missing, the error names lin_open_files.
      LinearLayout linFile = ViewBindings.findChildViewById(rootView, id);
      if (linFile == null) {
        break missingId;
      }

      id = R.id.lin_open_camera;
      LinearLayout linOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (linOpenCamera == null) {
        break missingId;
      }

      id = R.id.lin_open_files;
      LinearLayout linOpenFiles = ViewBindings.findChildViewById(rootView, id);
      if (linOpenFiles == null) {
        break missingId;
      }

      id = R.id.lin_take_photo;
      LinearLayout linTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (linTakePhoto == null) {
        break missingId;
      }

      id = R.id.lin_wechat_file;
      LinearLayout linWechatFile = ViewBindings.findChildViewById(rootView, id);
      if (linWechatFile == null) {
        break missingId;
      }

      // Cast only after all five lookups succeed, so a missing child is reported before a root of
      // the wrong type would throw ClassCastException here.
      RelativeLayout relatFile = (RelativeLayout) rootView;

      return new LayoutAiFileAddBinding((RelativeLayout) rootView, linFile, linOpenCamera,
          linOpenFiles, linTakePhoto, linWechatFile, relatFile);
    }
    // The resource name gives the package:type/entry form of the missing ID, which the exception
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
