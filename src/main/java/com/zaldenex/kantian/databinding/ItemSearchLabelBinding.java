/*
 * Binds the item_search_label layout: a RelativeLayout root containing an ImageView and a
 * TextView. Either inflate overload feeds the new root into bind, which resolves iv_del and then
 * tv_name and builds the binding only when both exist.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ItemSearchLabelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final TextView tvName;

    /**
     * Reached only through bind, which passes the root cast to RelativeLayout and the two resolved
     * children.
     */
    private ItemSearchLabelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivDel = ivDel;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets this layout's root; inflating with true would have
        // returned the parent instead.
        View root = inflater.inflate(R.layout.item_search_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchLabelBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId:
        {
            id = R.id.iv_del;
            // Assigning to ImageView casts the lookup result, so a non-ImageView carrying iv_del
            // throws ClassCastException here.
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemSearchLabelBinding((RelativeLayout) rootView, ivDel, tvName);
        }
        // With both children missing, id still holds R.id.iv_del at the break, so the message
        // names iv_del, not tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
