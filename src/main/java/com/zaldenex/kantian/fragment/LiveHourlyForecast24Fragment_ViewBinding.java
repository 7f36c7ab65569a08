/*
 * Binds the views of a LiveHourlyForecast24Fragment out of a source view and routes clicks on two
 * of them to the fragment's onClick through ButterKnife's debouncing listener. The constructor
 * fills the target's fields and keeps each clicked view, so unbind can later detach its listener
 * and clear the fields. Unbind may run only once per binding.
 */
package com.zaldenex.kantian.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.HourlyForecast72HourView;
import com.zaldenex.kantian.view.IndexHorizontal72ScrollView;

public class LiveHourlyForecast24Fragment_ViewBinding implements Unbinder {
  private LiveHourlyForecast24Fragment target;

  /**
   * Kept only so unbind can detach the tip image's click listener.
   */
  private View view7f0a0561;

  private View view7f0a04dc;

  public LiveHourlyForecast24Fragment_ViewBinding(final LiveHourlyForecast24Fragment target,
      View source) {
    this.target = target;

    View view;
    target.indexHorizontal72ScrollView = Utils.findRequiredViewAsType(source, R.id.indexHorizontal72ScrollView, "field 'indexHorizontal72ScrollView'", IndexHorizontal72ScrollView.class);
    target.hourlyForecast72HourView = Utils.findRequiredViewAsType(source, R.id.hourlyForecast72HourView, "field 'hourlyForecast72HourView'", HourlyForecast72HourView.class);
    // findRequiredView throws if source has no view with this id, so the layout must contain it.
    view = Utils.findRequiredView(source, R.id.historytoday_tishi_image, "field 'historytoday_tishi_image' and method 'onClick'");
    target.historytoday_tishi_image = Utils.castView(view, R.id.historytoday_tishi_image, "field 'historytoday_tishi_image'", ImageView.class);
    view7f0a0561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This view gets a click listener but is not stored in any target field.
    view = Utils.findRequiredView(source, R.id.fen_ceng_yun_tv, "method 'onClick'");
    view7f0a04dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LiveHourlyForecast24Fragment target = this.target;
    // The first call nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexHorizontal72ScrollView = null;
    target.hourlyForecast72HourView = null;
    target.historytoday_tishi_image = null;

    view7f0a0561.setOnClickListener(null);
    view7f0a0561 = null;
    view7f0a04dc.setOnClickListener(null);
    view7f0a04dc = null;
  }
}
