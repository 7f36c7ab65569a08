/*
 * Wraps the item_layer_top layout in typed references: a LinearLayout root, four CheckBoxes and
 * one TextView. Both inflate overloads create the view hierarchy and hand it to bind, which
 * resolves every child by id in a fixed order and either builds the binding or throws naming the
 * absent id. Callers may also call bind directly on a view inflated elsewhere. An instance keeps
 * no state beyond the six references, all fixed at construction.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ItemLayerTopBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbMapForecast;

    @NonNull
    public final CheckBox cbMapInfo;

    @NonNull
    public final CheckBox cbMapMarker;

    @NonNull
    public final CheckBox cbMapParticle;

    @NonNull
    public final TextView tvLayerIconSort;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ItemLayerTopBinding(@NonNull LinearLayout rootView,
                                @NonNull CheckBox cbMapForecast,
                                @NonNull CheckBox cbMapInfo,
                                @NonNull CheckBox cbMapMarker,
                                @NonNull CheckBox cbMapParticle,
                                @NonNull TextView tvLayerIconSort) {
        this.rootView = rootView;
        this.cbMapForecast = cbMapForecast;
        this.cbMapInfo = cbMapInfo;
        this.cbMapMarker = cbMapMarker;
        this.cbMapParticle = cbMapParticle;
        this.tvLayerIconSort = tvLayerIconSort;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayerTopBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes get no LayoutParams from a container
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayerTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false even when attaching, because inflate with true returns the
        // parent rather than the new root and bind would then search the wrong view; the parent
        // still shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.item_layer_top, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayerTopBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId:
        {
            id = R.id.cb_map_forecast;
            // The lookup result is cast to CheckBox at this assignment, so a view carrying this id
            // but of another class throws ClassCastException instead of the missing-id error.
            CheckBox cbMapForecast = ViewBindings.findChildViewById(rootView, id);
            if (cbMapForecast == null) {
                break missingId;
            }

            id = R.id.cb_map_info;
            CheckBox cbMapInfo = ViewBindings.findChildViewById(rootView, id);
            if (cbMapInfo == null) {
                break missingId;
            }

            id = R.id.cb_map_marker;
            CheckBox cbMapMarker = ViewBindings.findChildViewById(rootView, id);
            if (cbMapMarker == null) {
                break missingId;
            }

            id = R.id.cb_map_particle;
            CheckBox cbMapParticle = ViewBindings.findChildViewById(rootView, id);
            if (cbMapParticle == null) {
                break missingId;
            }

            id = R.id.tv_layer_icon_sort;
            TextView tvLayerIconSort = ViewBindings.findChildViewById(rootView, id);
            if (tvLayerIconSort == null) {
                break missingId;
            }

            // The root is cast only after all five children resolve, so a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new ItemLayerTopBinding((LinearLayout) rootView, cbMapForecast, cbMapInfo,
                    cbMapMarker, cbMapParticle, tvLayerIconSort);
        }
        // Only the first missing view in lookup order is reported, as in
        // "com.zaldenex.kantian:id/cb_map_info"; later views are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
