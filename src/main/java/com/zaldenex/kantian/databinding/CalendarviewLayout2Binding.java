/*
 * Binds the calendarview_layout2 layout, a LinearLayout root whose only bound child is the
 * RecyclerView recy_calendar. inflate builds the tree and passes it to bind. bind returns a holder
 * when recy_calendar is found and otherwise throws a NullPointerException naming that id.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class CalendarviewLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyCalendar;

  private CalendarviewLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyCalendar) {
    this.rootView = rootView;
    this.recyCalendar = recyCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarviewLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarviewLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached. It is added only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.calendarview_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarviewLayout2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.recy_calendar;
      RecyclerView recyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (recyCalendar == null) {
        break missingId;
      }

      return new CalendarviewLayout2Binding((LinearLayout) rootView, recyCalendar);
    }
    // Only the recy_calendar lookup can reach this path, so the message always names it, in the
    // form package:id/recy_calendar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
