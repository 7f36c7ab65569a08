/*
 * Binds the eighteen child views of the item_card_day15_line layout, plus its RelativeLayout root,
 * into one holder of final fields. inflate creates the hierarchy and hands it to bind. bind looks
 * each child up by ID in a fixed order and either returns a fully populated instance or throws,
 * naming the first absent ID. Instances are never partly filled, because the private constructor
 * runs only after every lookup succeeds.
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
import com.zaldenex.kantian.view.AutoDimensionImageView;

/**
 * A view Binding object class corresponding to item_card_day15_line.xml
 * layout file.
 * <p>
 * Involves the reference of a layout file and its views in an own class, which no longer needs to
 * call {@link View.findViewById} each time. So here we can call
 * 'binding.imageView' instead of 'findViewById(R.id.imageView)'.
 */

public final class ItemCardDay15LineBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentParentRl;

  /**
   * Typed as AutoDimensionImageView. findChildViewById is generic, so this field's declared type
   * decides the cast at the assignment in bind. A view of an unrelated class under have_large_wind
   * would fail there with ClassCastException. The same holds for every AutoDimensionImageView
   * field below.
   */
  @NonNull
  public final AutoDimensionImageView haveLargeWind;

  @NonNull
  public final ImageView ivIconHigh;

  @NonNull
  public final ImageView ivIconLow;

  @NonNull
  public final AutoDimensionImageView lineHypothermyIv;

  @NonNull
  public final AutoDimensionImageView lineTempHighOrLowBottomIv;

  @NonNull
  public final AutoDimensionImageView lineTempHighOrLowTopIv;

  @NonNull
  public final AutoDimensionImageView lineWarmingIv;

  @NonNull
  public final ImageView maskIv;

  /**
   * Declared as LinearLayout, so the view with ID rl_container must be a LinearLayout or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvDescHigh;

  @NonNull
  public final TextView tvDescLow;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeeks;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final LinearLayout windParentLl;

  /**
   * Called only from bind, after every lookup has returned a non-null view. That is what makes the
   * NonNull annotation hold for all nineteen stored references.
   */
  private ItemCardDay15LineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentParentRl, @NonNull AutoDimensionImageView haveLargeWind,
      @NonNull ImageView ivIconHigh, @NonNull ImageView ivIconLow,
      @NonNull AutoDimensionImageView lineHypothermyIv,
      @NonNull AutoDimensionImageView lineTempHighOrLowBottomIv,
      @NonNull AutoDimensionImageView lineTempHighOrLowTopIv,
      @NonNull AutoDimensionImageView lineWarmingIv, @NonNull ImageView maskIv,
      @NonNull LinearLayout rlContainer, @NonNull TextView tvAqi, @NonNull TextView tvDescHigh,
      @NonNull TextView tvDescLow, @NonNull TextView tvLevel, @NonNull TextView tvTime,
      @NonNull TextView tvWeeks, @NonNull TextView tvWind, @NonNull LinearLayout windParentLl) {
    this.rootView = rootView;
    this.contentParentRl = contentParentRl;
    this.haveLargeWind = haveLargeWind;
    this.ivIconHigh = ivIconHigh;
    this.ivIconLow = ivIconLow;
    this.lineHypothermyIv = lineHypothermyIv;
    this.lineTempHighOrLowBottomIv = lineTempHighOrLowBottomIv;
    this.lineTempHighOrLowTopIv = lineTempHighOrLowTopIv;
    this.lineWarmingIv = lineWarmingIv;
    this.maskIv = maskIv;
    this.rlContainer = rlContainer;
    this.tvAqi = tvAqi;
    this.tvDescHigh = tvDescHigh;
    this.tvDescLow = tvDescLow;
    this.tvLevel = tvLevel;
    this.tvTime = tvTime;
    this.tvWeeks = tvWeeks;
    this.tvWind = tvWind;
    this.windParentLl = windParentLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received. It is not a copy and not the parent
    // passed to inflate.
    return rootView;
  }

  @NonNull
  public static ItemCardDay15LineBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation. With no parent, the root's layout parameters are not resolved against a
    // container, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardDay15LineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned View is the layout's root even when a parent
    // is given. The parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.item_card_day15_line, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so bind sees the same hierarchy either way. parent must be
      // non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardDay15LineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id set to the ID that failed. The
    // order here decides which ID is reported when several views are missing. For example, if both
    // mask_iv and tv_wind are absent, only mask_iv is named.
    missingId: {
      id = R.id.content_parent_rl;
      // ViewBindings.findChildViewById searches the root's descendants for the ID and returns null
      // when none matches, which triggers the break below.
      RelativeLayout contentParentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentParentRl == null) {
        break missingId;
      }

      id = R.id.have_large_wind;
      AutoDimensionImageView haveLargeWind = ViewBindings.findChildViewById(rootView, id);
      if (haveLargeWind == null) {
        break missingId;
      }

      id = R.id.iv_icon_high;
      ImageView ivIconHigh = ViewBindings.findChildViewById(rootView, id);
      if (ivIconHigh == null) {
        break missingId;
      }

      id = R.id.iv_icon_low;
      ImageView ivIconLow = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLow == null) {
        break missingId;
      }

      id = R.id.line_hypothermy_iv;
      AutoDimensionImageView lineHypothermyIv = ViewBindings.findChildViewById(rootView, id);
      if (lineHypothermyIv == null) {
        break missingId;
      }

      id = R.id.line_temp_high_or_low_bottom_iv;
      AutoDimensionImageView lineTempHighOrLowBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (lineTempHighOrLowBottomIv == null) {
        break missingId;
      }

      id = R.id.line_temp_high_or_low_top_iv;
      AutoDimensionImageView lineTempHighOrLowTopIv = ViewBindings.findChildViewById(rootView, id);
      if (lineTempHighOrLowTopIv == null) {
        break missingId;
      }

      id = R.id.line_warming_iv;
      AutoDimensionImageView lineWarmingIv = ViewBindings.findChildViewById(rootView, id);
      if (lineWarmingIv == null) {
        break missingId;
      }

      id = R.id.mask_iv;
      ImageView maskIv = ViewBindings.findChildViewById(rootView, id);
      if (maskIv == null) {
        break missingId;
      }

      id = R.id.rl_container;
      LinearLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_aqi;
      TextView tvAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAqi == null) {
        break missingId;
      }

      id = R.id.tv_desc_high;
      TextView tvDescHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvDescHigh == null) {
        break missingId;
      }

      id = R.id.tv_desc_low;
      TextView tvDescLow = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLow == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weeks;
      TextView tvWeeks = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeks == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.wind_parent_ll;
      LinearLayout windParentLl = ViewBindings.findChildViewById(rootView, id);
      if (windParentLl == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. The root cast is the last check that
      // can fail.
      return new ItemCardDay15LineBinding((RelativeLayout) rootView, contentParentRl,
          haveLargeWind, ivIconHigh, ivIconLow, lineHypothermyIv, lineTempHighOrLowBottomIv,
          lineTempHighOrLowTopIv, lineWarmingIv, maskIv, rlContainer, tvAqi, tvDescHigh, tvDescLow,
          tvLevel, tvTime, tvWeeks, tvWind, windParentLl);
    }
    // getResourceName converts the failed numeric ID into its package-qualified name for the
    // message. The error is thrown as a NullPointerException, so callers see a missing view as a
    // null failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
