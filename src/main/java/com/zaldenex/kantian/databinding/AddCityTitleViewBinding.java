/*
 * Inflates or wraps the add-city title bar layout, whose root is a RelativeLayout, and exposes a
 * back LinearLayout and a title text view. Both inflate overloads end in bind, which finds each
 * child by id and throws a NullPointerException naming the first absent one.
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

public final class AddCityTitleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout located by id, not the root; if the layout gives that id a view of another
   * type, bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout backLinearLayout;

  @NonNull
  public final TextView titleText;

  private AddCityTitleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLinearLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backLinearLayout = backLinearLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCityTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCityTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent adds the view afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.add_city_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCityTitleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.back_linearLayout;
      LinearLayout backLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLinearLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AddCityTitleViewBinding((RelativeLayout) rootView, backLinearLayout, titleText);
    }
    // Reached only through a break, when id holds the first missing view's id; the name is
    // resolved through the resources of that root view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
