/*
 * Connects the views in SuperComputerActivity's layout to the activity's fields and later clears
 * them, following ButterKnife's Unbinder contract. The one-argument constructor searches the
 * window's decor view, and the two-argument constructor searches any given root. Each lookup
 * throws an exception naming the field if the id is absent or the view has the wrong type. Call
 * unbind once: afterwards the activity's fields are null and a second call throws.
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

public class SuperComputerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null when unbind runs, which is how a repeated unbind is
   * detected.
   */
  private SuperComputerActivity target;

  /**
   * The activity's content view must already be set, because otherwise the decor view holds none
   * of these ids and the first lookup throws.
   */
  public SuperComputerActivity_ViewBinding(SuperComputerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in order. If one id is missing, construction stops at that line and the
   * fields assigned before it keep their views.
   */
  public SuperComputerActivity_ViewBinding(SuperComputerActivity target, View source) {
    this.target = target;

    target.top_title_city = Utils.findRequiredViewAsType(source, R.id.top_title_city, "field 'top_title_city'", RelativeLayout.class);
    target.mBackImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'mBackImage'", ImageView.class);
    target.mSelectTypeIV = Utils.findRequiredViewAsType(source, R.id.iv_select_type, "field 'mSelectTypeIV'", ImageView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mLeftImageView = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'mLeftImageView'", ImageView.class);
    target.mCurrentLocationIV = Utils.findRequiredViewAsType(source, R.id.iv_current_location, "field 'mCurrentLocationIV'", ImageView.class);
    target.mPlayIV = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mPlayIV'", ImageView.class);
    // Looked up without a type check, so any View with this id is accepted.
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
    // The target is cleared before the fields are, so the binding cannot be reused and a second
    // call fails on the null check.
    SuperComputerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds its views after unbinding.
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
