/*
 * Binds the activity_super_computer_v2 layout for data binding by sorting the inflated views into
 * a 21-slot array and handing each slot to the typed fields of the abstract parent. The view in
 * slot 2 includes the forecast_detail_card_short layout, whose binding lands in slot 6. Slots 4
 * and 5 are wrapped on the spot by static bind calls of their own binding classes. All dirty state
 * is one long guarded by synchronized(this): bit 0x1 records a change reported by the card binding
 * and bit 0x2 a full invalidation. No layout variables exist, so a rebind only clears the flags
 * and runs the card's pending bindings.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldenex.kantian.BR;

public class ActivitySuperComputerV2BindingImpl extends ActivitySuperComputerV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 21 matches the count given to mapBindings, so slot indices 0 to 20 are valid here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The include sits inside the view in slot 2, and its binding goes into slot 6, which the
        // super call casts to ForecastDetailCardShortBinding.
        sIncludes.setIncludes(2, 
            new String[] {"forecast_detail_card_short"},
            new int[] {6},
            new int[] {com.zaldenex.kantian.R.layout.forecast_detail_card_short});
        // Maps each view id to the slot that mapBindings fills for it. Slots 0 to 3 are not
        // listed; those views' tags are cleared in the constructor instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldenex.kantian.R.id.include_function, 4);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.layout_taifeng_detail, 5);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.coordinatorLayout, 7);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.layForcastCon, 8);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.map_view, 9);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.lin_super_map_pop, 10);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.rl_super_map_pop, 11);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.img_super_map_out, 12);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.tv_axis_time_pop, 13);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.rg_super_layer_tap, 14);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.rb_super_layer_tap_1, 15);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.rb_super_layer_tap_2, 16);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.rb_super_layer_tap_3, 17);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.rb_super_layer_tap_4, 18);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.bottom_sheet, 19);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.img_taifeng_detail_close, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public ActivitySuperComputerV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the Object[21] from the root view. An id that is missing from the
        // inflated layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySuperComputerV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count: the card binding only, at local id 0. Slots 4
        // and 5 become null rather than bindings when their views are absent.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[19]
            , (com.zaldenex.kantian.databinding.ForecastDetailCardShortBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , bindings[4] != null ? LayoutMapFunctionBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , bindings[5] != null ? LayoutTaifengDetailBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[10]
            , (com.zaldenex.kantian.view.map.MyMapView) bindings[9]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zaldenex.kantian.view.SuperMapPopViewV2) bindings[11]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            );
        // Makes this binding the container of the card binding, which onFieldChange case 0 and the
        // executeBindingsOn call below rely on.
        setContainedBinding(this.cardShort);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Once a view's slot is filled, its tag is reset to null so it no longer carries a binding
        // marker.
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlDetailMapPop.setTag(null);
        this.slidingLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Replaces the all-ones starting flags with a single full-invalidation bit and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 card bit, because a full
                // rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // The card is invalidated as well, so both layouts rebind together.
        cardShort.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the card counts. For example, flags of 0 with
            // a dirty card still return true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so every id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card gets the same owner, so both bindings observe one lifecycle.
        cardShort.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the card binding. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCardShort((com.zaldenex.kantian.databinding.ForecastDetailCardShortBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardShort(com.zaldenex.kantian.databinding.ForecastDetailCardShortBinding CardShort, int fieldId) {
        switch (fieldId) {
            // Only BR._all dirties this binding: flags 0 become 0x1, and returning true asks for a
            // rebind. Other field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the card runs, so nothing is read from
            // them afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cardShort);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardShort
        flag 1 (0x2L): null
    flag mapping end*/
}
