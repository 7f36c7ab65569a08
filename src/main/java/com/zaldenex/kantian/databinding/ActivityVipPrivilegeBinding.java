/*
 * Inflates the activity_vip_privilege layout, or wraps a tree already inflated from it, and
 * exposes its root and five named child views as final fields so callers skip repeated lookups.
 * Both inflate overloads build the tree and hand it to bind. bind resolves each child by id and
 * throws before construction if any is absent, so every instance holds non-null views. The root
 * ConstraintLayout is kept twice: privately for getRoot and in the public rootView field.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

public final class ActivityVipPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RelativeLayout relatBuyVip;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvBuyVip;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind; rootView_ and rootView receive the same object.
   */
  private ActivityVipPrivilegeBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RelativeLayout relatBuyVip, @NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TitleLayout titleLayout, @NonNull TextView tvBuyVip,
      @NonNull ViewPager viewPager) {
    this.rootView_ = rootView_;
    this.relatBuyVip = relatBuyVip;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.tvBuyVip = tvBuyVip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root instead
    // of the parent, and attaching is done by hand below. If attachToParent is true while parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPrivilegeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The success path returns from inside this labeled block, so code after it runs only after a
    // break.
    missingId: {
      id = R.id.relat_buy_vip;
      RelativeLayout relatBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (relatBuyVip == null) {
        break missingId;
      }

      // Casting here assumes bind was given the layout's ConstraintLayout root; any other view
      // type throws ClassCastException, and only after relat_buy_vip was found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip;
      TextView tvBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityVipPrivilegeBinding((ConstraintLayout) rootView, relatBuyVip, root,
          tabLayout, titleLayout, tvBuyVip, viewPager);
    }
    // id still holds the last id tried, so if tabLayout is missing the message names the resource
    // entry of R.id.tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
