/*
 * Wraps the chair_item layout. Both inflate overloads create the layout and pass its root to bind,
 * which finds six required child views by ID and keeps them in final fields next to the root
 * LinearLayout. bind is also the entry point for a view that is already inflated. An instance is
 * built only after every child lookup has succeeded.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ChairItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar avgMaxTemp;

  @NonNull
  public final ProgressBar avgMinTemp;

  @NonNull
  public final ProgressBar maxTemp;

  @NonNull
  public final ProgressBar minTemp;

  @NonNull
  public final TextView month;

  @NonNull
  public final LinearLayout rlContainer;

  private ChairItemBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar avgMaxTemp,
      @NonNull ProgressBar avgMinTemp, @NonNull ProgressBar maxTemp,
      @NonNull ProgressBar minTemp, @NonNull TextView month,
      @NonNull LinearLayout rlContainer) {
    this.rootView = rootView;
    this.avgMaxTemp = avgMaxTemp;
    this.avgMinTemp = avgMinTemp;
    this.maxTemp = maxTemp;
    this.minTemp = minTemp;
    this.month = month;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChairItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached, and it gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChairItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attach is always false here. The attach step is
    // done separately below, so the View returned is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.chair_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChairItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on any break it still holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.avg_max_temp;
      // The search runs only below rootView. Views are checked in this fixed order, and the first
      // missing one is the one reported.
      ProgressBar avgMaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (avgMaxTemp == null) {
        break missingId;
      }

      id = R.id.avg_min_temp;
      ProgressBar avgMinTemp = ViewBindings.findChildViewById(rootView, id);
      if (avgMinTemp == null) {
        break missingId;
      }

      id = R.id.max_temp;
      ProgressBar maxTemp = ViewBindings.findChildViewById(rootView, id);
      if (maxTemp == null) {
        break missingId;
      }

      id = R.id.min_temp;
      ProgressBar minTemp = ViewBindings.findChildViewById(rootView, id);
      if (minTemp == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rl_container;
      LinearLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout, even when all
      // six children are present.
      return new ChairItemBinding((LinearLayout) rootView, avgMaxTemp, avgMinTemp, maxTemp,
          minTemp, month, rlContainer);
    }
    // This line is reached only through a break and turns the numeric ID into its resource name
    // for the message. For example, a root that holds every view but month breaks at the month
    // check, so the exception names the month ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
