/*
 * Implements ButterKnife's Unbinder for DisasterDetailActivity: it fills the activity's seven view
 * fields from their layout ids and later clears them again.
 */
package com.zaldenex.kantian.ui.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class DisasterDetailActivity_ViewBinding implements Unbinder {
  private DisasterDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public DisasterDetailActivity_ViewBinding(DisasterDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DisasterDetailActivity_ViewBinding(DisasterDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // or the view has another type.
    target.mBackImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'mBackImage'", ImageView.class);
    target.mDisasterSummaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_disaster_summary, "field 'mDisasterSummaryRecyclerView'", RecyclerView.class);
    target.mDisasterDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_disaster_detail, "field 'mDisasterDetailRecyclerView'", RecyclerView.class);
    target.mEmptyLL = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLL'", LinearLayout.class);
    target.mTypeTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'mTypeTitleTV'", TextView.class);
    target.mLocationTV = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mLocationTV'", TextView.class);
    target.mNoDataTV = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mNoDataTV'", TextView.class);
  }

  @Override
  public void unbind() {
    // The null check followed by clearing target makes a second unbind call throw instead of
    // clearing the fields twice.
    DisasterDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImage = null;
    target.mDisasterSummaryRecyclerView = null;
    target.mDisasterDetailRecyclerView = null;
    target.mEmptyLL = null;
    target.mTypeTitleTV = null;
    target.mLocationTV = null;
    target.mNoDataTV = null;
  }
}
