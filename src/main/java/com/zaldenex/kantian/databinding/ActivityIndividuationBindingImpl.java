/*
 * Concrete binding for activity_individuation that locates the ten named views plus the root
 * LinearLayout in one pass and hands them to ActivityIndividuationBinding. It has no variables or
 * observed fields, so its rebind cycle tracks only a dirty flag. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 * Each access to the flag is synchronized on the instance.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class ActivityIndividuationBindingImpl extends ActivityIndividuationBinding {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root view,
        // so the ids fill slots 1 to 10 and the array needs 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.rl_vip_tab, 3);
        sViewsWithIds.put(R.id.switch_vip_tab, 4);
        sViewsWithIds.put(R.id.rl_home_skin, 5);
        sViewsWithIds.put(R.id.rl_vip_alert, 6);
        sViewsWithIds.put(R.id.switch_vip_alert, 7);
        sViewsWithIds.put(R.id.rl_launch_ad_disable, 8);
        sViewsWithIds.put(R.id.switch_launch_ad_disable, 9);
        sViewsWithIds.put(R.id.rl_24hour_setting, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIndividuationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityIndividuationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, not slot order:
        // rl_24hour_setting was mapped to slot 10, so bindings[10] becomes rl24hourSetting. The 0
        // means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.zaldenex.kantian.view.StatusNestedScrollView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.zaldenex.kantian.view.titlebar.TitleLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout once the views have been mapped, then the
        // binding is recorded on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set and is narrowed here to 0x1, which
        // hasPendingBindings reads as pending until executeBindings runs.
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
        synchronized(this) {
            // Any set bit counts as pending: after invalidateAll the value 1 gives true, after
            // executeBindings the value 0 gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to write into the views; only the flag is reset, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
