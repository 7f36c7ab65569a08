/*
 * Fills the wind card's binding fields by walking the inflated view tree once and casting each
 * found view into the slot the parent constructor expects. The card binds no variables or
 * observable fields, so its only state is a dirty-flag word. invalidateAll sets that word to 1 and
 * asks for a rebind, executeBindings clears it to 0, and hasPendingBindings reports whether it is
 * non-zero. Every access to the word holds the object's own lock.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class RealtimeWeatherDetailCardWindBindingImpl extends RealtimeWeatherDetailCardWindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is left for the root,
     * so the ids fill slots 1 through 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_wind_message_iv, 1);
        sViewsWithIds.put(R.id.wind_quality_exception_tv, 2);
        sViewsWithIds.put(R.id.card_wind_pic_parent_cl, 3);
        sViewsWithIds.put(R.id.card_wind_pic_iv, 4);
        sViewsWithIds.put(R.id.card_wind_windmill_parent_rl, 5);
        sViewsWithIds.put(R.id.card_wind_windmill_top, 6);
        sViewsWithIds.put(R.id.card_wind_info_parent_cl, 7);
        sViewsWithIds.put(R.id.card_wind_level_parent_ll, 8);
        sViewsWithIds.put(R.id.card_wind_wd_tv, 9);
        sViewsWithIds.put(R.id.card_wind_ws_tv, 10);
        sViewsWithIds.put(R.id.wind_info_parent_ll, 11);
        sViewsWithIds.put(R.id.card_wind_speed_tv, 12);
        sViewsWithIds.put(R.id.card_wind_gust_speed_tv, 13);
        sViewsWithIds.put(R.id.gust_level_tv, 14);
        sViewsWithIds.put(R.id.tv_wind_title, 15);
        sViewsWithIds.put(R.id.card_wind_message_tv, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Requests 17 slots: one for the root plus one for each of the 16 mapped ids.
     */
    public RealtimeWeatherDetailCardWindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the parent constructor, not slot numbers. The gust speed text from
     * slot 13 comes first, and the exception text from slot 2 comes last.
     */
    private RealtimeWeatherDetailCardWindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variable bits to set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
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

    /**
     * No observable field is registered, so no change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to copy into views, so clearing the flags is all that marks the pass as
        // done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
