/*
 * Binds InviteRankingActivity's recyclerView and refreshLayout fields to views found by id. The
 * source is a given view or the activity's decor view, and unbind nulls both fields again. A
 * lookup fails if an id is missing or of another type, and a second unbind throws because target
 * is already cleared.
 */
package com.zaldenex.kantian.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class InviteRankingActivity_ViewBinding implements Unbinder {

    private InviteRankingActivity target;

    public InviteRankingActivity_ViewBinding(InviteRankingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InviteRankingActivity_ViewBinding(InviteRankingActivity target, View source) {

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);

    }

    @Override
    public void unbind() {

        InviteRankingActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared first, so any later unbind call fails at the check above.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;

    }
}
