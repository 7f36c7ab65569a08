/*
 * Inflates activity_vip_question, or wraps a tree built from it, and holds its ConstraintLayout
 * root plus five child views, two of them images, as final fields. inflate builds the tree and
 * passes it to bind. bind looks up each child by id in a fixed order and throws naming the first
 * missing one, so a constructed instance never holds a null view. The root appears both in the
 * private field behind getRoot and in the public rootView field.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

public final class ActivityVipQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout clUserLayout;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final ImageView ivHi;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleLayout titleLayout;

  private ActivityVipQuestionBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout clUserLayout, @NonNull ImageView ivHeadIcon,
      @NonNull ImageView ivHi, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootView,
      @NonNull TitleLayout titleLayout) {
    this.rootView_ = rootView_;
    this.clUserLayout = clUserLayout;
    this.ivHeadIcon = ivHeadIcon;
    this.ivHi = ivHi;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityVipQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root; addView then attaches it
    // only on request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipQuestionBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Code after this labeled block is reached only through a break, since success returns inside
    // it.
    missingId: {
      id = R.id.cl_user_layout;
      ConstraintLayout clUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (clUserLayout == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      ImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_hi;
      ImageView ivHi = ViewBindings.findChildViewById(rootView, id);
      if (ivHi == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast comes after four lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException only when those views exist.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivityVipQuestionBinding((ConstraintLayout) rootView, clUserLayout, ivHeadIcon,
          ivHi, recyclerView, root, titleLayout);
    }
    // Reports the resource name of the id the failed lookup used, for example the entry for
    // R.id.iv_hi when ivHi is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
