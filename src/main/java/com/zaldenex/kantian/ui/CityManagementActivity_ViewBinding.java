/*
 * Connects the views of a city management layout to fields of a CityManagementActivity. Clicks on
 * the back, add-city and add_now_location views all go to the activity's single onClick. The
 * constructor finds each view under one root, casts and stores it, and gives each of the three
 * clickable views a debounced listener, keeping the view in a private field. unbind clears the
 * activity's four fields, then detaches and drops the three listeners, and it can run only once.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CityManagementActivity_ViewBinding implements Unbinder {
    private CityManagementActivity target;

    /**
     * One saved view per click listener set in the constructor; these fields are read again only
     * in unbind, to detach the listeners.
     */
    private View view2131296310;

    private View view2131296312;

    private View view2131296453;

    public CityManagementActivity_ViewBinding(CityManagementActivity target) {
        // Takes the decor view as the root, so the layout must already be in place when this
        // binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public CityManagementActivity_ViewBinding(final CityManagementActivity target, View source) {
        this.target = target;

        View view;
        // Finds the view without a type, casts it for the field, and keeps the uncast reference so
        // the same view can later be cleared in unbind.
        view = Utils.findRequiredView(source, R.id.back_linearLayout, "field 'back_linearLayout' and method 'onClick'");
        target.back_linearLayout = Utils.castView(view, R.id.back_linearLayout, "field 'back_linearLayout'", LinearLayout.class);
        view2131296310 = view;
        // Debounced listener: rapid repeated taps are not passed on one after another, and the
        // activity receives the tapped view to branch on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_city_linearLayout, "field 'add_city_linearLayout' and method 'onClick'");
        target.add_city_linearLayout = Utils.castView(view, R.id.add_city_linearLayout, "field 'add_city_linearLayout'", LinearLayout.class);
        view2131296312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The swipe-menu list is only assigned to a field; this binding attaches no listener to
        // it.
        target.rvSildeslipDelete_top = Utils.findRequiredViewAsType(source, R.id.rv_sideslip_delete1, "field 'rvSildeslipDelete_top'", SwipeMenuRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add_now_location, "field 'add_now_location' and method 'onClick'");
        target.add_now_location = Utils.castView(view, R.id.add_now_location, "field 'add_now_location'", LinearLayout.class);
        view2131296453 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CityManagementActivity target = this.target;
        // A second unbind throws, because the first one nulls this.target before clearing anything
        // else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back_linearLayout = null;
        target.add_city_linearLayout = null;
        target.rvSildeslipDelete_top = null;
        target.add_now_location = null;

        // Detaching goes through the saved views, because the activity's fields were nulled above.
        view2131296310.setOnClickListener(null);
        view2131296310 = null;
        view2131296312.setOnClickListener(null);
        view2131296312 = null;
        view2131296453.setOnClickListener(null);
        view2131296453 = null;
    }
}
