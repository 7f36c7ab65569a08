/*
 * Binds IntelligenceCloudinessFragment's web view, map container and two text fields to its
 * layout. It routes clicks on three views to the fragment's onClick through debouncing listeners.
 * The clicked views are kept so that unbind can detach their listeners; unbind also nulls the
 * fragment's fields and throws if called a second time.
 */
package com.zaldenex.kantian.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.MapContainer;

public class IntelligenceCloudinessFragment_ViewBinding implements Unbinder {
  private IntelligenceCloudinessFragment target;

  private View view55555;

  private View view66;

  private View view7777;

  public IntelligenceCloudinessFragment_ViewBinding(final IntelligenceCloudinessFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout, naming the field it was for.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.go_all, "field 'go_all' and method 'onClick'");
    target.go_all = Utils.castView(view, R.id.go_all, "field 'go_all'", TextView.class);
    view55555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_text, "field 'map_text' and method 'onClick'");
    target.map_text = Utils.castView(view, R.id.map_text, "field 'map_text'", TextView.class);
    view66 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.map_container = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'map_container'", MapContainer.class);
    // This button has no field on the fragment; it is looked up only for its click, so the held
    // view is its only reference here.
    view = Utils.findRequiredView(source, R.id.nationwide_cloud_map_btn, "method 'onClick'");
    view7777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntelligenceCloudinessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.go_all = null;
    target.map_text = null;
    target.map_container = null;

    // Detaching the listeners removes their hold on the fragment.
    view55555.setOnClickListener(null);
    view55555 = null;
    view66.setOnClickListener(null);
    view66 = null;
    view7777.setOnClickListener(null);
    view7777 = null;
  }
}
