/*
 * Binds the weather sentinel layout by walking the inflated tree once with mapBindings into a
 * 46-slot array. Each slot is cast to the view type the superclass stores and passed on in the
 * superclass's argument order. Nothing here binds variables or observes fields, so the dirty flag
 * only records that a rebind is pending. invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it, each step under the instance lock.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class ActivityWeatherSentinelBindingImpl extends ActivityWeatherSentinelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 45 are filled by matching these ids. Slot 0 has no entry: it is the root,
        // which the constructor passes on as relatAll.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.relat_content, 2);
        sViewsWithIds.put(R.id.img_text, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.tv_about_why, 5);
        sViewsWithIds.put(R.id.relat_model1, 6);
        sViewsWithIds.put(R.id.tv_model_1, 7);
        sViewsWithIds.put(R.id.img_about1, 8);
        sViewsWithIds.put(R.id.lin_progress, 9);
        sViewsWithIds.put(R.id.circleProgressView, 10);
        sViewsWithIds.put(R.id.tv_disater_desc, 11);
        sViewsWithIds.put(R.id.lin_content, 12);
        sViewsWithIds.put(R.id.relat_model2, 13);
        sViewsWithIds.put(R.id.tv_model_2, 14);
        sViewsWithIds.put(R.id.img_about2, 15);
        sViewsWithIds.put(R.id.lin_weather_type, 16);
        sViewsWithIds.put(R.id.tv_high_temp, 17);
        sViewsWithIds.put(R.id.img_1, 18);
        sViewsWithIds.put(R.id.tv_high_low_temp, 19);
        sViewsWithIds.put(R.id.img_2, 20);
        sViewsWithIds.put(R.id.tv_big_snow, 21);
        sViewsWithIds.put(R.id.img_3, 22);
        sViewsWithIds.put(R.id.tv_big_wind, 23);
        sViewsWithIds.put(R.id.img_4, 24);
        sViewsWithIds.put(R.id.tv_big_rain, 25);
        sViewsWithIds.put(R.id.img_5, 26);
        sViewsWithIds.put(R.id.lin_value, 27);
        sViewsWithIds.put(R.id.tv_select_date, 28);
        sViewsWithIds.put(R.id.tv_bushou_state, 29);
        sViewsWithIds.put(R.id.tv_ec_value, 30);
        sViewsWithIds.put(R.id.tv_gfs_value, 31);
        sViewsWithIds.put(R.id.relat_line_bar, 32);
        sViewsWithIds.put(R.id.barChartView, 33);
        sViewsWithIds.put(R.id.barLineView, 34);
        sViewsWithIds.put(R.id.tv_weather_info, 35);
        sViewsWithIds.put(R.id.relat_super_map, 36);
        sViewsWithIds.put(R.id.tv_go_map, 37);
        sViewsWithIds.put(R.id.relat_title, 38);
        sViewsWithIds.put(R.id.relat_back, 39);
        sViewsWithIds.put(R.id.back_iv, 40);
        sViewsWithIds.put(R.id.location_parent_ll, 41);
        sViewsWithIds.put(R.id.location_iv, 42);
        sViewsWithIds.put(R.id.address_tv, 43);
        sViewsWithIds.put(R.id.change_address_iv, 44);
        sViewsWithIds.put(R.id.iv_share, 45);
    }

    public ActivityWeatherSentinelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is one past the highest slot used, 45. A new id given a slot above 45 needs this size
        // raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherSentinelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's order, not the slot numbers. For example,
        // slot 43 (R.id.address_tv) goes first as addressTv, and slot 0, the root, goes in as
        // relatAll. A view whose class changes in the layout makes its cast throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[40]
            , (com.zaldenex.kantian.view.GradientBarChartView) bindings[33]
            , (com.zaldenex.kantian.view.GradientLineChartView) bindings[34]
            , (android.widget.ImageView) bindings[44]
            , (com.zaldenex.kantian.view.CircleProgressView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[3]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            );
        // Clears the plain tag on the root view, which is relatAll from slot 0. setRootTag then
        // records this binding on the root so it can be looked up from the view later.
        this.relatAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no separate expressions whose changes need
                // tracking.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later, so repeated invalidations before the next frame
        // collapse into one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so a binding reports pending work from creation
            // until its first executeBindings.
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
        // With the local field count passed as 0, nothing is observed, so this always declines to
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are applied to the views, so a rebind only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
