/*
 * Concrete binding for activity_forecast_details. It maps the view tree into 19 slots, casts each
 * slot into a parent field, and keeps a dirty-flag word that decides whether a rebind is pending.
 * The only observed child is the included card binding, whose whole-binding changes set bit 0x1.
 * invalidateAll sets bit 0x2. executeBindings clears the flags and then only forwards to the card
 * binding, because this binding binds no expressions of its own.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldenex.kantian.BR;
import com.zaldenex.kantian.R;

public class ActivityForecastDetailsBindingImpl extends ActivityForecastDetailsBinding  {

    /**
     * Tells mapBindings that slot 1 (rlDetailMapPop) contains one include of
     * forecast_detail_card_short, whose binding goes into slot 4; 19 is the total slot count.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"forecast_detail_card_short"},
            new int[] {4},
            new int[] {R.layout.forecast_detail_card_short});
        // Maps view ids to slot indexes. Slots 0 to 2 are not listed because mapBindings finds
        // those views by their tags, which is why the constructor clears those three tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_toast_view, 3);
        sViewsWithIds.put(R.id.lay_forcast_con, 5);
        sViewsWithIds.put(R.id.map_view, 6);
        sViewsWithIds.put(R.id.iv_share, 7);
        sViewsWithIds.put(R.id.iv_detail_cloud_icon, 8);
        sViewsWithIds.put(R.id.iv_like_switch, 9);
        sViewsWithIds.put(R.id.iv_mapinfo_switch, 10);
        sViewsWithIds.put(R.id.iv_current_location, 11);
        sViewsWithIds.put(R.id.tav_detail_time_axis, 12);
        sViewsWithIds.put(R.id.iv_axis_time_pop_bg, 13);
        sViewsWithIds.put(R.id.tv_axis_time_pop, 14);
        sViewsWithIds.put(R.id.tv_super_layer_tile, 15);
        sViewsWithIds.put(R.id.title_layout, 16);
        sViewsWithIds.put(R.id.iv_back, 17);
        sViewsWithIds.put(R.id.tv_address, 18);
    }

    /**
     * mapBindings walks root once and fills the 19-slot array that the private constructor then
     * casts into fields.
     */
    public ActivityForecastDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 reserves field id 0 for cardShort, which is the case handled in
     * onFieldChange. Slot 3 is wrapped in a LayoutToastPointBinding only when that view was found;
     * otherwise layToastView stays null.
     */
    private ActivityForecastDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zaldenex.kantian.databinding.ForecastDetailCardShortBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (bindings[3] != null) ? com.zaldenex.kantian.databinding.LayoutToastPointBinding.bind((android.view.View) bindings[3]) : null
            , (com.zaldenex.kantian.view.map.MyMapView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zaldenex.kantian.view.TimeAxisView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Marks cardShort as contained in this binding, so it is rebound through executeBindingsOn
        // instead of scheduling rebinds on its own.
        setContainedBinding(this.cardShort);
        // Clears the tags that mapBindings used to locate slots 0 to 2, so nothing reads them
        // after this point.
        this.coordinatorLayout.setTag(null);
        this.rlDetailMapPop.setTag(null);
        this.rlForcastToast.setTag(null);
        // Records this binding on root, so a later lookup of the binding for the same view finds
        // this instance.
        setRootTag(root);
        // Must come last, after every field is set, because it touches cardShort and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits are replaced by 0x2, which still
                // counts as non-zero in hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        // The card is invalidated too, since this binding's own rebind only forwards to it.
        cardShort.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after invalidateAll the flags are 0x2 and this returns true at
            // once; after executeBindings they are 0, so the answer depends on the card.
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
        // Stores nothing and returns true for every variableId and value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included card uses the same owner as this binding.
        cardShort.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the card binding, is observed; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCardShort((com.zaldenex.kantian.databinding.ForecastDetailCardShortBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardShort(com.zaldenex.kantian.databinding.ForecastDetailCardShortBinding CardShort, int fieldId) {
        // Only a whole-binding change (BR._all) marks the card bit and returns true; any other
        // fieldId leaves the flags unchanged and returns false.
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
            // Flags are cleared under the lock before the card runs, so a change that arrives
            // during its rebind sets a new bit rather than being wiped out.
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
