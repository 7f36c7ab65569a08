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

/**
 * A view binding class for the {@link android.widget.LinearLayout}
 * {@code @layout/time_layout} layout file.
 *
 * <p> This <em>optional</em> class can be used to bind the following {@link View} elements
 * from that layout that have an {@code android:id} attribute specified.
 * <ul>
 * <li>{@link #getRoot()} will return the top-most {@link View} that represents the layout file itself</li>
 * </ul>
 */
public final class TimeLayoutBinding implements ViewBinding {
  /**
   * Binds time_layout with the same five required ids as time_layout1, but inflates a different
   * layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker dp;

  @NonNull
  public final TextView title;

  @NonNull
  public final TimePicker tp;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private TimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull DatePicker dp,
      @NonNull TextView title, @NonNull TimePicker tp, @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.dp = dp;
    this.title = title;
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
  public static TimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root itself is returned. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLayoutBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    // A failed lookup sets id and breaks to the throw. Only the full set of five views reaches the
    // return.
    missingId: {
      // Lookups run in the order dp, title, tp, tv_cancel, tv_ok, and only the first miss is
      // reported. For example, if tp and tv_cancel are both absent, the message names tp.
      DatePicker dp = ViewBindings.findChildViewById(rootView, R.id.dp);
      if (dp == null) {
        id = R.id.dp;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      TimePicker tp = ViewBindings.findChildViewById(rootView, R.id.tp);
      if (tp == null) {
        id = R.id.tp;
        break missingId;
      }

      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }

      TextView tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
      if (tvOk == null) {
        id = R.id.tv_ok;
        break missingId;
      }

      // The root cast comes last. A root that is not a LinearLayout throws ClassCastException only
      // after every child has been found.
      return new TimeLayoutBinding((LinearLayout) rootView, dp, title, tp, tvCancel, tvOk);
    }
    // Reached only through a break, so id is always assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
