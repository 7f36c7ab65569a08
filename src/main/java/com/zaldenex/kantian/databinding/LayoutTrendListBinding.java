/*
 * Binds layout_trend_list, collecting its root ConstraintLayout, a header LinearLayout, two more
 * LinearLayouts, a HorizontalScrollView and a RecyclerView into final fields. inflate leads to
 * bind, which searches each child once in a fixed order and stops at the first absent id with a
 * NullPointerException naming it. llTrendChart is not a separate view: it is the root, so it and
 * getRoot return the same ConstraintLayout.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class LayoutTrendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final ConstraintLayout llTrendChart;

  @NonNull
  public final LinearLayout llTrendChartLeft;

  @NonNull
  public final HorizontalScrollView llTrendChartScrollView;

  @NonNull
  public final LinearLayout llTrendChartShadow;

  @NonNull
  public final RecyclerView rvTrendList;

  private LayoutTrendListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llHead,
      @NonNull ConstraintLayout llTrendChart, @NonNull LinearLayout llTrendChartLeft,
      @NonNull HorizontalScrollView llTrendChartScrollView,
      @NonNull LinearLayout llTrendChartShadow, @NonNull RecyclerView rvTrendList) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.llTrendChart = llTrendChart;
    this.llTrendChartLeft = llTrendChartLeft;
    this.llTrendChartScrollView = llTrendChartScrollView;
    this.llTrendChartShadow = llTrendChartShadow;
    this.rvTrendList = rvTrendList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout root that bind expects;
    // attachment, when requested, happens just after.
    View root = inflater.inflate(R.layout.layout_trend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrendListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // missing; if ll_trend_chart_left is absent, the message names it and no later ids are
    // searched.
    missingId: {
      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, since the child search does not match
      // the root view; id still holds ll_head at this point.
      ConstraintLayout llTrendChart = (ConstraintLayout) rootView;

      id = R.id.ll_trend_chart_left;
      LinearLayout llTrendChartLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTrendChartLeft == null) {
        break missingId;
      }

      // This id is camel-case, unlike the underscore ids around it, so the layout's id and
      // R.id.llTrendChartScrollView must stay spelled alike.
      id = R.id.llTrendChartScrollView;
      HorizontalScrollView llTrendChartScrollView = ViewBindings.findChildViewById(rootView, id);
      if (llTrendChartScrollView == null) {
        break missingId;
      }

      id = R.id.ll_trend_chart_shadow;
      LinearLayout llTrendChartShadow = ViewBindings.findChildViewById(rootView, id);
      if (llTrendChartShadow == null) {
        break missingId;
      }

      id = R.id.rv_trend_list;
      RecyclerView rvTrendList = ViewBindings.findChildViewById(rootView, id);
      if (rvTrendList == null) {
        break missingId;
      }

      return new LayoutTrendListBinding((ConstraintLayout) rootView, llHead, llTrendChart,
          llTrendChartLeft, llTrendChartScrollView, llTrendChartShadow, rvTrendList);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
