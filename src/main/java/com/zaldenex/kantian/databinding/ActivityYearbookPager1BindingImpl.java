/*
 * Concrete binding for activity_yearbook_pager1 that finds the layout's views once and hands them
 * to the abstract parent's fields. A static table maps each view id to a slot number. The public
 * constructor has mapBindings walk the root hierarchy and fill a 74-slot array, which the private
 * constructor casts slot by slot into the parent's constructor. The layout has no variables or
 * observed fields, so the rebind machinery only tracks a dirty-flag long: invalidateAll raises it,
 * executeBindings clears it and hasPendingBindings reports it, each under a lock on the instance.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

/**
 * All real work happens at construction; afterwards the class only answers the library's rebind
 * protocol.
 */
public class ActivityYearbookPager1BindingImpl extends ActivityYearbookPager1Binding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to indexes in the bindings array. Only views listed here get a slot, and
     * only they can reach the parent's fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view. The entries run from 1 to 73, so 73
        // is the highest index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_local_tab, 1);
        sViewsWithIds.put(R.id.tv_total_title2, 2);
        sViewsWithIds.put(R.id.tv_data_desc, 3);
        sViewsWithIds.put(R.id.iv_loc, 4);
        sViewsWithIds.put(R.id.tv_dist, 5);
        sViewsWithIds.put(R.id.tv_city, 6);
        sViewsWithIds.put(R.id.iv_curr, 7);
        sViewsWithIds.put(R.id.iv_select, 8);
        sViewsWithIds.put(R.id.ll_local_vip, 9);
        sViewsWithIds.put(R.id.tv_total_rain_key, 10);
        sViewsWithIds.put(R.id.tv_total_rain_value, 11);
        sViewsWithIds.put(R.id.tv_total_rain_unit, 12);
        sViewsWithIds.put(R.id.rl_max_rain, 13);
        sViewsWithIds.put(R.id.tv_max_rain_key, 14);
        sViewsWithIds.put(R.id.tv_max_rain_value, 15);
        sViewsWithIds.put(R.id.tv_max_rain_unit, 16);
        sViewsWithIds.put(R.id.tv_max_rain_month, 17);
        sViewsWithIds.put(R.id.tv_max_rain_month1, 18);
        sViewsWithIds.put(R.id.tv_max_rain_day, 19);
        sViewsWithIds.put(R.id.tv_max_rain_day1, 20);
        sViewsWithIds.put(R.id.tv_frost_days_key, 21);
        sViewsWithIds.put(R.id.tv_avg_temp, 22);
        sViewsWithIds.put(R.id.tv_frost_days_value, 23);
        sViewsWithIds.put(R.id.tv_frost_days_unit, 24);
        sViewsWithIds.put(R.id.tv_first_snow_key, 25);
        sViewsWithIds.put(R.id.tv_first_snow_month, 26);
        sViewsWithIds.put(R.id.tv_first_snow_month1, 27);
        sViewsWithIds.put(R.id.tv_first_snow_day, 28);
        sViewsWithIds.put(R.id.tv_first_snow_day1, 29);
        sViewsWithIds.put(R.id.rl_high_temp, 30);
        sViewsWithIds.put(R.id.rl_high_list, 31);
        sViewsWithIds.put(R.id.ll_high_list, 32);
        sViewsWithIds.put(R.id.itv_high_temp00, 33);
        sViewsWithIds.put(R.id.itv_high_temp10, 34);
        sViewsWithIds.put(R.id.itv_high_temp20, 35);
        sViewsWithIds.put(R.id.itv_high_temp30, 36);
        sViewsWithIds.put(R.id.itv_high_temp35, 37);
        sViewsWithIds.put(R.id.itv_high_temp40, 38);
        sViewsWithIds.put(R.id.tv_max_temp_key, 39);
        sViewsWithIds.put(R.id.tv_max_temp_value, 40);
        sViewsWithIds.put(R.id.tv_max_temp_unit, 41);
        sViewsWithIds.put(R.id.tv_max_temp_by, 42);
        sViewsWithIds.put(R.id.tv_max_temp_month, 43);
        sViewsWithIds.put(R.id.tv_max_temp_month1, 44);
        sViewsWithIds.put(R.id.tv_max_temp_day, 45);
        sViewsWithIds.put(R.id.tv_max_temp_day1, 46);
        sViewsWithIds.put(R.id.rl_low_temp, 47);
        sViewsWithIds.put(R.id.rl_low_list, 48);
        sViewsWithIds.put(R.id.ll_low_list, 49);
        // itv_low_temp_2 takes slot 50, ahead of itv_low_temp_1 at 51. The private constructor
        // relies on these exact numbers, so renumbering an entry means changing the matching cast
        // too.
        sViewsWithIds.put(R.id.itv_low_temp_2, 50);
        sViewsWithIds.put(R.id.itv_low_temp_1, 51);
        sViewsWithIds.put(R.id.itv_low_temp00, 52);
        sViewsWithIds.put(R.id.itv_low_temp10, 53);
        sViewsWithIds.put(R.id.itv_low_temp20, 54);
        sViewsWithIds.put(R.id.itv_low_temp30, 55);
        sViewsWithIds.put(R.id.itv_low_temp40, 56);
        sViewsWithIds.put(R.id.tv_min_temp_key, 57);
        sViewsWithIds.put(R.id.tv_min_temp_value, 58);
        sViewsWithIds.put(R.id.tv_min_temp_unit, 59);
        sViewsWithIds.put(R.id.tv_min_temp_by, 60);
        sViewsWithIds.put(R.id.tv_min_temp_month, 61);
        sViewsWithIds.put(R.id.tv_min_temp_month1, 62);
        sViewsWithIds.put(R.id.tv_min_temp_day, 63);
        sViewsWithIds.put(R.id.tv_min_temp_day1, 64);
        sViewsWithIds.put(R.id.ll_local_no_vip, 65);
        sViewsWithIds.put(R.id.iv_vip_desc, 66);
        sViewsWithIds.put(R.id.rg_vip_desc, 67);
        sViewsWithIds.put(R.id.rb_vip_desc_0, 68);
        sViewsWithIds.put(R.id.rb_vip_desc_1, 69);
        sViewsWithIds.put(R.id.rb_vip_desc_2, 70);
        sViewsWithIds.put(R.id.rb_vip_desc_3, 71);
        sViewsWithIds.put(R.id.iv_vip_open, 72);
        // This is the last slot, 73, and the array size passed to mapBindings must stay one larger
        // than it, which gives 74.
        sViewsWithIds.put(R.id.local_empty_data, 73);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Collects the views first and then delegates, because this(...) must be the first statement
     * and the array has to exist before the parent constructor runs.
     */
    public ActivityYearbookPager1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 74 is the array size: the root at slot 0 plus ids 1 through 73. A slot whose id is
        // absent from the inflated tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    private ActivityYearbookPager1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then one cast per parent field in the parent's
        // declaration order; each slot's view type must match its cast or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.zaldenex.kantian.view.ItemTempView) bindings[33]
            , (com.zaldenex.kantian.view.ItemTempView) bindings[34]
            , (com.zaldenex.kantian.view.ItemTempView) bindings[35]
            , (com.zaldenex.kantian.view.ItemTempView) bindings[36]
            , (com.zaldenex.kantian.view.ItemTempView) bindings[37]
            , (com.zaldenex.kantian.view.ItemTempView) bindings[38]
            , (com.zaldenex.kantian.view.ItemTempView) bindings[52]
            , (com.zaldenex.kantian.view.ItemTempView) bindings[51]
            , (com.zaldenex.kantian.view.ItemTempView) bindings[53]
            , (com.zaldenex.kantian.view.ItemTempView) bindings[50]
            , (com.zaldenex.kantian.view.ItemTempView) bindings[54]
            , (com.zaldenex.kantian.view.ItemTempView) bindings[55]
            , (com.zaldenex.kantian.view.ItemTempView) bindings[56]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[73]
            , (android.widget.RadioButton) bindings[68]
            , (android.widget.RadioButton) bindings[69]
            , (android.widget.RadioButton) bindings[70]
            , (android.widget.RadioButton) bindings[71]
            , (android.widget.RadioGroup) bindings[67]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root view; it is kept in a private field because no public field exposes
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, leaving the view's tag free
        // after binding.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that a later bind or lookup on the same view returns
        // this instance instead of building another.
        setRootTag(root);
        // Marks a pending rebind so the library schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flag, because bit 0 is the only bit this binding
                // uses. After construction the value goes from all bits set (-1, from the field
                // initializer) to 1.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later; the flag is set first so that
        // hasPendingBindings already reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so the initial -1 and the 1 from invalidateAll
            // both report true until executeBindings stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored for any id, yet the method returns
     * true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so this returns false and
        // never triggers a rebind.
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind only resets the flag. Trace: construction
     * gives -1 and then 1, and the scheduled rebind leaves 0, after which hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Written under the same lock that invalidateAll writes with and hasPendingBindings
            // reads with; a plain long is not guaranteed atomic in Java, so the lock keeps each
            // side from seeing a half-written value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
