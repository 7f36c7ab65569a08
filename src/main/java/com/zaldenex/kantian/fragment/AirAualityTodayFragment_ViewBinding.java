/*
 * Binds views from a fragment's layout to fields on that fragment, and sends clicks on eleven of
 * those views to the fragment's single onClick method. The constructor finds each view by resource
 * id under the source view, casts it to the field's type and stores it on the target. For each
 * clickable view it also keeps the untyped View in this object. unbind must come once, after the
 * fragment stops using its views: it clears the target's fields and then removes the listeners,
 * and a second call throws.
 */
package com.zaldenex.kantian.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.TextThumbSeekBar;

public class AirAualityTodayFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which also marks this binding as used up.
   */
  private AirAualityTodayFragment target;

  /**
   * Untyped references are kept only for the clickable views, so unbind can remove their listeners
   * after the target's typed fields have already been cleared.
   */
  private View goRightImageView;
  private View pm2LinearLayoutView;
  private View pm10LinearLayoutView;
  private View no2LinearLayoutView;
  private View so2LinearLayoutView;
  private View coLinearLayoutView;
  private View o3LinearLayoutView;
  private View timeAqiView;
  private View defeatsNumberView;
  private View asImageRelativeLayoutView;
  private View asCloseButtonView;

  /**
   * The source view is the root that every id is looked up under, so it must be the inflated
   * layout that holds all these ids.
   */
  public AirAualityTodayFragment_ViewBinding(final AirAualityTodayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the description string,
    // naming both the field and the click method, goes into that exception's message.
    view = Utils.findRequiredView(source, R.id.go_right_image, "field 'go_right_image' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so a type change in the layout fails
    // here rather than later when the field is used.
    target.go_right_image = Utils.castView(view, R.id.go_right_image, "field 'go_right_image'", ImageView.class);
    goRightImageView = view;
    // The debouncing listener ignores a repeat click that arrives before its posted reset has run,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onClick with the clicked view, so the fragment must tell
        // the sources apart, for example by view id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pm2_linearLayout, "field 'pm2_linearLayout' and method 'onClick'");
    target.pm2_linearLayout = Utils.castView(view, R.id.pm2_linearLayout, "field 'pm2_linearLayout'", LinearLayout.class);
    pm2LinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pm10_linearLayout, "field 'pm10_linearLayout' and method 'onClick'");
    target.pm10_linearLayout = Utils.castView(view, R.id.pm10_linearLayout, "field 'pm10_linearLayout'", LinearLayout.class);
    pm10LinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.no2_linearLayout, "field 'no2_linearLayout' and method 'onClick'");
    target.no2_linearLayout = Utils.castView(view, R.id.no2_linearLayout, "field 'no2_linearLayout'", LinearLayout.class);
    no2LinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.so2_linearLayout, "field 'so2_linearLayout' and method 'onClick'");
    target.so2_linearLayout = Utils.castView(view, R.id.so2_linearLayout, "field 'so2_linearLayout'", LinearLayout.class);
    so2LinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.co_linearLayout, "field 'co_linearLayout' and method 'onClick'");
    target.co_linearLayout = Utils.castView(view, R.id.co_linearLayout, "field 'co_linearLayout'", LinearLayout.class);
    coLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.o3_linearLayout, "field 'o3_linearLayout' and method 'onClick'");
    target.o3_linearLayout = Utils.castView(view, R.id.o3_linearLayout, "field 'o3_linearLayout'", LinearLayout.class);
    o3LinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that have no click handler use findRequiredViewAsType, which does the lookup and the
    // cast in one call; no untyped copy is kept because unbind has no listener to remove from
    // them.
    target.seekbar1 = Utils.findRequiredViewAsType(source, R.id.seekbar1, "field 'seekbar1'", TextThumbSeekBar.class);
    // Unlike seekbar1, which is the custom TextThumbSeekBar, this one is bound as a plain SeekBar.
    target.seekbar2 = Utils.findRequiredViewAsType(source, R.id.seekbar2, "field 'seekbar2'", SeekBar.class);
    target.text_xiaoshi_number = Utils.findRequiredViewAsType(source, R.id.text_xiaoshi_number, "field 'text_xiaoshi_number'", TextView.class);
    // time_aqi is both an ImageView field and a click source, so it takes the two-step
    // find-then-cast path.
    view = Utils.findRequiredView(source, R.id.time_aqi, "field 'time_aqi' and method 'onClick'");
    target.time_aqi = Utils.castView(view, R.id.time_aqi, "field 'time_aqi'", ImageView.class);
    timeAqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pm25_number = Utils.findRequiredViewAsType(source, R.id.pm25_number, "field 'pm25_number'", TextView.class);
    target.pm25_tiao = Utils.findRequiredViewAsType(source, R.id.pm25_tiao, "field 'pm25_tiao'", TextView.class);
    target.pm10_number = Utils.findRequiredViewAsType(source, R.id.pm10_number, "field 'pm10_number'", TextView.class);
    target.pm10_tiao = Utils.findRequiredViewAsType(source, R.id.pm10_tiao, "field 'pm10_tiao'", TextView.class);
    target.no2_number = Utils.findRequiredViewAsType(source, R.id.no2_number, "field 'no2_number'", TextView.class);
    target.no2_tiao = Utils.findRequiredViewAsType(source, R.id.no2_tiao, "field 'no2_tiao'", TextView.class);
    target.so2_number = Utils.findRequiredViewAsType(source, R.id.so2_number, "field 'so2_number'", TextView.class);
    target.so2_tiao = Utils.findRequiredViewAsType(source, R.id.so2_tiao, "field 'so2_tiao'", TextView.class);
    target.co_number = Utils.findRequiredViewAsType(source, R.id.co_number, "field 'co_number'", TextView.class);
    target.co_tiao = Utils.findRequiredViewAsType(source, R.id.co_tiao, "field 'co_tiao'", TextView.class);
    target.o3_number = Utils.findRequiredViewAsType(source, R.id.o3_number, "field 'o3_number'", TextView.class);
    target.o3_tiao = Utils.findRequiredViewAsType(source, R.id.o3_tiao, "field 'o3_tiao'", TextView.class);
    target.ranking = Utils.findRequiredViewAsType(source, R.id.ranking, "field 'ranking'", TextView.class);
    target.all_city_number = Utils.findRequiredViewAsType(source, R.id.all_city_number, "field 'all_city_number'", TextView.class);
    // A TextView can also be a click target; defeats_number is bound like the layouts above and
    // keeps its untyped copy for unbind.
    view = Utils.findRequiredView(source, R.id.defeats_number, "field 'defeats_number' and method 'onClick'");
    target.defeats_number = Utils.castView(view, R.id.defeats_number, "field 'defeats_number'", TextView.class);
    defeatsNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.text_m3 = Utils.findRequiredViewAsType(source, R.id.text_m3, "field 'text_m3'", TextView.class);
    // The container and the as_image inside it are bound separately; only the container gets a
    // listener, so clicks on the image reach onClick only if they pass up to the container.
    view = Utils.findRequiredView(source, R.id.as_image_relativeLayout, "field 'as_image_relativeLayout' and method 'onClick'");
    target.as_image_relativeLayout = Utils.castView(view, R.id.as_image_relativeLayout, "field 'as_image_relativeLayout'", RelativeLayout.class);
    asImageRelativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.as_image = Utils.findRequiredViewAsType(source, R.id.as_image, "field 'as_image'", ImageView.class);
    // The last click source; its listener is removed last in unbind.
    view = Utils.findRequiredView(source, R.id.as_close_button, "field 'as_close_button' and method 'onClick'");
    target.as_close_button = Utils.castView(view, R.id.as_close_button, "field 'as_close_button'", ImageView.class);
    asCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the field clearing below after this.target
    // has been set to null.
    AirAualityTodayFragment target = this.target;
    // A second unbind fails at once instead of calling setOnClickListener on references that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the layout, so the views can be
    // collected even if the fragment object stays alive.
    target.go_right_image = null;
    target.pm2_linearLayout = null;
    target.pm10_linearLayout = null;
    target.no2_linearLayout = null;
    target.so2_linearLayout = null;
    target.co_linearLayout = null;
    target.o3_linearLayout = null;
    target.seekbar1 = null;
    target.seekbar2 = null;
    target.text_xiaoshi_number = null;
    target.time_aqi = null;
    target.pm25_number = null;
    target.pm25_tiao = null;
    target.pm10_number = null;
    target.pm10_tiao = null;
    target.no2_number = null;
    target.no2_tiao = null;
    target.so2_number = null;
    target.so2_tiao = null;
    target.co_number = null;
    target.co_tiao = null;
    target.o3_number = null;
    target.o3_tiao = null;
    target.ranking = null;
    target.all_city_number = null;
    target.defeats_number = null;
    target.text_m3 = null;
    target.as_image_relativeLayout = null;
    target.as_image = null;
    target.as_close_button = null;

    // Each anonymous listener holds the target, so removing it breaks the link from the view back
    // to the fragment; the untyped reference is then cleared as well.
    goRightImageView.setOnClickListener(null);
    goRightImageView = null;
    pm2LinearLayoutView.setOnClickListener(null);
    pm2LinearLayoutView = null;
    pm10LinearLayoutView.setOnClickListener(null);
    pm10LinearLayoutView = null;
    no2LinearLayoutView.setOnClickListener(null);
    no2LinearLayoutView = null;
    so2LinearLayoutView.setOnClickListener(null);
    so2LinearLayoutView = null;
    coLinearLayoutView.setOnClickListener(null);
    coLinearLayoutView = null;
    o3LinearLayoutView.setOnClickListener(null);
    o3LinearLayoutView = null;
    timeAqiView.setOnClickListener(null);
    timeAqiView = null;
    defeatsNumberView.setOnClickListener(null);
    defeatsNumberView = null;
    asImageRelativeLayoutView.setOnClickListener(null);
    asImageRelativeLayoutView = null;
    // After this line, every reference this binding held to views or to the fragment is null.
    asCloseButtonView.setOnClickListener(null);
    asCloseButtonView = null;
  }
}
