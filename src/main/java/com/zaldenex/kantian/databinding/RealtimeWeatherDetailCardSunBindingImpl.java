/*
 * Concrete binding for the sun card. It finds five child views by ID plus the root LinearLayout,
 * casts them into the superclass fields, and stores itself on the root view. No variables or
 * observable fields are declared, so the rebind cycle only sets a single dirty bit in
 * invalidateAll and clears it in executeBindings.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.BR;
import com.zaldenex.kantian.R;

public class RealtimeWeatherDetailCardSunBindingImpl extends RealtimeWeatherDetailCardSunBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the superclass parameter order. For example, card_sun_curve_view is slot 2
        // and is cast to the sun curve view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_show_time_tv, 1);
        sViewsWithIds.put(R.id.card_sun_curve_view, 2);
        sViewsWithIds.put(R.id.card_sun_residue_sun, 3);
        sViewsWithIds.put(R.id.card_sun_sunrise_time_tv, 4);
        sViewsWithIds.put(R.id.card_sun_sunset_time_tv, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RealtimeWeatherDetailCardSunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: one for the root and five for the ID entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RealtimeWeatherDetailCardSunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout element of a different type at any slot makes its cast throw ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.zaldenex.kantian.view.SunCurveViewRealtimeWeatherDetail) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Frees the root's tag so that setRootTag can attach this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings is true until executeBindings runs.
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
        // Every id is refused because the layout declares no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the dirty flags are reset, and no view content is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set and is narrowed to 1 by the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
