/*
 * Concrete binding for the item_city_collect layout; it maps views to numbered slots and tracks
 * rebind state in a dirty-flag word. The constructor has mapBindings walk the root and fill a
 * 19-slot array using sViewsWithIds. It then passes each slot to the abstract parent, tags the
 * root and marks itself dirty. executeBindings only clears the flags, and setVariable and
 * onFieldChange store or observe nothing.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class ItemCityCollectBindingImpl extends ItemCityCollectBinding  {

    /**
     * Set to null: no included layouts need separate mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 18 of the bindings array; slot 0 is the root. For example,
        // R.id.weather_temp goes to slot 4, which the constructor passes last, as weatherTemp.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_normal_mode, 1);
        sViewsWithIds.put(R.id.footprint_image, 2);
        sViewsWithIds.put(R.id.weather_image, 3);
        sViewsWithIds.put(R.id.weather_temp, 4);
        sViewsWithIds.put(R.id.ll_address, 5);
        sViewsWithIds.put(R.id.city_adds, 6);
        sViewsWithIds.put(R.id.icon_container, 7);
        sViewsWithIds.put(R.id.iv_warm_icon0, 8);
        sViewsWithIds.put(R.id.iv_warm_icon1, 9);
        sViewsWithIds.put(R.id.iv_warm_icon2, 10);
        sViewsWithIds.put(R.id.iv_warm_icon3, 11);
        sViewsWithIds.put(R.id.tv_push_tag, 12);
        sViewsWithIds.put(R.id.lin_contain, 13);
        sViewsWithIds.put(R.id.rl_edit_mode, 14);
        sViewsWithIds.put(R.id.tv_delete, 15);
        sViewsWithIds.put(R.id.tv_address2, 16);
        sViewsWithIds.put(R.id.tv_set_alert, 17);
        sViewsWithIds.put(R.id.iv_menu, 18);
    }

    // Non-zero while a rebind is pending; starts fully dirty.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCityCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the 18 id-mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemCityCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root, so rlContainer is the same object as root. Its tag is cleared before
        // setRootTag stores this binding on it.
        this.rlContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, overwriting the all-ones initial value; hasPendingBindings
                // treats any non-zero value as pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is set, so the scheduled pass sees the dirty
        // state.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 as the local field count),
        // so field changes never trigger a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
