/*
 * Concrete binding for card_fifteen_day_tide. A static table maps eight view ids to array slots,
 * ViewDataBinding fills the array from the view tree, and the constructor passes the typed slots
 * to the parent. With no variables and no observed fields, binding passes only move the dirty flag
 * between set and clear.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class CardFifteenDayTideBindingImpl extends CardFifteenDayTideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings indexes read in the private constructor. Slot 0,
        // the top RelativeLayout, has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tide_parent_cl, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.left_value_parent_ll, 3);
        sViewsWithIds.put(R.id.tide_high_value_tv, 4);
        sViewsWithIds.put(R.id.tide_low_value_tv, 5);
        sViewsWithIds.put(R.id.tide_scrollview, 6);
        sViewsWithIds.put(R.id.tide_view, 7);
        sViewsWithIds.put(R.id.all_day_pic_not_vip_iv, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Array size 9 covers slots 1 through 8 from the table plus slot 0.
     */
    public CardFifteenDayTideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardFifteenDayTideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Each cast reads the slot its id was mapped to: for
        // example, titleTv is bindings[2] because title_tv maps to 2.
        super(bindingComponent, root, 0
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zaldenex.kantian.view.FifteenDayWeatherTideScrollview) bindings[6]
            , (com.zaldenex.kantian.view.FifteenDayWeatherTideView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The top RelativeLayout is kept only here, not exposed by the parent; its mapping tag is
        // cleared once the lookup is done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so binding the same root again yields this object.
        setRootTag(root);
        // Resets the flags to 0x1 and requests the first pass.
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag. It is set under the lock, then a pass is requested outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending from construction or invalidateAll until a pass clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing; returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observables are registered, so this reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * No view is updated in a pass; only the flags are reset to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
