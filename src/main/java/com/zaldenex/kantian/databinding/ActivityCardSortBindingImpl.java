/*
 * Concrete binding for activity_card_sort that gathers the layout's views into numbered slots and
 * passes them to the abstract parent. sViewsWithIds gives each view id a slot from 1 to 7, and
 * mapBindings fills an eight-entry array whose slot 0 is the root. The private constructor casts
 * each slot to the parent's field type. The layout binds no variables or expressions, so the only
 * binding state is mDirtyFlags: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class ActivityCardSortBindingImpl extends ActivityCardSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index the private constructor reads. For example,
        // R.id.center maps to 4, and bindings[4] becomes the Space field center.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.iv_delete0, 3);
        sViewsWithIds.put(R.id.center, 4);
        sViewsWithIds.put(R.id.tv_name0, 5);
        sViewsWithIds.put(R.id.rv_card, 6);
        sViewsWithIds.put(R.id.rv_card2, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCardSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: slot 0 for the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCardSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is tracked, so onFieldChange is never
        // needed.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zaldenex.kantian.view.ListenerScrollView) bindings[2]
            , (com.zaldenex.kantian.view.titlebar.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every binding dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for invalidating everything; no other bits are used.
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
        // Returns false: there are no observed fields whose change would need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flag, because there is nothing to write into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
