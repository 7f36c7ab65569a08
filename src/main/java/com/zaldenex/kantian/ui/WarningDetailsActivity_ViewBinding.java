/*
 * Binds the views of a WarningDetailsActivity layout to that activity's fields and sends clicks
 * from seven views to its single onClick method. The constructor looks up each view by id under a
 * source view and casts it to the field's type. It also keeps its own reference to every view that
 * gets a click listener. unbind clears the activity's fields, then detaches and drops those
 * listeners, and it may run only once per binding.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.AutofitViewPager;
import com.zaldenex.kantian.view.IndicatorView;

public class WarningDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private WarningDetailsActivity target;

  /**
   * These view fields hold the click-listener views, so unbind can still detach them after the
   * activity's fields are nulled.
   */
  private View view7f0a0771;

  private View view7f0a0f2d;

  private View view7f0a0312;

  private View view7f0a010f;

  private View view7f0a00df;

  private View view7f0a00dd;

  private View view7f0a0110;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs or the lookups below fail.
   */
  public WarningDetailsActivity_ViewBinding(WarningDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id makes Utils throw IllegalStateException with the quoted
   * description in its message, and a view of the wrong class fails at the cast. Lookups run in
   * the order written, so the first failure leaves the later fields unset.
   */
  public WarningDetailsActivity_ViewBinding(final WarningDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", AutofitViewPager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorView, "field 'indicatorView'", IndicatorView.class);
    // Views that also get a listener are first fetched untyped, so the same instance can be cast
    // for the field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_warning_img, "field 'ivWarningImg' and method 'onClick'");
    target.ivWarningImg = Utils.castView(view, R.id.iv_warning_img, "field 'ivWarningImg'", ImageView.class);
    view7f0a0771 = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread has run
    // again after the first click. It passes the view to onClick, which must tell the seven
    // sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.explainationText = Utils.findRequiredViewAsType(source, R.id.explainationText, "field 'explainationText'", TextView.class);
    target.listViewGuide = Utils.findRequiredViewAsType(source, R.id.listViewGuide, "field 'listViewGuide'", ListView.class);
    target.linNoWarn = Utils.findRequiredViewAsType(source, R.id.lin_no_warn, "field 'linNoWarn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_button_next, "field 'tvButtonNext' and method 'onClick'");
    target.tvButtonNext = Utils.castView(view, R.id.tv_button_next, "field 'tvButtonNext'", TextView.class);
    view7f0a0f2d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNoWarnDesc = Utils.findRequiredViewAsType(source, R.id.tv_no_warn_desc, "field 'tvNoWarnDesc'", TextView.class);
    target.abnormal_network_connection = Utils.findRequiredViewAsType(source, R.id.abnormal_network_connection, "field 'abnormal_network_connection'", LinearLayout.class);
    target.alert_description = Utils.findRequiredViewAsType(source, R.id.alert_description, "field 'alert_description'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.click_retry, "field 'click_retry' and method 'onClick'");
    target.click_retry = Utils.castView(view, R.id.click_retry, "field 'click_retry'", Button.class);
    view7f0a0312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_image_no, "field 'back_image_no' and method 'onClick'");
    target.back_image_no = Utils.castView(view, R.id.back_image_no, "field 'back_image_no'", ImageView.class);
    view7f0a010f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept as a plain View, so there is no cast and any view class with this id is accepted.
    target.llDefenseGuide = Utils.findRequiredView(source, R.id.ll_defense_guide, "field 'llDefenseGuide'");
    view = Utils.findRequiredView(source, R.id.as_image_relativeLayout, "field 'as_image_relativeLayout' and method 'onClick'");
    target.as_image_relativeLayout = Utils.castView(view, R.id.as_image_relativeLayout, "field 'as_image_relativeLayout'", RelativeLayout.class);
    view7f0a00df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.as_image = Utils.findRequiredViewAsType(source, R.id.as_image, "field 'as_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.as_close_button, "field 'as_close_button' and method 'onClick'");
    target.as_close_button = Utils.castView(view, R.id.as_close_button, "field 'as_close_button'", ImageView.class);
    view7f0a00dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // back_iv is only a click source and has no activity field, so this stored reference is
    // unbind's only handle on it.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f0a0110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field first makes a repeated call hit the exception
    // instead of running the clean-up twice.
    WarningDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.viewPager = null;
    target.indicatorView = null;
    target.ivWarningImg = null;
    target.explainationText = null;
    target.listViewGuide = null;
    target.linNoWarn = null;
    target.tvButtonNext = null;
    target.tvNoWarnDesc = null;
    target.abnormal_network_connection = null;
    target.alert_description = null;
    target.click_retry = null;
    target.back_image_no = null;
    target.llDefenseGuide = null;
    target.as_image_relativeLayout = null;
    target.as_image = null;
    target.as_close_button = null;
    target.scrollView = null;

    // Each listener holds the activity as its target, so detaching it releases the activity; the
    // view fields are then nulled as well.
    view7f0a0771.setOnClickListener(null);
    view7f0a0771 = null;
    view7f0a0f2d.setOnClickListener(null);
    view7f0a0f2d = null;
    view7f0a0312.setOnClickListener(null);
    view7f0a0312 = null;
    view7f0a010f.setOnClickListener(null);
    view7f0a010f = null;
    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
    view7f0a00dd.setOnClickListener(null);
    view7f0a00dd = null;
    view7f0a0110.setOnClickListener(null);
    view7f0a0110 = null;
  }
}
