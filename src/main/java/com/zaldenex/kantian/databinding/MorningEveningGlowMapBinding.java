/*
 * Binds a map layout: a RelativeLayout root holding a custom map view, a tab row, and several
 * image, text and container views, each exposed as a final field. Inflate builds the tree and
 * hands it to bind. Bind checks sixteen child IDs in field order and stops at the first absent one
 * with a NullPointerException that names it. mapRoot is not looked up; it is the root itself, so
 * mapRoot and getRoot return the same object.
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

public final class MorningEveningGlowMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bgParentLl;

  @NonNull
  public final TextView blueSkyTv;

  @NonNull
  public final ImageView distributionVipIv;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView left;

  @NonNull
  public final RoundedImageView mapBottomBg;

  @NonNull
  public final TextView mapBottomTv;

  @NonNull
  public final MyMapView mapIrritability;

  @NonNull
  public final RelativeLayout mapParentRl;

  /**
   * Same object as rootView; bind assigns the cast root to it instead of searching for it.
   */
  @NonNull
  public final RelativeLayout mapRoot;

  @NonNull
  public final RelativeLayout mapTabParentRl;

  @NonNull
  public final RoundedImageView middle;

  @NonNull
  public final TextView morningEveningGlowTab;

  @NonNull
  public final ImageView notVipIv;

  @NonNull
  public final RelativeLayout notVipParentRl;

  @NonNull
  public final ImageView right;

  @NonNull
  public final ImageView trendVipIv;

  /**
   * Private, so bind is the only source of instances. Every argument has been checked non-null
   * first, except mapRoot, which is the root itself.
   */
  private MorningEveningGlowMapBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bgParentLl, @NonNull TextView blueSkyTv,
      @NonNull ImageView distributionVipIv, @NonNull ImageView imgLocation,
      @NonNull ImageView left, @NonNull RoundedImageView mapBottomBg, @NonNull TextView mapBottomTv,
      @NonNull MyMapView mapIrritability, @NonNull RelativeLayout mapParentRl,
      @NonNull RelativeLayout mapRoot, @NonNull RelativeLayout mapTabParentRl,
      @NonNull RoundedImageView middle, @NonNull TextView morningEveningGlowTab,
      @NonNull ImageView notVipIv, @NonNull RelativeLayout notVipParentRl,
      @NonNull ImageView right, @NonNull ImageView trendVipIv) {
    this.rootView = rootView;
    this.bgParentLl = bgParentLl;
    this.blueSkyTv = blueSkyTv;
    this.distributionVipIv = distributionVipIv;
    this.imgLocation = imgLocation;
    this.left = left;
    this.mapBottomBg = mapBottomBg;
    this.mapBottomTv = mapBottomTv;
    this.mapIrritability = mapIrritability;
    this.mapParentRl = mapParentRl;
    this.mapRoot = mapRoot;
    this.mapTabParentRl = mapTabParentRl;
    this.middle = middle;
    this.morningEveningGlowTab = morningEveningGlowTab;
    this.notVipIv = notVipIv;
    this.notVipParentRl = notVipParentRl;
    this.right = right;
    this.trendVipIv = trendVipIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorningEveningGlowMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorningEveningGlowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false during inflation so that root is the layout's own root; the parent,
    // if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.morning_evening_glow_map, parent, false);
    // Passing true for attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorningEveningGlowMapBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block to the throw that follows it, with id still naming
    // the lookup that failed.
    missingId: {
      id = R.id.bg_parent_ll;
      LinearLayout bgParentLl = ViewBindings.findChildViewById(rootView, id);
      if (bgParentLl == null) {
        break missingId;
      }

      id = R.id.blue_sky_tv;
      TextView blueSkyTv = ViewBindings.findChildViewById(rootView, id);
      if (blueSkyTv == null) {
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

      // Example: if every lookup up to img_location succeeds but left returns null, id is
      // R.id.left when the block exits, and the exception names that resource.
      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.map_bottom_bg;
      RoundedImageView mapBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (mapBottomBg == null) {
        break missingId;
      }

      id = R.id.map_bottom_tv;
      TextView mapBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (mapBottomTv == null) {
        break missingId;
      }

      id = R.id.map_irritability;
      MyMapView mapIrritability = ViewBindings.findChildViewById(rootView, id);
      if (mapIrritability == null) {
        break missingId;
      }

      id = R.id.map_parent_rl;
      RelativeLayout mapParentRl = ViewBindings.findChildViewById(rootView, id);
      if (mapParentRl == null) {
        break missingId;
      }

      // The layout's root view is itself the map root.
      RelativeLayout mapRoot = (RelativeLayout) rootView;

      // mapRoot skips the lookup because findChildViewById searches only the root's descendants,
      // so the root's own ID would never match there. That step sets no id and needs no null
      // check, so a failure here still reports map_tab_parent_rl.
      id = R.id.map_tab_parent_rl;
      RelativeLayout mapTabParentRl = ViewBindings.findChildViewById(rootView, id);
      if (mapTabParentRl == null) {
        break missingId;
      }

      id = R.id.middle;
      RoundedImageView middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.morning_evening_glow_tab;
      TextView morningEveningGlowTab = ViewBindings.findChildViewById(rootView, id);
      if (morningEveningGlowTab == null) {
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

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.trend_vip_iv;
      ImageView trendVipIv = ViewBindings.findChildViewById(rootView, id);
      if (trendVipIv == null) {
        break missingId;
      }

      // rootView and mapRoot receive the same RelativeLayout. A root of another type fails
      // earlier, at the mapRoot cast, with ClassCastException, but only after the first nine
      // lookups succeed; a missing view among those nine is reported first.
      return new MorningEveningGlowMapBinding((RelativeLayout) rootView, bgParentLl, blueSkyTv,
          distributionVipIv, imgLocation, left, mapBottomBg, mapBottomTv, mapIrritability,
          mapParentRl, mapRoot, mapTabParentRl, middle, morningEveningGlowTab, notVipIv,
          notVipParentRl, right, trendVipIv);
    }
    // getResourceName turns the int ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
