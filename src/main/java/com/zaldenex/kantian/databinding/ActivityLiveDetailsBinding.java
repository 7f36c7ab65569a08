/*
 * Inflates the live-details activity layout and binds ten of its views to public final fields so
 * callers can use them without repeated lookups. The inflate methods build the view tree and then
 * call bind, so both routes share one validation path. bind looks up each required child id in a
 * fixed order and throws on the first one that is absent, so a binding only exists when every
 * field refers to a real view. The root view is held privately and is returned only through
 * getRoot.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

public final class ActivityLiveDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot; bind casts the passed
   * view to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actualSituation;

  @NonNull
  public final FrameLayout airQuality;

  @NonNull
  public final FrameLayout airQualityTrend;

  @NonNull
  public final FrameLayout historyToday;

  @NonNull
  public final FrameLayout hourlyForecast;

  @NonNull
  public final FrameLayout intelligenceCloudiness;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final SwipeRefreshLayout srlMyRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  private ActivityLiveDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actualSituation, @NonNull FrameLayout airQuality,
      @NonNull FrameLayout airQualityTrend, @NonNull FrameLayout historyToday,
      @NonNull FrameLayout hourlyForecast, @NonNull FrameLayout intelligenceCloudiness,
      @NonNull ScrollView scrollView, @NonNull ImageView searchImage,
      @NonNull SwipeRefreshLayout srlMyRefresh, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.actualSituation = actualSituation;
    this.airQuality = airQuality;
    this.airQualityTrend = airQualityTrend;
    this.historyToday = historyToday;
    this.hourlyForecast = hourlyForecast;
    this.intelligenceCloudiness = intelligenceCloudiness;
    this.scrollView = scrollView;
    this.searchImage = searchImage;
    this.srlMyRefresh = srlMyRefresh;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters from a parent are not
   * applied to the root.
   */
  @NonNull
  public static ActivityLiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityLiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so root stays the
    // inflated layout's own root and not the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_live_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetailsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a failed lookup the error message can
    // name exactly that id.
    int id;
    // Labeled block: any missing view breaks out of it to the throw below, and only a complete set
    // of views reaches the return inside it.
    missingId: {
      id = R.id.actual_situation;
      // Looks up a view with this id among the descendants of rootView and returns null when none
      // is found; the lookups run in this order, so the first absent id is the one reported.
      FrameLayout actualSituation = ViewBindings.findChildViewById(rootView, id);
      if (actualSituation == null) {
        break missingId;
      }

      id = R.id.air_quality;
      FrameLayout airQuality = ViewBindings.findChildViewById(rootView, id);
      if (airQuality == null) {
        break missingId;
      }

      id = R.id.air_quality_trend;
      FrameLayout airQualityTrend = ViewBindings.findChildViewById(rootView, id);
      if (airQualityTrend == null) {
        break missingId;
      }

      id = R.id.history_today;
      FrameLayout historyToday = ViewBindings.findChildViewById(rootView, id);
      if (historyToday == null) {
        break missingId;
      }

      id = R.id.hourly_forecast;
      FrameLayout hourlyForecast = ViewBindings.findChildViewById(rootView, id);
      if (hourlyForecast == null) {
        break missingId;
      }

      id = R.id.intelligence_cloudiness;
      FrameLayout intelligenceCloudiness = ViewBindings.findChildViewById(rootView, id);
      if (intelligenceCloudiness == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_image;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.srl_my_refresh;
      SwipeRefreshLayout srlMyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlMyRefresh == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a different root type fails here
      // with a ClassCastException, not with the missing-id error.
      return new ActivityLiveDetailsBinding((RelativeLayout) rootView, actualSituation, airQuality,
          airQualityTrend, historyToday, hourlyForecast, intelligenceCloudiness, scrollView,
          searchImage, srlMyRefresh, titleLayout);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry_name, so the
    // message names the view in readable form, for example the search_image entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
