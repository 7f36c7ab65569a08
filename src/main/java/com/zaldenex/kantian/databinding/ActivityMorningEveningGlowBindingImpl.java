/*
 * Concrete binding for the morning and evening glow layout. It locates the layout's views once,
 * hands them to the abstract parent's constructor, and keeps a dirty flag that drives the base
 * class's rebind cycle. A static table maps each view id to a slot in the array that mapBindings
 * fills by walking the root tree. Slots 0 and 1 hold two views located by marker tag rather than
 * id, and those two are kept privately here. The layout declares no expressions and tracks no
 * observable fields, so executeBindings only clears the flag.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class ActivityMorningEveningGlowBindingImpl extends ActivityMorningEveningGlowBinding  {

    /**
     * Null because the two included layouts are not resolved through an includes table. Instead
     * they are listed by id in sViewsWithIds and wrapped in the constructor through their own bind
     * methods.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. For example, R.id.back_iv
        // maps to 47, and the constructor then reads bindings[47] as backIv. Indices run from 2 to
        // 52 without gaps, which is why mapBindings is asked for 53 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_include, 2);
        sViewsWithIds.put(R.id.glow_astronomy, 3);
        sViewsWithIds.put(R.id.scroll_root, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.content_parent_rl, 6);
        sViewsWithIds.put(R.id.day_title_parent_ll, 7);
        sViewsWithIds.put(R.id.morning_title_parent_ll, 8);
        sViewsWithIds.put(R.id.blue_sky_title_parent_ll, 9);
        sViewsWithIds.put(R.id.evening_title_parent_ll, 10);
        sViewsWithIds.put(R.id.day_one_card, 11);
        sViewsWithIds.put(R.id.day_one_shadow_bg, 12);
        sViewsWithIds.put(R.id.day_one_parent_ll, 13);
        sViewsWithIds.put(R.id.day_one_morning_glow_parent, 14);
        sViewsWithIds.put(R.id.day_one_morning_glow_tv, 15);
        sViewsWithIds.put(R.id.day_one_morning_time_tv, 16);
        sViewsWithIds.put(R.id.day_one_blue_sky_parent_rl, 17);
        sViewsWithIds.put(R.id.day_one_blue_sky_tv, 18);
        sViewsWithIds.put(R.id.day_one_evening_glow_parent, 19);
        sViewsWithIds.put(R.id.day_one_evening_glow_tv, 20);
        sViewsWithIds.put(R.id.day_one_evening_time_tv, 21);
        sViewsWithIds.put(R.id.day_two_card, 22);
        sViewsWithIds.put(R.id.day_two_shadow_bg, 23);
        sViewsWithIds.put(R.id.day_two_parent_ll, 24);
        sViewsWithIds.put(R.id.day_two_date, 25);
        sViewsWithIds.put(R.id.day_two_morning_glow_parent, 26);
        sViewsWithIds.put(R.id.day_two_morning_glow_tv, 27);
        sViewsWithIds.put(R.id.day_two_morning_time_tv, 28);
        sViewsWithIds.put(R.id.day_two_blue_sky_parent_rl, 29);
        sViewsWithIds.put(R.id.day_two_blue_sky_tv, 30);
        sViewsWithIds.put(R.id.day_two_evening_glow_parent, 31);
        sViewsWithIds.put(R.id.day_two_evening_glow_tv, 32);
        sViewsWithIds.put(R.id.day_two_evening_time_tv, 33);
        sViewsWithIds.put(R.id.day_three_card, 34);
        sViewsWithIds.put(R.id.day_three_shadow_bg, 35);
        sViewsWithIds.put(R.id.day_three_parent_ll, 36);
        sViewsWithIds.put(R.id.day_three_date, 37);
        sViewsWithIds.put(R.id.day_three_morning_glow_parent, 38);
        sViewsWithIds.put(R.id.day_three_morning_glow_tv, 39);
        sViewsWithIds.put(R.id.day_three_morning_time_tv, 40);
        sViewsWithIds.put(R.id.day_three_blue_sky_parent_rl, 41);
        sViewsWithIds.put(R.id.day_three_blue_sky_tv, 42);
        sViewsWithIds.put(R.id.day_three_evening_glow_parent, 43);
        sViewsWithIds.put(R.id.day_three_evening_glow_tv, 44);
        sViewsWithIds.put(R.id.day_three_evening_time_tv, 45);
        sViewsWithIds.put(R.id.tile_parent_rl, 46);
        sViewsWithIds.put(R.id.back_iv, 47);
        sViewsWithIds.put(R.id.location_parent_ll, 48);
        sViewsWithIds.put(R.id.index_detail_location_iv, 49);
        sViewsWithIds.put(R.id.irritability_current_location_tv, 50);
        sViewsWithIds.put(R.id.title_change_address, 51);
        sViewsWithIds.put(R.id.irritability_share_iv, 52);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView0 (slot 0, a RelativeLayout) and this LinearLayout (slot 1) have no field in the
     * parent class, so they are held here. No shown code reads them after the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root and returns a 53-entry array filled by slot index, using
     * sViewsWithIds for views found by id. An entry stays null when no matching view is found.
     */
    public ActivityMorningEveningGlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments are taken from the array in the parent constructor's parameter order, not in slot
     * order: backIv comes first but lives in slot 47. Only the two include slots are null-checked,
     * and each is wrapped with its own binding's bind, giving null when the slot is empty. The 0
     * passed first means no observable fields are registered.
     */
    private ActivityMorningEveningGlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[47]
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , bindings[3] != null ? GlowAstronomyBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[48]
            , bindings[2] != null ? MorningEveningGlowMapBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.ImageView) bindings[51]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the marker tag that mapBindings used to find this view, leaving the view's tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can later find the existing
        // binding for that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this guards mDirtyFlags against executeBindings clearing it at the same time
        // on another thread.
        synchronized(this) {
                // Sets only flag 0 (bit 0x1), the single flag in the mapping below. This makes
                // hasPendingBindings return true until the next pass clears it.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules the pass rather than running the
        // bindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with before the constructor's invalidateAll.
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
        // The switch is empty because the constructor registered 0 local fields. No id can match,
        // so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions in the layout, nothing is written to the views. The pass only
            // resets the flags, so hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
