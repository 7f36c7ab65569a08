/*
 * Gives typed access to the views of the widget_42_clock layout by resolving each child ID under
 * one RelativeLayout root and storing the results in final public fields. Callers either inflate
 * the layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated view straight to bind. bind looks up every required ID in a fixed order, and only when
 * all of them resolve does it call the private constructor. The first ID that cannot be found
 * aborts the whole binding with a NullPointerException that names that ID's resource. After
 * construction the binding holds references only and never searches the hierarchy again.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

/**
 * Instances are immutable holders: every field is assigned once in the constructor, and because
 * bind rejects any missing view, each public field can be dereferenced without a null check.
 */
public final class Widget42ClockBinding implements ViewBinding {
  /**
   * Backing value for getRoot; it is the same object as the public root field, since bind casts
   * the incoming view once per field rather than looking it up by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgUpdate;

  /**
   * Declared as a TextView even though its neighbours with the same prefix are ImageViews; bind
   * assigns the lookup result to a TextView variable, so the view behind iv_arrow must be a
   * TextView or a subclass, otherwise the implicit cast throws ClassCastException.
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
   * Typed as an ImageView, not as a layout container, so the view behind layoutInit must be an
   * ImageView for the assignment in bind to succeed.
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
  public final LinearLayout llClock;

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
   * Not found by ID: bind fills it by casting the root view itself, so it and getRoot always
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * A TextClock, unlike tvClock and tvTime, which are plain TextViews; any of these may show the
   * time, but only this one is typed as the framework clock view.
   */
  @NonNull
  public final TextClock tcClock;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvDate;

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
   * Private, so bind is the only path that creates an instance, and it does so only after every
   * argument has been found non-null; the parameter order must match the argument order at the
   * single call in bind.
   */
  private Widget42ClockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgUpdate,
      @NonNull TextView ivArrow, @NonNull ImageView ivBackground, @NonNull ImageView ivIconDay0,
      @NonNull ImageView ivIconDay1, @NonNull ImageView ivIconDay2, @NonNull ImageView ivLimit,
      @NonNull ImageView ivLocation, @NonNull ImageView ivLogo, @NonNull ImageView ivWarn,
      @NonNull RelativeLayout layoutEmpty, @NonNull LinearLayout layoutError,
      @NonNull ImageView layoutInit, @NonNull LinearLayout layoutNoData,
      @NonNull RelativeLayout layoutNormal, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBody, @NonNull LinearLayout llClock, @NonNull LinearLayout llDay1,
      @NonNull LinearLayout llDay2, @NonNull LinearLayout llDay3, @NonNull LinearLayout llLimit,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llTop, @NonNull LinearLayout llWarn,
      @NonNull RelativeLayout rlCenter, @NonNull RelativeLayout root, @NonNull TextClock tcClock,
      @NonNull TextView tvAddress, @NonNull TextView tvAqi, @NonNull TextView tvClock,
      @NonNull TextView tvDate, @NonNull TextView tvLimit, @NonNull TextView tvLimit2,
      @NonNull TextView tvLimit3, @NonNull TextView tvTemp, @NonNull TextView tvTempDay0,
      @NonNull TextView tvTempDay0Key, @NonNull TextView tvTempDay1, @NonNull TextView tvTempDay1Key,
      @NonNull TextView tvTempDay2, @NonNull TextView tvTempDay2Key, @NonNull TextView tvTime,
      @NonNull TextView tvWarn, @NonNull TextView tvWind) {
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
    this.llClock = llClock;
    this.llDay1 = llDay1;
    this.llDay2 = llDay2;
    this.llDay3 = llDay3;
    this.llLimit = llLimit;
    this.llRight = llRight;
    this.llTop = llTop;
    this.llWarn = llWarn;
    this.rlCenter = rlCenter;
    this.root = root;
    this.tcClock = tcClock;
    this.tvAddress = tvAddress;
    this.tvAqi = tvAqi;
    this.tvClock = tvClock;
    this.tvDate = tvDate;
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

  /**
   * Narrows the ViewBinding return type to RelativeLayout, which holds because bind casts the root
   * to that type before constructing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's own layout_ attributes have no parent
   * to resolve against; use the three-argument overload when the view will be added to a known
   * ViewGroup.
   */
  @NonNull
  public static Widget42ClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget42ClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asks to attach, so that the
    // returned View is the layout root itself; with true, LayoutInflater would return the parent
    // instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.widget_42_clock, parent, false);
    // Attaching is done by hand after inflation; a caller passing true must also pass a non-null
    // parent, because parent is dereferenced here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the freshly inflated root to the same lookup path that external callers use, so both
    // entry points share one set of checks.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout containing every required ID as a descendant
   * of the declared type. Failure modes, in the order they can occur: a missing ID gives a
   * NullPointerException naming it, a wrong view type gives a ClassCastException at the
   * assignment, and a non-RelativeLayout root gives a ClassCastException at the cast of root.
   */
  @NonNull
  public static Widget42ClockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a single failure exit: each break jumps past the return to the code
    // that reports the missing ID, leaving id set to the lookup that failed.
    missingId: {
      // id is written before each lookup rather than after, so that on a break it still holds the
      // ID that was not found; for example, if tv_wind is absent, every earlier lookup succeeds
      // and the message names tv_wind.
      id = R.id.img_update;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns the match
      // cast to the declared variable type, which is why a type mismatch in the layout surfaces
      // here as a ClassCastException rather than as a null.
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

      id = R.id.ll_clock;
      LinearLayout llClock = ViewBindings.findChildViewById(rootView, id);
      if (llClock == null) {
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

      // The root is taken by casting, with no ID lookup, so it can never trigger the missing-ID
      // exit; a root of any other type fails here only after the preceding lookups have all
      // succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

      // Lookups continue after the root cast in the same field order the constructor expects, so
      // the order of these blocks has no effect beyond which missing ID gets reported first.
      id = R.id.tc_clock;
      TextClock tcClock = ViewBindings.findChildViewById(rootView, id);
      if (tcClock == null) {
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

      id = R.id.tv_clock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; it is the same object as root,
      // so getRoot and the root field cannot diverge.
      return new Widget42ClockBinding((RelativeLayout) rootView, imgUpdate, ivArrow, ivBackground,
          ivIconDay0, ivIconDay1, ivIconDay2, ivLimit, ivLocation, ivLogo, ivWarn, layoutEmpty,
          layoutError, layoutInit, layoutNoData, layoutNormal, llAddress, llBody, llClock, llDay1,
          llDay2, llDay3, llLimit, llRight, llTop, llWarn, rlCenter, root, tcClock, tvAddress,
          tvAqi, tvClock, tvDate, tvLimit, tvLimit2, tvLimit3, tvTemp, tvTempDay0, tvTempDay0Key,
          tvTempDay1, tvTempDay1Key, tvTempDay2, tvTempDay2Key, tvTime, tvWarn, tvWind);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full
    // resource name, so the error message shows a readable ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout missing any required view fails at binding
    // time instead of later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
