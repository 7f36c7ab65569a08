/*
 * Binds layout_map_function_v3 to typed final fields, with a RelativeLayout root that getRoot
 * returns. Both inflate overloads inflate that layout and pass its root to bind. bind finds every
 * required descendant by id in a fixed order and throws on the first one absent, naming it by
 * resource name. realtTotal is a separate RelativeLayout found below the root, not the root
 * itself.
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
import com.zaldenex.kantian.view.SuperComputerTimeAxisV2;

/**
 * The private constructor leaves bind as the only way to build one, and the final fields keep the
 * views found at that moment.
 */
public final class LayoutMapFunctionV3Binding implements ViewBinding {
  /**
   * The layout's root; it is a different view from realtTotal, which bind looks up among the
   * root's descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAddressInfo;

  @NonNull
  public final ImageView imgClearBefore;

  @NonNull
  public final LinearLayout linAddressInfo;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linCurrentLocation;

  @NonNull
  public final LinearLayout linIconClear;

  @NonNull
  public final LinearLayout linMapSearch;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final RelativeLayout realtTotal;

  @NonNull
  public final LinearLayout relatClearScreen;

  @NonNull
  public final LinearLayout relatFunctionalComponents;

  @NonNull
  public final LinearLayout relatMapType;

  @NonNull
  public final SuperComputerTimeAxisV2 superComputerTimeAxisT;

  @NonNull
  public final TextView tvBingbao;

  @NonNull
  public final TextView tvLeibao;

  @NonNull
  public final TextView tvRadar;

  @NonNull
  public final TextView tvWind;

  /**
   * Stores the references unchecked; bind calls it only after every lookup has returned non-null.
   */
  private LayoutMapFunctionV3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAddressInfo, @NonNull ImageView imgClearBefore,
      @NonNull LinearLayout linAddressInfo, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linCurrentLocation, @NonNull LinearLayout linIconClear,
      @NonNull LinearLayout linMapSearch, @NonNull LinearLayout linShare,
      @NonNull RelativeLayout realtTotal, @NonNull LinearLayout relatClearScreen,
      @NonNull LinearLayout relatFunctionalComponents, @NonNull LinearLayout relatMapType,
      @NonNull SuperComputerTimeAxisV2 superComputerTimeAxisT, @NonNull TextView tvBingbao,
      @NonNull TextView tvLeibao, @NonNull TextView tvRadar, @NonNull TextView tvWind) {
    this.rootView = rootView;
    this.imgAddressInfo = imgAddressInfo;
    this.imgClearBefore = imgClearBefore;
    this.linAddressInfo = linAddressInfo;
    this.linBottom = linBottom;
    this.linCurrentLocation = linCurrentLocation;
    this.linIconClear = linIconClear;
    this.linMapSearch = linMapSearch;
    this.linShare = linShare;
    this.realtTotal = realtTotal;
    this.relatClearScreen = relatClearScreen;
    this.relatFunctionalComponents = relatFunctionalComponents;
    this.relatMapType = relatMapType;
    this.superComputerTimeAxisT = superComputerTimeAxisT;
    this.tvBingbao = tvBingbao;
    this.tvLeibao = tvLeibao;
    this.tvRadar = tvRadar;
    this.tvWind = tvWind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapFunctionV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapFunctionV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; attachToRoot is false and attaching happens
    // below.
    View root = inflater.inflate(R.layout.layout_map_function_v3, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    // The root is attached before binding, so a failing bind leaves it already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMapFunctionV3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves id holding the child that was not found; falling through to the return is
    // the only way past the throw.
    missingId: {
      id = R.id.img_address_info;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      ImageView imgAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgAddressInfo == null) {
        break missingId;
      }

      id = R.id.img_clear_before;
      ImageView imgClearBefore = ViewBindings.findChildViewById(rootView, id);
      if (imgClearBefore == null) {
        break missingId;
      }

      id = R.id.lin_address_info;
      LinearLayout linAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (linAddressInfo == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_current_location;
      LinearLayout linCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (linCurrentLocation == null) {
        break missingId;
      }

      id = R.id.lin_icon_clear;
      LinearLayout linIconClear = ViewBindings.findChildViewById(rootView, id);
      if (linIconClear == null) {
        break missingId;
      }

      id = R.id.lin_map_search;
      LinearLayout linMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (linMapSearch == null) {
        break missingId;
      }

      id = R.id.lin_share;
      LinearLayout linShare = ViewBindings.findChildViewById(rootView, id);
      if (linShare == null) {
        break missingId;
      }

      id = R.id.realt_total;
      RelativeLayout realtTotal = ViewBindings.findChildViewById(rootView, id);
      if (realtTotal == null) {
        break missingId;
      }

      id = R.id.relat_clear_screen;
      LinearLayout relatClearScreen = ViewBindings.findChildViewById(rootView, id);
      if (relatClearScreen == null) {
        break missingId;
      }

      id = R.id.relat_functional_components;
      LinearLayout relatFunctionalComponents = ViewBindings.findChildViewById(rootView, id);
      if (relatFunctionalComponents == null) {
        break missingId;
      }

      id = R.id.relat_map_type;
      LinearLayout relatMapType = ViewBindings.findChildViewById(rootView, id);
      if (relatMapType == null) {
        break missingId;
      }

      id = R.id.superComputerTimeAxisT;
      // The generic lookup is cast to SuperComputerTimeAxisV2 on assignment, so a view of another
      // class under this id throws ClassCastException rather than being reported as missing.
      SuperComputerTimeAxisV2 superComputerTimeAxisT = ViewBindings.findChildViewById(rootView, id);
      if (superComputerTimeAxisT == null) {
        break missingId;
      }

      id = R.id.tv_bingbao;
      TextView tvBingbao = ViewBindings.findChildViewById(rootView, id);
      if (tvBingbao == null) {
        break missingId;
      }

      id = R.id.tv_leibao;
      TextView tvLeibao = ViewBindings.findChildViewById(rootView, id);
      if (tvLeibao == null) {
        break missingId;
      }

      id = R.id.tv_radar;
      TextView tvRadar = ViewBindings.findChildViewById(rootView, id);
      if (tvRadar == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root is cast only here, so a root
      // that is not a RelativeLayout is detected after every child has been found.
      return new LayoutMapFunctionV3Binding((RelativeLayout) rootView, imgAddressInfo,
          imgClearBefore, linAddressInfo, linBottom, linCurrentLocation, linIconClear, linMapSearch,
          linShare, realtTotal, relatClearScreen, relatFunctionalComponents, relatMapType,
          superComputerTimeAxisT, tvBingbao, tvLeibao, tvRadar, tvWind);
    }
    // With tv_radar absent, for example, the message ends in the full name package:id/tv_radar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
