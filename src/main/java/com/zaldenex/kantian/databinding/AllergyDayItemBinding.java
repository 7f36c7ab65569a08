/*
 * Binds the allergy_day_item layout, a RelativeLayout root holding four TextViews. inflate creates
 * the tree and passes the root to bind. bind resolves the four TextViews by id in a fixed order
 * and builds the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first id it could not find.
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

public final class AllergyDayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAllergyDesc;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvWeek;

  private AllergyDayItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAllergyDesc,
      @NonNull TextView tvDate, @NonNull TextView tvLevel, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.tvAllergyDesc = tvAllergyDesc;
    this.tvDate = tvDate;
    this.tvLevel = tvLevel;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllergyDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllergyDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams without attaching the view; attaching happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.allergy_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllergyDayItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error below.
    int id;
    missingId: {
      // Lookups stop at the first failure. For example, if tv_level and tv_week are absent but the
      // first two are found, the message names tv_level.
      id = R.id.tv_allergy_desc;
      TextView tvAllergyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergyDesc == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // Only views below the root are searched; a view with this id elsewhere in the window,
      // outside rootView's tree, is not found.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must also be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new AllergyDayItemBinding((RelativeLayout) rootView, tvAllergyDesc, tvDate, tvLevel,
          tvWeek);
    }
    // The id holds the last id tried, which is the missing one; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
