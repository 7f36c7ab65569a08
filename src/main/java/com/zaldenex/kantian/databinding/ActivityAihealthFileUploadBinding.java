/*
 * Gives typed access to the views of the activity_aihealth_file_upload layout. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each of the ten required
 * child views by ID and calls the private constructor only when all ten are found, so every field
 * of an instance is non-null. If a view is absent, bind stops at the first missing one in its
 * lookup order and throws with that view's resource name.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ActivityAihealthFileUploadBinding implements ViewBinding {
  /**
   * The root is kept privately and exposed through getRoot as a ConstraintLayout, the type bind
   * casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and assigned once, so a binding refers to the same views for its whole
   * life.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgStatus1;

  @NonNull
  public final ImageView imgStatus2;

  @NonNull
  public final ImageView imgStatus3;

  @NonNull
  public final ImageView imgUploading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus3;

  /**
   * This constructor is private, so bind is the only path to an instance, and it passes views only
   * after checking each for null.
   */
  private ActivityAihealthFileUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutTitle, @NonNull ImageView imgBack,
      @NonNull ImageView imgStatus1, @NonNull ImageView imgStatus2, @NonNull ImageView imgStatus3,
      @NonNull ImageView imgUploading, @NonNull ProgressBar progressBar,
      @NonNull TextView tvStatus1, @NonNull TextView tvStatus2, @NonNull TextView tvStatus3) {
    this.rootView = rootView;
    this.constraintLayoutTitle = constraintLayoutTitle;
    this.imgBack = imgBack;
    this.imgStatus1 = imgStatus1;
    this.imgStatus2 = imgStatus2;
    this.imgStatus3 = imgStatus3;
    this.imgUploading = imgUploading;
    this.progressBar = progressBar;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAihealthFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against, so
    // inflation gives the root no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAihealthFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. Passing parent still lets the root's layout params be
    // built for that container, and attachToParent alone decides the addView below.
    View root = inflater.inflate(R.layout.activity_aihealth_file_upload, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so asking to attach with a null parent fails
      // here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAihealthFileUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its ID in id before the lookup, so when a check breaks out of the block,
      // id names the view that was missing. For example, if img_status2 is absent, the checks for
      // constraintLayout_title, img_back and img_status1 pass, the next break leaves id =
      // R.id.img_status2, and the error names that ID.
      id = R.id.constraintLayout_title;
      ConstraintLayout constraintLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_status1;
      ImageView imgStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus1 == null) {
        break missingId;
      }

      id = R.id.img_status2;
      ImageView imgStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus2 == null) {
        break missingId;
      }

      id = R.id.img_status3;
      ImageView imgStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus3 == null) {
        break missingId;
      }

      id = R.id.img_uploading;
      ImageView imgUploading = ViewBindings.findChildViewById(rootView, id);
      if (imgUploading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_status3;
      TextView tvStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type fails with
      // ClassCastException, but only after all the child lookups have passed.
      return new ActivityAihealthFileUploadBinding((ConstraintLayout) rootView,
          constraintLayoutTitle, imgBack, imgStatus1, imgStatus2, imgStatus3, imgUploading,
          progressBar, tvStatus1, tvStatus2, tvStatus3);
    }
    // This is reached only through a break. getResourceName turns the integer ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
