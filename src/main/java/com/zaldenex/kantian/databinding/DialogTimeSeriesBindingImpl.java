/*
 * Concrete binding for the time series dialog. One scan of the view tree fills a 20-slot array:
 * slot 0 with the root LinearLayout and slots 1 to 19 with the views listed in the id table, which
 * the private constructor casts and passes to the base class in slot order. After that the binding
 * tags the root and queues a rebind; since executeBindings evaluates nothing, each rebind only
 * resets the dirty flag.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.BR;
import com.zaldenex.kantian.R;

public class DialogTimeSeriesBindingImpl extends DialogTimeSeriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of these puts: iv_close is 1, rg_type is 4, time_series is
        // 7, tv_side_key0 is 12 and tv_unit is 19. Reordering or inserting a put shifts every
        // later slot, and then the casts below hit the wrong views.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_disaster, 2);
        sViewsWithIds.put(R.id.ll_side_keys, 3);
        sViewsWithIds.put(R.id.rg_type, 4);
        sViewsWithIds.put(R.id.rg_type_0, 5);
        sViewsWithIds.put(R.id.rg_type_1, 6);
        sViewsWithIds.put(R.id.time_series, 7);
        sViewsWithIds.put(R.id.time_series_empty, 8);
        sViewsWithIds.put(R.id.time_series_vip, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_side_key, 11);
        sViewsWithIds.put(R.id.tv_side_key0, 12);
        sViewsWithIds.put(R.id.tv_side_key1, 13);
        sViewsWithIds.put(R.id.tv_side_key2, 14);
        sViewsWithIds.put(R.id.tv_side_key3, 15);
        sViewsWithIds.put(R.id.tv_side_key4, 16);
        sViewsWithIds.put(R.id.tv_side_key5, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.tv_unit, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogTimeSeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: 19 ids from the table plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogTimeSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in slot order; if a view's type in the layout differs from its cast, for
        // example slot 7 not being a TimeSeriesView, construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (com.zaldenex.kantian.view.TimeSeriesView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 is the root, which has no entry in the id table but is still kept as its own
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind, so hasPendingBindings reports true until it runs.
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
        // No variable id is accepted, so setVariable always returns false here.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 leaves nothing to observe, so no field change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first, 1 after the constructor's invalidateAll and 0 after
     * executeBindings; only synchronized blocks touch it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
