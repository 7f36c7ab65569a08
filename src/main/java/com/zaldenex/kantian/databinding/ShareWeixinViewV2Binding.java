/*
 * Wraps the share_weixin_view_v2 layout so callers reach its 26 views through typed final fields
 * instead of looking up ids again. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by id in a fixed order and passes them all to the
 * private constructor. bind can also be called on its own, on a tree inflated elsewhere. Fields
 * are set once, so a binding stays tied to the one tree it was built from; a tree without a
 * required child yields an exception, never a binding.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ShareWeixinViewV2Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as relatShare, because bind passes that one view
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAfterdayWeather;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgTomorrowNextWeather;

  @NonNull
  public final ImageView imgTomorrowWeather;

  @NonNull
  public final LinearLayout linAfterday;

  @NonNull
  public final LinearLayout linTemperature;

  @NonNull
  public final LinearLayout linTomorrow;

  @NonNull
  public final LinearLayout linTomorrowNext;

  @NonNull
  public final LinearLayout linWeather;

  @NonNull
  public final RelativeLayout relatBottom;

  /**
   * Unlike its neighbours, this view is not found by an id lookup: bind takes the root view
   * itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relatShare;

  @NonNull
  public final RelativeLayout relatTop;

  @NonNull
  public final TextView tvAfterday;

  @NonNull
  public final TextView tvAfterdayTemperatureRange;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvShareDate;

  @NonNull
  public final TextView tvShareLocation;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureHigh;

  @NonNull
  public final TextView tvTemperatureLow;

  @NonNull
  public final TextView tvTomorrow;

  @NonNull
  public final TextView tvTomorrowNext;

  @NonNull
  public final TextView tvTomorrowNextTemperatureRange;

  @NonNull
  public final TextView tvTomorrowTemperatureRange;

  @NonNull
  public final TextView tvWeather;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself only stores references. The argument order must match the call in bind,
   * because many neighbours share a type, so swapping two TextView arguments would still compile
   * but bind the wrong views.
   */
  private ShareWeixinViewV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAfterdayWeather, @NonNull ImageView imgLogo, @NonNull ImageView imgScan,
      @NonNull ImageView imgTomorrowNextWeather, @NonNull ImageView imgTomorrowWeather,
      @NonNull LinearLayout linAfterday, @NonNull LinearLayout linTemperature,
      @NonNull LinearLayout linTomorrow, @NonNull LinearLayout linTomorrowNext,
      @NonNull LinearLayout linWeather, @NonNull RelativeLayout relatBottom,
      @NonNull RelativeLayout relatShare, @NonNull RelativeLayout relatTop,
      @NonNull TextView tvAfterday, @NonNull TextView tvAfterdayTemperatureRange,
      @NonNull TextView tvAir, @NonNull TextView tvShareDate, @NonNull TextView tvShareLocation,
      @NonNull TextView tvTemperature, @NonNull TextView tvTemperatureHigh,
      @NonNull TextView tvTemperatureLow, @NonNull TextView tvTomorrow,
      @NonNull TextView tvTomorrowNext, @NonNull TextView tvTomorrowNextTemperatureRange,
      @NonNull TextView tvTomorrowTemperatureRange, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.imgAfterdayWeather = imgAfterdayWeather;
    this.imgLogo = imgLogo;
    this.imgScan = imgScan;
    this.imgTomorrowNextWeather = imgTomorrowNextWeather;
    this.imgTomorrowWeather = imgTomorrowWeather;
    this.linAfterday = linAfterday;
    this.linTemperature = linTemperature;
    this.linTomorrow = linTomorrow;
    this.linTomorrowNext = linTomorrowNext;
    this.linWeather = linWeather;
    this.relatBottom = relatBottom;
    this.relatShare = relatShare;
    this.relatTop = relatTop;
    this.tvAfterday = tvAfterday;
    this.tvAfterdayTemperatureRange = tvAfterdayTemperatureRange;
    this.tvAir = tvAir;
    this.tvShareDate = tvShareDate;
    this.tvShareLocation = tvShareLocation;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureHigh = tvTemperatureHigh;
    this.tvTemperatureLow = tvTemperatureLow;
    this.tvTomorrow = tvTomorrow;
    this.tvTomorrowNext = tvTomorrowNext;
    this.tvTomorrowNextTemperatureRange = tvTomorrowNextTemperatureRange;
    this.tvTomorrowTemperatureRange = tvTomorrowTemperatureRange;
    this.tvWeather = tvWeather;
  }

  /**
   * Returns the RelativeLayout that bind received, typed narrower than ViewBinding's View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater builds no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static ShareWeixinViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ShareWeixinViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout's own root
    // rather than parent. A non-null parent still supplies the root's layout params. bind needs
    // that root to cast it and to search beneath it.
    View root = inflater.inflate(R.layout.share_weixin_view_v2, parent, false);
    // Attaching happens before bind, so if a required child is missing, the root is already inside
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root; otherwise the casts further down throw
   * ClassCastException.
   */
  @NonNull
  public static ShareWeixinViewV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is assigned before each lookup rather than after it, so after a break it still names
      // the failing entry; reversing the two lines would report the previous view instead.
      id = R.id.img_afterday_weather;
      // findChildViewById is generic, so the declared type acts as a cast. A view with this id
      // that is not an ImageView throws ClassCastException at the assignment instead of reaching
      // the null check.
      ImageView imgAfterdayWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgAfterdayWeather == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.img_tomorrow_next_weather;
      ImageView imgTomorrowNextWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgTomorrowNextWeather == null) {
        break missingId;
      }

      id = R.id.img_tomorrow_weather;
      ImageView imgTomorrowWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgTomorrowWeather == null) {
        break missingId;
      }

      id = R.id.lin_afterday;
      LinearLayout linAfterday = ViewBindings.findChildViewById(rootView, id);
      if (linAfterday == null) {
        break missingId;
      }

      id = R.id.lin_temperature;
      LinearLayout linTemperature = ViewBindings.findChildViewById(rootView, id);
      if (linTemperature == null) {
        break missingId;
      }

      id = R.id.lin_tomorrow;
      LinearLayout linTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (linTomorrow == null) {
        break missingId;
      }

      id = R.id.lin_tomorrow_next;
      LinearLayout linTomorrowNext = ViewBindings.findChildViewById(rootView, id);
      if (linTomorrowNext == null) {
        break missingId;
      }

      id = R.id.lin_weather;
      LinearLayout linWeather = ViewBindings.findChildViewById(rootView, id);
      if (linWeather == null) {
        break missingId;
      }

      id = R.id.relat_bottom;
      RelativeLayout relatBottom = ViewBindings.findChildViewById(rootView, id);
      if (relatBottom == null) {
        break missingId;
      }

      // This cast runs after relat_bottom is found but before relat_top is checked. A root of the
      // wrong type is therefore reported ahead of any missing view from relat_top onward.
      RelativeLayout relatShare = (RelativeLayout) rootView;

      id = R.id.relat_top;
      RelativeLayout relatTop = ViewBindings.findChildViewById(rootView, id);
      if (relatTop == null) {
        break missingId;
      }

      id = R.id.tv_afterday;
      TextView tvAfterday = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterday == null) {
        break missingId;
      }

      id = R.id.tv_afterday_temperature_range;
      TextView tvAfterdayTemperatureRange = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterdayTemperatureRange == null) {
        break missingId;
      }

      id = R.id.tv_air;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tv_share_date;
      TextView tvShareDate = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDate == null) {
        break missingId;
      }

      id = R.id.tv_share_location;
      TextView tvShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLocation == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_high;
      TextView tvTemperatureHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureHigh == null) {
        break missingId;
      }

      id = R.id.tv_temperature_low;
      TextView tvTemperatureLow = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureLow == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow;
      TextView tvTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrow == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_next;
      TextView tvTomorrowNext = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowNext == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_next_temperature_range;
      TextView tvTomorrowNextTemperatureRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowNextTemperatureRange == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_temperature_range;
      TextView tvTomorrowTemperatureRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowTemperatureRange == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      // Example: if only tv_weather is absent, the 24 earlier lookups succeed and this one returns
      // null. id still holds R.id.tv_weather, so control skips the return and reaches the throw.
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // Reached only when all 25 lookups have found their view. rootView is cast again here as the
      // root, and relatShare, the same object, is passed separately.
      return new ShareWeixinViewV2Binding((RelativeLayout) rootView, imgAfterdayWeather, imgLogo,
          imgScan, imgTomorrowNextWeather, imgTomorrowWeather, linAfterday, linTemperature,
          linTomorrow, linTomorrowNext, linWeather, relatBottom, relatShare, relatTop, tvAfterday,
          tvAfterdayTemperatureRange, tvAir, tvShareDate, tvShareLocation, tvTemperature,
          tvTemperatureHigh, tvTemperatureLow, tvTomorrow, tvTomorrowNext,
          tvTomorrowNextTemperatureRange, tvTomorrowTemperatureRange, tvWeather);
    }
    // Turns the numeric id into its full resource name, such as "com.zaldenex.kantian:id/tv_air",
    // so the message names the missing view. Only the first missing id is reported, following the
    // lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind never returns null, callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
