/*
 * Inflates or wraps the irritability date item layout, exposing its date and week text views and
 * four bottom-bar image views. Both inflate paths funnel into bind, which resolves all six
 * children by id before the private constructor runs, so a partly bound instance cannot exist. A
 * lookup failure is reported by resource name through a NullPointerException rather than returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class AdapterItemIrritabilityDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four bar fields are declared and checked in alphabetical order of their names (four, one,
   * three, two), not in numeric order.
   */
  @NonNull
  public final ImageView dateBottomBarFour;

  @NonNull
  public final ImageView dateBottomBarOne;

  @NonNull
  public final ImageView dateBottomBarThree;

  @NonNull
  public final ImageView dateBottomBarTwo;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView weekTv;

  private AdapterItemIrritabilityDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dateBottomBarFour, @NonNull ImageView dateBottomBarOne,
      @NonNull ImageView dateBottomBarThree, @NonNull ImageView dateBottomBarTwo,
      @NonNull TextView dateTv, @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.dateBottomBarFour = dateBottomBarFour;
    this.dateBottomBarOne = dateBottomBarOne;
    this.dateBottomBarThree = dateBottomBarThree;
    this.dateBottomBarTwo = dateBottomBarTwo;
    this.dateTv = dateTv;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemIrritabilityDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone view: no parent and no attaching, so XML layout parameters on the
    // root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemIrritabilityDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_irritability_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemIrritabilityDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Because four is checked first, a layout that has date_bottom_bar_four but lacks both
      // date_bottom_bar_one and date_bottom_bar_two makes the error name date_bottom_bar_one, the
      // earlier of the two in this sequence.
      id = R.id.date_bottom_bar_four;
      ImageView dateBottomBarFour = ViewBindings.findChildViewById(rootView, id);
      if (dateBottomBarFour == null) {
        break missingId;
      }

      id = R.id.date_bottom_bar_one;
      ImageView dateBottomBarOne = ViewBindings.findChildViewById(rootView, id);
      if (dateBottomBarOne == null) {
        break missingId;
      }

      id = R.id.date_bottom_bar_three;
      ImageView dateBottomBarThree = ViewBindings.findChildViewById(rootView, id);
      if (dateBottomBarThree == null) {
        break missingId;
      }

      id = R.id.date_bottom_bar_two;
      ImageView dateBottomBarTwo = ViewBindings.findChildViewById(rootView, id);
      if (dateBottomBarTwo == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // Arguments are positional, and the four bar parameters share the ImageView type, so
      // swapping two of them would still compile but attach each field to the wrong bar.
      return new AdapterItemIrritabilityDateBinding((ConstraintLayout) rootView, dateBottomBarFour,
          dateBottomBarOne, dateBottomBarThree, dateBottomBarTwo, dateTv, weekTv);
    }
    // getResourceName turns the stored int id into its full package:type/entry name so the message
    // shows a readable id; it is built only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
