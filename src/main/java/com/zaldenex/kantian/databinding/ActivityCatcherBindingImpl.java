/*
 * Concrete binding for activity_catcher that gathers the layout's views into numbered slots and
 * passes them to the abstract parent. sViewsWithIds assigns each of the 25 view ids a slot from 1
 * to 25, and mapBindings fills a 26-entry array whose slot 0 holds the root ConstraintLayout. The
 * private constructor casts the slots into the parent's argument order, which differs from the
 * slot order. No variables or expressions are bound, so mDirtyFlags is the only binding state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class ActivityCatcherBindingImpl extends ActivityCatcherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the views in the layout, not the field order. The
        // constructor must read the matching index for each field: R.id.cl_card1 maps to 5, and
        // bindings[5] becomes the first argument, clCard1.
        sViewsWithIds.put(R.id.iv_bg_top, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.id_bg_bottom, 4);
        sViewsWithIds.put(R.id.cl_card1, 5);
        sViewsWithIds.put(R.id.ll_tracking, 6);
        sViewsWithIds.put(R.id.tv_tracking, 7);
        sViewsWithIds.put(R.id.tv_tracking_key, 8);
        sViewsWithIds.put(R.id.ll_addable, 9);
        sViewsWithIds.put(R.id.tv_addable, 10);
        sViewsWithIds.put(R.id.tv_addable_key, 11);
        sViewsWithIds.put(R.id.iv_track_add, 12);
        sViewsWithIds.put(R.id.iv_vip_buy, 13);
        sViewsWithIds.put(R.id.cl_card2, 14);
        sViewsWithIds.put(R.id.tv_address, 15);
        sViewsWithIds.put(R.id.ll_current_disaster, 16);
        sViewsWithIds.put(R.id.tv_disaster_count, 17);
        sViewsWithIds.put(R.id.rv_current_disaster, 18);
        sViewsWithIds.put(R.id.tv_disaster_empty, 19);
        sViewsWithIds.put(R.id.ll_open_location, 20);
        sViewsWithIds.put(R.id.tv_open_location, 21);
        sViewsWithIds.put(R.id.iv_tracking_title, 22);
        sViewsWithIds.put(R.id.rv_track, 23);
        sViewsWithIds.put(R.id.iv_track_add2, 24);
        sViewsWithIds.put(R.id.tv_vip_banner, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCatcherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: slot 0 for the root plus the 25 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCatcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Each cast below must match the view type at its slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.zaldenex.kantian.view.ListenerScrollView) bindings[3]
            , (com.zaldenex.kantian.view.titlebar.TitleLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with everything dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for invalidating everything; no finer-grained bits exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any variableId and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: no fields are observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty flag, because there are no expressions to write into the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
