/*
 * Binds the item_ai_people_edit_1 layout, whose root is a ConstraintLayout holding one text view.
 * inflate builds the tree and hands it to bind, which looks up that view and wraps it and the root
 * in a binding.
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

public final class ItemAiPeopleEdit1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvPeopleType;

  private ItemAiPeopleEdit1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvPeopleType) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tvPeopleType = tvPeopleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiPeopleEdit1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls addView on parent, so parent must then be non-null. With false, the
   * parent only shapes the layout params.
   */
  @NonNull
  public static ItemAiPeopleEdit1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_people_edit_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required child there is no labeled block. A missing tv_people_type throws at
   * once, with its resource name in the message.
   */
  @NonNull
  public static ItemAiPeopleEdit1Binding bind(@NonNull View rootView) {
    // The root itself serves as the constraintLayout field, so a root of another type fails with a
    // ClassCastException here, before any lookup.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id = R.id.tv_people_type;
    TextView tvPeopleType = ViewBindings.findChildViewById(rootView, id);
    if (tvPeopleType == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemAiPeopleEdit1Binding((ConstraintLayout) rootView, constraintLayout,
        tvPeopleType);
  }
}
