/*
 * Fills CloudChartActivity's view fields from a root view and attaches debouncing listeners to
 * iv_vip, iv_play, iv_full and iv_info, each forwarding the tapped view to onClick. Only iv_vip
 * and iv_play are also fields; iv_full and iv_info live only in clickViews, which exists so unbind
 * can reach them. unbind first clears target and throws if it is already null. It then nulls every
 * field, detaches the four listeners and drops the array.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.ListenerHorizontalScrollView;

/** Binds CloudChartActivity's views to its fields and routes four clicks to its onClick. */
public class CloudChartActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private CloudChartActivity target;

  /**
   * Built in the constructor, where every entry is checked non-null by findRequiredView; unbind
   * sets the array to null once it is done.
   */
  private View[] clickViews;

  public CloudChartActivity_ViewBinding(CloudChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloudChartActivity_ViewBinding(final CloudChartActivity target, View source) {
    this.target = target;
    // Layout ids and field names differ here, so the message string names the field in the
    // exception thrown when a view is missing or of another type.
    target.sbSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_seekBar, "field 'sbSeekBar'", SeekBar.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tab0 = Utils.findRequiredViewAsType(source, R.id.tab0, "field 'tab0'", RadioButton.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", RadioButton.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", RadioButton.class);
    target.tab3 = Utils.findRequiredViewAsType(source, R.id.tab3, "field 'tab3'", RadioButton.class);
    target.tab4 = Utils.findRequiredViewAsType(source, R.id.tab4, "field 'tab4'", RadioButton.class);
    target.tab5 = Utils.findRequiredViewAsType(source, R.id.tab5, "field 'tab5'", RadioButton.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvCurrTime = Utils.findRequiredViewAsType(source, R.id.tv_curr_time, "field 'tvCurrTime'", TextView.class);
    // Bound with findRequiredView and no cast, so no view type is checked for these two fields.
    target.llControlLayout = Utils.findRequiredView(source, R.id.ll_control_layout, "field 'llControlLayout'");
    target.llDrawerLayout = Utils.findRequiredView(source, R.id.ll_drawer_layout, "field 'llDrawerLayout'");
    target.ivCloudChart = Utils.findRequiredViewAsType(source, R.id.iv_cloud_chart, "field 'ivCloudChart'", ImageView.class);
    target.ivWorldMap = Utils.findRequiredViewAsType(source, R.id.iv_world_map, "field 'ivWorldMap'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    // The field rootLayout is bound to the layout id content and must be a RelativeLayout.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'rootLayout'", RelativeLayout.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.rlStarLayout = Utils.findRequiredViewAsType(source, R.id.rl_star_layout, "field 'rlStarLayout'", RelativeLayout.class);
    target.svCloudChart = Utils.findRequiredViewAsType(source, R.id.sv_cloud_chart, "field 'svCloudChart'", ListenerHorizontalScrollView.class);
    // iv_vip and iv_play are looked up again here and yield the same views already stored in ivVip
    // and ivPlay.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.iv_vip, "method 'onClick'"), Utils.findRequiredView(source, R.id.iv_play, "method 'onClick'"), Utils.findRequiredView(source, R.id.iv_full, "method 'onClick'"), Utils.findRequiredView(source, R.id.iv_info, "method 'onClick'")};
    for (View view : clickViews) {
      // Each view gets its own listener, and each one captures target.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    CloudChartActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbSeekBar = null;
    target.radioGroup = null;
    target.tab0 = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.tab4 = null;
    target.tab5 = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvCurrTime = null;
    target.llControlLayout = null;
    target.llDrawerLayout = null;
    target.ivCloudChart = null;
    target.ivWorldMap = null;
    target.ivPlay = null;
    target.rootLayout = null;
    target.ivVip = null;
    target.rlStarLayout = null;
    target.svCloudChart = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // With the array gone, the views and listeners are no longer reachable through this binding.
    clickViews = null;
  }
}
