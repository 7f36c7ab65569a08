/*
 * Concrete sun-card binding. It collects the layout's root and seven id-bearing views into an
 * 8-slot array and passes them, reordered, to the parent constructor. With no variables and no
 * observed fields, a rebind only clears the dirty word and never writes to the views.
 * hasPendingBindings stays true from construction until that first rebind.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class FifteenDayWeatherCardSunBindingImpl extends FifteenDayWeatherCardSunBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 7; slot 0 is reserved for the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sunrise_name_tv, 1);
        sViewsWithIds.put(R.id.card_sun_sunrise_time_tv, 2);
        sViewsWithIds.put(R.id.sunset_name_tv, 3);
        sViewsWithIds.put(R.id.card_sun_sunset_time_tv, 4);
        sViewsWithIds.put(R.id.card_sun_curve_view, 5);
        sViewsWithIds.put(R.id.card_sun_residue_sun, 6);
        sViewsWithIds.put(R.id.sun_message_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FifteenDayWeatherCardSunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 8 slots: index 0 is the root, and indices 1 to 7 follow sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FifteenDayWeatherCardSunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // cardSunCurveView comes from slot 5 and sunriseNameTv from slot 1.
        super(bindingComponent, root, 0
            , (com.zaldenex.kantian.view.SunCurveViewFifteenDayWeather) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is the one view without an id entry, and its tag is cleared once it is held in
        // a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks one pending rebind. It replaces the all-ones value the
                // field initializer sets after super returns.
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
        // Accepts any id and value without storing anything, returning true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only ends the pending state; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
