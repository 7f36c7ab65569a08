/*
 * Concrete holder for activity_yearbook_pager0. It maps the views of an inflated tree into the ten
 * public fields of its parent and tracks pending work with a single dirty flag. The public
 * constructor runs mapBindings over eleven slots: slot 0 is the root LinearLayout, and slots 1 to
 * 10 are the views with ids listed in sViewsWithIds. setVariable accepts no variable and
 * executeBindings only clears the flag, so a rebind never touches a view.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.BR;
import com.zaldenex.kantian.R;

public class ActivityYearbookPager0BindingImpl extends ActivityYearbookPager0Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must equal the bindings[] index that the private constructor reads
        // for that field. If they differ, the wrong view is cast, or the cast fails.
        sViewsWithIds.put(R.id.iv_select_year, 1);
        sViewsWithIds.put(R.id.tv_data_desc, 2);
        sViewsWithIds.put(R.id.tv_total_title, 3);
        sViewsWithIds.put(R.id.yv_highest_temp, 4);
        sViewsWithIds.put(R.id.yv_lowest_temp, 5);
        sViewsWithIds.put(R.id.yv_most_frost_days, 6);
        sViewsWithIds.put(R.id.yv_most_high_temp, 7);
        sViewsWithIds.put(R.id.yv_most_total_rain, 8);
        sViewsWithIds.put(R.id.yv_most_wind, 9);
        sViewsWithIds.put(R.id.yv_one_day_rain, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityYearbookPager0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the length of the bindings array: the root at slot 0 plus ten id slots,
        // numbered 1 through 10. It must grow if a slot is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityYearbookPager0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zaldenex.kantian.view.YearbookView) bindings[4]
            , (com.zaldenex.kantian.view.YearbookView) bindings[5]
            , (com.zaldenex.kantian.view.YearbookView) bindings[6]
            , (com.zaldenex.kantian.view.YearbookView) bindings[7]
            , (com.zaldenex.kantian.view.YearbookView) bindings[8]
            , (com.zaldenex.kantian.view.YearbookView) bindings[9]
            , (com.zaldenex.kantian.view.YearbookView) bindings[10]
            );
        // Slot 0 is the root view itself. It is kept privately because it has no entry in
        // sViewsWithIds and no public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The constructor clears the root's own tag first, then setRootTag stores this binding on
        // the root view. A later bind call on the same root can then find it.
        setRootTag(root);
        // Marks the holder dirty and schedules a rebind, so the first frame runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the holder has no variables or observed fields
                // whose changes would need separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending. The check holds the same lock that
            // executeBindings uses when it clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist, so every variableId is rejected with false, whatever object is
        // passed.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change and nothing is
        // rebound.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no expression reads a variable to
            // push into a view.
            mDirtyFlags = 0;
        }
    }
    /**
     * The field starts with every bit set, which counts as pending. The constructor's
     * invalidateAll then narrows it to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
