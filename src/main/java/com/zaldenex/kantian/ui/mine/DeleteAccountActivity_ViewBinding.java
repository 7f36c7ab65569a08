/*
 * Binds the three views of `DeleteAccountActivity` by resource id, and nulls them in `unbind`.
 */
package com.zaldenex.kantian.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class DeleteAccountActivity_ViewBinding implements Unbinder {
  private DeleteAccountActivity target;

  public DeleteAccountActivity_ViewBinding(DeleteAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has the wrong type, naming the field in
   * the message.
   */
  public DeleteAccountActivity_ViewBinding(DeleteAccountActivity target, View source) {
    this.target = target;

    target.mBackImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'mBackImage'", ImageView.class);
    target.disagree_text = Utils.findRequiredViewAsType(source, R.id.disagree_text, "field 'disagree_text'", TextView.class);
    target.consent_text = Utils.findRequiredViewAsType(source, R.id.consent_text, "field 'consent_text'", TextView.class);
  }

  /**
   * Can run only once; a second call throws because `target` is already null.
   */
  @Override
  public void unbind() {
    DeleteAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImage = null;
    target.disagree_text = null;
    target.consent_text = null;
  }
}
