/*
 * ButterKnife binding for the AQI card: it finds five views by id, stores them in the fragment,
 * and wires air_more's click to the fragment's onClick through a debouncing listener. unbind nulls
 * the fields and removes that listener, and it may run once.
 */
package com.zaldenex.kantian.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class AirQualityFragment_ViewBinding implements Unbinder {
  private AirQualityFragment target;

  /**
   * The clicked view is kept so unbind can detach its click listener.
   */
  private View view7f0900b5;

  public AirQualityFragment_ViewBinding(final AirQualityFragment target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.air_more, "field 'air_more' and method 'onClick'");
    target.air_more = Utils.castView(view, R.id.air_more, "field 'air_more'", TextView.class);
    view7f0900b5 = view;
    // The debouncing listener drops rapid repeat taps before they reach the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.iv_wave = Utils.findRequiredViewAsType(source, R.id.iv_wave, "field 'iv_wave'", ImageView.class);
    target.digitText = Utils.findRequiredViewAsType(source, R.id.air_qualityDigit, "field 'digitText'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.prompt_language, "field 'text'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.air_qualityLevel, "field 'level'", TextView.class);
  }

  @Override
  public void unbind() {
    AirQualityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.air_more = null;
    target.iv_wave = null;
    target.digitText = null;
    target.text = null;
    target.level = null;

    // The listener is cleared so the view no longer holds the fragment through the callback.
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
  }
}
