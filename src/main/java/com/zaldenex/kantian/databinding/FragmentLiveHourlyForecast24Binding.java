/*
 * Binds the layout R.layout.fragment_live_hourly_forecast24 to four typed child views plus its
 * FrameLayout root. inflate builds the tree and hands it to bind. bind checks the ids in a fixed
 * order and builds an instance only when all four are found; otherwise it throws with the resource
 * name of the first missing id. Once built, the instance keeps final references and does no
 * further lookups.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.HourlyForecast72HourView;
import com.zaldenex.kantian.view.IndexHorizontal72ScrollView;

public final class FragmentLiveHourlyForecast24Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fenCengYunTv;

  @NonNull
  public final ImageView historytodayTishiImage;

  @NonNull
  public final HourlyForecast72HourView hourlyForecast72HourView;

  @NonNull
  public final IndexHorizontal72ScrollView indexHorizontal72ScrollView;

  private FragmentLiveHourlyForecast24Binding(@NonNull FrameLayout rootView,
      @NonNull TextView fenCengYunTv, @NonNull ImageView historytodayTishiImage,
      @NonNull HourlyForecast72HourView hourlyForecast72HourView,
      @NonNull IndexHorizontal72ScrollView indexHorizontal72ScrollView) {
    this.rootView = rootView;
    this.fenCengYunTv = fenCengYunTv;
    this.historytodayTishiImage = historytodayTishiImage;
    this.hourlyForecast72HourView = hourlyForecast72HourView;
    this.indexHorizontal72ScrollView = indexHorizontal72ScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveHourlyForecast24Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params are applied and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveHourlyForecast24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root rather
    // than the parent; attaching is done by the next lines.
    View root = inflater.inflate(R.layout.fragment_live_hourly_forecast24, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveHourlyForecast24Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fen_ceng_yun_tv;
      // The lookup order decides which id is reported. If both fen_ceng_yun_tv and
      // hourlyForecast72HourView are absent, only fen_ceng_yun_tv appears in the message.
      TextView fenCengYunTv = ViewBindings.findChildViewById(rootView, id);
      if (fenCengYunTv == null) {
        break missingId;
      }

      id = R.id.historytoday_tishi_image;
      ImageView historytodayTishiImage = ViewBindings.findChildViewById(rootView, id);
      if (historytodayTishiImage == null) {
        break missingId;
      }

      id = R.id.hourlyForecast72HourView;
      HourlyForecast72HourView hourlyForecast72HourView = ViewBindings.findChildViewById(rootView, id);
      if (hourlyForecast72HourView == null) {
        break missingId;
      }

      id = R.id.indexHorizontal72ScrollView;
      IndexHorizontal72ScrollView indexHorizontal72ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (indexHorizontal72ScrollView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout; any other root type raises
      // ClassCastException here.
      return new FragmentLiveHourlyForecast24Binding((FrameLayout) rootView, fenCengYunTv,
          historytodayTishiImage, hourlyForecast72HourView, indexHorizontal72ScrollView);
    }
    // The name has the form package:type/entry, for example
    // com.zaldenex.kantian:id/fen_ceng_yun_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException means one of this binding's ids was not found under rootView, not
    // that an argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
