/*
 * Binds FortyDaysFragment's three text views by id, routes clicks on more_day to the fragment's
 * onClick, and on unbind clears the fields and removes that listener.
 */
package com.zaldenex.kantian.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class FortyDaysFragment_ViewBinding implements Unbinder {
  private FortyDaysFragment target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View moreDayView;

  @UiThread
  public FortyDaysFragment_ViewBinding(FortyDaysFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the more_day field and the click listener, so the view is found once.
    view = Utils.findRequiredView(source, R.id.more_day, "field 'more_day' and method 'onClick'");
    target.more_day = Utils.castView(view, R.id.more_day, "field 'more_day'", TextView.class);
    moreDayView = view;
    // The debouncing listener filters out rapid repeat clicks before calling the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.high_temp_text = Utils.findRequiredViewAsType(source, R.id.high_temp_text, "field 'high_temp_text'", TextView.class);
    target.precipitation_text = Utils.findRequiredViewAsType(source, R.id.precipitation_text, "field 'precipitation_text'", TextView.class);
  }

  @Override
  public void unbind() {
    FortyDaysFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.more_day = null;
    target.high_temp_text = null;
    target.precipitation_text = null;

    // Removing the listener stops the view from calling into the cleared fragment.
    moreDayView.setOnClickListener(null);
    moreDayView = null;
  }
}
