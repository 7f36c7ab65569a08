/*
 * Builds the rain card binding from an inflated view tree: the static table assigns eleven view
 * ids slots 1 to 11, mapBindings gathers them into a twelve-element array with the root
 * LinearLayout at slot 0, and the constructor casts the slots into the superclass fields. A single
 * dirty flag guarded by the instance lock tracks pending rebinds, and executeBindings only clears
 * it because no variables or observable fields are bound.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldenex.kantian.R;

public class RealtimeWeatherDetailCardRainBindingImpl extends RealtimeWeatherDetailCardRainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run in table order, from the one-hour views to the twenty-four-hour views, which
        // differs from the superclass parameter order used below.
        sViewsWithIds.put(R.id.card_rain_message_iv, 1);
        sViewsWithIds.put(R.id.card_rain_one_hour_pic_iv, 2);
        sViewsWithIds.put(R.id.card_rain_one_hour_tv, 3);
        sViewsWithIds.put(R.id.card_rain_three_hour_pic_iv, 4);
        sViewsWithIds.put(R.id.card_rain_three_hour_tv, 5);
        sViewsWithIds.put(R.id.card_rain_six_hour_pic_v, 6);
        sViewsWithIds.put(R.id.card_rain_six_hour_tv, 7);
        sViewsWithIds.put(R.id.card_rain_twelve_hour_pic_iv, 8);
        sViewsWithIds.put(R.id.card_rain_twelve_hour_tv, 9);
        sViewsWithIds.put(R.id.card_rain_twenty_four_pic_iv, 10);
        sViewsWithIds.put(R.id.card_rain_twenty_four_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RealtimeWeatherDetailCardRainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the eleven mapped slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RealtimeWeatherDetailCardRainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six-hour pair in slots 6 and 7 is passed fourth and fifth, ahead of the three-hour
        // pair in slots 4 and 5, to match the superclass parameter positions.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is all a rebind does here; hasPendingBindings then returns false until
        // invalidateAll sets the flag again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
