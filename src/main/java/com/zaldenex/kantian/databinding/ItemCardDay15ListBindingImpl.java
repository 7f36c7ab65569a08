/*
 * Concrete binding for item_card_day15_list with no variables and no observable fields, so a
 * binding pass only clears the dirty flags. A static table maps each view ID to a slot, and
 * mapBindings walks the hierarchy to fill a twenty-slot array. The private constructor hands those
 * slots to the parent in its parameter order, then tags the root and schedules a first rebind.
 * Dirty state lives in mDirtyFlags and is read and written only under the instance lock.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class ItemCardDay15ListBindingImpl extends ItemCardDay15ListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers assigned here must match the indices read in the private constructor.
        // Slot 0 is reserved for the root, so the IDs start at 1 and run to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_parent_rl, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.ll_time, 3);
        sViewsWithIds.put(R.id.tv_weeks, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.relat_desc, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.day15_list_high_or_wind_iv, 9);
        sViewsWithIds.put(R.id.tempBar, 10);
        sViewsWithIds.put(R.id.day_night_icon_iv, 11);
        sViewsWithIds.put(R.id.tv_temp_low_parent, 12);
        sViewsWithIds.put(R.id.tv_temp_high, 13);
        sViewsWithIds.put(R.id.tv_temp_low, 14);
        sViewsWithIds.put(R.id.day_night_temp_diff_iv, 15);
        sViewsWithIds.put(R.id.tv_aqi, 16);
        sViewsWithIds.put(R.id.list_warming_or_hypothermy_iv, 17);
        sViewsWithIds.put(R.id.list_history_time_temp_iv, 18);
        sViewsWithIds.put(R.id.mask_iv, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCardDay15ListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the root plus the nineteen views with IDs. sIncludes is null
        // because this layout declares no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemCardDay15ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 is the local observable field count. The arguments follow the
        // parent's constructor order, not slot order: for example, bindings[9] feeds
        // day15ListHighOrWindIv, the second view parameter.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[18]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.zaldenex.kantian.view.TempBarView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the layout root. Clearing its tag and then calling setRootTag associates this
        // binding with the root, so a later lookup of the binding on that view can find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a single bit is ever set. With no variables, that one flag stands for the
                // whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending. The read is locked, so it cannot
            // interleave with executeBindings clearing the flags.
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
        // No observable objects are registered, because the local field count is 0, so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only resets the dirty
            // state. After that, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // all bits set: every binding starts out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
