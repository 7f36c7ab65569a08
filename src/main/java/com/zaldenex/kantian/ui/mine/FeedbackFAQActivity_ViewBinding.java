/*
 * Binds FeedbackFAQActivity's back button and its four title rows, contents and arrows by resource
 * ID, and clears them on unbind. ButterKnife.bind finds this class by the _ViewBinding suffix.
 * Lookups start from the window's decor view when only the activity is passed.
 */
package com.zaldenex.kantian.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class FeedbackFAQActivity_ViewBinding implements Unbinder {
  private FeedbackFAQActivity target;

  public FeedbackFAQActivity_ViewBinding(FeedbackFAQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackFAQActivity_ViewBinding(FeedbackFAQActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type, so a layout error
    // shows up at bind time with the field's name.
    target.mBackImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'mBackImage'", ImageView.class);
    // The numeric suffixes must line up: ll_title_N, tv_content_N and iv_arrow_N make up section
    // N, which the activity's click handlers rely on.
    target.mTitleLL1 = Utils.findRequiredViewAsType(source, R.id.ll_title_1, "field 'mTitleLL1'", LinearLayout.class);
    target.mTitleLL2 = Utils.findRequiredViewAsType(source, R.id.ll_title_2, "field 'mTitleLL2'", LinearLayout.class);
    target.mTitleLL3 = Utils.findRequiredViewAsType(source, R.id.ll_title_3, "field 'mTitleLL3'", LinearLayout.class);
    target.mTitleLL4 = Utils.findRequiredViewAsType(source, R.id.ll_title_4, "field 'mTitleLL4'", LinearLayout.class);
    target.mContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content_1, "field 'mContent1'", TextView.class);
    target.mContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content_2, "field 'mContent2'", TextView.class);
    target.mContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content_3, "field 'mContent3'", TextView.class);
    target.mContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content_4, "field 'mContent4'", TextView.class);
    target.mArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_1, "field 'mArrow1'", ImageView.class);
    target.mArrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_2, "field 'mArrow2'", ImageView.class);
    target.mArrow3 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_3, "field 'mArrow3'", ImageView.class);
    target.mArrow4 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_4, "field 'mArrow4'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedbackFAQActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset so the activity no longer holds its views.
    target.mBackImage = null;
    target.mTitleLL1 = null;
    target.mTitleLL2 = null;
    target.mTitleLL3 = null;
    target.mTitleLL4 = null;
    target.mContent1 = null;
    target.mContent2 = null;
    target.mContent3 = null;
    target.mContent4 = null;
    target.mArrow1 = null;
    target.mArrow2 = null;
    target.mArrow3 = null;
    target.mArrow4 = null;
  }
}
