/*
 * Binds the layout_ai_edit_expand layout: a ConstraintLayout root holding an EditText and two
 * ImageViews. inflate builds the tree, and bind resolves the three children, throwing with the
 * resource name of the first missing one before any instance exists.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class LayoutAiEditExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editAi;

  @NonNull
  public final ImageView imgEditExpand;

  @NonNull
  public final ImageView imgSend;

  /**
   * Private and unchecked; bind guarantees that all three views are non-null before calling it.
   */
  private LayoutAiEditExpandBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editAi,
      @NonNull ImageView imgEditExpand, @NonNull ImageView imgSend) {
    this.rootView = rootView;
    this.editAi = editAi;
    this.imgEditExpand = imgEditExpand;
    this.imgSend = imgSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiEditExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiEditExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the layout's root is returned; parent gives layout params
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ai_edit_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiEditExpandBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. A break leaves it on the first absent view, for example
    // R.id.img_edit_expand if edit_ai resolved but that view did not.
    int id;
    missingId: {
      id = R.id.edit_ai;
      EditText editAi = ViewBindings.findChildViewById(rootView, id);
      if (editAi == null) {
        break missingId;
      }

      id = R.id.img_edit_expand;
      ImageView imgEditExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgEditExpand == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutAiEditExpandBinding((ConstraintLayout) rootView, editAi, imgEditExpand,
          imgSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
