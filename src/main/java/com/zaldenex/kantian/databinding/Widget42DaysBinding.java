/*
 * Holds typed references to the views of the widget_42_days layout, so callers can reach each view
 * without looking it up again. Instances come only from bind, which inflate calls right after
 * inflating the layout; the private constructor just stores what bind found. bind checks the
 * children in a fixed order and throws NullPointerException naming the first absent id, so a
 * binding that is returned has every field set. getRoot and the public root field both give the
 * RelativeLayout the binding was built from.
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
 * Implementing ViewBinding lets generic code reach the top view through getRoot without knowing
 * this class. Every field is final and set once in the constructor, so a binding stays tied to the
 * single view tree it was built from and cannot be pointed at another one.
 */
public final class Widget42DaysBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed RelativeLayout because bind casts the
   * incoming view to that type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgUpdate;

  /**
   * This field is declared as a TextView, and bind assigns the lookup result to a TextView local,
   * so the view with id iv_arrow must really be a TextView or that assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivArrow;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivIconDay0;

  @NonNull
  public final ImageView ivIconDay1;

  @NonNull
  public final ImageView ivIconDay2;

  @NonNull
  public final ImageView ivLimit;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutError;

  /**
   * The same type rule applies here: the view behind layoutInit has to be an ImageView, since that
   * is the local type the generic lookup result is assigned to in bind.
   */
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

  @NonNull
  public final LinearLayout llDay1;

  @NonNull
  public final LinearLayout llDay2;

  @NonNull
  public final LinearLayout llDay3;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWarn;

  @NonNull
  public final RelativeLayout rlCenter;

  /**
   * This is the same object as rootView, taken from the cast in bind rather than from a child
   * lookup, so no missing-id check covers it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvDamp;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLimit2;

  @NonNull
  public final TextView tvLimit3;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempDay0;

  @NonNull
  public final TextView tvTempDay0Key;

  @NonNull
  public final TextView tvTempDay1;

  @NonNull
  public final TextView tvTempDay1Key;

  @NonNull
  public final TextView tvTempDay2;

  @NonNull
  public final TextView tvTempDay2Key;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWarn;

  @NonNull
  public final TextView tvWind;

  /**
   * Only bind calls this, and only after confirming each argument non-null, which is why nothing
   * is checked here. Many parameters share a type, so swapping two TextViews or two LinearLayouts
   * in the call would still compile but wire the wrong view to a field; the argument order in bind
   * must match this list exactly.
   */
  private Widget42DaysBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgUpdate,
      @NonNull TextView ivArrow, @NonNull ImageView ivBackground, @NonNull ImageView ivIconDay0,
      @NonNull ImageView ivIconDay1, @NonNull ImageView ivIconDay2, @NonNull ImageView ivLimit,
      @NonNull ImageView ivLocation, @NonNull ImageView ivLogo, @NonNull ImageView ivWarn,
      @NonNull RelativeLayout layoutEmpty, @NonNull LinearLayout layoutError,
      @NonNull ImageView layoutInit, @NonNull LinearLayout layoutNoData,
      @NonNull RelativeLayout layoutNormal, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBody, @NonNull LinearLayout llDay1, @NonNull LinearLayout llDay2,
      @NonNull LinearLayout llDay3, @NonNull LinearLayout llLimit, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llWarn, @NonNull RelativeLayout rlCenter,
      @NonNull RelativeLayout root, @NonNull TextView tvAddress, @NonNull TextView tvAqi,
      @NonNull TextView tvDamp, @NonNull TextView tvDesc, @NonNull TextView tvEmpty,
      @NonNull TextView tvLimit, @NonNull TextView tvLimit2, @NonNull TextView tvLimit3,
      @NonNull TextView tvTemp, @NonNull TextView tvTempDay0, @NonNull TextView tvTempDay0Key,
      @NonNull TextView tvTempDay1, @NonNull TextView tvTempDay1Key, @NonNull TextView tvTempDay2,
      @NonNull TextView tvTempDay2Key, @NonNull TextView tvTime, @NonNull TextView tvWarn,
      @NonNull TextView tvWind) {
    // Each reference is stored as given, with no validation, since bind has already done the null
    // checks.
    this.rootView = rootView;
    this.imgUpdate = imgUpdate;
    this.ivArrow = ivArrow;
    this.ivBackground = ivBackground;
    this.ivIconDay0 = ivIconDay0;
    this.ivIconDay1 = ivIconDay1;
    this.ivIconDay2 = ivIconDay2;
    this.ivLimit = ivLimit;
    this.ivLocation = ivLocation;
    this.ivLogo = ivLogo;
    this.ivWarn = ivWarn;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.layoutInit = layoutInit;
    this.layoutNoData = layoutNoData;
    this.layoutNormal = layoutNormal;
    this.llAddress = llAddress;
    this.llBody = llBody;
    this.llDay1 = llDay1;
    this.llDay2 = llDay2;
    this.llDay3 = llDay3;
    this.llLimit = llLimit;
    this.llRight = llRight;
    this.llTop = llTop;
    this.llWarn = llWarn;
    this.rlCenter = rlCenter;
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvAqi = tvAqi;
    this.tvDamp = tvDamp;
    this.tvDesc = tvDesc;
    this.tvEmpty = tvEmpty;
    this.tvLimit = tvLimit;
    this.tvLimit2 = tvLimit2;
    this.tvLimit3 = tvLimit3;
    this.tvTemp = tvTemp;
    this.tvTempDay0 = tvTempDay0;
    this.tvTempDay0Key = tvTempDay0Key;
    this.tvTempDay1 = tvTempDay1;
    this.tvTempDay1Key = tvTempDay1Key;
    this.tvTempDay2 = tvTempDay2;
    this.tvTempDay2Key = tvTempDay2Key;
    this.tvTime = tvTime;
    this.tvWarn = tvWarn;
    this.tvWind = tvWind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, the tree all child lookups searched under.
    return rootView;
  }

  @NonNull
  public static Widget42DaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached tree that gets no layout params from a
    // parent, so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget42DaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true; a non-null parent only supplies
    // layout params here, and attaching is done separately by addView below. When attachToParent
    // is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.widget_42_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception comes after the
    // inflated tree has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that carries these ids, not just one produced by inflate. rootView must
   * be a RelativeLayout, because it is cast to that type both for the root field and for the
   * constructor call.
   */
  @NonNull
  public static Widget42DaysBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The success path returns from inside this labeled block. Control only leaves it by a break,
    // so the code after the block is purely the error path, and id then holds the id whose lookup
    // failed.
    missingId: {
      // The order of these checks decides which id is reported when several are absent. For
      // example, if both iv_logo and tv_wind are missing, the lookup for iv_logo comes first and
      // breaks out, so only iv_logo appears in the message.
      id = R.id.img_update;
      ImageView imgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdate == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      TextView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_icon_day0;
      ImageView ivIconDay0 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDay0 == null) {
        break missingId;
      }

      id = R.id.iv_icon_day1;
      ImageView ivIconDay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDay1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_day2;
      ImageView ivIconDay2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDay2 == null) {
        break missingId;
      }

      id = R.id.iv_limit;
      ImageView ivLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivLimit == null) {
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

      id = R.id.ll_day1;
      LinearLayout llDay1 = ViewBindings.findChildViewById(rootView, id);
      if (llDay1 == null) {
        break missingId;
      }

      id = R.id.ll_day2;
      LinearLayout llDay2 = ViewBindings.findChildViewById(rootView, id);
      if (llDay2 == null) {
        break missingId;
      }

      id = R.id.ll_day3;
      LinearLayout llDay3 = ViewBindings.findChildViewById(rootView, id);
      if (llDay3 == null) {
        break missingId;
      }

      id = R.id.ll_limit;
      LinearLayout llLimit = ViewBindings.findChildViewById(rootView, id);
      if (llLimit == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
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

      // This is a plain cast, not a lookup. It throws ClassCastException if the root is not a
      // RelativeLayout, and that can only happen once every check up to rl_center has passed.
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

      id = R.id.tv_damp;
      TextView tvDamp = ViewBindings.findChildViewById(rootView, id);
      if (tvDamp == null) {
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

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_limit2;
      TextView tvLimit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit2 == null) {
        break missingId;
      }

      id = R.id.tv_limit3;
      TextView tvLimit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit3 == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_day0;
      TextView tvTempDay0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDay0 == null) {
        break missingId;
      }

      id = R.id.tv_temp_day0_key;
      TextView tvTempDay0Key = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDay0Key == null) {
        break missingId;
      }

      id = R.id.tv_temp_day1;
      TextView tvTempDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDay1 == null) {
        break missingId;
      }

      id = R.id.tv_temp_day1_key;
      TextView tvTempDay1Key = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDay1Key == null) {
        break missingId;
      }

      id = R.id.tv_temp_day2;
      TextView tvTempDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDay2 == null) {
        break missingId;
      }

      id = R.id.tv_temp_day2_key;
      TextView tvTempDay2Key = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDay2Key == null) {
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

      // This is the last check; getting past it means every looked-up child was found and the
      // binding can be built.
      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; it is the same object already held in the
      // local root, so both fields end up referring to one view.
      return new Widget42DaysBinding((RelativeLayout) rootView, imgUpdate, ivArrow, ivBackground,
          ivIconDay0, ivIconDay1, ivIconDay2, ivLimit, ivLocation, ivLogo, ivWarn, layoutEmpty,
          layoutError, layoutInit, layoutNoData, layoutNormal, llAddress, llBody, llDay1, llDay2,
          llDay3, llLimit, llRight, llTop, llWarn, rlCenter, root, tvAddress, tvAqi, tvDamp, tvDesc,
          tvEmpty, tvLimit, tvLimit2, tvLimit3, tvTemp, tvTempDay0, tvTempDay0Key, tvTempDay1,
          tvTempDay1Key, tvTempDay2, tvTempDay2Key, tvTime, tvWarn, tvWind);
    }
    // getResourceName turns the numeric id into the form package:type/entry. For example, a
    // missing tv_wind produces a message ending in the app package followed by :id/tv_wind, which
    // is easier to trace in the layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
