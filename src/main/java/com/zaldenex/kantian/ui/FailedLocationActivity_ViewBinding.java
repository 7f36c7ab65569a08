/*
 * Looks up back_image in FailedLocationActivity's view tree, assigns it to mBackIV, and nulls that
 * field again on unbind.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class FailedLocationActivity_ViewBinding implements Unbinder {
  private FailedLocationActivity target;

  public FailedLocationActivity_ViewBinding(FailedLocationActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FailedLocationActivity_ViewBinding(FailedLocationActivity target, View source) {
    this.target = target;

    // Throws if back_image is missing or is not an ImageView.
    target.mBackIV = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'mBackIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    FailedLocationActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIV = null;
  }
}
