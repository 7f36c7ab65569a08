/*
 * Binds PictureBigActivity's zoomable photo view and back image to its fields. This class sets up
 * no click listeners, so unbind only checks that it has not run before and then nulls the two
 * fields.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.photoview.PhotoView;
import com.zaldenex.kantian.R;

public class PictureBigActivity_ViewBinding implements Unbinder {
  private PictureBigActivity target;

  @UiThread
  public PictureBigActivity_ViewBinding(PictureBigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureBigActivity_ViewBinding(PictureBigActivity target, View source) {
    this.target = target;

    // Both views are required, so a layout missing either id makes binding throw.
    target.imgBigPicture = Utils.findRequiredViewAsType(source, R.id.img_big_picture, "field 'imgBigPicture'", PhotoView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureBigActivity target = this.target;
    // Repeating unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBigPicture = null;
    target.imgBack = null;
  }
}
