/*
 * Binds the recorder card layout: thirty child views, several of them project-specific widgets,
 * plus a root LinearLayout, all found by ID and handed to the superclass fields. The public
 * constructor maps the view tree into a 31-slot array, and the private constructor casts each slot
 * to its parameter type. It then tags the root with this binding and requests a first rebind. No
 * variables or observable fields exist, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear one dirty bit.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.BR;
import com.zaldenex.kantian.R;

public class RealtimeWeatherDetailCardRecorderBindingImpl extends RealtimeWeatherDetailCardRecorderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID maps to a fixed slot, and slot 0 belongs to the root. For example,
        // card_recorder_rv goes to slot 15 and is cast to RecyclerView, and recorder_title_tv goes
        // to slot 29 and is cast to MyNoPaddingTextView. Adding or removing an entry shifts no
        // other slot, but the array size and the super arguments have to change with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_recorder_curve_message_tv, 1);
        sViewsWithIds.put(R.id.card_recorder_curve_parent_rl, 2);
        sViewsWithIds.put(R.id.card_recorder_curve_title_left, 3);
        sViewsWithIds.put(R.id.card_recorder_curve_title_left_value, 4);
        sViewsWithIds.put(R.id.card_recorder_curve_title_right, 5);
        sViewsWithIds.put(R.id.card_recorder_curve_title_right_value, 6);
        sViewsWithIds.put(R.id.card_recorder_curve_view, 7);
        sViewsWithIds.put(R.id.card_recorder_list_parent_rl, 8);
        sViewsWithIds.put(R.id.card_recorder_list_rain_title_name_tv, 9);
        sViewsWithIds.put(R.id.card_recorder_list_rain_title_value_tv, 10);
        sViewsWithIds.put(R.id.card_recorder_list_title_normal_rl, 11);
        sViewsWithIds.put(R.id.card_recorder_list_title_rain_ll, 12);
        sViewsWithIds.put(R.id.card_recorder_list_top_rl, 13);
        sViewsWithIds.put(R.id.card_recorder_message_iv, 14);
        sViewsWithIds.put(R.id.card_recorder_rv, 15);
        sViewsWithIds.put(R.id.card_recorder_time_tv, 16);
        sViewsWithIds.put(R.id.card_recorder_title_bg_iv, 17);
        sViewsWithIds.put(R.id.card_recorder_type_change_tv, 18);
        sViewsWithIds.put(R.id.not_vip_parent_rl, 19);
        sViewsWithIds.put(R.id.realtime_weather_open_vip_iv, 20);
        sViewsWithIds.put(R.id.recorder_curve_top_parent_rl, 21);
        sViewsWithIds.put(R.id.recorder_humidity_tv, 22);
        sViewsWithIds.put(R.id.recorder_pic_type_iv, 23);
        sViewsWithIds.put(R.id.recorder_pressure_tv, 24);
        sViewsWithIds.put(R.id.recorder_rain_tv, 25);
        sViewsWithIds.put(R.id.recorder_select_tab_parent_rl, 26);
        sViewsWithIds.put(R.id.recorder_temp_tv, 27);
        sViewsWithIds.put(R.id.recorder_title_parent_rl, 28);
        sViewsWithIds.put(R.id.recorder_title_tv, 29);
        sViewsWithIds.put(R.id.vip_parent_rl, 30);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RealtimeWeatherDetailCardRecorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the thirty ID entries plus the root slot. A smaller size would leave
        // higher-numbered views with no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private RealtimeWeatherDetailCardRecorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects. If the layout declares
        // a different widget type for an ID, for example anything other than the curve view at
        // slot 7, the cast throws ClassCastException while the binding is being built. Zero local
        // fields are registered, in line with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.zaldenex.kantian.view.CurveViewRealtimeDetailWeatherElement) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.zaldenex.kantian.view.MyNoPaddingTextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            );
        // Slot 0 holds the root itself, which the layout declares as a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout's own tag from the root so that the binding can occupy the root's tag
        // next.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be recovered from the view.
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so a freshly built binding reports pending
        // work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used. Assigning rather than OR-ing is enough because there
                // are no other flags to keep.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes, so a check made while invalidateAll or
            // executeBindings is running does not see a half-done update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every variable id is refused with false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change can reach here, and false means
        // no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass. The thirty views keep whatever content
            // other code gives them through the public fields.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll replaces this with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
