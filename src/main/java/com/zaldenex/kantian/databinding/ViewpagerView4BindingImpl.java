/*
 * Concrete binding for viewpager_view4 that hands the looked-up views to the parent and keeps the
 * RelativeLayout root in its own field. mapBindings fills a seven-slot array using sViewsWithIds,
 * and the constructor passes slots out by index. A single dirty flag records whether a rebind is
 * pending. With no variables or observed fields, executeBindings just clears that flag.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class ViewpagerView4BindingImpl extends ViewpagerView4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the bindings array. Slot 0 is the root, so these six IDs use 1 to 6.
        sViewsWithIds.put(R.id.imageview1, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_bottom_bg, 3);
        sViewsWithIds.put(R.id.iv_enter, 4);
        sViewsWithIds.put(R.id.ll_agreement, 5);
        sViewsWithIds.put(R.id.iv_toast, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewpagerView4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewpagerView4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not the slots. For example, ivBottomBg takes slot
        // 3 and ivClose slot 2, matching iv_bottom_bg and iv_close in the table.
        super(bindingComponent, root, 0
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[1]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[3]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[2]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[4]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The root has no field in the parent, so it is kept here and its tag cleared before
        // setRootTag records this binding on root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
