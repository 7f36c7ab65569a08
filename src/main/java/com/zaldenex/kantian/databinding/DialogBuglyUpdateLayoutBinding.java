/*
 * Holds direct references to the sixteen required child views of the update dialog layout, whose
 * root is a RelativeLayout, so callers can reach them without repeated lookups. Either inflate
 * overload creates the layout and passes its root to bind. bind looks up each child by id, stops
 * at the first one that is absent and throws an exception naming it, and otherwise builds the
 * instance through the private constructor. The fields are final, so each instance stays tied to
 * the one view tree it was bound to, and getRoot gives the view to place in a dialog or parent.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class DialogBuglyUpdateLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its RelativeLayout type comes from the cast in
   * bind, so a root of any other type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public child field is found by bind and is non-null, because bind throws rather than
   * build an instance while a view is missing.
   */
  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button buglyUpdateDialogCancel;

  @NonNull
  public final TextView buglyUpdateDialogDesc;

  @NonNull
  public final TextView buglyUpdateDialogInfo;

  @NonNull
  public final Button buglyUpdateDialogStart;

  @NonNull
  public final TextView buglyUpdateDialogTitle;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llFooter1;

  @NonNull
  public final ConstraintLayout llFooter2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDownMsg;

  @NonNull
  public final TextView tvProgress;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is a
   * non-null view from the same inflated tree.
   */
  private DialogBuglyUpdateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull LinearLayout bottomLayout,
      @NonNull Button buglyUpdateDialogCancel, @NonNull TextView buglyUpdateDialogDesc,
      @NonNull TextView buglyUpdateDialogInfo, @NonNull Button buglyUpdateDialogStart,
      @NonNull TextView buglyUpdateDialogTitle, @NonNull RelativeLayout footer,
      @NonNull ImageView imgBottom, @NonNull ImageView imgTop, @NonNull ImageView ivBackground,
      @NonNull LinearLayout llFooter1, @NonNull ConstraintLayout llFooter2,
      @NonNull ProgressBar progressBar, @NonNull TextView tvDownMsg, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.bottomLayout = bottomLayout;
    this.buglyUpdateDialogCancel = buglyUpdateDialogCancel;
    this.buglyUpdateDialogDesc = buglyUpdateDialogDesc;
    this.buglyUpdateDialogInfo = buglyUpdateDialogInfo;
    this.buglyUpdateDialogStart = buglyUpdateDialogStart;
    this.buglyUpdateDialogTitle = buglyUpdateDialogTitle;
    this.footer = footer;
    this.imgBottom = imgBottom;
    this.imgTop = imgTop;
    this.ivBackground = ivBackground;
    this.llFooter1 = llFooter1;
    this.llFooter2 = llFooter2;
    this.progressBar = progressBar;
    this.tvDownMsg = tvDownMsg;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached view with no parent and no attach, so the caller must add getRoot to a
   * window or container itself.
   */
  @NonNull
  public static DialogBuglyUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root its layout params from parent, while
   * the inflater still returns the layout root rather than parent. The view is then added by hand.
   * A true attachToParent needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static DialogBuglyUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bugly_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id first and then breaks out of the labeled block on null, so the code
   * after the block reports the exact view that failed. For example, if the progress bar is
   * absent, the thirteen earlier lookups pass, id holds R.id.progressBar, and the lookups for
   * tvDownMsg and tvProgress never run.
   */
  @NonNull
  public static DialogBuglyUpdateLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.body_layout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bugly_update_dialog_cancel;
      Button buglyUpdateDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (buglyUpdateDialogCancel == null) {
        break missingId;
      }

      id = R.id.bugly_update_dialog_desc;
      TextView buglyUpdateDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (buglyUpdateDialogDesc == null) {
        break missingId;
      }

      id = R.id.bugly_update_dialog_info;
      TextView buglyUpdateDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (buglyUpdateDialogInfo == null) {
        break missingId;
      }

      id = R.id.bugly_update_dialog_start;
      Button buglyUpdateDialogStart = ViewBindings.findChildViewById(rootView, id);
      if (buglyUpdateDialogStart == null) {
        break missingId;
      }

      id = R.id.bugly_update_dialog_title;
      TextView buglyUpdateDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (buglyUpdateDialogTitle == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.llFooter1;
      LinearLayout llFooter1 = ViewBindings.findChildViewById(rootView, id);
      if (llFooter1 == null) {
        break missingId;
      }

      id = R.id.llFooter2;
      ConstraintLayout llFooter2 = ViewBindings.findChildViewById(rootView, id);
      if (llFooter2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDownMsg;
      TextView tvDownMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDownMsg == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast assumes the view passed in is
      // the RelativeLayout root of this layout and throws ClassCastException otherwise.
      return new DialogBuglyUpdateLayoutBinding((RelativeLayout) rootView, bodyLayout, bottomLayout,
          buglyUpdateDialogCancel, buglyUpdateDialogDesc, buglyUpdateDialogInfo,
          buglyUpdateDialogStart, buglyUpdateDialogTitle, footer, imgBottom, imgTop, ivBackground,
          llFooter1, llFooter2, progressBar, tvDownMsg, tvProgress);
    }
    // Reached only through a break, so id still holds the first id whose view was not found, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
