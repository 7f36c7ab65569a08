/*
 * Holds typed, final references to the root and four child views of one inflated layout. The
 * one-argument inflate passes a null parent to the three-argument form. That form inflates the
 * layout resource, adds it to the parent only when asked, and passes the inflated root to bind.
 * bind finds every required child by id in a fixed order and builds the object only when all are
 * present; otherwise it throws an exception naming the first absent id.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class FlagViewBodyTempFifteenDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTempRealTv;

  @NonNull
  public final TextView currentBodyTempTv;

  @NonNull
  public final RelativeLayout currentHourTempParentLl;

  @NonNull
  public final TextView tempDesTv;

  /**
   * Private, so every instance comes from bind after each view has passed its null check.
   */
  private FlagViewBodyTempFifteenDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTempRealTv, @NonNull TextView currentBodyTempTv,
      @NonNull RelativeLayout currentHourTempParentLl, @NonNull TextView tempDesTv) {
    this.rootView = rootView;
    this.bodyTempRealTv = bodyTempRealTv;
    this.currentBodyTempTv = currentBodyTempTv;
    this.currentHourTempParentLl = currentHourTempParentLl;
    this.tempDesTv = tempDesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlagViewBodyTempFifteenDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlagViewBodyTempFifteenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout's own root, which bind needs,
    // while parent still supplies its layout parameters; attaching is done separately just below.
    View root = inflater.inflate(R.layout.flag_view_body_temp_fifteen_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlagViewBodyTempFifteenDayBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id set.
    int id;
    missingId: {
      // Order matters for the error: with several ids absent, body_temp_real_tv is reported first.
      id = R.id.body_temp_real_tv;
      TextView bodyTempRealTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTempRealTv == null) {
        break missingId;
      }

      id = R.id.current_body_temp_tv;
      TextView currentBodyTempTv = ViewBindings.findChildViewById(rootView, id);
      if (currentBodyTempTv == null) {
        break missingId;
      }

      id = R.id.current_hour_temp_parent_ll;
      RelativeLayout currentHourTempParentLl = ViewBindings.findChildViewById(rootView, id);
      if (currentHourTempParentLl == null) {
        break missingId;
      }

      id = R.id.temp_des_tv;
      TextView tempDesTv = ViewBindings.findChildViewById(rootView, id);
      if (tempDesTv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FlagViewBodyTempFifteenDayBinding((ConstraintLayout) rootView, bodyTempRealTv,
          currentBodyTempTv, currentHourTempParentLl, tempDesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
