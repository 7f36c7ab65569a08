/*
 * Builds the concrete binding for the activity_super_computer layout. mapBindings walks the
 * inflated tree once and fills an array by slot, and the private constructor hands those views to
 * the abstract parent in field order. No variables or observed fields are handled, so the rebind
 * cycle tracks one dirty bit, set by invalidateAll and cleared by executeBindings under the
 * instance lock.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class ActivitySuperComputerBindingImpl extends ActivitySuperComputerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so the ids start at 1, and sIncludes is null because no included layouts are mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes read in the private constructor:
        // cl_progress_view goes to slot 12 and comes back as bindings[12] cast to TimeAxisView, so
        // renumbering one side alone moves a view into the wrong field or fails the cast.
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.rl_super_map_pop, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.iv_select_type, 4);
        sViewsWithIds.put(R.id.layer_icon_iv, 5);
        sViewsWithIds.put(R.id.lav_super_layer, 6);
        sViewsWithIds.put(R.id.mv_map_mode, 7);
        sViewsWithIds.put(R.id.lav_super_weather_disa, 8);
        sViewsWithIds.put(R.id.iv_icon_clear, 9);
        sViewsWithIds.put(R.id.iv_current_location, 10);
        sViewsWithIds.put(R.id.lav_catcher, 11);
        sViewsWithIds.put(R.id.cl_progress_view, 12);
        sViewsWithIds.put(R.id.iv_axis_time_pop_bg, 13);
        sViewsWithIds.put(R.id.tv_axis_time_pop, 14);
        sViewsWithIds.put(R.id.tv_super_layer_tile, 15);
        sViewsWithIds.put(R.id.tv_super_layer_mode, 16);
        sViewsWithIds.put(R.id.iv_axis_vip, 17);
        sViewsWithIds.put(R.id.rg_super_layer_tap, 18);
        sViewsWithIds.put(R.id.rb_super_layer_tap_1, 19);
        sViewsWithIds.put(R.id.rb_super_layer_tap_2, 20);
        sViewsWithIds.put(R.id.rb_super_layer_tap_3, 21);
        sViewsWithIds.put(R.id.rb_super_layer_tap_4, 22);
        sViewsWithIds.put(R.id.title_layout, 23);
        sViewsWithIds.put(R.id.iv_back, 24);
        sViewsWithIds.put(R.id.tv_address, 25);
        sViewsWithIds.put(R.id.iv_track, 26);
    }

    public ActivitySuperComputerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the 26 ids in sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySuperComputerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes coordinatorLayout; the 0 passed as the field count
        // means nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.zaldenex.kantian.view.TimeAxisView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.zaldenex.kantian.view.map.MyMapView) bindings[1]
            , (com.zaldenex.kantian.view.MapModeView) bindings[7]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[18]
            , (com.zaldenex.kantian.view.SuperMapPopView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag the root carried for mapping, then setRootTag records this binding on the
        // root, which is how DataBindingUtil.getBinding finds it later.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set; this narrows it to the single bit 0x1, the
                // only one used here.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it, so mDirtyFlags stays
        // nonzero until that pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The same lock guards every read and write of mDirtyFlags, since invalidateAll and
        // executeBindings can run on different threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Nothing is stored: any id and value are dropped and the method still reports true.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
