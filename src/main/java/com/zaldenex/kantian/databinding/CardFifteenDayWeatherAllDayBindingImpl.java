/*
 * Concrete binding for card_fifteen_day_weather_all_day. Nine view ids map to slots 1 through 9,
 * and slot 0 is the root ConstraintLayout, which is passed on to the parent as
 * allDayWeatherParentCl instead of being kept here. With no variables or observed fields, a
 * binding pass only resets the dirty flag set by construction or invalidateAll.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class CardFifteenDayWeatherAllDayBindingImpl extends CardFifteenDayWeatherAllDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must equal the bindings index cast in the private constructor. For
        // example, humidity_tv maps to 7, and bindings[7] is passed as the humidity view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.tab_parent_ls, 2);
        sViewsWithIds.put(R.id.temp_tv, 3);
        sViewsWithIds.put(R.id.body_temp_tv, 4);
        sViewsWithIds.put(R.id.wind_speed_tv, 5);
        sViewsWithIds.put(R.id.pressure_tv, 6);
        sViewsWithIds.put(R.id.humidity_tv, 7);
        sViewsWithIds.put(R.id.all_day_curve_view, 8);
        sViewsWithIds.put(R.id.all_day_pic_not_vip_iv, 9);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Array size 10 covers the nine id slots plus slot 0.
     */
    public CardFifteenDayWeatherAllDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CardFifteenDayWeatherAllDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. bindings[0] is the root and is handed to the parent as
        // allDayWeatherParentCl.
        super(bindingComponent, root, 0
            , (com.zaldenex.kantian.view.CurveViewFifteenDayWeatherElement) bindings[8]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Runs after super, since the field is only set there. Clears the root's mapping tag
        // before the binding is stored on it.
        this.allDayWeatherParentCl.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and asks for the first pass.
        invalidateAll();
    }

    /**
     * Single dirty bit. The lock covers the write; the rebind request runs outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings runs after construction or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Never reports a change, since no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * A pass writes to no view and just clears the flags to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
