/*
 * Binds the history-weather card layout. mapBindings gathers 10 slots, with the root LinearLayout
 * at 0 and nine id'd views at 1 to 9, which the private constructor casts into the parent's order.
 * The binding accepts two variables, a Resources and a Skin, through setVariable or their setters.
 * Each setter stores the value, sets its own dirty bit, notifies property callbacks and requests a
 * rebind. executeBindings then clears every bit without writing to any view.
 */
package com.zaldenex.kantian.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.BR;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.Skin;

public class HomeCardHistoryWeatherBindingImpl extends HomeCardHistoryWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 5 holds R.id.chart_view, which the constructor casts to WeatherChartView; these
        // numbers must stay in step with those casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avg_rain, 1);
        sViewsWithIds.put(R.id.avg_rain_key, 2);
        sViewsWithIds.put(R.id.avg_temp, 3);
        sViewsWithIds.put(R.id.avg_temp_key, 4);
        sViewsWithIds.put(R.id.chart_view, 5);
        sViewsWithIds.put(R.id.current_month, 6);
        sViewsWithIds.put(R.id.ivArrow, 7);
        sViewsWithIds.put(R.id.ll_chart, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeCardHistoryWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeCardHistoryWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.zaldenex.kantian.view.WeatherChartView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for res, 0x2 for skin and 0x4 for a full invalidation, and only
                // 0x4 is set here.
                mDirtyFlags = 0x4L;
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
        // Id 1 routes to setRes and id 3 to setSkin. Any other id leaves the binding unchanged and
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setRes((Resources) variable);
        }
        else if (3 == variableId) {
            setSkin((Skin) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRes(@Nullable Resources Res) {
        this.mRes = Res;
        synchronized(this) {
            // OR-ing 0x1 keeps any pending skin or full-invalidation bits; for example, flags of
            // 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that res changed, before the rebind is requested.
        notifyPropertyChanged(BR.res);
        super.requestRebind();
    }

    public void setSkin(@Nullable Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // Works like setRes but uses bit 0x2, so after setRes and then setSkin the flags read
            // 0x3 until executeBindings clears them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.skin);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
