/*
 * Concrete binding for the 24-hour card. It collects the layout's views into a 12-slot array,
 * hands them to the parent constructor, and tracks pending work in a single dirty-flag word.
 * setRes and setSkin, whether called directly or through setVariable, only store the value.
 * executeBindings clears the flags without writing to any view, so a rebind never changes what the
 * card shows. hasPendingBindings reports true from construction until the first executeBindings
 * run.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class FifteenDayWeatherCard24HourBindingImpl extends FifteenDayWeatherCard24HourBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 2 to 11. Slots 0 (the root) and 1 (the pull layout) have no
        // id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.easy_left, 2);
        sViewsWithIds.put(R.id.easy_right, 3);
        sViewsWithIds.put(R.id.hours_parent_rl, 4);
        sViewsWithIds.put(R.id.tv_title_parent_rl, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.message_icon_iv, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.to_now_hour_left_iv, 9);
        sViewsWithIds.put(R.id.to_now_hour_right_iv, 10);
        sViewsWithIds.put(R.id.hours_not_vip_pic_iv, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FifteenDayWeatherCard24HourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills 12 slots, indices 0 to 11, with the views it
        // finds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FifteenDayWeatherCard24HourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 hold the roots of included layouts and are wrapped with their own bind. If
        // either view was not found, its field is null rather than causing an exception. A field
        // count of 0 means no observable field is watched.
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.zaldenex.kantian.databinding.ViewLeftLoadingMoreBinding.bind((View) bindings[2]) : null
            , bindings[3] != null ? com.zaldenex.kantian.databinding.ViewRightLoadingMoreBinding.bind((View) bindings[3]) : null
            , (com.hzn.lib.EasyPullLayout) bindings[1]
            , (cn.jpush.android.ui.RoundedImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // The pull layout and the root are the two views without an id entry, so the library
        // located them by their view tags. Those tags are cleared once the views sit in fields.
        this.horizontalRefreshLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Runs after the views are stored, because it marks the state dirty and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending. This overwrites the all-ones start
                // value, which the field initializer sets after super returns but before this
                // constructor body runs.
                mDirtyFlags = 0x4L;
        }
        // Schedules the rebind rather than performing it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen.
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
        // Id 1 routes to setRes and id 3 to setSkin. A value of the wrong type throws
        // ClassCastException at the cast. Any other id returns false, so the caller learns it was
        // not accepted.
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

    @Override
    public void setRes(@Nullable android.content.res.Resources Res) {
        // Only stores the value: no dirty flag is set and no rebind is requested, so getRes sees
        // it at once while the views stay untouched.
        this.mRes = Res;
    }

    @Override
    public void setSkin(@Nullable com.zaldenex.kantian.bean.Skin Skin) {
        this.mSkin = Skin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending flag and writes nothing to views, so running the bindings only
            // ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
