/*
 * Connects each annotated field of ActualSituationFragment to the view with the matching id under
 * the root view, and sends clicks on the banner layout and its close icon to the fragment's
 * onClick. The constructor does all lookups and listener setup in one pass, and unbind undoes
 * them: it nulls every field it filled and detaches both listeners. The fragment keeps this object
 * as its Unbinder, calls bind in onCreateView and unbind in onDestroyView, and that order lets its
 * network callbacks tell whether the views are still attached by checking a field for null.
 */
package com.zaldenex.kantian.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.SunupView;

public class ActualSituationFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and is used there to detect a second call.
   */
  private ActualSituationFragment target;

  /**
   * Holds the banner layout view so unbind can remove its click listener.
   */
  private View view7f0a00df;

  /**
   * Holds the close-icon view for the same purpose.
   */
  private View view7f0a00dd;

  /**
   * source is the inflated root; every id below must exist under it, or the lookup fails naming
   * the field in its message.
   */
  public ActualSituationFragment_ViewBinding(final ActualSituationFragment target, View source) {
    this.target = target;

    View view;
    // Finds the view by id and casts it to the given class; the quoted field name only appears in
    // the error raised when the view is missing or of another type.
    target.svSunrise = Utils.findRequiredViewAsType(source, R.id.sv_sunrise, "field 'svSunrise'", SunupView.class);
    target.svMoonrise = Utils.findRequiredViewAsType(source, R.id.sv_moonrise, "field 'svMoonrise'", SunupView.class);
    target.weather_image = Utils.findRequiredViewAsType(source, R.id.weather_image, "field 'weather_image'", ImageView.class);
    target.temperature_text = Utils.findRequiredViewAsType(source, R.id.temperature_text, "field 'temperature_text'", TextView.class);
    target.weather_text = Utils.findRequiredViewAsType(source, R.id.weather_text, "field 'weather_text'", TextView.class);
    target.somatosensory_text = Utils.findRequiredViewAsType(source, R.id.somatosensory_text, "field 'somatosensory_text'", TextView.class);
    target.prompt_language = Utils.findRequiredViewAsType(source, R.id.prompt_language, "field 'prompt_language'", TextView.class);
    target.wind_direction_text = Utils.findRequiredViewAsType(source, R.id.wind_direction_text, "field 'wind_direction_text'", TextView.class);
    target.relative_humidity_text = Utils.findRequiredViewAsType(source, R.id.relative_humidity_text, "field 'relative_humidity_text'", TextView.class);
    target.air_quality_text = Utils.findRequiredViewAsType(source, R.id.air_quality_text, "field 'air_quality_text'", TextView.class);
    target.ultraviolet_rays_text = Utils.findRequiredViewAsType(source, R.id.ultraviolet_rays_text, "field 'ultraviolet_rays_text'", TextView.class);
    target.realtime_airpressure_text = Utils.findRequiredViewAsType(source, R.id.realtime_airpressure_text, "field 'realtime_airpressure_text'", TextView.class);
    target.visibility_text = Utils.findRequiredViewAsType(source, R.id.visibility_text, "field 'visibility_text'", TextView.class);
    target.dewpoint_temperature_text = Utils.findRequiredViewAsType(source, R.id.dewpoint_temperature_text, "field 'dewpoint_temperature_text'", TextView.class);
    target.cloudiness_text = Utils.findRequiredViewAsType(source, R.id.cloudiness_text, "field 'cloudiness_text'", TextView.class);
    target.moonrise_text = Utils.findRequiredViewAsType(source, R.id.moonrise_text, "field 'moonrise_text'", TextView.class);
    target.moonset_text = Utils.findRequiredViewAsType(source, R.id.moonset_text, "field 'moonset_text'", TextView.class);
    target.phaseLayout = Utils.findRequiredViewAsType(source, R.id.phaseLayout, "field 'phaseLayout'", RelativeLayout.class);
    target.phaseImage = Utils.findRequiredViewAsType(source, R.id.phaseImage, "field 'phaseImage'", ImageView.class);
    target.sun_image = Utils.findRequiredViewAsType(source, R.id.sun_image, "field 'sun_image'", ImageView.class);
    target.phaseText = Utils.findRequiredViewAsType(source, R.id.phaseText, "field 'phaseText'", TextView.class);
    target.update_time = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'update_time'", TextView.class);
    target.sunrise_text = Utils.findRequiredViewAsType(source, R.id.sunRise_text, "field 'sunrise_text'", TextView.class);
    target.sunset_text = Utils.findRequiredViewAsType(source, R.id.sunSet_text, "field 'sunset_text'", TextView.class);
    target.sunRise_time = Utils.findRequiredViewAsType(source, R.id.sunRise_time, "field 'sunRise_time'", TextView.class);
    target.sunSet_time = Utils.findRequiredViewAsType(source, R.id.sunSet_time, "field 'sunSet_time'", TextView.class);
    target.moonrise_time = Utils.findRequiredViewAsType(source, R.id.moonrise_time, "field 'moonrise_time'", TextView.class);
    target.moonset_time = Utils.findRequiredViewAsType(source, R.id.moonset_time, "field 'moonset_time'", TextView.class);
    // The banner layout both fills a field and takes a click, so it is looked up once as a plain
    // view, cast for the field, then kept for unbinding.
    view = Utils.findRequiredView(source, R.id.as_image_relativeLayout, "field 'as_image_relativeLayout' and method 'onClick'");
    target.as_image_relativeLayout = Utils.castView(view, R.id.as_image_relativeLayout, "field 'as_image_relativeLayout'", RelativeLayout.class);
    view7f0a00df = view;
    // The debouncing listener ignores clicks that follow too closely on an accepted one, then
    // hands the view to onClick, which tells the two targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.as_image = Utils.findRequiredViewAsType(source, R.id.as_image, "field 'as_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.as_close_button, "field 'as_close_button' and method 'onClick'");
    target.as_close_button = Utils.castView(view, R.id.as_close_button, "field 'as_close_button'", ImageView.class);
    view7f0a00dd = view;
    // Same wiring for the close icon; the fragment's switch handles both ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.moonRiseSubOne_text = Utils.findRequiredViewAsType(source, R.id.moonRiseSubOne_text, "field 'moonRiseSubOne_text'", TextView.class);
    target.moonSetPlusOne_text = Utils.findRequiredViewAsType(source, R.id.moonSetPlusOne_text, "field 'moonSetPlusOne_text'", TextView.class);
  }

  /**
   * Must run at most once per binding; the second call throws.
   */
  @Override
  public void unbind() {
    ActualSituationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call sees null and fails instead of running twice.
    this.target = null;

    // Nulling the fields lets the fragment's asynchronous callbacks see that its views are gone.
    target.svSunrise = null;
    target.svMoonrise = null;
    target.weather_image = null;
    target.temperature_text = null;
    target.weather_text = null;
    target.somatosensory_text = null;
    target.prompt_language = null;
    target.wind_direction_text = null;
    target.relative_humidity_text = null;
    target.air_quality_text = null;
    target.ultraviolet_rays_text = null;
    target.realtime_airpressure_text = null;
    target.visibility_text = null;
    target.dewpoint_temperature_text = null;
    target.cloudiness_text = null;
    target.moonrise_text = null;
    target.moonset_text = null;
    target.phaseLayout = null;
    target.phaseImage = null;
    target.sun_image = null;
    target.phaseText = null;
    target.update_time = null;
    target.sunrise_text = null;
    target.sunset_text = null;
    target.sunRise_time = null;
    target.sunSet_time = null;
    target.moonrise_time = null;
    target.moonset_time = null;
    target.as_image_relativeLayout = null;
    target.as_image = null;
    target.as_close_button = null;
    target.moonRiseSubOne_text = null;
    target.moonSetPlusOne_text = null;

    // Removing the listeners drops the views' reference to the fragment through the click
    // handlers.
    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
    view7f0a00dd.setOnClickListener(null);
    view7f0a00dd = null;
  }
}
