/*
 * Holds typed references to the views of the widget_42_hour layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind, or
 * a caller with an existing tree calls bind directly. bind looks up each child id in a fixed
 * order, stops at the first one absent, and throws a NullPointerException naming that id. When
 * every lookup succeeds it passes all references to the private constructor, which only stores
 * them. Every field is final and set once, so an instance never changes after construction.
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
 * The constructor is private, so bind is the only way to obtain an instance. The hour-indexed
 * views use suffixes 0 through 5 in three families: ivIconHour, tvHourHour and tvTempHour.
 */
public final class Widget42HourBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind also stores this same object in the public
   * field root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgUpdate;

  /**
   * Declared and looked up as a TextView even though its name begins with iv, so code updating it
   * must use TextView methods such as setText.
   */
  @NonNull
  public final TextView ivArrow;

  @NonNull
  public final ImageView ivBackground;

  /**
   * First of six icon slots with suffixes 0 through 5; each suffix also appears on a tvHourHour
   * and a tvTempHour field.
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

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutError;

  /**
   * Bound as an ImageView, not a container, despite its layout prefix; a view of another class
   * under this id would fail the cast in bind.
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
  public final LinearLayout llCenterRight;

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
   * Same RelativeLayout instance as rootView: bind casts the root itself instead of searching for
   * a child, so no lookup can fail for this field.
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
  public final TextView tvTemp;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvWarn;

  @NonNull
  public final TextView tvWind;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view; it
   * stores the references without further checks.
   */
  private Widget42HourBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgUpdate,
      @NonNull TextView ivArrow, @NonNull ImageView ivBackground, @NonNull ImageView ivIconHour0,
      @NonNull ImageView ivIconHour1, @NonNull ImageView ivIconHour2,
      @NonNull ImageView ivIconHour3, @NonNull ImageView ivIconHour4,
      @NonNull ImageView ivIconHour5, @NonNull ImageView ivLimit, @NonNull ImageView ivLocation,
      @NonNull ImageView ivLogo, @NonNull ImageView ivWarn, @NonNull RelativeLayout layoutEmpty,
      @NonNull LinearLayout layoutError, @NonNull ImageView layoutInit,
      @NonNull LinearLayout layoutNoData, @NonNull RelativeLayout layoutNormal,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBody,
      @NonNull LinearLayout llCenterRight, @NonNull LinearLayout llHour,
      @NonNull LinearLayout llLimit, @NonNull LinearLayout llRight, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llWarn, @NonNull RelativeLayout rlCenter,
      @NonNull RelativeLayout root, @NonNull TextView tvAddress, @NonNull TextView tvAqi,
      @NonNull TextView tvDamp, @NonNull TextView tvDesc, @NonNull TextView tvEmpty,
      @NonNull TextView tvHourHour0, @NonNull TextView tvHourHour1, @NonNull TextView tvHourHour2,
      @NonNull TextView tvHourHour3, @NonNull TextView tvHourHour4, @NonNull TextView tvHourHour5,
      @NonNull TextView tvLimit, @NonNull TextView tvLimit2, @NonNull TextView tvLimit3,
      @NonNull TextView tvTemp, @NonNull TextView tvTempHour0, @NonNull TextView tvTempHour1,
      @NonNull TextView tvTempHour2, @NonNull TextView tvTempHour3, @NonNull TextView tvTempHour4,
      @NonNull TextView tvTempHour5, @NonNull TextView tvTime, @NonNull TextView tvWarn,
      @NonNull TextView tvWind) {
    // Many parameters share a type, so the argument order in bind must match this order exactly; a
    // swapped pair still compiles and binds the wrong view to a field.
    this.rootView = rootView;
    this.imgUpdate = imgUpdate;
    this.ivArrow = ivArrow;
    this.ivBackground = ivBackground;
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
    this.llCenterRight = llCenterRight;
    this.llHour = llHour;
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
    this.tvHourHour0 = tvHourHour0;
    this.tvHourHour1 = tvHourHour1;
    this.tvHourHour2 = tvHourHour2;
    this.tvHourHour3 = tvHourHour3;
    this.tvHourHour4 = tvHourHour4;
    this.tvHourHour5 = tvHourHour5;
    this.tvLimit = tvLimit;
    this.tvLimit2 = tvLimit2;
    this.tvLimit3 = tvLimit3;
    this.tvTemp = tvTemp;
    this.tvTempHour0 = tvTempHour0;
    this.tvTempHour1 = tvTempHour1;
    this.tvTempHour2 = tvTempHour2;
    this.tvTempHour3 = tvTempHour3;
    this.tvTempHour4 = tvTempHour4;
    this.tvTempHour5 = tvTempHour5;
    this.tvTime = tvTime;
    this.tvWarn = tvWarn;
    this.tvWind = tvWind;
  }

  /**
   * Satisfies ViewBinding by returning the root that was passed to bind, typed as RelativeLayout
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching; with a null parent, LayoutInflater
   * ignores the layout_ attributes on the layout's root.
   */
  @NonNull
  public static Widget42HourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget42HourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the call returns the
    // layout's own root rather than the parent; a non-null parent still supplies layout parameters
    // for that root.
    View root = inflater.inflate(R.layout.widget_42_hour, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id lookups happen in bind, so a missing view throws here, after the tree has already
    // been added to parent when attaching was requested.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a RelativeLayout and which contains every
   * listed id, whether it came from inflate or from elsewhere.
   */
  @NonNull
  public static Widget42HourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so when a break leaves this block the variable id
    // holds the first id not found, in the order below. Example: if iv_logo is absent, the checks
    // for img_update through iv_location pass, id becomes R.id.iv_logo, and the break skips every
    // later lookup.
    missingId: {
      id = R.id.img_update;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when none has the id or when rootView is not a ViewGroup. The result type is inferred
      // from the variable, so a view of a different class under this id throws ClassCastException
      // rather than yielding null.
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

      id = R.id.ll_center_right;
      LinearLayout llCenterRight = ViewBindings.findChildViewById(rootView, id);
      if (llCenterRight == null) {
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

      // The root is not searched for but cast directly. A root that is not a RelativeLayout throws
      // ClassCastException here, and only after every earlier lookup has succeeded.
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

      // The suffixed lookups run in ascending order within each family, so a tree missing several
      // hour views reports the lowest missing suffix of the first family checked.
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

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      // The tvTempHour family is checked last of the three hour families, so a missing view in an
      // earlier family is reported before any missing view here.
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

      // Reached only when every lookup has found its view. The root is cast to RelativeLayout
      // again for the rootView parameter and is also passed as root, so both fields refer to one
      // object.
      return new Widget42HourBinding((RelativeLayout) rootView, imgUpdate, ivArrow, ivBackground,
          ivIconHour0, ivIconHour1, ivIconHour2, ivIconHour3, ivIconHour4, ivIconHour5, ivLimit,
          ivLocation, ivLogo, ivWarn, layoutEmpty, layoutError, layoutInit, layoutNoData,
          layoutNormal, llAddress, llBody, llCenterRight, llHour, llLimit, llRight, llTop, llWarn,
          rlCenter, root, tvAddress, tvAqi, tvDamp, tvDesc, tvEmpty, tvHourHour0, tvHourHour1,
          tvHourHour2, tvHourHour3, tvHourHour4, tvHourHour5, tvLimit, tvLimit2, tvLimit3, tvTemp,
          tvTempHour0, tvTempHour1, tvTempHour2, tvTempHour3, tvTempHour4, tvTempHour5, tvTime,
          tvWarn, tvWind);
    }
    // getResourceName turns the failing id into its full resource name for the message; if the id
    // is unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate are not forced
    // to catch it; no binding object is created on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
