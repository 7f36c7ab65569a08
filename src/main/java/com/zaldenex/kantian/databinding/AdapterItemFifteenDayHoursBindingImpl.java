/*
 * Concrete binding for the fifteen-day hourly item. The constructor collects the root and nine
 * id'd children into a ten-slot array and passes the children, reordered, to the abstract parent's
 * constructor. The layout has no variables or observed fields. One dirty bit therefore only marks
 * that the initial pass is due, and executeBindings simply clears it.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.HomeWeatherTwentyFourHourLineView;

public class AdapterItemFifteenDayHoursBindingImpl extends AdapterItemFifteenDayHoursBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the child's slot in the mapBindings array. Slot 0 is the root, so the
        // size 10 in the public constructor covers slots 0 to 9.
        sViewsWithIds.put(R.id.weather_line_view, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_temp, 4);
        sViewsWithIds.put(R.id.tv_aqi, 5);
        sViewsWithIds.put(R.id.wind_direction_tv, 6);
        sViewsWithIds.put(R.id.wind_level_tv, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.mask_iv, 9);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * -1 sets every bit, so hasPendingBindings is true from the start, before invalidateAll
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public AdapterItemFifteenDayHoursBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AdapterItemFifteenDayHoursBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, not slot order: ivIcon is slot 2, maskIv slot
        // 9, tvAqi slot 5, and the line view slot 1. Changing either order means keeping both in
        // step.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (HomeWeatherTwentyFourHourLineView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the dirty bit here makes the first rebind request at construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, because the layout has no variables.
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
            mDirtyFlags = 0;
        }
    }
}
