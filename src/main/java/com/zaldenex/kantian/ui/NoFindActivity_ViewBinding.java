/*
 * Attaches NoFindActivity's retry button and back image to its fields and sends clicks on both to
 * its single onClick method through debouncing listeners, which drop a click that comes too soon
 * after the previous one. The two-argument constructor searches a given root view, and the
 * one-argument constructor uses the window's decor view. The clicked views are kept in fields so
 * that unbind can remove their listeners before releasing them.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class NoFindActivity_ViewBinding implements Unbinder {
  private NoFindActivity target;

  /**
   * Keeps the retry view after binding so unbind can detach its click listener.
   */
  private View view7f0a0312;

  private View view7f0a010e;

  @UiThread
  public NoFindActivity_ViewBinding(NoFindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoFindActivity_ViewBinding(final NoFindActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the layout has no view with this id, so the layout must contain
    // both ids before binding.
    view = Utils.findRequiredView(source, R.id.click_retry, "field 'click_retry' and method 'onClick'");
    target.click_retry = Utils.castView(view, R.id.click_retry, "field 'click_retry'", Button.class);
    view7f0a0312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_image, "field 'back_image' and method 'onClick'");
    target.back_image = Utils.castView(view, R.id.back_image, "field 'back_image'", ImageView.class);
    view7f0a010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoFindActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.click_retry = null;
    target.back_image = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f0a0312.setOnClickListener(null);
    view7f0a0312 = null;
    view7f0a010e.setOnClickListener(null);
    view7f0a010e = null;
  }
}
