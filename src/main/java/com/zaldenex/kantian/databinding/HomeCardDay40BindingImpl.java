/*
 * Holds the views of the layout this class binds. The constructor maps the inflated view tree into
 * a 13-slot array and hands the views to the superclass fields in that constructor's parameter
 * order. Slot 0 is the root RelativeLayout, and slots 1 to 12 are the views registered by id
 * below. Res and Skin can be set through setVariable or their setters, but they are only stored.
 * executeBindings clears the dirty flags without touching any view, so these variables do not
 * change how the views look here.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldenex.kantian.R;

public class HomeCardDay40BindingImpl extends HomeCardDay40Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each layout id maps to a fixed slot in the bindings array. These slot numbers must match
        // the indexes the private constructor reads, or its casts would pick the wrong view.
        sViewsWithIds.put(R.id.day40_top_bg_iv, 1);
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.ninety_weather_tv_desc, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.view_click, 5);
        sViewsWithIds.put(R.id.ninety_middle_parent_ll, 6);
        sViewsWithIds.put(R.id.ninety_rain_iv, 7);
        sViewsWithIds.put(R.id.ninety_rain_name_tv, 8);
        sViewsWithIds.put(R.id.rain_day_tv, 9);
        sViewsWithIds.put(R.id.viewFlipper, 10);
        sViewsWithIds.put(R.id.tv_vip_banner, 11);
        sViewsWithIds.put(R.id.ninety_vip_weather_iv, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeCardDay40BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot 0 plus the 12 id slots; mapBindings fills the array from the root
        // view's tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeCardDay40BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.ViewFlipper) bindings[10]
            );
        // The root has no id entry, so it is reached as slot 0. Its mapping tag is cleared, and
        // setRootTag then attaches this binding to the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the refresh flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. setRes and setSkin set no bits in this class, so
                // after construction only this method makes the flags non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 3 select Res and Skin, and any other id returns false with nothing stored. A
        // value of the wrong type fails the cast.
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
        // Only stores the value: no dirty bit is set and no rebind is requested.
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
            // Clears the flags so hasPendingBindings returns false; no view is updated by this
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
