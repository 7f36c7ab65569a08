/*
 * Butter Knife binding for VipOrderActivity. It assigns refreshLayout from the window decor view,
 * or from a given view, and throws if the id is missing or is not a SwipeRefreshLayout. unbind
 * clears the field and the stored target, so a second call throws IllegalStateException.
 */
package com.zaldenex.kantian.ui.vip;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class VipOrderActivity_ViewBinding implements Unbinder {
  private VipOrderActivity target;

  @UiThread
  public VipOrderActivity_ViewBinding(VipOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipOrderActivity_ViewBinding(VipOrderActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
