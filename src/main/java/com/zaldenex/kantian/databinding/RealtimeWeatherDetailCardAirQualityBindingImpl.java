/*
 * Concrete binding for the air quality card. The constructor maps the root LinearLayout and seven
 * id-tagged children into an eight-slot array and passes the children to the parent class in slot
 * order. It then tags the root with this binding and requests a first bind. mDirtyFlags, under
 * this object's lock, is the only mutable state; executeBindings merely clears it, as the layout
 * has no variables or observed fields.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.BR;
import com.zaldenex.kantian.R;

public class RealtimeWeatherDetailCardAirQualityBindingImpl extends RealtimeWeatherDetailCardAirQualityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 7 in the order of the parent constructor's parameters; the
        // root keeps slot 0.
        sViewsWithIds.put(R.id.air_quality_exception_tv, 1);
        sViewsWithIds.put(R.id.air_quality_message_iv, 2);
        sViewsWithIds.put(R.id.air_quality_parent_cl, 3);
        sViewsWithIds.put(R.id.card_air_quality_level_tv, 4);
        sViewsWithIds.put(R.id.card_air_quality_message_tv, 5);
        sViewsWithIds.put(R.id.card_air_quality_pic_iv, 6);
        sViewsWithIds.put(R.id.card_air_quality_value_tv, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RealtimeWeatherDetailCardAirQualityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus seven mapped views; it must exceed the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RealtimeWeatherDetailCardAirQualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to ConstraintLayout, slots 2 and 6 to ImageView, and the rest to
        // TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until invalidateAll in the constructor sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
