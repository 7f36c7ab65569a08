/*
 * Holds typed references to the views of the widget_42_tips layout so callers can use them without
 * their own id lookups. Either inflate method builds the view tree and hands its root to bind.
 * bind finds each required child by id in a fixed order and calls the private constructor only
 * once every lookup has succeeded, so no view field is left unchecked. If any child is absent,
 * bind stops at the first missing one and throws NullPointerException naming that id. The root
 * must be a RelativeLayout, and it is stored twice: as rootView for getRoot and as the public
 * field root.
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

public final class Widget42TipsBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; it is the same object as the public field
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgUpdate;

  /**
   * Declared as a TextView, not an ImageView, so text setters apply to it; bind fails with
   * ClassCastException if the view with id iv_arrow is of an incompatible type.
   */
  @NonNull
  public final TextView ivArrow;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivIcon;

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
   * Unlike layoutEmpty, layoutError, layoutNoData and layoutNormal, this field holds a single
   * ImageView rather than a container, so it has no children to show or hide.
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
  public final LinearLayout llLimit;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Typed as a RelativeLayout, so LinearLayout-specific calls such as setOrientation are not
   * available on it.
   */
  @NonNull
  public final RelativeLayout llTips;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWarn;

  @NonNull
  public final RelativeLayout rlCenter;

  /**
   * Same object as rootView, exposed publicly; bind casts the root itself instead of searching for
   * it, so this view can never be reported missing.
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
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLimit2;

  @NonNull
  public final TextView tvLimit3;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempHighLow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWarn;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is a view that was
   * found; the constructor only stores them.
   */
  private Widget42TipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgUpdate,
      @NonNull TextView ivArrow, @NonNull ImageView ivBackground, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLimit, @NonNull ImageView ivLocation, @NonNull ImageView ivLogo,
      @NonNull ImageView ivWarn, @NonNull RelativeLayout layoutEmpty,
      @NonNull LinearLayout layoutError, @NonNull ImageView layoutInit,
      @NonNull LinearLayout layoutNoData, @NonNull RelativeLayout layoutNormal,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBody,
      @NonNull LinearLayout llCenterRight, @NonNull LinearLayout llLimit,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout llTips, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llWarn, @NonNull RelativeLayout rlCenter, @NonNull RelativeLayout root,
      @NonNull TextView tvAddress, @NonNull TextView tvAqi, @NonNull TextView tvDesc,
      @NonNull TextView tvEmpty, @NonNull TextView tvLimit, @NonNull TextView tvLimit2,
      @NonNull TextView tvLimit3, @NonNull TextView tvMsg, @NonNull TextView tvTemp,
      @NonNull TextView tvTempHighLow, @NonNull TextView tvTime, @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.imgUpdate = imgUpdate;
    this.ivArrow = ivArrow;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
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
    this.llLimit = llLimit;
    this.llRight = llRight;
    this.llTips = llTips;
    this.llTop = llTop;
    this.llWarn = llWarn;
    this.rlCenter = rlCenter;
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvAqi = tvAqi;
    this.tvDesc = tvDesc;
    this.tvEmpty = tvEmpty;
    this.tvLimit = tvLimit;
    this.tvLimit2 = tvLimit2;
    this.tvLimit3 = tvLimit3;
    this.tvMsg = tvMsg;
    this.tvTemp = tvTemp;
    this.tvTempHighLow = tvTempHighLow;
    this.tvTime = tvTime;
    this.tvWarn = tvWarn;
  }

  /**
   * Returns the RelativeLayout that bind received, which lets code written against ViewBinding
   * reach the root without knowing this class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater drops the layout_* attributes of the root, and the
   * caller must attach the view and give it layout parameters.
   */
  @NonNull
  public static Widget42TipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout parameters for the new root; passing attachToParent true
   * also requires a non-null parent, because that parent receives addView.
   */
  @NonNull
  public static Widget42TipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching and makes it return the new layout root
    // rather than the parent, which is the view bind needs; the attaching is done on the next
    // lines instead.
    View root = inflater.inflate(R.layout.widget_42_tips, parent, false);
    if (attachToParent) {
      // The view joins the parent before bind runs, so it stays attached even if bind then throws
      // for a missing child.
      parent.addView(root);
    }
    // Either a complete binding comes back or an exception propagates to the caller; no partly
    // filled binding is ever returned.
    return bind(root);
  }

  /**
   * A missing view breaks out of the labelled block to the throw after it, while full success
   * returns from inside the block. Example: if iv_logo and tv_warn are both absent, the exception
   * names iv_logo, because iv_logo is checked earlier and nothing after it is looked up.
   */
  @NonNull
  public static Widget42TipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The label names the block that each break missingId leaves; the local String missingId
    // declared after the block is a separate name.
    missingId: {
      id = R.id.img_update;
      // findChildViewById searches the views below rootView for the id, and assigning the result
      // to ImageView inserts a cast, so a view of the wrong type raises ClassCastException instead
      // of yielding null.
      ImageView imgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdate == null) {
        // From here control skips every later lookup and the constructor, so id still holds the
        // value for this view.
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

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.ll_tips;
      RelativeLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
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

      // The root is cast rather than searched for, so it needs no null check; a root that is not a
      // RelativeLayout throws ClassCastException here, but only after all earlier lookups have
      // passed.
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

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_high_low;
      TextView tvTempHighLow = ViewBindings.findChildViewById(rootView, id);
      if (tvTempHighLow == null) {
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

      // The same RelativeLayout is passed twice: first as the private rootView and then, through
      // the local root, as the public root field.
      return new Widget42TipsBinding((RelativeLayout) rootView, imgUpdate, ivArrow, ivBackground,
          ivIcon, ivLimit, ivLocation, ivLogo, ivWarn, layoutEmpty, layoutError, layoutInit,
          layoutNoData, layoutNormal, llAddress, llBody, llCenterRight, llLimit, llRight, llTips,
          llTop, llWarn, rlCenter, root, tvAddress, tvAqi, tvDesc, tvEmpty, tvLimit, tvLimit2,
          tvLimit3, tvMsg, tvTemp, tvTempHighLow, tvTime, tvWarn);
    }
    // This yields the full name, for example "com.zaldenex.kantian:id/tv_warn", so the message
    // names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is the first id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
