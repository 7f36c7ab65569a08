/*
 * Holds typed references to the views of the activity_super_computer_bak layout so callers can
 * reach them without their own lookups. Both inflate overloads end in bind, which looks up each
 * required child by id. It either builds one holder with every field set or throws a
 * NullPointerException naming the first id it could not find. The root must be a RelativeLayout:
 * getRoot returns it, and it is also exposed as coordinatorLayout, so both give the same object.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

/**
 * Instances are made only by bind, because the constructor is private; each public field is final
 * and set once.
 */
public final class ActivitySuperComputerBakBinding implements ViewBinding {
  /**
   * Holds the same object as coordinatorLayout; keeping it here lets getRoot return it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout clProgressView;

  @NonNull
  public final RelativeLayout coordinatorLayout;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final ImageView ivLeftImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSelectType;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final RelativeLayout topTitleCity;

  @NonNull
  public final TextView tvCurrentTime;

  /**
   * The three progress views are typed as plain View, so any subclass behaviour needs a cast by
   * the caller.
   */
  @NonNull
  public final View vProgressBar;

  @NonNull
  public final View vProgressIndicator;

  @NonNull
  public final View vProgressView;

  @NonNull
  public final WebView webView;

  /**
   * Stores the references without checking them; bind has already checked each one for null before
   * calling here.
   */
  private ActivitySuperComputerBakBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull ConstraintLayout clProgressView,
      @NonNull RelativeLayout coordinatorLayout, @NonNull TextView endTime,
      @NonNull ImageView ivCurrentLocation, @NonNull ImageView ivLeftImage,
      @NonNull ImageView ivPlay, @NonNull ImageView ivSelectType, @NonNull ImageView ivShare,
      @NonNull LinearLayout linearLayout6, @NonNull TextView startTime,
      @NonNull RelativeLayout topTitleCity, @NonNull TextView tvCurrentTime,
      @NonNull View vProgressBar, @NonNull View vProgressIndicator, @NonNull View vProgressView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.clProgressView = clProgressView;
    this.coordinatorLayout = coordinatorLayout;
    this.endTime = endTime;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivLeftImage = ivLeftImage;
    this.ivPlay = ivPlay;
    this.ivSelectType = ivSelectType;
    this.ivShare = ivShare;
    this.linearLayout6 = linearLayout6;
    this.startTime = startTime;
    this.topTitleCity = topTitleCity;
    this.tvCurrentTime = tvCurrentTime;
    this.vProgressBar = vProgressBar;
    this.vProgressIndicator = vProgressIndicator;
    this.vProgressView = vProgressView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and stays
   * detached.
   */
  @NonNull
  public static ActivitySuperComputerBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperComputerBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params for the root from it, while attaching
    // is always left to addView below, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_super_computer_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so when a view is missing the root has already been added to
    // parent before the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout inflated from this layout: another view type fails with
   * ClassCastException at the casts below, and a missing child fails with the NullPointerException
   * built at the end.
   */
  @NonNull
  public static ActivitySuperComputerBakBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The checks run in this order, so when both back_image and web_view are absent the message
      // names back_image.
      id = R.id.back_image;
      // findChildViewById searches the children of rootView and skips rootView itself, which is
      // why coordinatorLayout is not looked up this way.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.cl_progress_view;
      ConstraintLayout clProgressView = ViewBindings.findChildViewById(rootView, id);
      if (clProgressView == null) {
        break missingId;
      }

      // The root doubles as coordinatorLayout, so once back_image and cl_progress_view are found,
      // this cast is where a root of another type fails.
      RelativeLayout coordinatorLayout = (RelativeLayout) rootView;

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.iv_current_location;
      ImageView ivCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLocation == null) {
        break missingId;
      }

      id = R.id.iv_left_image;
      ImageView ivLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_select_type;
      ImageView ivSelectType = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectType == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.top_title_city;
      RelativeLayout topTitleCity = ViewBindings.findChildViewById(rootView, id);
      if (topTitleCity == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.v_progress_bar;
      View vProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vProgressBar == null) {
        break missingId;
      }

      id = R.id.v_progress_indicator;
      View vProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vProgressIndicator == null) {
        break missingId;
      }

      id = R.id.v_progress_view;
      View vProgressView = ViewBindings.findChildViewById(rootView, id);
      if (vProgressView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so getRoot() and coordinatorLayout return
      // the same object in every instance.
      return new ActivitySuperComputerBakBinding((RelativeLayout) rootView, backImage,
          clProgressView, coordinatorLayout, endTime, ivCurrentLocation, ivLeftImage, ivPlay,
          ivSelectType, ivShare, linearLayout6, startTime, topTitleCity, tvCurrentTime, vProgressBar,
          vProgressIndicator, vProgressView, webView);
    }
    // Reached only through a break, so id holds the first view that was not found. getResourceName
    // gives text such as "com.zaldenex.kantian:id/web_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
