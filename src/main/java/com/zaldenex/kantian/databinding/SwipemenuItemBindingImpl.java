/*
 * Binds the swipemenu_item layout to its thirteen views. No data variables are declared, so
 * binding work reduces to flag bookkeeping. The public constructor maps the tree once, casts each
 * slot to its view type for the superclass, tags the root and calls invalidateAll. requestRebind
 * later leads to executeBindings, which clears mDirtyFlags.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class SwipemenuItemBindingImpl extends SwipemenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the bindings[] index the private constructor reads. Index 0 is reserved
        // for the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_normal_mode, 1);
        sViewsWithIds.put(R.id.footprint_image, 2);
        sViewsWithIds.put(R.id.weather_image, 3);
        sViewsWithIds.put(R.id.weather_temp, 4);
        sViewsWithIds.put(R.id.city_adds, 5);
        sViewsWithIds.put(R.id.alert_Icon_iamge, 6);
        sViewsWithIds.put(R.id.tv_push_tag, 7);
        sViewsWithIds.put(R.id.rl_edit_mode, 8);
        sViewsWithIds.put(R.id.tv_delete, 9);
        sViewsWithIds.put(R.id.tv_address2, 10);
        sViewsWithIds.put(R.id.tv_set_alert, 11);
        sViewsWithIds.put(R.id.iv_menu, 12);
    }

    /**
     * -1L marks every bit dirty from the start; the constructor narrows it to 0x1L through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SwipemenuItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SwipemenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. For example, slot 12 (iv_menu) must be
        // an ImageView, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the plain tag from the root before setRootTag attaches this binding to it for
        // later DataBindingUtil lookups.
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings write with, so a flag
        // change made on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
