/*
 * Binds the fifteen-day card layout by mapping its view ids to slots, casting each slot to its
 * view type and handing the views to HomeCardDay15Binding, then holding the res and skin
 * variables. Setting those variables only stores them, and executeBindings only clears the dirty
 * flags, so no view property is written from res or skin here. The flags only drive
 * hasPendingBindings and the rebind request.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldenex.kantian.R;

public class HomeCardDay15BindingImpl extends HomeCardDay15Binding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills; slot 0 is
     * kept for the root view, so the ids take 1 through 16.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fifteen_day_weather_parent_cl, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.fifteen_day_type_tv, 3);
        sViewsWithIds.put(R.id.fifteen_day_switch_sw, 4);
        sViewsWithIds.put(R.id.fifteen_day_exception_tv, 5);
        sViewsWithIds.put(R.id.fifteen_day_question_iv, 6);
        sViewsWithIds.put(R.id.svLine, 7);
        sViewsWithIds.put(R.id.rvLine, 8);
        sViewsWithIds.put(R.id.line_char, 9);
        sViewsWithIds.put(R.id.svList, 10);
        sViewsWithIds.put(R.id.rvList, 11);
        sViewsWithIds.put(R.id.arrow_parent_rl, 12);
        sViewsWithIds.put(R.id.iv_more, 13);
        sViewsWithIds.put(R.id.arrow_iv, 14);
        sViewsWithIds.put(R.id.exception_icon, 15);
        sViewsWithIds.put(R.id.exception_message_tv, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeCardDay15BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 17 slots, one for the root plus the 16 mapped ids, before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HomeCardDay15BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; the views are passed in the order of the
        // parent constructor's parameters, so each slot index must match the id mapping, e.g. slot
        // 14 is the arrow_iv ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (com.zaldenex.kantian.view.MarqueTextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (com.zaldenex.kantian.view.LineChartViewDouble) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.zaldenex.kantian.view.MyHorizontalScrollView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag, then marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, which is enough to keep hasPendingBindings true until
                // executeBindings runs.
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
        // Returns true only for variable id 1 or 3; any other id leaves both fields untouched and
        // returns false.
        boolean variableSet = true;
        // 1 = res, 3 = skin
        if (1 == variableId) {
            setRes((android.content.res.Resources) variable);
        }
        else if (3 == variableId) {
            setSkin((com.zaldenex.kantian.bean.Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; no flag is set and no rebind is requested.
     */
    public void setRes(@Nullable android.content.res.Resources Res) {
        this.mRes = Res;
    }
    public void setSkin(@Nullable com.zaldenex.kantian.bean.Skin Skin) {
        this.mSkin = Skin;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
