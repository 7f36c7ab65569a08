/*
 * Binds the views of the item_ai_manager_people layout. inflate creates the view tree and hands it
 * to bind, which looks up four text views by id. The private constructor then stores them so
 * callers can fill in a row without repeated lookups. The constraintLayout field and getRoot refer
 * to the same view, because bind casts the root itself rather than searching for a child.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

/**
 * Every field is final and set once, so a binding only ever refers to the views of the one tree it
 * was built from.
 */
public final class ItemAiManagerPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameStatus;

  @NonNull
  public final TextView tvSex;

  private ItemAiManagerPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvAge,
      @NonNull TextView tvName, @NonNull TextView tvNameStatus, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvNameStatus = tvNameStatus;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiManagerPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets the inflater build layout params from parent without
   * adding the view. addView then attaches it only when asked, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ItemAiManagerPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_manager_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout, or the cast fails, and to contain every child id.
   * For example, a row that has tv_age but lacks tv_name throws "Missing required view with ID: "
   * followed by the full resource name of tv_name.
   */
  @NonNull
  public static ItemAiManagerPeopleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_status;
      TextView tvNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNameStatus == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      return new ItemAiManagerPeopleBinding((ConstraintLayout) rootView, constraintLayout, tvAge,
          tvName, tvNameStatus, tvSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
