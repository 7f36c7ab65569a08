/*
 * Wires HomeCardFragment's fields and clicks to the views of its inflated layout. The constructor
 * looks up every required id in the source view and casts it to the field's type. For the three
 * clickable views, it also keeps the view and installs a listener that forwards to the fragment's
 * onClick. unbind reverses this: it nulls the fragment's view fields, detaches the three listeners
 * and drops its own references, and it may run only once per binding.
 */
package com.zaldenex.kantian.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class HomeCardFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, which marks the binding as cleared.
   */
  private HomeCardFragment target;

  /**
   * Held only so that unbind can remove the click listener from this view; the same holds for the
   * next two fields.
   */
  private View view1111;

  private View view2222;

  private View view33;

  public HomeCardFragment_ViewBinding(final HomeCardFragment target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with an exception naming the field and method, instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.temperature_text, "field 'temperature_text' and method 'onClick'");
    target.temperature_text = Utils.castView(view, R.id.temperature_text, "field 'temperature_text'", TextView.class);
    view1111 = view;
    // The debouncing listener drops a second click that comes in before the first has been
    // handled, so a double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.warning_linearLayout, "field 'warning_linearLayout' and method 'onClick'");
    target.warning_linearLayout = Utils.castView(view, R.id.warning_linearLayout, "field 'warning_linearLayout'", LinearLayout.class);
    view2222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.somatosensory_linearLayout, "field 'somatosensory_linearLayout' and method 'onClick'");
    target.somatosensory_linearLayout = Utils.castView(view, R.id.somatosensory_linearLayout, "field 'somatosensory_linearLayout'", LinearLayout.class);
    view33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler, so only the typed lookup is needed.
    target.air_quality_text = Utils.findRequiredViewAsType(source, R.id.air_quality_text, "field 'air_quality_text'", TextView.class);
    target.weather_text = Utils.findRequiredViewAsType(source, R.id.weather_text, "field 'weather_text'", TextView.class);
    target.weather_image = Utils.findRequiredViewAsType(source, R.id.weather_image, "field 'weather_image'", ImageView.class);
    target.early_warning_image = Utils.findRequiredViewAsType(source, R.id.early_warning_image, "field 'early_warning_image'", ImageView.class);
    target.early_warning_text = Utils.findRequiredViewAsType(source, R.id.early_warning_text, "field 'early_warning_text'", TextView.class);
    target.somatosensory_temp = Utils.findRequiredViewAsType(source, R.id.somatosensory_temp, "field 'somatosensory_temp'", TextView.class);
    target.wind_speed = Utils.findRequiredViewAsType(source, R.id.wind_speed, "field 'wind_speed'", TextView.class);
    target.humidity_num = Utils.findRequiredViewAsType(source, R.id.humidity_num, "field 'humidity_num'", TextView.class);
    target.prompt_language = Utils.findRequiredViewAsType(source, R.id.prompt_language, "field 'prompt_language'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeCardFragment target = this.target;
    // A second unbind throws right away instead of reaching the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.temperature_text = null;
    target.warning_linearLayout = null;
    target.somatosensory_linearLayout = null;
    target.air_quality_text = null;
    target.weather_text = null;
    target.weather_image = null;
    target.early_warning_image = null;
    target.early_warning_text = null;
    target.somatosensory_temp = null;
    target.wind_speed = null;
    target.humidity_num = null;
    target.prompt_language = null;

    // Removing the listeners drops their link to the fragment.
    view1111.setOnClickListener(null);
    view1111 = null;
    view2222.setOnClickListener(null);
    view2222 = null;
    view33.setOnClickListener(null);
    view33 = null;
  }
}
