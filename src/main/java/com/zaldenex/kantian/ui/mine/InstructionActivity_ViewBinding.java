/*
 * Connects an InstructionActivity's back image to its view by id and sets the field back to null
 * on unbind.
 */
package com.zaldenex.kantian.ui.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class InstructionActivity_ViewBinding implements Unbinder {
  private InstructionActivity target;

  public InstructionActivity_ViewBinding(InstructionActivity target) {
    // Uses the decor view as the search root, so this only works once the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public InstructionActivity_ViewBinding(InstructionActivity target, View source) {
    this.target = target;

    target.mBackIV = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'mBackIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    InstructionActivity target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIV = null;
  }
}
