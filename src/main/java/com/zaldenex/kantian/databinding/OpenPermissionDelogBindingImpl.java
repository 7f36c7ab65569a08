/*
 * Builds the data-binding object for the open_permission_delog layout. The public constructor has
 * ViewDataBinding.mapBindings collect three view slots under root. The private constructor passes
 * slots 1 and 2 to the base class and keeps slot 0 as the root layout. The layout declares no
 * variables, so the dirty flag only goes from set (after invalidateAll) to cleared (after
 * executeBindings), and no view content is written.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class OpenPermissionDelogBindingImpl extends OpenPermissionDelogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These numbers choose the slot in which mapBindings stores each view with an id; slot 0
        // is taken by the root, which is why the array has three entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consent_text, 1);
        sViewsWithIds.put(R.id.disagree_text, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public OpenPermissionDelogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OpenPermissionDelogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings read, so that setRootTag can
        // then mark root as owned by this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables or observables to track on
                // their own; requestRebind then schedules executeBindings, which clears it.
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
