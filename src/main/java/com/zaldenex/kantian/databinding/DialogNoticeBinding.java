/*
 * Binds the notice dialog layout, a RelativeLayout root with a title, a notice text and two button
 * texts, into final view references. The inflate overloads inflate dialog_notice and pass the
 * result to bind. bind looks up the four text views in order. It builds the holder only when all
 * of them exist, and otherwise throws a NullPointerException naming the first missing ID.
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

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRightBtn;

  /**
   * Only bind calls this, after checking that all four views exist.
   */
  private DialogNoticeBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull TextView tvLeftBtn, @NonNull TextView tvNotice, @NonNull TextView tvRightBtn) {
    this.rootView = rootView;
    this.title = title;
    this.tvLeftBtn = tvLeftBtn;
    this.tvNotice = tvNotice;
    this.tvRightBtn = tvRightBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params without attaching, and the explicit addView below does
    // the attaching only on request.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup; if tv_notice is missing after title and tv_left_btn
    // are found, the break leaves id at R.id.tv_notice.
    missingId: {
      // The ID here is R.id.title, not a tv_-prefixed one, so renaming it in the layout would make
      // this lookup fail.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_left_btn;
      TextView tvLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a layout with another root type fails here after
      // every lookup succeeds.
      return new DialogNoticeBinding((RelativeLayout) rootView, title, tvLeftBtn, tvNotice,
          tvRightBtn);
    }
    // Reached only by a break; reports the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
