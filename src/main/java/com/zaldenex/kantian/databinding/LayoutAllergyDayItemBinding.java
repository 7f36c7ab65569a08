/*
 * Binds the layout_allergy_day_item view tree, a RelativeLayout root holding relatBar, two
 * TextViews and a plain View, so callers reach them through final fields. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up the four ids in order and throws
 * on the first one missing; only when all are found does the private constructor store the
 * references.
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

public final class LayoutAllergyDayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relatBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLevel;

  /**
   * Typed as plain View, so any view class under view_level is accepted, and callers must cast it
   * to use subclass methods.
   */
  @NonNull
  public final View viewLevel;

  private LayoutAllergyDayItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relatBar, @NonNull TextView tvDate, @NonNull TextView tvLevel,
      @NonNull View viewLevel) {
    this.rootView = rootView;
    this.relatBar = relatBar;
    this.tvDate = tvDate;
    this.tvLevel = tvLevel;
    this.viewLevel = viewLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllergyDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllergyDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item's own root for bind; a given
    // parent only shapes its LayoutParams, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_allergy_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllergyDayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.relat_bar;
      RelativeLayout relatBar = ViewBindings.findChildViewById(rootView, id);
      if (relatBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.view_level;
      View viewLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewLevel == null) {
        break missingId;
      }

      return new LayoutAllergyDayItemBinding((RelativeLayout) rootView, relatBar, tvDate, tvLevel,
          viewLevel);
    }
    // Reached only through a break, when id holds the first id not found, checked in the order
    // relat_bar, tv_date, tv_level, view_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
