/*
 * Concrete binding for card_fifteen_day_date_weather. It maps eight view ids to slots of an array,
 * lets ViewDataBinding fill that array from the inflated tree in one walk, and hands the slots to
 * the parent constructor as typed views. No variables or observed fields are held, so a binding
 * pass only clears the dirty flag. Construction ends by tagging the root and scheduling that first
 * pass.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class CardFifteenDayDateWeatherBindingImpl extends CardFifteenDayDateWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is left out because it holds the
        // layout's top view. Adding a view means a new entry here, a larger array size below, and
        // passing the new slot to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_fifteen_day_weather_info_parent_rl, 1);
        sViewsWithIds.put(R.id.card_fifteen_day_weather_icon, 2);
        sViewsWithIds.put(R.id.card_fifteen_day_weather_parent_rl, 3);
        sViewsWithIds.put(R.id.card_fifteen_day_weather_temp_tv, 4);
        sViewsWithIds.put(R.id.card_fifteen_day_weather_temp_unit_tv, 5);
        sViewsWithIds.put(R.id.card_fifteen_day_weather_desc, 6);
        sViewsWithIds.put(R.id.card_fifteen_day_weather_element_rl, 7);
        sViewsWithIds.put(R.id.message_icon_iv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The size 9 is the eight id slots plus slot 0.
     */
    public CardFifteenDayDateWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardFifteenDayDateWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Slots follow the id table: for example,
        // the description is bindings[6] because its id maps to 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.zaldenex.kantian.view.MyNoPaddingTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            );
        // Slot 0 is the top ConstraintLayout. Its tag, which marks it as the layout root during
        // mapping, is cleared afterward.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns this instance.
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules a pass. hasPendingBindings
        // stays true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Only bit 0 is used. The lock keeps flag writes consistent with a pass that may run on
     * another thread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags.
     */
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
     * Accepts any id and returns true without storing anything, since the class keeps no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 no observable is registered, so no change can call for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Nothing is written to the views. Clearing the flags is the whole pass, and it makes
     * hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
