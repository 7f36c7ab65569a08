/*
 * Holds typed references to the date picker, time picker and two text views of the
 * time_layout_yello layout, whose root is a LinearLayout. Callers either use one of the inflate
 * overloads, which both end in bind, or call bind on a view inflated elsewhere. bind resolves each
 * child by ID once, and the fields never change afterwards.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class TimeLayoutYelloBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker dp;

  @NonNull
  public final TimePicker tp;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private TimeLayoutYelloBinding(@NonNull LinearLayout rootView, @NonNull DatePicker dp,
      @NonNull TimePicker tp, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.dp = dp;
    this.tp = tp;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLayoutYelloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLayoutYelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters from it, while false keeps the view
    // detached, so only attachToParent decides whether it is attached.
    View root = inflater.inflate(R.layout.time_layout_yello, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLayoutYelloBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so when a lookup returns null and the block is left,
    // it names the first missing view in the order dp, tp, tv_cancel, tv_ok.
    int id;
    missingId: {
      id = R.id.dp;
      DatePicker dp = ViewBindings.findChildViewById(rootView, id);
      if (dp == null) {
        break missingId;
      }

      id = R.id.tp;
      TimePicker tp = ViewBindings.findChildViewById(rootView, id);
      if (tp == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout fails with ClassCastException
      // even when all four children exist.
      return new TimeLayoutYelloBinding((LinearLayout) rootView, dp, tp, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
