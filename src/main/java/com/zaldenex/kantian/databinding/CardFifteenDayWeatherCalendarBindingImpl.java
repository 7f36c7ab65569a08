/*
 * Concrete holder for the card_fifteen_day_weather_calendar layout. It maps fourteen slots of the
 * inflated tree into its parent's constructor and keeps only a one-bit dirty flag. Slot 0 is the
 * root LinearLayout, and slots 1 to 13 come from the ids in sViewsWithIds, cast to TextView,
 * LinearLayout, ConstraintLayout or ImageView as the parent's constructor expects. No variables or
 * observed fields exist, so setVariable always refuses and executeBindings only resets the flag.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.BR;
import com.zaldenex.kantian.R;

public class CardFifteenDayWeatherCalendarBindingImpl extends CardFifteenDayWeatherCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 13 and match the bindings[] indexes in the private
        // constructor. For example, calendar_top_parent_cl is slot 6 and is read as bindings[6],
        // cast to ConstraintLayout.
        sViewsWithIds.put(R.id.calendar_avoid_content_tv, 1);
        sViewsWithIds.put(R.id.calendar_middle_parent_ll, 2);
        sViewsWithIds.put(R.id.calendar_month_china_tv, 3);
        sViewsWithIds.put(R.id.calendar_month_week_tv, 4);
        sViewsWithIds.put(R.id.calendar_top_left_icon_iv, 5);
        sViewsWithIds.put(R.id.calendar_top_parent_cl, 6);
        sViewsWithIds.put(R.id.calendar_top_right_arrow_iv, 7);
        sViewsWithIds.put(R.id.calendar_year_china_tv, 8);
        sViewsWithIds.put(R.id.calendar_year_tv, 9);
        sViewsWithIds.put(R.id.can_suitable_content_tv, 10);
        sViewsWithIds.put(R.id.distance_holiday_days_tv, 11);
        sViewsWithIds.put(R.id.distance_holiday_tv, 12);
        sViewsWithIds.put(R.id.sun_moon_bg_iv, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CardFifteenDayWeatherCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 covers the root at slot 0 plus thirteen id slots, so every index up to 13 in the
        // private constructor is inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CardFifteenDayWeatherCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the order of the parent constructor's parameters. If a layout view has
        // a different class from its cast, construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so that bind on
        // the same root view can return this holder.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The holder starts dirty so that one rebind is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there is nothing else whose change needs tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same monitor that invalidateAll and executeBindings use
            // when they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The holder has no variables, so false is returned for every variableId.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no change callback applies.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flag, because no view property comes from a binding
            // expression.
            mDirtyFlags = 0;
        }
    }
    /**
     * The field starts with all bits set and is lowered to 0x1L by the constructor's
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
