/*
 * Binds the swipe menu item layout to its thirteen views without any data variables. The public
 * constructor walks the view tree once, maps each id to a fixed slot, and passes the views to the
 * superclass constructor. The dirty flag is the only state: invalidateAll raises it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class SwipemenuItemBakBindingImpl extends SwipemenuItemBakBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must match the bindings[] index the private constructor reads.
        // Slot 0 is left for the root, so the 12 ids fill slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_normal_mode, 1);
        sViewsWithIds.put(R.id.footprint_image, 2);
        sViewsWithIds.put(R.id.weather_image, 3);
        sViewsWithIds.put(R.id.weather_temp, 4);
        sViewsWithIds.put(R.id.city_adds, 5);
        sViewsWithIds.put(R.id.alert_Icon_iamge, 6);
        sViewsWithIds.put(R.id.tv_push_tag, 7);
        sViewsWithIds.put(R.id.rl_edit_mode, 8);
        sViewsWithIds.put(R.id.tv_delete, 9);
        sViewsWithIds.put(R.id.tv_address2, 10);
        sViewsWithIds.put(R.id.tv_set_alert, 11);
        sViewsWithIds.put(R.id.iv_menu, 12);
    }

    /**
     * Starts as -1L, with all 64 bits set, so the binding counts as pending even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SwipemenuItemBakBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SwipemenuItemBakBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false. Views go in the superclass parameter order, not slot order; for
        // example, slot 6 comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the plain tag on the root container before setRootTag links this binding to the
        // root view, so a later bind on that view can find it.
        this.rlContainer.setTag(null);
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
        // No view is bound to data, so executing only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
