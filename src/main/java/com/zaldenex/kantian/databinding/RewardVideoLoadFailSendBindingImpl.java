/*
 * Turns the inflated send-failure layout into a binding by mapping its four id'd views, plus the
 * RelativeLayout root, in one tree walk. Dirty state is a single long: invalidateAll writes 1 and
 * requests a rebind, executeBindings writes 0, and hasPendingBindings tests it, each under the
 * object's lock. With no variables or observables, binding never changes a view.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class RewardVideoLoadFailSendBindingImpl extends RewardVideoLoadFailSendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a slot from 1 to 4; mapBindings puts the root in slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_parent_ll, 1);
        sViewsWithIds.put(R.id.receive_award_bt, 2);
        sViewsWithIds.put(R.id.exit_tv, 3);
        sViewsWithIds.put(R.id.dialog_close, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RewardVideoLoadFailSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots: the root and the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The casts reorder slots into parent constructor order: 4, 1, 3, 2.
     */
    private RewardVideoLoadFailSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's plain tag once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass right away.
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
        // There are no observable fields, so this never asks for a rebind.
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
