/*
 * Connects the views of one inflated layout to typed fields. A static table gives view ids slots 2
 * to 28 of a 29-slot array, and mapBindings fills that array from the root. The private
 * constructor casts each slot and hands it to the superclass, binding the three include slots
 * through their own bind methods. With no variables or observed fields, the only state is one
 * dirty flag: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 * Construction ends with setRootTag and invalidateAll, so the root leads back to this binding and
 * a first pass is queued.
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

public class ActivityFortyDayTempV2BindingImpl extends ActivityFortyDayTempV2Binding {

    /**
     * Null because the include slots are not resolved through an include table; the constructor
     * binds them straight from their slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, and slot 1 has no id
        // entry; it is the view later stored as relatTop.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_chat_line, 2);
        sViewsWithIds.put(R.id.include_90_calendar, 3);
        sViewsWithIds.put(R.id.include_90_day_and_night, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.lin_top_notice, 6);
        sViewsWithIds.put(R.id.relat_90_title, 7);
        sViewsWithIds.put(R.id.tv_90desc, 8);
        sViewsWithIds.put(R.id.tv_no_vip_desc, 9);
        sViewsWithIds.put(R.id.img_vip_flag, 10);
        sViewsWithIds.put(R.id.relat_vip_open, 11);
        sViewsWithIds.put(R.id.img_vip_v2, 12);
        sViewsWithIds.put(R.id.tv_open_vip, 13);
        sViewsWithIds.put(R.id.horizontal_card, 14);
        sViewsWithIds.put(R.id.lin_card, 15);
        sViewsWithIds.put(R.id.relat_history_weather, 16);
        sViewsWithIds.put(R.id.tv_lsqh_text, 17);
        sViewsWithIds.put(R.id.relat_title, 18);
        sViewsWithIds.put(R.id.relat_back, 19);
        sViewsWithIds.put(R.id.back_iv, 20);
        sViewsWithIds.put(R.id.location_parent_ll, 21);
        sViewsWithIds.put(R.id.location_iv, 22);
        sViewsWithIds.put(R.id.address_tv, 23);
        sViewsWithIds.put(R.id.change_address_iv, 24);
        sViewsWithIds.put(R.id.iv_share, 25);
        sViewsWithIds.put(R.id.relat_title2, 26);
        sViewsWithIds.put(R.id.location_iv2, 27);
        sViewsWithIds.put(R.id.address_tv2, 28);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityFortyDayTempV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count, one more than the highest index in the table, so an id given index
        // 29 would need it raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityFortyDayTempV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so address_tv in slot 23 becomes the first
        // TextView argument. The 0 means no observed fields. A null include slot yields a null
        // field instead of a bind call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.HorizontalScrollView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , bindings[3] != null ? Layout90DayCalendarBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? Layout90DayAndNightBinding.bind((android.view.View) bindings[4]) : null
            , bindings[2] != null ? Layout90DayChatlineBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root RelativeLayout. Its tag and relatTop's tag are cleared once the views
        // are found.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relatTop.setTag(null);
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

    /**
     * Stores nothing and returns true whatever id or value is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag under the lock; no view is written.
     */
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
