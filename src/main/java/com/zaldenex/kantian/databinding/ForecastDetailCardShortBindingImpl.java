/*
 * Concrete binding for forecast_detail_card_short that finds the views by id and keeps a
 * dirty-flag word for rebinding. The public constructor runs mapBindings over the tree with ten
 * slots, then passes the slot array to the private constructor, which casts each slot into the
 * parent's fields. No variables or observables are bound, so a rebind only clears the flags.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class ForecastDetailCardShortBindingImpl extends ForecastDetailCardShortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed; it holds the
        // root, which becomes llShort. For example, shortChart's id maps to 7, so bindings[7] is
        // cast to LineChart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_btn_pop_close, 1);
        sViewsWithIds.put(R.id.tv_short_msg, 2);
        sViewsWithIds.put(R.id.ll_rain, 3);
        sViewsWithIds.put(R.id.forecast_detail_2_hour_precipitation_tv, 4);
        sViewsWithIds.put(R.id.tv_rain_vol, 5);
        sViewsWithIds.put(R.id.cl_chart, 6);
        sViewsWithIds.put(R.id.shortChart, 7);
        sViewsWithIds.put(R.id.lav_short, 8);
        sViewsWithIds.put(R.id.tv_adress, 9);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before invalidateAll first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ForecastDetailCardShortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ForecastDetailCardShortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the root's tag before setRootTag lets the view carry this binding, so a later
        // bind on the same view can find it.
        this.llShort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which resets mDirtyFlags to 0 and so ends the
        // pending state.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
