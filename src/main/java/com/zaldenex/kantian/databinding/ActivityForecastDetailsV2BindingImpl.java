/*
 * Concrete binding for activity_forecast_details_v2. It maps the inflated tree into 17 slots,
 * casts them into the parent's fields, and tracks pending rebinds in a dirty-flag word. Only the
 * included card binding is observed: its whole-binding changes set bit 0x1, and invalidateAll sets
 * bit 0x2. A rebind clears the flags and forwards to the card, because this binding has no
 * expressions of its own.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldenex.kantian.BR;
import com.zaldenex.kantian.R;

public class ActivityForecastDetailsV2BindingImpl extends ActivityForecastDetailsV2Binding  {

    /**
     * Slot 2 (rlDetailMapPop) contains one include of forecast_detail_card_short, whose binding is
     * stored in slot 6; 17 is the total slot count.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"forecast_detail_card_short",},
            new int[] {6},
            new int[] {com.zaldenex.kantian.R.layout.forecast_detail_card_short});
        // Id-to-slot map for views found by id. Slots 0 to 3 are found by their tags instead,
        // which is why the constructor clears exactly those four tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_function, 4);
        sViewsWithIds.put(R.id.lay_toast_view, 5);
        sViewsWithIds.put(R.id.map_view, 7);
        sViewsWithIds.put(R.id.img_super_map_out, 8);
        sViewsWithIds.put(R.id.iv_share, 9);
        sViewsWithIds.put(R.id.iv_detail_cloud_icon, 10);
        sViewsWithIds.put(R.id.iv_like_switch, 11);
        sViewsWithIds.put(R.id.iv_mapinfo_switch, 12);
        sViewsWithIds.put(R.id.iv_current_location, 13);
        sViewsWithIds.put(R.id.title_layout, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.tv_address, 16);
    }

    /**
     * mapBindings walks root once and fills the 17-slot array that the private constructor casts
     * into fields.
     */
    public ActivityForecastDetailsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 4 and 5 are wrapped in their own bindings only when those views exist, otherwise the
     * fields are null. The field count of 1 reserves id 0 for cardShort.
     */
    private ActivityForecastDetailsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zaldenex.kantian.databinding.ForecastDetailCardShortBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (bindings[4] != null) ? com.zaldenex.kantian.databinding.LayoutMapFunctionV3Binding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (bindings[5] != null) ? com.zaldenex.kantian.databinding.LayoutToastPointBinding.bind((android.view.View) bindings[5]) : null
            , (com.zaldenex.kantian.view.map.MyMapView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Makes cardShort a child of this binding, so it is rebound through executeBindingsOn
        // rather than on its own schedule.
        setContainedBinding(this.cardShort);
        this.coordinatorLayout.setTag(null);
        // In this layout layForcastCon is slot 1 and is found by tag, so its tag is cleared along
        // with the other tagged slots.
        this.layForcastCon.setTag(null);
        this.rlDetailMapPop.setTag(null);
        this.rlForcastToast.setTag(null);
        // Records this binding on root, so a later lookup of the binding for the same view finds
        // this instance.
        setRootTag(root);
        // Runs after all fields are set, because it calls into cardShort and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2, which is still non-zero, so a rebind stays
                // pending.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the card, since this binding's rebind only forwards to it.
        cardShort.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, the flags are 0x2 after invalidateAll, so this returns true at once;
            // once executeBindings sets them to 0, the card decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardShort.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing and returns true for any id and value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included card the same lifecycle owner as this binding.
        cardShort.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeCardShort((com.zaldenex.kantian.databinding.ForecastDetailCardShortBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardShort(com.zaldenex.kantian.databinding.ForecastDetailCardShortBinding CardShort, int fieldId) {
        // Only BR._all sets the card bit; any other fieldId returns false and leaves the flags as
        // they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the card rebinds, so a change during that rebind sets
            // a new bit that the next pass sees.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cardShort);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardShort
        flag 1 (0x2L): null
    flag mapping end*/
}
