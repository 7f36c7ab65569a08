/*
 * Connects the irritability_map layout to typed references: it inflates the layout, or takes an
 * already inflated root, looks up each required child view by ID, and keeps them all in public
 * final fields. Control always runs inflate, then bind, then the private constructor, so a
 * returned instance holds every view. bind checks the children in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names that resource ID. The root
 * must be a RelativeLayout; it is stored twice, as the private root and as relatMapAll.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.MyMapView;

/**
 * Holds views for one inflated layout; every field is set once in the constructor and never
 * reassigned, so one instance stays tied to one view tree.
 */
public final class IrritabilityMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bgParentLl;

  @NonNull
  public final RelativeLayout distributionMapParentRl;

  @NonNull
  public final ImageView distributionParentBottomIcon;

  @NonNull
  public final RelativeLayout distributionParentBottomRl;

  @NonNull
  public final RelativeLayout distributionParentRl;

  @NonNull
  public final RelativeLayout distributionRootRl;

  @NonNull
  public final TextView distributionTv;

  @NonNull
  public final ImageView distributionVipIv;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final TextView irritabilityMessageBottomTv;

  @NonNull
  public final ImageView left;

  /**
   * Typed as the app's own MyMapView, so the layout entry with this ID must be that class or a
   * subclass, or the lookup in bind fails.
   */
  @NonNull
  public final MyMapView mapIrritability;

  @NonNull
  public final RelativeLayout mapTabParentRl;

  @NonNull
  public final ImageView mapToastIv;

  /**
   * Declared as RoundedImageView from the rounded image view library, not as a plain ImageView, so
   * the layout must use that widget for this ID.
   */
  @NonNull
  public final RoundedImageView middle;

  @NonNull
  public final ImageView notVipIv;

  @NonNull
  public final RelativeLayout notVipParentRl;

  /**
   * Same object as rootView, since bind takes it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout relatMapAll;

  @NonNull
  public final ImageView right;

  @NonNull
  public final ImageView trendIv;

  @NonNull
  public final RelativeLayout trendParentRl;

  @NonNull
  public final LinearLayout trendRootRl;

  @NonNull
  public final TextView trendTv;

  @NonNull
  public final ImageView trendVipIv;

  /**
   * Private, so the static bind method is the only way to build an instance, and it passes only
   * views it has already found.
   */
  private IrritabilityMapBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bgParentLl,
      @NonNull RelativeLayout distributionMapParentRl,
      @NonNull ImageView distributionParentBottomIcon,
      @NonNull RelativeLayout distributionParentBottomRl,
      @NonNull RelativeLayout distributionParentRl, @NonNull RelativeLayout distributionRootRl,
      @NonNull TextView distributionTv, @NonNull ImageView distributionVipIv,
      @NonNull ImageView imgLocation, @NonNull TextView irritabilityMessageBottomTv,
      @NonNull ImageView left, @NonNull MyMapView mapIrritability,
      @NonNull RelativeLayout mapTabParentRl, @NonNull ImageView mapToastIv,
      @NonNull RoundedImageView middle, @NonNull ImageView notVipIv,
      @NonNull RelativeLayout notVipParentRl, @NonNull RelativeLayout relatMapAll,
      @NonNull ImageView right, @NonNull ImageView trendIv,
      @NonNull RelativeLayout trendParentRl, @NonNull LinearLayout trendRootRl,
      @NonNull TextView trendTv, @NonNull ImageView trendVipIv) {
    this.rootView = rootView;
    this.bgParentLl = bgParentLl;
    this.distributionMapParentRl = distributionMapParentRl;
    this.distributionParentBottomIcon = distributionParentBottomIcon;
    this.distributionParentBottomRl = distributionParentBottomRl;
    this.distributionParentRl = distributionParentRl;
    this.distributionRootRl = distributionRootRl;
    this.distributionTv = distributionTv;
    this.distributionVipIv = distributionVipIv;
    this.imgLocation = imgLocation;
    this.irritabilityMessageBottomTv = irritabilityMessageBottomTv;
    this.left = left;
    this.mapIrritability = mapIrritability;
    this.mapTabParentRl = mapTabParentRl;
    this.mapToastIv = mapToastIv;
    this.middle = middle;
    this.notVipIv = notVipIv;
    this.notVipParentRl = notVipParentRl;
    this.relatMapAll = relatMapAll;
    this.right = right;
    this.trendIv = trendIv;
    this.trendParentRl = trendParentRl;
    this.trendRootRl = trendRootRl;
    this.trendTv = trendTv;
    this.trendVipIv = trendVipIv;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IrritabilityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IrritabilityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, then adds the view by hand,
    // so bind always receives the layout root rather than the parent; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.irritability_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IrritabilityMapBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each lookup is checked in turn, and a null result leaves the labeled block straight away;
    // views listed after the missing one are never searched.
    missingId: {
      id = R.id.bg_parent_ll;
      // findChildViewById searches the root's descendants for the ID and returns null when no view
      // matches.
      LinearLayout bgParentLl = ViewBindings.findChildViewById(rootView, id);
      if (bgParentLl == null) {
        break missingId;
      }

      id = R.id.distribution_map_parent_rl;
      RelativeLayout distributionMapParentRl = ViewBindings.findChildViewById(rootView, id);
      if (distributionMapParentRl == null) {
        break missingId;
      }

      id = R.id.distribution_parent_bottom_icon;
      ImageView distributionParentBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (distributionParentBottomIcon == null) {
        break missingId;
      }

      id = R.id.distribution_parent_bottom_rl;
      RelativeLayout distributionParentBottomRl = ViewBindings.findChildViewById(rootView, id);
      if (distributionParentBottomRl == null) {
        break missingId;
      }

      id = R.id.distribution_parent_rl;
      RelativeLayout distributionParentRl = ViewBindings.findChildViewById(rootView, id);
      if (distributionParentRl == null) {
        break missingId;
      }

      id = R.id.distribution_root_rl;
      RelativeLayout distributionRootRl = ViewBindings.findChildViewById(rootView, id);
      if (distributionRootRl == null) {
        break missingId;
      }

      id = R.id.distribution_tv;
      TextView distributionTv = ViewBindings.findChildViewById(rootView, id);
      if (distributionTv == null) {
        break missingId;
      }

      id = R.id.distribution_vip_iv;
      ImageView distributionVipIv = ViewBindings.findChildViewById(rootView, id);
      if (distributionVipIv == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.irritability_message_bottom_tv;
      TextView irritabilityMessageBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (irritabilityMessageBottomTv == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.map_irritability;
      MyMapView mapIrritability = ViewBindings.findChildViewById(rootView, id);
      if (mapIrritability == null) {
        break missingId;
      }

      id = R.id.map_tab_parent_rl;
      RelativeLayout mapTabParentRl = ViewBindings.findChildViewById(rootView, id);
      if (mapTabParentRl == null) {
        break missingId;
      }

      id = R.id.map_toast_iv;
      ImageView mapToastIv = ViewBindings.findChildViewById(rootView, id);
      if (mapToastIv == null) {
        break missingId;
      }

      id = R.id.middle;
      RoundedImageView middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.not_vip_iv;
      ImageView notVipIv = ViewBindings.findChildViewById(rootView, id);
      if (notVipIv == null) {
        break missingId;
      }

      id = R.id.not_vip_parent_rl;
      RelativeLayout notVipParentRl = ViewBindings.findChildViewById(rootView, id);
      if (notVipParentRl == null) {
        break missingId;
      }

      // Needs no lookup and no null check, because the root itself is this view; it does not
      // change id, so a later miss still reports the right name.
      RelativeLayout relatMapAll = (RelativeLayout) rootView;

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.trend_iv;
      ImageView trendIv = ViewBindings.findChildViewById(rootView, id);
      if (trendIv == null) {
        break missingId;
      }

      id = R.id.trend_parent_rl;
      RelativeLayout trendParentRl = ViewBindings.findChildViewById(rootView, id);
      if (trendParentRl == null) {
        break missingId;
      }

      id = R.id.trend_root_rl;
      LinearLayout trendRootRl = ViewBindings.findChildViewById(rootView, id);
      if (trendRootRl == null) {
        break missingId;
      }

      id = R.id.trend_tv;
      TextView trendTv = ViewBindings.findChildViewById(rootView, id);
      if (trendTv == null) {
        break missingId;
      }

      id = R.id.trend_vip_iv;
      ImageView trendVipIv = ViewBindings.findChildViewById(rootView, id);
      if (trendVipIv == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new IrritabilityMapBinding((RelativeLayout) rootView, bgParentLl,
          distributionMapParentRl, distributionParentBottomIcon, distributionParentBottomRl,
          distributionParentRl, distributionRootRl, distributionTv, distributionVipIv, imgLocation,
          irritabilityMessageBottomTv, left, mapIrritability, mapTabParentRl, mapToastIv, middle,
          notVipIv, notVipParentRl, relatMapAll, right, trendIv, trendParentRl, trendRootRl,
          trendTv, trendVipIv);
    }
    // Turns the numeric ID into its full resource name; for example, if map_irritability were
    // absent the message would end with the package name, ":id/", and then map_irritability.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
