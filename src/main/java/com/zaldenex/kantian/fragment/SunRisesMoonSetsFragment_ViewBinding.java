/*
 * Fills SunRisesMoonSetsFragment's two animation view fields from the source view by id, and
 * clears them again in unbind. No listeners are attached.
 */
package com.zaldenex.kantian.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.SunAnimationView;
import com.zaldenex.kantian.view.SunAnimationView1;

public class SunRisesMoonSetsFragment_ViewBinding implements Unbinder {
    private SunRisesMoonSetsFragment target;

    public SunRisesMoonSetsFragment_ViewBinding(SunRisesMoonSetsFragment target, View source) {
        this.target = target;

        target.sumView = Utils.findRequiredViewAsType(source, R.id.sun_view, "field 'sumView'", SunAnimationView.class);
        target.sumView1 = Utils.findRequiredViewAsType(source, R.id.sun_view1, "field 'sumView1'", SunAnimationView1.class);
    }

    @Override
    public void unbind() {
        SunRisesMoonSetsFragment target = this.target;
        // Only the first unbind proceeds; target is nulled straight after, so a repeat call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sumView = null;
        target.sumView1 = null;
    }
}
