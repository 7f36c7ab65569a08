/*
 * Binds NoForstNetworkActivity's container layout and retry button to its fields and sends clicks
 * on the button to the activity's onClick through a debouncing listener. The constructor without a
 * root view searches the window's decor view. unbind clears the fields and the listener and can
 * run only once.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class NoForstNetworkActivity_ViewBinding implements Unbinder {
  private NoForstNetworkActivity target;

  private View view7f0a0a05;

  @UiThread
  public NoForstNetworkActivity_ViewBinding(NoForstNetworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoForstNetworkActivity_ViewBinding(final NoForstNetworkActivity target, View source) {
    this.target = target;

    View view;
    // The container is bound as a field only and gets no click listener.
    target.no_first_network = Utils.findRequiredViewAsType(source, R.id.no_first_network, "field 'no_first_network'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.no_first_network_btn, "field 'no_first_network_btn' and method 'onClick'");
    target.no_first_network_btn = Utils.castView(view, R.id.no_first_network_btn, "field 'no_first_network_btn'", Button.class);
    // The button is kept here so unbind can remove the listener, which holds a reference to the
    // activity.
    view7f0a0a05 = view;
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
    NoForstNetworkActivity target = this.target;
    // Throws if the bindings were already cleared, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_first_network = null;
    target.no_first_network_btn = null;

    view7f0a0a05.setOnClickListener(null);
    view7f0a0a05 = null;
  }
}
