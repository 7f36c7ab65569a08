/*
 * Binds the dialog_upload_file_layout tree with view binding. inflate creates it from the layout,
 * and bind collects eight children by id plus the RelativeLayout root itself. The lookups run in
 * field order inside a labeled block, and the first absent id breaks out and becomes a
 * NullPointerException carrying its resource name. Only a tree with every id present yields an
 * instance. The root appears twice in the result, as rootView behind getRoot and as the public
 * relatFile field.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class DialogUploadFileLayoutBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvUploadDesc;

  @NonNull
  public final TextView tvcTitle;

  /**
   * Only bind calls this, and only with views it has already confirmed exist.
   */
  private DialogUploadFileLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linFile, @NonNull LinearLayout linOpenCamera,
      @NonNull LinearLayout linOpenFiles, @NonNull LinearLayout linTakePhoto,
      @NonNull LinearLayout linWechatFile, @NonNull RelativeLayout relatFile,
      @NonNull TextView tvClose, @NonNull TextView tvUploadDesc, @NonNull TextView tvcTitle) {
    this.rootView = rootView;
    this.linFile = linFile;
    this.linOpenCamera = linOpenCamera;
    this.linOpenFiles = linOpenFiles;
    this.linTakePhoto = linTakePhoto;
    this.linWechatFile = linWechatFile;
    this.relatFile = relatFile;
    this.tvClose = tvClose;
    this.tvUploadDesc = tvUploadDesc;
    this.tvcTitle = tvcTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so bind
    // receives the new root whichever way the flag is set.
    View root = inflater.inflate(R.layout.dialog_upload_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadFileLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lin_file;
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

      // No lookup is done here: relatFile is the root itself, so it cannot be missing and id is
      // left unchanged. A root that is not a RelativeLayout fails with ClassCastException at this
      // cast, before the last three lookups run.
      RelativeLayout relatFile = (RelativeLayout) rootView;

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_upload_desc;
      TextView tvUploadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDesc == null) {
        break missingId;
      }

      id = R.id.tvc_title;
      TextView tvcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvcTitle == null) {
        break missingId;
      }

      // rootView and relatFile end up as the same object, cast twice.
      return new DialogUploadFileLayoutBinding((RelativeLayout) rootView, linFile, linOpenCamera,
          linOpenFiles, linTakePhoto, linWechatFile, relatFile, tvClose, tvUploadDesc, tvcTitle);
    }
    // id still holds the lookup that failed. For example, it is R.id.tv_close when tv_close is the
    // first absent view, and getResourceName turns that into its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
