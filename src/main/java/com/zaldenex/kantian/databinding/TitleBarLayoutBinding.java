/*
 * Binds the title_bar_layout layout to typed fields for its back and menu icons, three
 * LinearLayout slots, four text views and a divider view. Its ConstraintLayout root is exposed
 * both as the root and as clTitleLayout. Both inflate overloads inflate the layout detached and
 * then call bind, which looks up the ten children in a fixed order. bind either returns a binding
 * holding all of them or throws naming the first one absent, and every field is final and set once
 * in the private constructor.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class TitleBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivTitleMenu;

  @NonNull
  public final LinearLayout llTitleCenter;

  @NonNull
  public final LinearLayout llTitleLeft;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final TextView tvTitleAction;

  @NonNull
  public final TextView tvTitleAction1;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleSetting;

  @NonNull
  public final View viTitleDivider;

  private TitleBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleLayout, @NonNull ImageView ivTitleBack,
      @NonNull ImageView ivTitleMenu, @NonNull LinearLayout llTitleCenter,
      @NonNull LinearLayout llTitleLeft, @NonNull LinearLayout llTitleRight,
      @NonNull TextView tvTitleAction, @NonNull TextView tvTitleAction1,
      @NonNull TextView tvTitleName, @NonNull TextView tvTitleSetting, @NonNull View viTitleDivider) {
    this.rootView = rootView;
    this.clTitleLayout = clTitleLayout;
    this.ivTitleBack = ivTitleBack;
    this.ivTitleMenu = ivTitleMenu;
    this.llTitleCenter = llTitleCenter;
    this.llTitleLeft = llTitleLeft;
    this.llTitleRight = llTitleRight;
    this.tvTitleAction = tvTitleAction;
    this.tvTitleAction1 = tvTitleAction1;
    this.tvTitleName = tvTitleName;
    this.tvTitleSetting = tvTitleSetting;
    this.viTitleDivider = viTitleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the inflater can derive layout parameters, but attaching is left to the
    // addView call below, so both overloads share one path.
    View root = inflater.inflate(R.layout.title_bar_layout, parent, false);
    // A non-null parent is required when attachToParent is true; the one-argument overload passes
    // null with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException rather
    // than the missing-ID error below.
    ConstraintLayout clTitleLayout = (ConstraintLayout) rootView;

    // Each step stores its ID in id before the lookup, so breaking out of the labeled block leaves
    // id at the first child found missing. For example, if only ll_title_left is absent, the three
    // earlier lookups succeed and id stays R.id.ll_title_left.
    int id;
    missingId: {
      id = R.id.iv_title_back;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself.
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_title_menu;
      ImageView ivTitleMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleMenu == null) {
        break missingId;
      }

      id = R.id.ll_title_center;
      LinearLayout llTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (llTitleCenter == null) {
        break missingId;
      }

      id = R.id.ll_title_left;
      LinearLayout llTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_title_right;
      LinearLayout llTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_title_action;
      TextView tvTitleAction = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAction == null) {
        break missingId;
      }

      id = R.id.tv_title_action1;
      TextView tvTitleAction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAction1 == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_setting;
      TextView tvTitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSetting == null) {
        break missingId;
      }

      id = R.id.vi_title_divider;
      View viTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (viTitleDivider == null) {
        break missingId;
      }

      return new TitleBarLayoutBinding((ConstraintLayout) rootView, clTitleLayout, ivTitleBack,
          ivTitleMenu, llTitleCenter, llTitleLeft, llTitleRight, tvTitleAction, tvTitleAction1,
          tvTitleName, tvTitleSetting, viTitleDivider);
    }
    // Turns the numeric ID into its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
