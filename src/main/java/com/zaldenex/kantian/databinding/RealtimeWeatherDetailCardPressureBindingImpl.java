/*
 * Fills the pressure card binding: the static table gives four view ids slots 1 to 4, mapBindings
 * collects them into a five-element array with the root LinearLayout at slot 0, and the
 * constructor casts each slot into a superclass field. A lone dirty flag under the instance lock
 * records whether a rebind is pending, and executeBindings just clears it, as nothing here is
 * bound to data.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldenex.kantian.R;

public class RealtimeWeatherDetailCardPressureBindingImpl extends RealtimeWeatherDetailCardPressureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_pressure_message_iv, 1);
        sViewsWithIds.put(R.id.card_pressure_pic_iv, 2);
        sViewsWithIds.put(R.id.card_pressure_value_tv, 3);
        sViewsWithIds.put(R.id.card_pressure_message_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RealtimeWeatherDetailCardPressureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the four mapped slots plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RealtimeWeatherDetailCardPressureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the message text, is passed second and slot 2 third, matching the superclass
        // parameter order rather than the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before a rebind can be scheduled.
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
        // The local field count is 0, so no observable fields are registered and no change can
        // mark this binding dirty.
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
