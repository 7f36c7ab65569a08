/*
 * Holds typed references to the views of the dialog_vip_buy layout under a RelativeLayout root: a
 * checkbox, a price list, a pager, three RelativeLayout sections and four text views. Both inflate
 * methods end in bind. Bind can also take a hierarchy that is already inflated; it looks up every
 * required child by id and builds the instance through the private constructor. Once built, the
 * final fields point at the same views that hang under getRoot.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldenex.kantian.R;

public final class DialogVipBuyBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed only through getRoot, which narrows
   * the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final RecyclerView recyclePrice;

  @NonNull
  public final RelativeLayout relatBuyButton;

  @NonNull
  public final RelativeLayout relatSelect;

  @NonNull
  public final RelativeLayout relatTop;

  @NonNull
  public final TextView tvBugDesc;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvDetailVip;

  @NonNull
  public final TextView tvVipProtocol;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private DialogVipBuyBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkboxSelect,
      @NonNull RecyclerView recyclePrice, @NonNull RelativeLayout relatBuyButton,
      @NonNull RelativeLayout relatSelect, @NonNull RelativeLayout relatTop,
      @NonNull TextView tvBugDesc, @NonNull TextView tvBuyPrice, @NonNull TextView tvDetailVip,
      @NonNull TextView tvVipProtocol, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.recyclePrice = recyclePrice;
    this.relatBuyButton = relatBuyButton;
    this.relatSelect = relatSelect;
    this.relatTop = relatTop;
    this.tvBugDesc = tvBugDesc;
    this.tvBuyPrice = tvBuyPrice;
    this.tvDetailVip = tvDetailVip;
    this.tvVipProtocol = tvVipProtocol;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true lets the parent supply layout params while
    // attachment is done by hand below; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_vip_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBuyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Each step stores the id before looking it up, so after a break id names the first missing
    // view; e.g. if checkbox_select and recycle_price resolve but relat_buy_button does not, id is
    // R.id.relat_buy_button and the later views are never searched.
    missingId: {
      id = R.id.checkbox_select;
      CheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.recycle_price;
      RecyclerView recyclePrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclePrice == null) {
        break missingId;
      }

      id = R.id.relat_buy_button;
      RelativeLayout relatBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (relatBuyButton == null) {
        break missingId;
      }

      id = R.id.relat_select;
      RelativeLayout relatSelect = ViewBindings.findChildViewById(rootView, id);
      if (relatSelect == null) {
        break missingId;
      }

      id = R.id.relat_top;
      RelativeLayout relatTop = ViewBindings.findChildViewById(rootView, id);
      if (relatTop == null) {
        break missingId;
      }

      id = R.id.tv_bug_desc;
      TextView tvBugDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBugDesc == null) {
        break missingId;
      }

      id = R.id.tv_buy_price;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_detail_vip;
      TextView tvDetailVip = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_protocol;
      TextView tvVipProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvVipProtocol == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a RelativeLayout fails here with
      // ClassCastException rather than with the missing-view message.
      return new DialogVipBuyBinding((RelativeLayout) rootView, checkboxSelect, recyclePrice,
          relatBuyButton, relatSelect, relatTop, tvBugDesc, tvBuyPrice, tvDetailVip, tvVipProtocol,
          viewPager);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
