/*
 * Binds the inputtips adapter row layout. The constructor maps the root and three id'd children
 * into a slot array, then passes the three children to the superclass constructor. The layout
 * declares no variables and no observed fields. A single dirty bit therefore only records that the
 * first binding pass is still due, and executeBindings just clears it without writing to any view.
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

public class AdapterInputtipsBindingImpl extends AdapterInputtipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the view's slot in the array that mapBindings fills. Slot 0 is the root
        // and slots 1 to 3 are these children, so the size 4 passed in the public constructor is
        // the highest slot plus one.
        sViewsWithIds.put(R.id.all_linearLayout, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.adress, 3);
    }

    /**
     * Every bit starts set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to the single bit.
     */
    private long mDirtyFlags = -1L;

    public AdapterInputtipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterInputtipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used; setting it and calling requestRebind schedules one
            // executeBindings pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for every id without storing anything, since no variable exists to receive
        // it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the pending flag is reset; there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
}
