/*
 * Concrete binding for the five-view chat layout. A static table gives each view id a slot from 1
 * to 5, and mapBindings fills a six-slot array with the root in slot 0. The private constructor
 * casts the slots into the superclass fields. With no variables or observed fields, its only state
 * is one dirty flag, which invalidateAll sets and executeBindings clears without touching any
 * view.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class ActivityH90DayChatBindingImpl extends ActivityH90DayChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_90_trend, 1);
        sViewsWithIds.put(R.id.relat_content, 2);
        sViewsWithIds.put(R.id.relat_close, 3);
        sViewsWithIds.put(R.id.temp_chart, 4);
        sViewsWithIds.put(R.id.tv_open_vip, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityH90DayChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityH90DayChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the superclass parameter order. For example, slot 3 goes first, to
        // relatClose, while slot 1 goes fourth, to tv90Trend.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zaldenex.kantian.view.Temperature90DayChartView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0 and schedules the first pass.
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
        // Accepts any id and stores nothing.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
