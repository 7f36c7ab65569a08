/*
 * Wraps one inflated layout in an object with final, typed fields for its ConstraintLayout root
 * and five child views. inflate turns the layout resource into views, attaches the root to a
 * parent only if asked, and calls bind. bind can also wrap a root that was inflated elsewhere. It
 * fetches the children by id in a fixed order and returns an instance only when all five exist;
 * otherwise it throws an exception naming the first missing id.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class FlagViewRainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final LinearLayout rainParentLl;

  @NonNull
  public final TextView rainUnitTv;

  @NonNull
  public final TextView rainValueTv;

  /**
   * Only bind calls this, after every argument has passed a null check.
   */
  private FlagViewRainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView hourTv, @NonNull LinearLayout rainParentLl, @NonNull TextView rainUnitTv,
      @NonNull TextView rainValueTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.hourTv = hourTv;
    this.rainParentLl = rainParentLl;
    this.rainUnitTv = rainUnitTv;
    this.rainValueTv = rainValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlagViewRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlagViewRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so it returns the inflated root for bind
    // instead of the parent.
    View root = inflater.inflate(R.layout.flag_view_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlagViewRainBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.hour_tv;
      TextView hourTv = ViewBindings.findChildViewById(rootView, id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.rain_parent_ll;
      LinearLayout rainParentLl = ViewBindings.findChildViewById(rootView, id);
      if (rainParentLl == null) {
        break missingId;
      }

      id = R.id.rain_unit_tv;
      TextView rainUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (rainUnitTv == null) {
        break missingId;
      }

      // Checked last, so when only rain_value_tv is missing, all four earlier lookups succeed
      // before this break leaves id at R.id.rain_value_tv.
      id = R.id.rain_value_tv;
      TextView rainValueTv = ViewBindings.findChildViewById(rootView, id);
      if (rainValueTv == null) {
        break missingId;
      }

      return new FlagViewRainBinding((ConstraintLayout) rootView, dateTv, hourTv, rainParentLl,
          rainUnitTv, rainValueTv);
    }
    // Runs only after a break, so id names an absent view; getResourceName renders it as a
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
