/*
 * Concrete binding for home_card_banner that locates its views once, in the constructor, and
 * evaluates no expressions afterwards. Its only state is mDirtyFlags: the constructor's
 * invalidateAll marks it dirty and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it. Each read and write of the flag happens under a lock on the instance.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class HomeCardBannerBindingImpl extends HomeCardBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.banner to slot 1 of the array that mapBindings fills; slot 0 is the root,
        // which is why the constructor reads the RelativeLayout from bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
    }

    public HomeCardBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 2 slots, sized for the root plus the
        // banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeCardBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root view so it can be
        // found from that view later.
        this.bannerParentRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks the binding dirty; the field starts as all ones and is reset
                // here during construction.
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
        // Nothing is bound from variables, so clearing the flags is the whole rebind; after this
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Set to all ones when the instance is created, before the constructor body runs, then set to
     * 1 by invalidateAll in that body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
