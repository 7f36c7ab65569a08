/*
 * Binds the views of layout activity_cloud_chart to 31 typed public fields in one pass. The
 * inflate overloads end in bind, which looks up 30 views by ID under the root in field order and
 * throws a NullPointerException naming the first ID it cannot find. The remaining field, content,
 * is not looked up: it is the root itself cast to RelativeLayout, so content and getRoot() return
 * the same object. Several fields use project view classes such as AutoDimensionImageView and
 * ListenerHorizontalScrollView. A view of another class at one of those IDs fails with
 * ClassCastException when assigned.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;
import com.zaldenex.kantian.view.AutoDimensionLinearLayout;
import com.zaldenex.kantian.view.ListenerHorizontalScrollView;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

public final class ActivityCloudChartBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the inflated root to it; a different root type
   * fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final AutoDimensionLinearLayout clMapShade;

  /**
   * Not a child: bind assigns the cast root here, so anything done through content applies to the
   * whole layout.
   */
  @NonNull
  public final RelativeLayout content;

  /**
   * Typed as plain View, so only View methods are available without a cast; emptyRight is typed
   * the same way.
   */
  @NonNull
  public final View emptyLeft;

  @NonNull
  public final View emptyRight;

  @NonNull
  public final ImageView ivCloudChart;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVip;

  /**
   * AutoDimensionImageView is a project class shared by mapGuide and mapShadeCenter; clMapShade
   * uses the LinearLayout variant.
   */
  @NonNull
  public final AutoDimensionImageView ivWorldMap;

  @NonNull
  public final ConstraintLayout llControlLayout;

  @NonNull
  public final ConstraintLayout llDrawerLayout;

  @NonNull
  public final ConstraintLayout llPlayer;

  @NonNull
  public final AutoDimensionImageView mapGuide;

  @NonNull
  public final AutoDimensionImageView mapShadeCenter;

  /**
   * radioGroup and tab0 to tab5 are separate fields; each tab is found by its own ID anywhere
   * under the root, not through the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlStarLayout;

  @NonNull
  public final SeekBar sbSeekBar;

  /**
   * Typed as the project's ListenerHorizontalScrollView, so its own methods are callable without a
   * cast.
   */
  @NonNull
  public final ListenerHorizontalScrollView svCloudChart;

  @NonNull
  public final RadioButton tab0;

  @NonNull
  public final RadioButton tab1;

  @NonNull
  public final RadioButton tab2;

  @NonNull
  public final RadioButton tab3;

  @NonNull
  public final RadioButton tab4;

  @NonNull
  public final RadioButton tab5;

  @NonNull
  public final LinearLayout tabButtonBg;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvCurrTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so instances come only from bind, which passes every argument non-null. Arguments are
   * positional, and the call in bind must list them in exactly this order; rootView and content
   * receive the same object.
   */
  private ActivityCloudChartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull AutoDimensionLinearLayout clMapShade,
      @NonNull RelativeLayout content, @NonNull View emptyLeft, @NonNull View emptyRight,
      @NonNull ImageView ivCloudChart, @NonNull ImageView ivFull, @NonNull ImageView ivInfo,
      @NonNull ImageView ivPlay, @NonNull ImageView ivVip,
      @NonNull AutoDimensionImageView ivWorldMap, @NonNull ConstraintLayout llControlLayout,
      @NonNull ConstraintLayout llDrawerLayout, @NonNull ConstraintLayout llPlayer,
      @NonNull AutoDimensionImageView mapGuide, @NonNull AutoDimensionImageView mapShadeCenter,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout rlStarLayout,
      @NonNull SeekBar sbSeekBar, @NonNull ListenerHorizontalScrollView svCloudChart,
      @NonNull RadioButton tab0, @NonNull RadioButton tab1, @NonNull RadioButton tab2,
      @NonNull RadioButton tab3, @NonNull RadioButton tab4, @NonNull RadioButton tab5,
      @NonNull LinearLayout tabButtonBg, @NonNull TitleLayout titleLayout,
      @NonNull TextView tvCurrTime, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.clMapShade = clMapShade;
    this.content = content;
    this.emptyLeft = emptyLeft;
    this.emptyRight = emptyRight;
    this.ivCloudChart = ivCloudChart;
    this.ivFull = ivFull;
    this.ivInfo = ivInfo;
    this.ivPlay = ivPlay;
    this.ivVip = ivVip;
    this.ivWorldMap = ivWorldMap;
    this.llControlLayout = llControlLayout;
    this.llDrawerLayout = llDrawerLayout;
    this.llPlayer = llPlayer;
    this.mapGuide = mapGuide;
    this.mapShadeCenter = mapShadeCenter;
    this.radioGroup = radioGroup;
    this.rlStarLayout = rlStarLayout;
    this.sbSeekBar = sbSeekBar;
    this.svCloudChart = svCloudChart;
    this.tab0 = tab0;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tabButtonBg = tabButtonBg;
    this.titleLayout = titleLayout;
    this.tvCurrTime = tvCurrTime;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Returns the same instance held in content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the addView below attaches
    // the view, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_cloud_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated activity_cloud_chart tree and inflates nothing itself.
   */
  @NonNull
  public static ActivityCloudChartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup, so a break leaves id naming the failed
      // view. If cl_map_shade were absent, id would still hold R.id.cl_map_shade at the throw.
      // Lookups search the whole subtree, so nesting depth in the layout does not matter.
      id = R.id.body_layout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.cl_map_shade;
      AutoDimensionLinearLayout clMapShade = ViewBindings.findChildViewById(rootView, id);
      if (clMapShade == null) {
        break missingId;
      }

      // No lookup and no null check: content is the root itself, and id is left unchanged at this
      // step.
      RelativeLayout content = (RelativeLayout) rootView;

      // Found as a plain View, so any view class at empty_left satisfies the lookup.
      id = R.id.empty_left;
      View emptyLeft = ViewBindings.findChildViewById(rootView, id);
      if (emptyLeft == null) {
        break missingId;
      }

      id = R.id.empty_right;
      View emptyRight = ViewBindings.findChildViewById(rootView, id);
      if (emptyRight == null) {
        break missingId;
      }

      id = R.id.iv_cloud_chart;
      ImageView ivCloudChart = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudChart == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // Assigning to a project type casts the found view; a different class at this ID throws
      // ClassCastException instead of reaching the missing-ID path.
      id = R.id.iv_world_map;
      AutoDimensionImageView ivWorldMap = ViewBindings.findChildViewById(rootView, id);
      if (ivWorldMap == null) {
        break missingId;
      }

      id = R.id.ll_control_layout;
      ConstraintLayout llControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (llControlLayout == null) {
        break missingId;
      }

      id = R.id.ll_drawer_layout;
      ConstraintLayout llDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerLayout == null) {
        break missingId;
      }

      id = R.id.ll_player;
      ConstraintLayout llPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llPlayer == null) {
        break missingId;
      }

      id = R.id.map_guide;
      AutoDimensionImageView mapGuide = ViewBindings.findChildViewById(rootView, id);
      if (mapGuide == null) {
        break missingId;
      }

      id = R.id.map_shade_center;
      AutoDimensionImageView mapShadeCenter = ViewBindings.findChildViewById(rootView, id);
      if (mapShadeCenter == null) {
        break missingId;
      }

      // The group and each tab below are checked independently of one another.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rl_star_layout;
      RelativeLayout rlStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlStarLayout == null) {
        break missingId;
      }

      id = R.id.sb_seekBar;
      SeekBar sbSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sbSeekBar == null) {
        break missingId;
      }

      id = R.id.sv_cloud_chart;
      ListenerHorizontalScrollView svCloudChart = ViewBindings.findChildViewById(rootView, id);
      if (svCloudChart == null) {
        break missingId;
      }

      // tab0 to tab5 are checked in ascending order, so if several tab IDs were missing the
      // message would name the lowest-numbered one.
      id = R.id.tab0;
      RadioButton tab0 = ViewBindings.findChildViewById(rootView, id);
      if (tab0 == null) {
        break missingId;
      }

      id = R.id.tab1;
      RadioButton tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      RadioButton tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      RadioButton tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      RadioButton tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab5;
      RadioButton tab5 = ViewBindings.findChildViewById(rootView, id);
      if (tab5 == null) {
        break missingId;
      }

      id = R.id.tab_button_bg;
      LinearLayout tabButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (tabButtonBg == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_curr_time;
      TextView tvCurrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      // Last lookup; past this check every local is non-null.
      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root is cast a second time here, and content already holds that same object.
      return new ActivityCloudChartBinding((RelativeLayout) rootView, bodyLayout, clMapShade,
          content, emptyLeft, emptyRight, ivCloudChart, ivFull, ivInfo, ivPlay, ivVip, ivWorldMap,
          llControlLayout, llDrawerLayout, llPlayer, mapGuide, mapShadeCenter, radioGroup,
          rlStarLayout, sbSeekBar, svCloudChart, tab0, tab1, tab2, tab3, tab4, tab5, tabButtonBg,
          titleLayout, tvCurrTime, tvEndTime, tvStartTime);
    }
    // Reached only via break. getResourceName gives the package:type/entry form of id and throws
    // Resources.NotFoundException instead if id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
