/*
 * Looks up the eight views of a river list item under a LinearLayout root and holds them as final
 * fields, without the data binding runtime. The inflate overloads inflate R.layout.river_item and
 * hand the root to bind. bind finds each child by id in a fixed order and builds the binding only
 * when all are present. The first absent id ends the search with an exception naming that id.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

/**
 * Immutable holder: every reference is set once in the private constructor.
 */
public final class RiverItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgHighSeries;

  @NonNull
  public final TextView avgLowSeries;

  @NonNull
  public final TextView avgPrecSeries;

  @NonNull
  public final TextView extmHighSeries;

  @NonNull
  public final TextView extmLowSeries;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView precDaySeries;

  @NonNull
  public final LinearLayout rlContainer;

  private RiverItemBinding(@NonNull LinearLayout rootView, @NonNull TextView avgHighSeries,
      @NonNull TextView avgLowSeries, @NonNull TextView avgPrecSeries,
      @NonNull TextView extmHighSeries, @NonNull TextView extmLowSeries, @NonNull TextView month,
      @NonNull TextView precDaySeries, @NonNull LinearLayout rlContainer) {
    this.rootView = rootView;
    this.avgHighSeries = avgHighSeries;
    this.avgLowSeries = avgLowSeries;
    this.avgPrecSeries = avgPrecSeries;
    this.extmHighSeries = extmHighSeries;
    this.extmLowSeries = extmLowSeries;
    this.month = month;
    this.precDaySeries = precDaySeries;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment.
   */
  @NonNull
  public static RiverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand makes inflate return the
    // item's own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.river_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiverItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.avgHighSeries;
      // findChildViewById searches the root's descendants, so a match on the root itself does not
      // count.
      TextView avgHighSeries = ViewBindings.findChildViewById(rootView, id);
      if (avgHighSeries == null) {
        break missingId;
      }

      id = R.id.avgLowSeries;
      TextView avgLowSeries = ViewBindings.findChildViewById(rootView, id);
      if (avgLowSeries == null) {
        break missingId;
      }

      id = R.id.avgPrecSeries;
      TextView avgPrecSeries = ViewBindings.findChildViewById(rootView, id);
      if (avgPrecSeries == null) {
        break missingId;
      }

      id = R.id.extmHighSeries;
      TextView extmHighSeries = ViewBindings.findChildViewById(rootView, id);
      if (extmHighSeries == null) {
        break missingId;
      }

      id = R.id.extmLowSeries;
      TextView extmLowSeries = ViewBindings.findChildViewById(rootView, id);
      if (extmLowSeries == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.precDaySeries;
      TextView precDaySeries = ViewBindings.findChildViewById(rootView, id);
      if (precDaySeries == null) {
        break missingId;
      }

      id = R.id.rl_container;
      LinearLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type throws ClassCastException here.
      return new RiverItemBinding((LinearLayout) rootView, avgHighSeries, avgLowSeries,
          avgPrecSeries, extmHighSeries, extmLowSeries, month, precDaySeries, rlContainer);
    }
    // getResourceName turns the numeric id into its package:id/name form. For example, if month is
    // absent the message ends in id/month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
