/*
 * Concrete binding for activity_irritability_detail, built on one pass over the view tree.
 * sViewsWithIds maps each view id to a slot in a 25-entry array that mapBindings fills. The
 * private constructor casts each slot to its field type and hands them to the superclass in its
 * parameter order. Slots 0 and 1, the root LinearLayout and indexDetailRoot, are not in the id
 * table; the constructor clears their tags after reading them. The layout declares no variables or
 * observed fields, so the rebind cycle only sets and clears one dirty flag.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class ActivityIrritabilityDetailBindingImpl extends ActivityIrritabilityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to a bindings index that must match the cast in the private
        // constructor. For example, R.id.back_iv maps to 4, and bindings[4] is cast to ImageView
        // for backIv.
        sViewsWithIds.put(R.id.irritability_include, 2);
        sViewsWithIds.put(R.id.title_parent_rl, 3);
        sViewsWithIds.put(R.id.back_iv, 4);
        sViewsWithIds.put(R.id.location_parent_ll, 5);
        sViewsWithIds.put(R.id.index_detail_location_iv, 6);
        sViewsWithIds.put(R.id.irritability_current_location_tv, 7);
        sViewsWithIds.put(R.id.title_change_address, 8);
        sViewsWithIds.put(R.id.irritability_share_iv, 9);
        sViewsWithIds.put(R.id.index_day_rv, 10);
        sViewsWithIds.put(R.id.scroll_root, 11);
        sViewsWithIds.put(R.id.message_parent_ll, 12);
        sViewsWithIds.put(R.id.day_irritability_top_bg, 13);
        sViewsWithIds.put(R.id.day_irritability_message, 14);
        sViewsWithIds.put(R.id.hour_parent_ll, 15);
        sViewsWithIds.put(R.id.irritability_title_tv, 16);
        sViewsWithIds.put(R.id.hour_vip_icon, 17);
        sViewsWithIds.put(R.id.hour_open_vip, 18);
        sViewsWithIds.put(R.id.realt_irritability_hour, 19);
        sViewsWithIds.put(R.id.irritability_hour_rv, 20);
        sViewsWithIds.put(R.id.hour_not_vip_layer_iv, 21);
        sViewsWithIds.put(R.id.source_parent_ll, 22);
        sViewsWithIds.put(R.id.irritability_source_title, 23);
        sViewsWithIds.put(R.id.irritability_source_rv, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIrritabilityDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length, for slots 0 through 24, one above the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityIrritabilityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. Slot 2 is the included map layout: it is wrapped with
        // IrritabilityMapBinding.bind when present, and null is passed otherwise.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[13]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (bindings[2] != null) ? com.zaldenex.kantian.databinding.IrritabilityMapBinding.bind((View) bindings[2]) : null
            , (android.widget.ImageView) bindings[9]
            , (com.zaldenex.kantian.view.AutoRollRecyclerView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (com.zaldenex.kantian.view.MyNoPaddingTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tag that marked this view for lookup.
        this.indexDetailRoot.setTag(null);
        // Slot 0 holds the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Marks the binding dirty right after construction, so the first frame runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only flag in the mapping below.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending; after invalidateAll this is 0x1 until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so this returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since no expressions bind values to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
