/*
 * Binds the 90-day card layout in the same way as the 40-day binding, but over a 22-slot array.
 * Slot 0 is the root RelativeLayout, and slots 1 to 21 are views located by id. The constructor
 * passes these views to the superclass in its declared parameter order. Res and Skin are accepted
 * and stored, but executeBindings applies nothing from them; it only resets the dirty flags.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldenex.kantian.R;

public class HomeCardDay90V2BindingImpl extends HomeCardDay90V2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must equal the index the private constructor reads for that view.
        // The order here follows the slot numbers, not the superclass parameter order.
        sViewsWithIds.put(R.id.day40_top_bg_iv, 1);
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.ninety_weather_tv_desc, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.view_click, 5);
        sViewsWithIds.put(R.id.ninety_middle_parent_ll, 6);
        sViewsWithIds.put(R.id.tv_90day_high_temp_desc, 7);
        sViewsWithIds.put(R.id.tv_high_temp, 8);
        sViewsWithIds.put(R.id.tv_90_day_card_desc1, 9);
        sViewsWithIds.put(R.id.tv_high_temp_compare, 10);
        sViewsWithIds.put(R.id.tv_90day_low_temp_desc, 11);
        sViewsWithIds.put(R.id.tv_low_temp, 12);
        sViewsWithIds.put(R.id.tv_90_day_card_desc2, 13);
        sViewsWithIds.put(R.id.tv_low_temp_compare, 14);
        sViewsWithIds.put(R.id.tv_90day_rain_desc, 15);
        sViewsWithIds.put(R.id.tv_rain_days, 16);
        sViewsWithIds.put(R.id.tv_90_day_card_desc3, 17);
        sViewsWithIds.put(R.id.tv_rain_compare, 18);
        sViewsWithIds.put(R.id.relat_90_open_vip, 19);
        sViewsWithIds.put(R.id.img_vip_zs, 20);
        sViewsWithIds.put(R.id.ninety_vip_weather_iv, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeCardDay90V2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot 0 plus the 21 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HomeCardDay90V2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes are not in ascending order because they follow the superclass
        // parameter order. For example, imgVipZs comes second but lives in slot 20. A mismatch
        // here would only show up as a ClassCastException or a wrong view at run time.
        super(bindingComponent, root, 0
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[5]
            );
        // The root is only reachable as slot 0. Its tag is cleared before setRootTag attaches this
        // binding to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The final step, so the first scheduled pass runs once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class ever sets, since the setters here leave the flags
                // alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 3 select Res and Skin; any other id returns false.
        if (1 == variableId) {
            setRes((android.content.res.Resources) variable);
        }
        else if (3 == variableId) {
            setSkin((com.zaldenex.kantian.bean.Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRes(@Nullable android.content.res.Resources Res) {
        // Only stores the value: the views are not refreshed and no rebind is scheduled.
        this.mRes = Res;
    }
    public void setSkin(@Nullable com.zaldenex.kantian.bean.Skin Skin) {
        this.mSkin = Skin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Takes the lock because invalidateAll writes the same field.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
