/*
 * Binds the humidity detail card layout to typed view references: a static table gives seven view
 * ids slots 1 to 7, mapBindings fills an eight-slot array from the inflated tree, and the
 * constructor hands those slots to the superclass while keeping slot 0, the root LinearLayout, for
 * itself. One dirty flag, read and written under the instance lock, tracks whether a rebind is
 * pending, and executeBindings only clears it, since nothing here binds data.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldenex.kantian.R;

public class RealtimeWeatherDetailCardHumidityBindingImpl extends RealtimeWeatherDetailCardHumidityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the array mapBindings returns; slot 0 is left for the
        // root, which is why the slots here start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_humidity_message_iv, 1);
        sViewsWithIds.put(R.id.air_humidity_exception_tv, 2);
        sViewsWithIds.put(R.id.uv_top_parent_ll, 3);
        sViewsWithIds.put(R.id.card_humidity_value_tv, 4);
        sViewsWithIds.put(R.id.uv_level_tv, 5);
        sViewsWithIds.put(R.id.card_humidity_pic_iv, 6);
        sViewsWithIds.put(R.id.card_humidity_message_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RealtimeWeatherDetailCardHumidityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the seven mapped slots plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RealtimeWeatherDetailCardHumidityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot numbers: slot 2 goes first,
        // then slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit, so hasPendingBindings
                // stays true until executeBindings clears it.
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
        // Returns true for any id without storing anything, as this binding holds no variable
        // fields.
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
