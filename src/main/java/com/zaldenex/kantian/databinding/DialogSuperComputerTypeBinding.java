/*
 * Holds the views of the dialog_super_computer_type layout: a ConstraintLayout root with six
 * required children, among them a RecyclerView and three ImageViews. inflate and bind form one
 * path; inflate only produces the root and bind does all the lookups. bind resolves the children
 * one at a time in declaration order. It aborts at the first missing id with a
 * NullPointerException naming it, so a binding exists only when all six views were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class DialogSuperComputerTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RecyclerView rvSuperComputerType;

  @NonNull
  public final TextView textView3;

  private DialogSuperComputerTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivClose,
      @NonNull ImageView ivHelp, @NonNull ImageView ivType,
      @NonNull RecyclerView rvSuperComputerType, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivClose = ivClose;
    this.ivHelp = ivHelp;
    this.ivType = ivType;
    this.rvSuperComputerType = rvSuperComputerType;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperComputerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperComputerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the same code path serves both the attached and detached
    // cases. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_super_computer_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperComputerTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The nested constraintLayout is looked up among the root's descendants, so the root, also a
      // ConstraintLayout, cannot satisfy this lookup itself.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rv_super_computer_type;
      // The RecyclerView is only located here. Its adapter and layout manager are not set by this
      // binding, so callers must attach them before it shows items.
      RecyclerView rvSuperComputerType = ViewBindings.findChildViewById(rootView, id);
      if (rvSuperComputerType == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Constructor arguments follow lookup order. The root cast requires the layout's top-level
      // element to be a ConstraintLayout.
      return new DialogSuperComputerTypeBinding((ConstraintLayout) rootView, constraintLayout,
          ivClose, ivHelp, ivType, rvSuperComputerType, textView3);
    }
    // Names the first missing id in lookup order. For example, with iv_help and textView3 both
    // absent the lookup stops at iv_help, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
