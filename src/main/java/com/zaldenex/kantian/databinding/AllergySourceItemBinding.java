/*
 * Gives typed access to the allergy_source_item layout. inflate creates the tree and passes its
 * root to bind, which finds an image view and a text view by id and stores them with the root in a
 * new holder. bind throws if either child is missing, so every holder it returns has both fields
 * set.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class AllergySourceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAllergy;

  @NonNull
  public final TextView tvAllergy;

  private AllergySourceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAllergy, @NonNull TextView tvAllergy) {
    this.rootView = rootView;
    this.imgAllergy = imgAllergy;
    this.tvAllergy = tvAllergy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllergySourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllergySourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so the view takes its layout params from it, while
    // attachToParent alone decides whether the view is added. Passing true with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.allergy_source_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllergySourceItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_allergy;
      ImageView imgAllergy = ViewBindings.findChildViewById(rootView, id);
      if (imgAllergy == null) {
        break missingId;
      }

      id = R.id.tv_allergy;
      TextView tvAllergy = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergy == null) {
        break missingId;
      }

      return new AllergySourceItemBinding((RelativeLayout) rootView, imgAllergy, tvAllergy);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/tv_allergy for
    // the message. The exception type is NullPointerException even though the cause is a layout
    // without the expected id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
