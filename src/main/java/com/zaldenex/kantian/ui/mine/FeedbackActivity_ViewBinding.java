/*
 * Binds FeedbackActivity's annotated view fields by resource ID and clears them again.
 * ButterKnife.bind locates this class by the activity's name plus the _ViewBinding suffix. The
 * one-argument constructor uses the window's decor view as the root for every lookup. Each field
 * name and ID here must match the activity's @BindView annotations.
 */
package com.zaldenex.kantian.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.fragment.ToggleButtonGroupTableLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has another type, and its message
    // names the quoted field. A layout lacking an ID therefore fails at bind time, not at first
    // use.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mBackImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'mBackImage'", ImageView.class);
    target.mRadio0 = Utils.findRequiredViewAsType(source, R.id.radio_0, "field 'mRadio0'", RadioButton.class);
    target.mRadio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'mRadio1'", RadioButton.class);
    target.mRadio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'mRadio2'", RadioButton.class);
    target.mRadio3 = Utils.findRequiredViewAsType(source, R.id.radio_3, "field 'mRadio3'", RadioButton.class);
    target.mRadio4 = Utils.findRequiredViewAsType(source, R.id.radio_4, "field 'mRadio4'", RadioButton.class);
    target.mRadio5 = Utils.findRequiredViewAsType(source, R.id.radio_5, "field 'mRadio5'", RadioButton.class);
    target.mSubmitButton = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mSubmitButton'", TextView.class);
    target.mGroupView = Utils.findRequiredViewAsType(source, R.id.feedback_category, "field 'mGroupView'", ToggleButtonGroupTableLayout.class);
    target.mFAQImageView = Utils.findRequiredViewAsType(source, R.id.iv_faq, "field 'mFAQImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.editContent = null;
    target.recyclerView = null;
    target.mBackImage = null;
    target.mRadio0 = null;
    target.mRadio1 = null;
    target.mRadio2 = null;
    target.mRadio3 = null;
    target.mRadio4 = null;
    target.mRadio5 = null;
    target.mSubmitButton = null;
    target.mGroupView = null;
    target.mFAQImageView = null;
  }
}
