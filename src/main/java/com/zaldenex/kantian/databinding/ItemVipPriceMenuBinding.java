/*
 * Gives typed access to the views of the item_vip_price_menu layout: a RelativeLayout root, a
 * RoundedImageView, two nested RelativeLayouts and six TextViews. Both inflate overloads load the
 * layout and hand its root to bind, which callers may also use on a view they inflated themselves.
 * bind looks up nine child ids in a fixed order and throws on the first one that is absent, so a
 * returned binding has every field set. The root is exposed twice, once through getRoot and once
 * through relatAll.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jpush.android.ui.RoundedImageView;

import com.zaldenex.kantian.R;

public final class ItemVipPriceMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgBottom;

  /**
   * Refers to the same RelativeLayout object as rootView, not to a child view, so bind fills it by
   * casting the root instead of looking up an id.
   */
  @NonNull
  public final RelativeLayout relatAll;

  @NonNull
  public final RelativeLayout relatPrice;

  @NonNull
  public final RelativeLayout relatProduct;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView vipPrice;

  @NonNull
  public final TextView vipPriceUnit;

  private ItemVipPriceMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgBottom, @NonNull RelativeLayout relatAll,
      @NonNull RelativeLayout relatPrice, @NonNull RelativeLayout relatProduct,
      @NonNull TextView tvFlag, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPriceDesc,
      @NonNull TextView tvVipDesc, @NonNull TextView vipPrice, @NonNull TextView vipPriceUnit) {
    this.rootView = rootView;
    this.imgBottom = imgBottom;
    this.relatAll = relatAll;
    this.relatPrice = relatPrice;
    this.relatProduct = relatProduct;
    this.tvFlag = tvFlag;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvVipDesc = tvVipDesc;
    this.vipPrice = vipPrice;
    this.vipPriceUnit = vipPriceUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPriceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPriceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which bind needs; a
    // true flag would return the parent instead. The parent still supplies layout params, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_vip_price_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPriceMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the missing view. When
    // several views are absent, this lookup order decides which one is reported; for example, with
    // both tv_flag and vip_price gone, tv_flag is reported.
    missingId: {
      id = R.id.img_bottom;
      RoundedImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      // Takes relatAll from the root, not from a lookup. This cast runs only after img_bottom has
      // been found, and a root that is not a RelativeLayout throws ClassCastException here, not
      // the missing-view error.
      RelativeLayout relatAll = (RelativeLayout) rootView;

      id = R.id.relat_price;
      RelativeLayout relatPrice = ViewBindings.findChildViewById(rootView, id);
      if (relatPrice == null) {
        break missingId;
      }

      id = R.id.relat_product;
      RelativeLayout relatProduct = ViewBindings.findChildViewById(rootView, id);
      if (relatProduct == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_desc;
      TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.vip_price;
      TextView vipPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice == null) {
        break missingId;
      }

      id = R.id.vip_price_unit;
      TextView vipPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceUnit == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as relatAll.
      return new ItemVipPriceMenuBinding((RelativeLayout) rootView, imgBottom, relatAll, relatPrice,
          relatProduct, tvFlag, tvOriginalPrice, tvPriceDesc, tvVipDesc, vipPrice, vipPriceUnit);
    }
    // This line is reached only through a break. If only vip_price_unit is absent, all eight
    // earlier lookups succeed and the message ends with id/vip_price_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
