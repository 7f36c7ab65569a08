/*
 * Connects a FootprintCityActivity's back image and footprint switch to their views, and
 * disconnects them in unbind. Each view is found by id and cast to its field's type. A missing id
 * or a view of another type fails when the binding is built.
 */
package com.zaldenex.kantian.ui.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class FootprintCityActivity_ViewBinding implements Unbinder {
  private FootprintCityActivity target;

  public FootprintCityActivity_ViewBinding(FootprintCityActivity target) {
    // Searches under the window's decor view, so the activity must already have set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public FootprintCityActivity_ViewBinding(FootprintCityActivity target, View source) {
    this.target = target;

    target.mBackIV = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'mBackIV'", ImageView.class);
    target.mSwitchCompat = Utils.findRequiredViewAsType(source, R.id.switch_footprint, "field 'mSwitchCompat'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    FootprintCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIV = null;
    target.mSwitchCompat = null;
  }
}
