/*
 * Holds typed references to the root ConstraintLayout and fifteen child views of the
 * dialog_select_date layout: six WheelViews, five TextViews, two ImageViews, a ConstraintLayout
 * and a LinearLayout. It has the same shape as DialogSelectDate2Binding plus the dialogD and
 * dialogM text views. inflate produces the view tree and bind checks every id in a fixed order
 * before building the binding. A missing id makes bind throw instead of returning a binding with a
 * null field.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.zaldenex.kantian.R;

/**
 * Final and built only by bind, so a caller holding an instance knows all sixteen views were
 * found.
 */
public final class DialogSelectDateBinding implements ViewBinding {
  /**
   * The layout root, reached through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ConstraintLayout dialogButton;

  @NonNull
  public final ImageView dialogCenterBg;

  /**
   * Looked up between dialogCenterBg and dialogTitle, so a layout that lacks it fails before the
   * wheels from hour on are checked.
   */
  @NonNull
  public final TextView dialogD;

  @NonNull
  public final TextView dialogM;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final WheelView year;

  private DialogSelectDateBinding(@NonNull ConstraintLayout rootView, @NonNull WheelView day,
      @NonNull ImageView dialogBg, @NonNull ConstraintLayout dialogButton,
      @NonNull ImageView dialogCenterBg, @NonNull TextView dialogD, @NonNull TextView dialogM,
      @NonNull TextView dialogTitle, @NonNull WheelView hour, @NonNull TextView ivCancel,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull TextView tvFinish, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.dialogBg = dialogBg;
    this.dialogButton = dialogButton;
    this.dialogCenterBg = dialogCenterBg;
    this.dialogD = dialogD;
    this.dialogM = dialogM;
    this.dialogTitle = dialogTitle;
    this.hour = hour;
    this.ivCancel = ivCancel;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvFinish = tvFinish;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Lets code written against ViewBinding show or attach this dialog's content without knowing
    // its type.
    return rootView;
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root; returning parent would
    // break the cast to ConstraintLayout in bind.
    View root = inflater.inflate(R.layout.dialog_select_date, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the catch-all error below reports the id that actually failed.
    int id;
    // Reaching the end of this block is impossible except by a break, because its last statement
    // returns.
    missingId: {
      id = R.id.day;
      // Null here means rootView has no descendant with this id, for example a layout variant that
      // omits the day wheel.
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dialog_bg;
      ImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.dialog_button;
      ConstraintLayout dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialog_center_bg;
      ImageView dialogCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogCenterBg == null) {
        break missingId;
      }

      // The two extra lookups of this layout come here; the other thirteen match
      // DialogSelectDate2Binding's order.
      id = R.id.dialog_d;
      TextView dialogD = ViewBindings.findChildViewById(rootView, id);
      if (dialogD == null) {
        break missingId;
      }

      id = R.id.dialog_m;
      TextView dialogM = ViewBindings.findChildViewById(rootView, id);
      if (dialogM == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root is cast without checking, so binding a view whose root is not a ConstraintLayout
      // throws ClassCastException even when every child id exists.
      return new DialogSelectDateBinding((ConstraintLayout) rootView, day, dialogBg, dialogButton,
          dialogCenterBg, dialogD, dialogM, dialogTitle, hour, ivCancel, min, month, second,
          timepicker, tvFinish, year);
    }
    // Turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, signalling that the
    // layout lacks a view this binding needs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
