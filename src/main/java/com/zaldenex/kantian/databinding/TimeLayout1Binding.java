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
 * {@code @layout/time_layout1} layout file.
 *
 * <p> This <em>optional</em> class can be used to bind the following {@link View} elements
 * from that layout that have an {@code android:id} attribute specified.
 * <ul>
 * <li>{@link #getRoot()} will return the top-most {@link View} that represents the layout file itself</li>
 * </ul>
 */
public final class TimeLayout1Binding implements ViewBinding {
  /**
   * Binds time_layout1, which has a date picker, a time picker, a title and two buttons. All five
   * children are required.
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

  private TimeLayout1Binding(@NonNull LinearLayout rootView, @NonNull DatePicker dp,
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
  public static TimeLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root itself is returned. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.time_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLayout1Binding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    // Each failed lookup sets id and breaks to the throw below. A successful pass returns from
    // inside the block.
    missingId: {
      // Lookups run in the order dp, title, tp, tv_cancel, tv_ok, and only the first miss is
      // reported. If title and tv_ok are both absent, the message names title.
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

      // The root is cast only after all five lookups succeed. A non-LinearLayout root then throws
      // ClassCastException here.
      return new TimeLayout1Binding((LinearLayout) rootView, dp, title, tp, tvCancel, tvOk);
    }
    // Only reachable through a break, so id always names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
