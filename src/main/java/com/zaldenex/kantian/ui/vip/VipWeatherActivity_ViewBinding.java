/*
 * Connects the activity's tabLayout and viewPager fields to views found by id under a root view,
 * and clears them again on unbind.
 */
package com.zaldenex.kantian.ui.vip;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zaldenex.kantian.R;

public class VipWeatherActivity_ViewBinding implements Unbinder {
    private VipWeatherActivity target;

    /**
     * Uses the window's decor view as the root, so the activity's content view must be set before
     * this runs or the required lookups fail.
     */
    public VipWeatherActivity_ViewBinding(VipWeatherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VipWeatherActivity_ViewBinding(VipWeatherActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        VipWeatherActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
