/*
 * Binds the health_distribution_map layout to typed fields so callers can reach its views without
 * looking them up themselves. A caller either inflates through inflate, which builds the view tree
 * and hands its root to bind, or calls bind directly on a tree it already has. bind looks up
 * twenty-eight child views by id in a fixed order and builds the binding only when every one is
 * found. The first absent id stops the search and is reported by its resource name in a
 * NullPointerException.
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
import com.zaldenex.kantian.view.MyMapView;
import com.zaldenex.kantian.view.ViewPagerFriendlyPhotoView;

public final class HealthDistributionMapBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it receives to RelativeLayout, so this is the
   * same object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconDistributionTop;

  @NonNull
  public final ImageView imgLocation;

  /**
   * Typed with the project's own view class rather than ImageView, so callers reach its methods
   * without a cast; mapHealth is handled the same way.
   */
  @NonNull
  public final ViewPagerFriendlyPhotoView imgTrend;

  @NonNull
  public final RelativeLayout linDistribution;

  @NonNull
  public final LinearLayout linMapRisk;

  @NonNull
  public final LinearLayout linOpenVip;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final MyMapView mapHealth;

  @NonNull
  public final RelativeLayout relatAllMap;

  @NonNull
  public final RelativeLayout relatDistributionTop;

  @NonNull
  public final RelativeLayout relatTrendChart;

  @NonNull
  public final TextView tvAfterDayDate;

  /**
   * Typed only as View, as are tvCircle2 to tvCircle5 and viewDistraibution; callers that need a
   * narrower type must cast.
   */
  @NonNull
  public final View tvCircle1;

  @NonNull
  public final View tvCircle2;

  @NonNull
  public final View tvCircle3;

  @NonNull
  public final View tvCircle4;

  @NonNull
  public final View tvCircle5;

  @NonNull
  public final TextView tvDistributionDesc;

  @NonNull
  public final TextView tvDistributionMap;

  /**
   * tvLevel1 to tvLevel5 are separate fields, not an array, so code that walks them must name each
   * one.
   */
  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvLevel4;

  @NonNull
  public final TextView tvLevel5;

  @NonNull
  public final TextView tvTodyaDate;

  @NonNull
  public final TextView tvTorrowDayDate;

  @NonNull
  public final TextView tvTrendChart;

  @NonNull
  public final View viewDistraibution;

  /**
   * Private, so instances come only from bind, which passes a root plus every child already
   * checked for null; the constructor just stores each reference.
   */
  private HealthDistributionMapBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconDistributionTop, @NonNull ImageView imgLocation,
      @NonNull ViewPagerFriendlyPhotoView imgTrend, @NonNull RelativeLayout linDistribution,
      @NonNull LinearLayout linMapRisk, @NonNull LinearLayout linOpenVip,
      @NonNull RelativeLayout mapContainer, @NonNull MyMapView mapHealth,
      @NonNull RelativeLayout relatAllMap, @NonNull RelativeLayout relatDistributionTop,
      @NonNull RelativeLayout relatTrendChart, @NonNull TextView tvAfterDayDate,
      @NonNull View tvCircle1, @NonNull View tvCircle2, @NonNull View tvCircle3,
      @NonNull View tvCircle4, @NonNull View tvCircle5, @NonNull TextView tvDistributionDesc,
      @NonNull TextView tvDistributionMap, @NonNull TextView tvLevel1, @NonNull TextView tvLevel2,
      @NonNull TextView tvLevel3, @NonNull TextView tvLevel4, @NonNull TextView tvLevel5,
      @NonNull TextView tvTodyaDate, @NonNull TextView tvTorrowDayDate,
      @NonNull TextView tvTrendChart, @NonNull View viewDistraibution) {
    this.rootView = rootView;
    this.iconDistributionTop = iconDistributionTop;
    this.imgLocation = imgLocation;
    this.imgTrend = imgTrend;
    this.linDistribution = linDistribution;
    this.linMapRisk = linMapRisk;
    this.linOpenVip = linOpenVip;
    this.mapContainer = mapContainer;
    this.mapHealth = mapHealth;
    this.relatAllMap = relatAllMap;
    this.relatDistributionTop = relatDistributionTop;
    this.relatTrendChart = relatTrendChart;
    this.tvAfterDayDate = tvAfterDayDate;
    this.tvCircle1 = tvCircle1;
    this.tvCircle2 = tvCircle2;
    this.tvCircle3 = tvCircle3;
    this.tvCircle4 = tvCircle4;
    this.tvCircle5 = tvCircle5;
    this.tvDistributionDesc = tvDistributionDesc;
    this.tvDistributionMap = tvDistributionMap;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
    this.tvLevel5 = tvLevel5;
    this.tvTodyaDate = tvTodyaDate;
    this.tvTorrowDayDate = tvTorrowDayDate;
    this.tvTrendChart = tvTrendChart;
    this.viewDistraibution = viewDistraibution;
  }

  /**
   * Returns the RelativeLayout root stored at construction, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes get no parent to
   * apply to and the caller adds the root to a container itself.
   */
  @NonNull
  public static HealthDistributionMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthDistributionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // return value as the inflated root instead of parent, which is what bind needs.
    View root = inflater.inflate(R.layout.health_distribution_map, parent, false);
    // When attachToParent is true the root is added here; parent must then be non-null, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves the children of the freshly inflated tree, so any id absent from the layout
    // surfaces here as a NullPointerException.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, but the view itself must be a
   * RelativeLayout or the final cast throws ClassCastException. Each lookup is typed by the
   * variable it is assigned to, so a view of another class under the same id also throws
   * ClassCastException.
   */
  @NonNull
  public static HealthDistributionMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each null check breaks out of it, which skips the constructor call and falls
    // through to the error path with id still holding the id that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.icon_distribution_top;
      // ViewBindings.findChildViewById searches the children of rootView, never rootView itself,
      // and returns null when rootView is not a ViewGroup or holds no view with that id.
      ImageView iconDistributionTop = ViewBindings.findChildViewById(rootView, id);
      if (iconDistributionTop == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_trend;
      ViewPagerFriendlyPhotoView imgTrend = ViewBindings.findChildViewById(rootView, id);
      if (imgTrend == null) {
        break missingId;
      }

      id = R.id.lin_distribution;
      RelativeLayout linDistribution = ViewBindings.findChildViewById(rootView, id);
      if (linDistribution == null) {
        break missingId;
      }

      id = R.id.lin_map_risk;
      LinearLayout linMapRisk = ViewBindings.findChildViewById(rootView, id);
      if (linMapRisk == null) {
        break missingId;
      }

      id = R.id.lin_open_vip;
      LinearLayout linOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (linOpenVip == null) {
        break missingId;
      }

      id = R.id.map_container;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_health;
      MyMapView mapHealth = ViewBindings.findChildViewById(rootView, id);
      if (mapHealth == null) {
        break missingId;
      }

      id = R.id.relat_all_map;
      RelativeLayout relatAllMap = ViewBindings.findChildViewById(rootView, id);
      if (relatAllMap == null) {
        break missingId;
      }

      id = R.id.relat_distribution_top;
      RelativeLayout relatDistributionTop = ViewBindings.findChildViewById(rootView, id);
      if (relatDistributionTop == null) {
        break missingId;
      }

      id = R.id.relat_trend_chart;
      RelativeLayout relatTrendChart = ViewBindings.findChildViewById(rootView, id);
      if (relatTrendChart == null) {
        break missingId;
      }

      id = R.id.tv_after_day_date;
      TextView tvAfterDayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterDayDate == null) {
        break missingId;
      }

      id = R.id.tv_circle_1;
      View tvCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle1 == null) {
        break missingId;
      }

      id = R.id.tv_circle_2;
      View tvCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle2 == null) {
        break missingId;
      }

      id = R.id.tv_circle_3;
      View tvCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle3 == null) {
        break missingId;
      }

      id = R.id.tv_circle_4;
      View tvCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle4 == null) {
        break missingId;
      }

      id = R.id.tv_circle_5;
      View tvCircle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle5 == null) {
        break missingId;
      }

      id = R.id.tv_distribution_desc;
      TextView tvDistributionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionDesc == null) {
        break missingId;
      }

      id = R.id.tv_distribution_map;
      TextView tvDistributionMap = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionMap == null) {
        break missingId;
      }

      id = R.id.tv_level_1;
      TextView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_level_2;
      TextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_level_3;
      TextView tvLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_level_4;
      TextView tvLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel4 == null) {
        break missingId;
      }

      id = R.id.tv_level_5;
      TextView tvLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel5 == null) {
        break missingId;
      }

      id = R.id.tv_todya_date;
      TextView tvTodyaDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodyaDate == null) {
        break missingId;
      }

      id = R.id.tv_torrow_day_date;
      TextView tvTorrowDayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTorrowDayDate == null) {
        break missingId;
      }

      id = R.id.tv_trend_chart;
      TextView tvTrendChart = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendChart == null) {
        break missingId;
      }

      id = R.id.view_distraibution;
      View viewDistraibution = ViewBindings.findChildViewById(rootView, id);
      if (viewDistraibution == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null; the cast on rootView is the
      // one place a wrong root class is detected.
      return new HealthDistributionMapBinding((RelativeLayout) rootView, iconDistributionTop,
          imgLocation, imgTrend, linDistribution, linMapRisk, linOpenVip, mapContainer, mapHealth,
          relatAllMap, relatDistributionTop, relatTrendChart, tvAfterDayDate, tvCircle1, tvCircle2,
          tvCircle3, tvCircle4, tvCircle5, tvDistributionDesc, tvDistributionMap, tvLevel1,
          tvLevel2, tvLevel3, tvLevel4, tvLevel5, tvTodyaDate, tvTorrowDayDate, tvTrendChart,
          viewDistraibution);
    }
    // getResourceName turns the stored int into its full name, so a missing img_location yields a
    // message ending in id/img_location rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is built, so a caller never receives one with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
