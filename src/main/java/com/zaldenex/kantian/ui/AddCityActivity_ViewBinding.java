/*
 * Binds the views of an add-city layout to fields of an AddCityActivity and sends clicks on two of
 * them to the activity's onClick. The constructor looks up each view under one root view, casts it
 * to the field's type and stores it on the activity. The cancel view and the searck_close_image
 * view also get debounced click listeners, and each is kept in a private field of this class.
 * unbind reverses all of this once: it nulls the activity's fields, then detaches both listeners
 * through the saved views, and a second call throws.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class AddCityActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    private AddCityActivity target;

    /**
     * Keeps the cancel view so unbind can still remove its listener after the activity's cancel
     * field has been nulled.
     */
    private View view2131296349;

    private View view2131296536;

    /**
     * Uses the window's decor view as the root, so the activity's content must already be set, or
     * the first required lookup fails.
     */
    public AddCityActivity_ViewBinding(AddCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddCityActivity_ViewBinding(final AddCityActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the view is missing or has another type, and the quoted field
        // description appears in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        view2131296349 = view;
        // Both listeners forward to the same onClick, so the activity has to tell the views apart
        // by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.keyWord, "field 'mSearchView'", EditText.class);
        target.inputtip_list = Utils.findRequiredViewAsType(source, R.id.inputtip_list, "field 'inputtip_list'", RecyclerView.class);
        target.search_linearLayout = Utils.findRequiredViewAsType(source, R.id.search_linearLayout, "field 'search_linearLayout'", RelativeLayout.class);
        target.search_linearLayout_back = Utils.findRequiredViewAsType(source, R.id.search_linearLayout_back, "field 'search_linearLayout_back'", LinearLayout.class);
        target.search_image = Utils.findRequiredViewAsType(source, R.id.search_image, "field 'search_image'", ImageView.class);
        target.no_search_city_linearLayout = Utils.findRequiredViewAsType(source, R.id.no_search_city_linearLayout, "field 'no_search_city_linearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.searck_close_image, "field 'searck_close_image' and method 'onClick'");
        target.searck_close_image = Utils.castView(view, R.id.searck_close_image, "field 'searck_close_image'", ImageView.class);
        view2131296536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddCityActivity target = this.target;
        // Guards against a second unbind: this.target is cleared right below, so any later call
        // stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.cancel = null;
        target.mSearchView = null;
        target.inputtip_list = null;
        target.search_linearLayout = null;
        target.search_linearLayout_back = null;
        target.search_image = null;
        target.no_search_city_linearLayout = null;
        target.searck_close_image = null;

        // Listeners are removed through the saved views, because the activity's matching fields
        // are already null at this point.
        view2131296349.setOnClickListener(null);
        view2131296349 = null;
        view2131296536.setOnClickListener(null);
        view2131296536 = null;
    }
}
