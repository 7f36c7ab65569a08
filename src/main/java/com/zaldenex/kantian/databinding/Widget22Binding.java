/*
 * Binds the views of the widget_22 layout, a RelativeLayout root with thirty-one typed public view
 * fields. Both inflate overloads inflate the layout detached and hand the root to bind. bind looks
 * up thirty children by id in a fixed order, stops at the first one that is missing and throws a
 * NullPointerException with its resource name. The thirty-first field, root, is not looked up: it
 * is the root view itself, so root and getRoot return the same object. Only a fully resolved set
 * of views reaches the private constructor.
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

/**
 * A view binding for the {@code widget_22} layout resource.
 *
 * <p>This binding eases interaction with an inflated layout of that resource.</p>
 */
public final class Widget22Binding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same object that bind also stores in the public
   * root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final TextView ivArrow;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTempHigh;

  @NonNull
  public final ImageView ivTempLow;

  @NonNull
  public final ImageView ivWarn;

  /**
   * Of the five layout fields, layoutInit is an ImageView, layoutEmpty and layoutNormal are
   * RelativeLayouts, and layoutError and layoutNoData are LinearLayouts; each declared type must
   * match the layout or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final ImageView layoutInit;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RelativeLayout layoutNormal;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBody;

  /**
   * llTempHigh and llTempLow are declared as RelativeLayout, unlike llAddress, llBody, llTop and
   * llWarn, which are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout llTempHigh;

  @NonNull
  public final RelativeLayout llTempLow;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWarn;

  @NonNull
  public final RelativeLayout rlCenter;

  /**
   * Holds the root view itself, not a child; bind fills it by casting rootView, so it is identical
   * to the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempHigh;

  @NonNull
  public final TextView tvTempLow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWarn;

  @NonNull
  public final TextView tvWind;

  /**
   * Private so that bind, after checking every lookup, is the only caller. The parameter order
   * must match the argument order in bind exactly, because many adjacent parameters share a type
   * and a swap would still compile.
   */
  private Widget22Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgUpdate,
      @NonNull TextView ivArrow, @NonNull ImageView ivBackground, @NonNull ImageView ivLocation,
      @NonNull ImageView ivLogo, @NonNull ImageView ivTempHigh, @NonNull ImageView ivTempLow,
      @NonNull ImageView ivWarn, @NonNull RelativeLayout layoutEmpty,
      @NonNull LinearLayout layoutError, @NonNull ImageView layoutInit,
      @NonNull LinearLayout layoutNoData, @NonNull RelativeLayout layoutNormal,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBody,
      @NonNull RelativeLayout llTempHigh, @NonNull RelativeLayout llTempLow,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llWarn, @NonNull RelativeLayout rlCenter,
      @NonNull RelativeLayout root, @NonNull TextView tvAddress, @NonNull TextView tvAqi,
      @NonNull TextView tvDesc, @NonNull TextView tvEmpty, @NonNull TextView tvTemp,
      @NonNull TextView tvTempHigh, @NonNull TextView tvTempLow, @NonNull TextView tvTime,
      @NonNull TextView tvWarn, @NonNull TextView tvWind) {
    this.rootView = rootView;
    this.imgUpdate = imgUpdate;
    this.ivArrow = ivArrow;
    this.ivBackground = ivBackground;
    this.ivLocation = ivLocation;
    this.ivLogo = ivLogo;
    this.ivTempHigh = ivTempHigh;
    this.ivTempLow = ivTempLow;
    this.ivWarn = ivWarn;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.layoutInit = layoutInit;
    this.layoutNoData = layoutNoData;
    this.layoutNormal = layoutNormal;
    this.llAddress = llAddress;
    this.llBody = llBody;
    this.llTempHigh = llTempHigh;
    this.llTempLow = llTempLow;
    this.llTop = llTop;
    this.llWarn = llWarn;
    this.rlCenter = rlCenter;
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvAqi = tvAqi;
    this.tvDesc = tvDesc;
    this.tvEmpty = tvEmpty;
    this.tvTemp = tvTemp;
    this.tvTempHigh = tvTempHigh;
    this.tvTempLow = tvTempLow;
    this.tvTime = tvTime;
    this.tvWarn = tvWarn;
    this.tvWind = tvWind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Widget22Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the caller adds the result of getRoot
    // to a hierarchy or uses it directly.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters to the inflated root. Attachment is handled below so
    // that root here is always the layout root, which bind needs to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.widget_22, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Widget22Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // All thirty lookups share the one throw after this block. For example, if iv_location and
    // tv_time are both missing, the block exits at iv_location with id set to R.id.iv_location,
    // and tv_time is never searched.
    missingId: {
      id = R.id.img_update;
      ImageView imgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdate == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      // The lookup result is assigned to a TextView, so a view of another type at iv_arrow raises
      // a ClassCastException here rather than a missing-view error.
      TextView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_temp_high;
      ImageView ivTempHigh = ViewBindings.findChildViewById(rootView, id);
      if (ivTempHigh == null) {
        break missingId;
      }

      id = R.id.iv_temp_low;
      ImageView ivTempLow = ViewBindings.findChildViewById(rootView, id);
      if (ivTempLow == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutInit;
      ImageView layoutInit = ViewBindings.findChildViewById(rootView, id);
      if (layoutInit == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.layoutNormal;
      RelativeLayout layoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_temp_high;
      RelativeLayout llTempHigh = ViewBindings.findChildViewById(rootView, id);
      if (llTempHigh == null) {
        break missingId;
      }

      id = R.id.ll_temp_low;
      RelativeLayout llTempLow = ViewBindings.findChildViewById(rootView, id);
      if (llTempLow == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_warn;
      LinearLayout llWarn = ViewBindings.findChildViewById(rootView, id);
      if (llWarn == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      // findChildViewById searches only the children of rootView, so the root field is filled by a
      // cast instead of a lookup; the cast throws a ClassCastException if rootView is not a
      // RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_aqi;
      TextView tvAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAqi == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_high;
      TextView tvTempHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvTempHigh == null) {
        break missingId;
      }

      id = R.id.tv_temp_low;
      TextView tvTempLow = ViewBindings.findChildViewById(rootView, id);
      if (tvTempLow == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found a view. rootView is passed twice, once as the
      // private rootView and once as the cast root, so both fields refer to the same
      // RelativeLayout.
      return new Widget22Binding((RelativeLayout) rootView, imgUpdate, ivArrow, ivBackground,
          ivLocation, ivLogo, ivTempHigh, ivTempLow, ivWarn, layoutEmpty, layoutError, layoutInit,
          layoutNoData, layoutNormal, llAddress, llBody, llTempHigh, llTempLow, llTop, llWarn,
          rlCenter, root, tvAddress, tvAqi, tvDesc, tvEmpty, tvTemp, tvTempHigh, tvTempLow, tvTime,
          tvWarn, tvWind);
    }
    // Every break comes directly after its own assignment and search, so id still holds the id of
    // the lookup that failed. getResourceName turns it into a package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so that no caller can hold a Widget22Binding with an unset
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
