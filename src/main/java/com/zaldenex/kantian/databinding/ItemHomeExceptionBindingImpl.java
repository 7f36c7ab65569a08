/*
 * Concrete binding for the home exception item. It maps the inflated tree into five slots, passes
 * the typed views to the base class and keeps the RelativeLayout root. It also routes setVariable
 * to the res and skin setters. Three dirty bits are defined: one per variable, plus one for the
 * layout itself. invalidateAll sets only the layout bit, and executeBindings clears all three
 * without writing to any view.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class ItemHomeExceptionBindingImpl extends ItemHomeExceptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the four ids take slots 1 to 4; the slot numbers decide which
        // array entry becomes each field.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_days, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemHomeExceptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots in one pass over the tree, the root plus the four views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeExceptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices follow sViewsWithIds; for example, tvDays comes from slot 4 even though it
        // is listed before tvName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.zaldenex.kantian.view.ItemView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag left on the root by inflation, then stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the layout bit 0x4, per the mapping at the end of the class; the
                // variable bits 0x1 and 0x2 stay clear.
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
        // 1 and 3 are the generated ids of the res and skin variables
        if (1 == variableId) {
            setRes((android.content.res.Resources) variable);
        }
        else if (3 == variableId) {
            setSkin((com.zaldenex.kantian.bean.Skin) variable);
        }
        else {
            // An id that is neither variable leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRes(@Nullable android.content.res.Resources Res) {
        // Only stores the value; no dirty bit is set and no rebind is requested here.
        this.mRes = Res;
    }

    @Override
    public void setSkin(@Nullable com.zaldenex.kantian.bean.Skin skin) {
        this.mSkin = skin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all three bits; nothing is written to the views in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): res
        flag 1 (0x2L): skin
        flag 2 (0x4L): null
    flag mapping end*/
}
