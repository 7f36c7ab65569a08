/*
 * Holds direct references to the views of the widget_44 layout, so callers reach each child
 * through a typed field instead of searching the tree again. A binding can be made in two ways.
 * One of the two inflate overloads builds the layout and hands its root to bind, or a caller
 * passes an existing tree straight to bind. bind searches the tree for each required id in a fixed
 * order and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first id it could not find. After construction every field
 * is final, so a binding always points at the same view objects.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

/**
 * Immutable holder of one view tree. It has no state beyond the view references set once in the
 * private constructor, and it adds no behaviour to the views it exposes.
 */
public final class Widget44Binding implements ViewBinding {
  /**
   * The view that bind received, exposed through getRoot(). The public root field holds this same
   * object, because bind casts its argument for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field, this is set only once, by bind, to a view that was checked to be
   * non-null.
   */
  @NonNull
  public final ImageView imgUpdate;

  /**
   * Declared as a TextView, not an ImageView, despite its prefix. Code using it must set text, and
   * the iv_arrow entry in the layout must be a TextView or a subclass for the lookup in bind to
   * succeed.
   */
  @NonNull
  public final TextView ivArrow;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The fields ending in Day0 to Day2 make parallel series across icon, description, high, low and
   * bar views. This class keeps them as separate fields and does not group them by suffix.
   */
  @NonNull
  public final ImageView ivIconDay0;

  @NonNull
  public final ImageView ivIconDay1;

  @NonNull
  public final ImageView ivIconDay2;

  /**
   * The fields ending in Hour0 to Hour5 make three parallel series of six views each: icons here,
   * and tvHourHour and tvTempHour below. Adding a seventh slot means a new field, a new
   * constructor parameter and a new lookup in bind.
   */
  @NonNull
  public final ImageView ivIconHour0;

  @NonNull
  public final ImageView ivIconHour1;

  @NonNull
  public final ImageView ivIconHour2;

  @NonNull
  public final ImageView ivIconHour3;

  @NonNull
  public final ImageView ivIconHour4;

  @NonNull
  public final ImageView ivIconHour5;

  @NonNull
  public final ImageView ivLimit;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWarn;

  /**
   * The layout-prefixed fields are plain references. Nothing in this class sets their visibility,
   * so any switching between them happens in the calling code.
   */
  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutError;

  /**
   * An ImageView despite its layout prefix, so code using it can treat it only as an image view,
   * not as a container.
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

  /**
   * These containers are numbered 1 to 3, while the per-day icon, text and bar views are numbered
   * 0 to 2. Nothing in this class ties one series to the other.
   */
  @NonNull
  public final LinearLayout llDay1;

  @NonNull
  public final LinearLayout llDay2;

  @NonNull
  public final LinearLayout llDay3;

  @NonNull
  public final LinearLayout llHour;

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
   * The same object as the private rootView returned by getRoot(). bind takes it from its argument
   * without any id lookup, so it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvDamp;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescDay0;

  @NonNull
  public final TextView tvDescDay1;

  @NonNull
  public final TextView tvDescDay2;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHourHour0;

  @NonNull
  public final TextView tvHourHour1;

  @NonNull
  public final TextView tvHourHour2;

  @NonNull
  public final TextView tvHourHour3;

  @NonNull
  public final TextView tvHourHour4;

  @NonNull
  public final TextView tvHourHour5;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLimit2;

  @NonNull
  public final TextView tvLimit3;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsg0;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvTemp;

  /**
   * ImageViews despite their tv prefix. Code that fills them must use image or drawable calls, not
   * text calls.
   */
  @NonNull
  public final ImageView tvTempBarDay0;

  @NonNull
  public final ImageView tvTempBarDay1;

  @NonNull
  public final ImageView tvTempBarDay2;

  @NonNull
  public final TextView tvTempHighDay0;

  @NonNull
  public final TextView tvTempHighDay1;

  @NonNull
  public final TextView tvTempHighDay2;

  @NonNull
  public final TextView tvTempHour0;

  @NonNull
  public final TextView tvTempHour1;

  @NonNull
  public final TextView tvTempHour2;

  @NonNull
  public final TextView tvTempHour3;

  @NonNull
  public final TextView tvTempHour4;

  @NonNull
  public final TextView tvTempHour5;

  @NonNull
  public final TextView tvTempLowDay0;

  @NonNull
  public final TextView tvTempLowDay1;

  @NonNull
  public final TextView tvTempLowDay2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWarn;

  @NonNull
  public final TextView tvWind;

  /**
   * Stored as found. Nothing here adds children to the flipper or starts it flipping.
   */
  @NonNull
  public final ViewFlipper warnFlipper;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type, so swapping
   * two TextView arguments here or in bind's call would compile and silently bind the wrong views.
   * The order must match the call in bind position by position.
   */
  private Widget44Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgUpdate,
      @NonNull TextView ivArrow, @NonNull ImageView ivBackground, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconDay0, @NonNull ImageView ivIconDay1, @NonNull ImageView ivIconDay2,
      @NonNull ImageView ivIconHour0, @NonNull ImageView ivIconHour1, @NonNull ImageView ivIconHour2,
      @NonNull ImageView ivIconHour3, @NonNull ImageView ivIconHour4, @NonNull ImageView ivIconHour5,
      @NonNull ImageView ivLimit, @NonNull ImageView ivLocation, @NonNull ImageView ivLogo,
      @NonNull ImageView ivWarn, @NonNull RelativeLayout layoutEmpty,
      @NonNull LinearLayout layoutError, @NonNull ImageView layoutInit,
      @NonNull LinearLayout layoutNoData, @NonNull RelativeLayout layoutNormal,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBody, @NonNull LinearLayout llDay1,
      @NonNull LinearLayout llDay2, @NonNull LinearLayout llDay3, @NonNull LinearLayout llHour,
      @NonNull LinearLayout llLimit, @NonNull LinearLayout llRight, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llWarn, @NonNull RelativeLayout rlCenter, @NonNull RelativeLayout root,
      @NonNull RelativeLayout top, @NonNull TextView tvAddress, @NonNull TextView tvAqi,
      @NonNull TextView tvDamp, @NonNull TextView tvDesc, @NonNull TextView tvDescDay0,
      @NonNull TextView tvDescDay1, @NonNull TextView tvDescDay2, @NonNull TextView tvEmpty,
      @NonNull TextView tvHourHour0, @NonNull TextView tvHourHour1, @NonNull TextView tvHourHour2,
      @NonNull TextView tvHourHour3, @NonNull TextView tvHourHour4, @NonNull TextView tvHourHour5,
      @NonNull TextView tvLimit, @NonNull TextView tvLimit2, @NonNull TextView tvLimit3,
      @NonNull TextView tvMsg, @NonNull TextView tvMsg0, @NonNull TextView tvMsg1,
      @NonNull TextView tvMsg2, @NonNull TextView tvTemp, @NonNull ImageView tvTempBarDay0,
      @NonNull ImageView tvTempBarDay1, @NonNull ImageView tvTempBarDay2,
      @NonNull TextView tvTempHighDay0, @NonNull TextView tvTempHighDay1,
      @NonNull TextView tvTempHighDay2, @NonNull TextView tvTempHour0, @NonNull TextView tvTempHour1,
      @NonNull TextView tvTempHour2, @NonNull TextView tvTempHour3, @NonNull TextView tvTempHour4,
      @NonNull TextView tvTempHour5, @NonNull TextView tvTempLowDay0, @NonNull TextView tvTempLowDay1,
      @NonNull TextView tvTempLowDay2, @NonNull TextView tvTime, @NonNull TextView tvWarn,
      @NonNull TextView tvWind, @NonNull ViewFlipper warnFlipper) {
    // Plain assignments without null checks. The non-null promise rests on bind having tested
    // every lookup before it calls this constructor.
    this.rootView = rootView;
    this.imgUpdate = imgUpdate;
    this.ivArrow = ivArrow;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.ivIconDay0 = ivIconDay0;
    this.ivIconDay1 = ivIconDay1;
    this.ivIconDay2 = ivIconDay2;
    this.ivIconHour0 = ivIconHour0;
    this.ivIconHour1 = ivIconHour1;
    this.ivIconHour2 = ivIconHour2;
    this.ivIconHour3 = ivIconHour3;
    this.ivIconHour4 = ivIconHour4;
    this.ivIconHour5 = ivIconHour5;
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
    this.llHour = llHour;
    this.llLimit = llLimit;
    this.llRight = llRight;
    this.llTop = llTop;
    this.llWarn = llWarn;
    this.rlCenter = rlCenter;
    this.root = root;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvAqi = tvAqi;
    this.tvDamp = tvDamp;
    this.tvDesc = tvDesc;
    this.tvDescDay0 = tvDescDay0;
    this.tvDescDay1 = tvDescDay1;
    this.tvDescDay2 = tvDescDay2;
    this.tvEmpty = tvEmpty;
    this.tvHourHour0 = tvHourHour0;
    this.tvHourHour1 = tvHourHour1;
    this.tvHourHour2 = tvHourHour2;
    this.tvHourHour3 = tvHourHour3;
    this.tvHourHour4 = tvHourHour4;
    this.tvHourHour5 = tvHourHour5;
    this.tvLimit = tvLimit;
    this.tvLimit2 = tvLimit2;
    this.tvLimit3 = tvLimit3;
    this.tvMsg = tvMsg;
    this.tvMsg0 = tvMsg0;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvTemp = tvTemp;
    this.tvTempBarDay0 = tvTempBarDay0;
    this.tvTempBarDay1 = tvTempBarDay1;
    this.tvTempBarDay2 = tvTempBarDay2;
    this.tvTempHighDay0 = tvTempHighDay0;
    this.tvTempHighDay1 = tvTempHighDay1;
    this.tvTempHighDay2 = tvTempHighDay2;
    this.tvTempHour0 = tvTempHour0;
    this.tvTempHour1 = tvTempHour1;
    this.tvTempHour2 = tvTempHour2;
    this.tvTempHour3 = tvTempHour3;
    this.tvTempHour4 = tvTempHour4;
    this.tvTempHour5 = tvTempHour5;
    this.tvTempLowDay0 = tvTempLowDay0;
    this.tvTempLowDay1 = tvTempLowDay1;
    this.tvTempLowDay2 = tvTempLowDay2;
    this.tvTime = tvTime;
    this.tvWarn = tvWarn;
    this.tvWind = tvWind;
    this.warnFlipper = warnFlipper;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the layout root without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object on every call. The binding never replaces or re-inflates its root.
    return rootView;
  }

  @NonNull
  public static Widget44Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not turned into layout params for any
    // container. The returned tree is not attached anywhere until a caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is used directly for addView.
   * With attachToParent false, a null parent is accepted and only affects layout params.
   */
  @NonNull
  public static Widget44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With false the inflater returns
    // the layout's own root rather than the parent, which is what bind needs. A non-null parent
    // still supplies matching layout params for that root.
    View root = inflater.inflate(R.layout.widget_44, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout params the inflater produced
      // from parent. The attach happens before bind, so a missing id is reported only after the
      // view is already in the parent.
      parent.addView(root);
    }
    // A freshly inflated widget_44 tree is the case bind is written for. With an intact layout
    // every lookup finds its view, and the root is the RelativeLayout that the casts in bind
    // expect.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, as long as it is a RelativeLayout whose tree
   * holds every id listed below. If an earlier lookup fails first, a NullPointerException is
   * thrown. If all lookups before the cast of rootView succeed but rootView is not a
   * RelativeLayout, that cast throws a ClassCastException instead.
   */
  @NonNull
  public static Widget44Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its search, so after a break id names the lookup that just
    // failed. Moving an assignment below its search would make the message name the previous view
    // instead.
    missingId: {
      id = R.id.img_update;
      // The result type comes from the variable being assigned, not from a check on the found
      // view. A view with the right id but an incompatible class causes a ClassCastException here
      // rather than a break.
      ImageView imgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdate == null) {
        break missingId;
      }

      // Searched as a TextView, matching the field type. A layout that turns iv_arrow into an
      // ImageView fails at this line with a ClassCastException.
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

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_day0;
      ImageView ivIconDay0 = ViewBindings.findChildViewById(rootView, id);
      // Checks run strictly in this order and stop at the first failure. If iv_icon_day0 and
      // tv_wind are both absent, only iv_icon_day0 is reported, and the later lookups never run.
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

      id = R.id.iv_icon_hour0;
      ImageView ivIconHour0 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconHour0 == null) {
        break missingId;
      }

      id = R.id.iv_icon_hour1;
      ImageView ivIconHour1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconHour1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_hour2;
      ImageView ivIconHour2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconHour2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_hour3;
      ImageView ivIconHour3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconHour3 == null) {
        break missingId;
      }

      id = R.id.iv_icon_hour4;
      ImageView ivIconHour4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconHour4 == null) {
        break missingId;
      }

      id = R.id.iv_icon_hour5;
      ImageView ivIconHour5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconHour5 == null) {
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

      // layoutInit is searched as an ImageView, so the layoutInit entry must be an image view even
      // though the other layout-prefixed entries are containers.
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

      id = R.id.ll_hour;
      LinearLayout llHour = ViewBindings.findChildViewById(rootView, id);
      if (llHour == null) {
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

      // The root is not searched by id. It is the argument itself, cast to RelativeLayout, so it
      // needs no null check and cannot trigger the break. The cast throws a ClassCastException
      // when rootView is another kind of view.
      RelativeLayout root = (RelativeLayout) rootView;

      // Resumes the id-before-search pattern after the root cast. The field named top is a child
      // found by id, separate from the root.
      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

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

      id = R.id.tv_desc_day0;
      TextView tvDescDay0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDay0 == null) {
        break missingId;
      }

      id = R.id.tv_desc_day1;
      TextView tvDescDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDay1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_day2;
      TextView tvDescDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDay2 == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_hour_hour0;
      TextView tvHourHour0 = ViewBindings.findChildViewById(rootView, id);
      if (tvHourHour0 == null) {
        break missingId;
      }

      id = R.id.tv_hour_hour1;
      TextView tvHourHour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHourHour1 == null) {
        break missingId;
      }

      id = R.id.tv_hour_hour2;
      TextView tvHourHour2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHourHour2 == null) {
        break missingId;
      }

      id = R.id.tv_hour_hour3;
      TextView tvHourHour3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHourHour3 == null) {
        break missingId;
      }

      id = R.id.tv_hour_hour4;
      TextView tvHourHour4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHourHour4 == null) {
        break missingId;
      }

      id = R.id.tv_hour_hour5;
      TextView tvHourHour5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHourHour5 == null) {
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

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg0;
      TextView tvMsg0 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg0 == null) {
        break missingId;
      }

      id = R.id.tv_msg1;
      TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_msg2;
      TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      // The three bar views are searched as ImageViews. A layout that makes them TextViews would
      // fail here with a ClassCastException.
      id = R.id.tv_temp_bar_day0;
      ImageView tvTempBarDay0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempBarDay0 == null) {
        break missingId;
      }

      id = R.id.tv_temp_bar_day1;
      ImageView tvTempBarDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempBarDay1 == null) {
        break missingId;
      }

      id = R.id.tv_temp_bar_day2;
      ImageView tvTempBarDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempBarDay2 == null) {
        break missingId;
      }

      id = R.id.tv_temp_high_day0;
      TextView tvTempHighDay0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempHighDay0 == null) {
        break missingId;
      }

      id = R.id.tv_temp_high_day1;
      TextView tvTempHighDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempHighDay1 == null) {
        break missingId;
      }

      id = R.id.tv_temp_high_day2;
      TextView tvTempHighDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempHighDay2 == null) {
        break missingId;
      }

      id = R.id.tv_temp_hour0;
      TextView tvTempHour0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempHour0 == null) {
        break missingId;
      }

      id = R.id.tv_temp_hour1;
      TextView tvTempHour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempHour1 == null) {
        break missingId;
      }

      id = R.id.tv_temp_hour2;
      TextView tvTempHour2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempHour2 == null) {
        break missingId;
      }

      id = R.id.tv_temp_hour3;
      TextView tvTempHour3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempHour3 == null) {
        break missingId;
      }

      id = R.id.tv_temp_hour4;
      TextView tvTempHour4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempHour4 == null) {
        break missingId;
      }

      id = R.id.tv_temp_hour5;
      TextView tvTempHour5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempHour5 == null) {
        break missingId;
      }

      id = R.id.tv_temp_low_day0;
      TextView tvTempLowDay0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempLowDay0 == null) {
        break missingId;
      }

      id = R.id.tv_temp_low_day1;
      TextView tvTempLowDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempLowDay1 == null) {
        break missingId;
      }

      id = R.id.tv_temp_low_day2;
      TextView tvTempLowDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempLowDay2 == null) {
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

      // This is the last required lookup. Passing it means every id in the list resolved, and
      // control moves to building the binding.
      id = R.id.warnFlipper;
      ViewFlipper warnFlipper = ViewBindings.findChildViewById(rootView, id);
      if (warnFlipper == null) {
        break missingId;
      }

      // Passes rootView twice, once as the private root and once as the public root field, so both
      // refer to one object. The arguments follow the constructor's parameter order exactly.
      return new Widget44Binding((RelativeLayout) rootView, imgUpdate, ivArrow, ivBackground,
          ivIcon, ivIconDay0, ivIconDay1, ivIconDay2, ivIconHour0, ivIconHour1, ivIconHour2,
          ivIconHour3, ivIconHour4, ivIconHour5, ivLimit, ivLocation, ivLogo, ivWarn, layoutEmpty,
          layoutError, layoutInit, layoutNoData, layoutNormal, llAddress, llBody, llDay1, llDay2,
          llDay3, llHour, llLimit, llRight, llTop, llWarn, rlCenter, root, top, tvAddress, tvAqi,
          tvDamp, tvDesc, tvDescDay0, tvDescDay1, tvDescDay2, tvEmpty, tvHourHour0, tvHourHour1,
          tvHourHour2, tvHourHour3, tvHourHour4, tvHourHour5, tvLimit, tvLimit2, tvLimit3, tvMsg,
          tvMsg0, tvMsg1, tvMsg2, tvTemp, tvTempBarDay0, tvTempBarDay1, tvTempBarDay2,
          tvTempHighDay0, tvTempHighDay1, tvTempHighDay2, tvTempHour0, tvTempHour1, tvTempHour2,
          tvTempHour3, tvTempHour4, tvTempHour5, tvTempLowDay0, tvTempLowDay1, tvTempLowDay2,
          tvTime, tvWarn, tvWind, warnFlipper);
    }
    // Reached only through a break, with id set to the first missing view. getResourceName returns
    // the full package:type/entry form. For example, a missing tv_wind gives
    // com.zaldenex.kantian:id/tv_wind. If id were not a known resource, this call would throw
    // Resources.NotFoundException before the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure as a NullPointerException carrying the resource name. Code that wants to
    // recover from a mismatched layout must catch that type, and no partly built binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
