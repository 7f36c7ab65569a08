/*
 * Connects AiHealthFileUploadActivity's package-visible view fields to its layout. The constructor
 * looks up each required id in a source view, by default the window's decor view, and assigns it
 * with a type check. unbind nulls the same fields once, so views are not held after teardown.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class AiHealthFileUploadActivity_ViewBinding implements Unbinder {
  private AiHealthFileUploadActivity target;

  public AiHealthFileUploadActivity_ViewBinding(AiHealthFileUploadActivity target) {
    // The decor view holds the content only after the layout has been set, so binding must happen
    // after that point.
    this(target, target.getWindow().getDecorView());
  }

  public AiHealthFileUploadActivity_ViewBinding(AiHealthFileUploadActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has a different
    // class, so a layout change fails here rather than later with a null field.
    target.imgUploading = Utils.findRequiredViewAsType(source, R.id.img_uploading, "field 'imgUploading'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.imgStatus1 = Utils.findRequiredViewAsType(source, R.id.img_status1, "field 'imgStatus1'", ImageView.class);
    target.imgStatus2 = Utils.findRequiredViewAsType(source, R.id.img_status2, "field 'imgStatus2'", ImageView.class);
    target.imgStatus3 = Utils.findRequiredViewAsType(source, R.id.img_status3, "field 'imgStatus3'", ImageView.class);
    target.tvStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'tvStatus1'", TextView.class);
    target.tvStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'tvStatus2'", TextView.class);
    target.tvStatus3 = Utils.findRequiredViewAsType(source, R.id.tv_status3, "field 'tvStatus3'", TextView.class);
  }

  @Override
  public void unbind() {
    AiHealthFileUploadActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUploading = null;
    target.progressBar = null;
    target.imgBack = null;
    target.imgStatus1 = null;
    target.imgStatus2 = null;
    target.imgStatus3 = null;
    target.tvStatus1 = null;
    target.tvStatus2 = null;
    target.tvStatus3 = null;
  }
}
