/*
 * Binds the eight required child views of the fragment_calendar_mode layout, among them a
 * ClendarSView, into final fields of one object rooted in a FrameLayout. Both inflate overloads
 * inflate the layout and end in bind, and bind can also be called with a view that is already
 * inflated. bind looks up each ID in turn and constructs the binding only when all are present,
 * otherwise it throws NullPointerException for the first missing one.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.ClendarSView;

public final class FragmentCalendarModeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView blueDianLongText;

  @NonNull
  public final TextView blueDianText;

  @NonNull
  public final ClendarSView clendarView;

  @NonNull
  public final TextView highTempText;

  @NonNull
  public final TextView lowTempText;

  @NonNull
  public final TextView rainDaysText;

  @NonNull
  public final TextView rainTextView;

  @NonNull
  public final TextView yellowDianText;

  /**
   * Private; bind is the only caller and passes views already checked to be non-null.
   */
  private FragmentCalendarModeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView blueDianLongText, @NonNull TextView blueDianText,
      @NonNull ClendarSView clendarView, @NonNull TextView highTempText,
      @NonNull TextView lowTempText, @NonNull TextView rainDaysText,
      @NonNull TextView rainTextView, @NonNull TextView yellowDianText) {
    this.rootView = rootView;
    this.blueDianLongText = blueDianLongText;
    this.blueDianText = blueDianText;
    this.clendarView = clendarView;
    this.highTempText = highTempText;
    this.lowTempText = lowTempText;
    this.rainDaysText = rainDaysText;
    this.rainTextView = rainTextView;
    this.yellowDianText = yellowDianText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns the layout's own root; with attachToParent true,
    // parent must be non-null for the explicit addView.
    View root = inflater.inflate(R.layout.fragment_calendar_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarModeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order below, with id updated before each one; for example, if
    // rain_days_text is absent, id holds its ID at the break, and rain_textView and
    // yellow_dian_text are never searched.
    missingId: {
      id = R.id.blue_dian_long_text;
      TextView blueDianLongText = ViewBindings.findChildViewById(rootView, id);
      if (blueDianLongText == null) {
        break missingId;
      }

      id = R.id.blue_dian_text;
      TextView blueDianText = ViewBindings.findChildViewById(rootView, id);
      if (blueDianText == null) {
        break missingId;
      }

      id = R.id.clendarView;
      ClendarSView clendarView = ViewBindings.findChildViewById(rootView, id);
      if (clendarView == null) {
        break missingId;
      }

      id = R.id.high_temp_text;
      TextView highTempText = ViewBindings.findChildViewById(rootView, id);
      if (highTempText == null) {
        break missingId;
      }

      id = R.id.low_temp_text;
      TextView lowTempText = ViewBindings.findChildViewById(rootView, id);
      if (lowTempText == null) {
        break missingId;
      }

      id = R.id.rain_days_text;
      TextView rainDaysText = ViewBindings.findChildViewById(rootView, id);
      if (rainDaysText == null) {
        break missingId;
      }

      id = R.id.rain_textView;
      TextView rainTextView = ViewBindings.findChildViewById(rootView, id);
      if (rainTextView == null) {
        break missingId;
      }

      id = R.id.yellow_dian_text;
      TextView yellowDianText = ViewBindings.findChildViewById(rootView, id);
      if (yellowDianText == null) {
        break missingId;
      }

      // Reached only after all eight views are found; a root that is not a FrameLayout makes the
      // cast throw ClassCastException.
      return new FragmentCalendarModeBinding((FrameLayout) rootView, blueDianLongText, blueDianText,
          clendarView, highTempText, lowTempText, rainDaysText, rainTextView, yellowDianText);
    }
    // The missing view is reported by its full resource name, such as
    // "com.zaldenex.kantian:id/clendarView", in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
