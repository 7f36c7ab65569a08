/*
 * Binds the activity's view fields to views in its layout, in the ButterKnife Unbinder pattern.
 * The constructor looks up each view by id under a root view and assigns it to the matching field
 * on the target. unbind later sets those same fields and the stored target to null. The two
 * methods must cover the same fields, and unbind may run only once per binding.
 */
package com.zaldenex.kantian.ui.supercomputer;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class SuperComputerActivityBAK_ViewBinding implements Unbinder {
  private SuperComputerActivityBAK target;

  public SuperComputerActivityBAK_ViewBinding(SuperComputerActivityBAK target) {
    // Uses the window's decor view as the root, so views are found only if the activity's layout
    // is already in its window.
    this(target, target.getWindow().getDecorView());
  }

  public SuperComputerActivityBAK_ViewBinding(SuperComputerActivityBAK target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view has a different
    // type; the text names the field in that error.
    target.top_title_city = Utils.findRequiredViewAsType(source, R.id.top_title_city, "field 'top_title_city'", RelativeLayout.class);
    target.mBackImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'mBackImage'", ImageView.class);
    target.mSelectTypeIV = Utils.findRequiredViewAsType(source, R.id.iv_select_type, "field 'mSelectTypeIV'", ImageView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mLeftImageView = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'mLeftImageView'", ImageView.class);
    target.mCurrentLocationIV = Utils.findRequiredViewAsType(source, R.id.iv_current_location, "field 'mCurrentLocationIV'", ImageView.class);
    target.mPlayIV = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mPlayIV'", ImageView.class);
    // This field is bound as a plain View, so no type check or cast is done.
    target.mProgressBar = Utils.findRequiredView(source, R.id.v_progress_bar, "field 'mProgressBar'");
    target.mCurrentTimeTV = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'mCurrentTimeTV'", TextView.class);
    target.mShareImageView = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mShareImageView'", ImageView.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.cl_progress_view, "field 'mProgressView'", ConstraintLayout.class);
    target.mStartTimeTV = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'mStartTimeTV'", TextView.class);
    target.mEndTimeTV = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'mEndTimeTV'", TextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SuperComputerActivityBAK target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before its fields, so this binding holds no reference to the
    // activity afterwards.
    this.target = null;

    target.top_title_city = null;
    target.mBackImage = null;
    target.mSelectTypeIV = null;
    target.mWebView = null;
    target.mLeftImageView = null;
    target.mCurrentLocationIV = null;
    target.mPlayIV = null;
    target.mProgressBar = null;
    target.mCurrentTimeTV = null;
    target.mShareImageView = null;
    target.mProgressView = null;
    target.mStartTimeTV = null;
    target.mEndTimeTV = null;
    target.coordinatorLayout = null;
  }
}
