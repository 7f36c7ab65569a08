/*
 * Connects LiveDetailsActivity's four annotated view fields to views in a given root, failing if
 * any required view is missing or of the wrong type. unbind nulls those fields and can run only
 * once.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

public class LiveDetailsActivity_ViewBinding implements Unbinder {
	private LiveDetailsActivity target;

	public LiveDetailsActivity_ViewBinding(LiveDetailsActivity target) {
		// Binds against the window's decor view, so the activity's content view must already be
		// set.
		this(target, target.getWindow().getDecorView());
	}

	public LiveDetailsActivity_ViewBinding(LiveDetailsActivity target, View source) {
		this.target = target;

		target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
		target.search_image = Utils.findRequiredViewAsType(source, R.id.search_image, "field 'search_image'", ImageView.class);
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
		target.srl_my_refresh = Utils.findRequiredViewAsType(source, R.id.srl_my_refresh, "field 'srl_my_refresh'", SwipeRefreshLayout.class);


	}

	@Override
	public void unbind() {
		LiveDetailsActivity target = this.target;
		// A second unbind finds target null and throws instead of clearing the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleLayout = null;
		target.search_image = null;
		target.scrollView = null;
		target.srl_my_refresh = null;


	}
}
