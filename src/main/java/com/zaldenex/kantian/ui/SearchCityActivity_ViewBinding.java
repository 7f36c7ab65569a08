/*
 * Binds SearchCityActivity's annotated view fields and its cancel click handler to views found
 * under a root view, and clears them again in unbind.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class SearchCityActivity_ViewBinding implements Unbinder {
  private SearchCityActivity target;

  private View cancelView;

  public SearchCityActivity_ViewBinding(SearchCityActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchCityActivity_ViewBinding(final SearchCityActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.keyWord, "field 'mSearchView'", SearchView.class);
    target.inputtip_list = Utils.findRequiredViewAsType(source, R.id.inputtip_list, "field 'inputtip_list'", ListView.class);
    target.search_linearLayout = Utils.findRequiredViewAsType(source, R.id.search_linearLayout, "field 'search_linearLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchCityActivity target = this.target;
    // A second unbind throws because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.inputtip_list = null;
    target.search_linearLayout = null;
    target.cancel = null;

    // The click listener is removed so the cancel view no longer points back to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
