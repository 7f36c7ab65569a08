/*
 * Creates the concrete binding for the disaster activity layout. It maps twenty-eight view ids to
 * array slots 1 to 28 and reserves slot 0 for the LinearLayout root. It then hands the slots, cast
 * one by one, to the superclass constructor in slot order. Because the superclass parameters are
 * matched by position, the table, the array size and the cast list must change together. There are
 * no variables or observed fields, so the dirty-flag methods only track whether a pass is pending.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.BR;
import com.zaldenex.kantian.R;

public class ActivityDisasterBindingImpl extends ActivityDisasterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The table runs in alphabetical order of id name, and the constructor reads slots in the
        // same order; adding an id in the middle shifts every later slot and every later cast.
        sViewsWithIds.put(R.id.cl_address, 1);
        sViewsWithIds.put(R.id.cl_top, 2);
        sViewsWithIds.put(R.id.disaster_view, 3);
        sViewsWithIds.put(R.id.iv_cover_layer, 4);
        sViewsWithIds.put(R.id.iv_location, 5);
        sViewsWithIds.put(R.id.iv_login, 6);
        sViewsWithIds.put(R.id.iv_top_banner, 7);
        sViewsWithIds.put(R.id.iv_track, 8);
        sViewsWithIds.put(R.id.iv_vip, 9);
        sViewsWithIds.put(R.id.iv_vip_desc, 10);
        sViewsWithIds.put(R.id.ll_forecast, 11);
        sViewsWithIds.put(R.id.ll_layer, 12);
        sViewsWithIds.put(R.id.rb_vip_desc_0, 13);
        sViewsWithIds.put(R.id.rb_vip_desc_1, 14);
        sViewsWithIds.put(R.id.rb_vip_desc_2, 15);
        sViewsWithIds.put(R.id.rb_vip_desc_3, 16);
        sViewsWithIds.put(R.id.rg_vip_desc, 17);
        sViewsWithIds.put(R.id.rl_login, 18);
        sViewsWithIds.put(R.id.rl_vip, 19);
        // Example: R.id.rv_forecast is slot 20, and bindings[20] is cast to RecyclerView as the
        // superclass's twentieth view argument.
        sViewsWithIds.put(R.id.rv_forecast, 20);
        sViewsWithIds.put(R.id.scrollView, 21);
        sViewsWithIds.put(R.id.tabLayout, 22);
        sViewsWithIds.put(R.id.titleLayout, 23);
        sViewsWithIds.put(R.id.tv_address, 24);
        sViewsWithIds.put(R.id.tv_desc, 25);
        sViewsWithIds.put(R.id.tv_desc_title, 26);
        sViewsWithIds.put(R.id.tv_forecast_title, 27);
        sViewsWithIds.put(R.id.tv_more_track, 28);
    }
    /**
     * Slot 0 of the mapped array, the LinearLayout at the top of the layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDisasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the twenty-eight ids in the table plus slot 0; a smaller size would leave high
        // slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityDisasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast types follow the layout, not the id names: slot 25 (tv_desc) and slot 28
        // (tv_more_track) are ImageViews, and slot 27 (tv_forecast_title) is a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.zaldenex.kantian.view.DisasterView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.zaldenex.kantian.view.ListenerScrollView) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (com.zaldenex.kantian.view.titlebar.TitleLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before the binding itself is recorded on the root by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending from the start, so hasPendingBindings returns true until
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks work as pending; nothing tests individual bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock used for writes, so this sees either the set
            // or the cleared value, never a torn long.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted; every call ends by returning false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed is 0, so no field can report a change and this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a pass does, because no view values are bound.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set by the initializer before the constructor body runs; invalidateAll then
     * sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
