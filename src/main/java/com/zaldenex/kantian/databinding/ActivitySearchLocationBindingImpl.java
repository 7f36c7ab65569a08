/*
 * Concrete binding for the search location layout. Its constructor collects the root and nineteen
 * identified views in one mapBindings pass, casts them into the parent's constructor order, tags
 * the root and schedules a first rebind. With no variables or expressions, the dirty flag is the
 * only state it keeps, and a rebind just clears it.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class ActivitySearchLocationBindingImpl extends ActivitySearchLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
     * nineteen ids use slots 1 to 19 and the array size passed below is 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title_layout, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.et_keyword, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.cl_tab_layout, 6);
        sViewsWithIds.put(R.id.tv_search_record, 7);
        sViewsWithIds.put(R.id.tv_track_location, 8);
        sViewsWithIds.put(R.id.cl_label_layout, 9);
        sViewsWithIds.put(R.id.label_layout, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.iv_del_record, 12);
        sViewsWithIds.put(R.id.tv_empty_record, 13);
        sViewsWithIds.put(R.id.cl_hotspot, 14);
        sViewsWithIds.put(R.id.line3, 15);
        sViewsWithIds.put(R.id.rv_hotspot, 16);
        sViewsWithIds.put(R.id.tv_hotspot, 17);
        sViewsWithIds.put(R.id.iv_disaster_warn, 18);
        sViewsWithIds.put(R.id.rv_search_list, 19);
    }

    public ActivitySearchLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor so that mapBindings runs before super and its array
        // can feed the superclass arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySearchLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order; for example
        // clHotspot is first but comes from slot 14, and tvTrackLocation is last but comes from
        // slot 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (com.zaldenex.kantian.view.LabelLayout) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.zaldenex.kantian.view.titlebar.TitleLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Removes the plain tag that the layout placed on the root, then stores this binding on
        // the root so it can later be looked up from the view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the first frame runs executeBindings
        // once.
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
            // True from construction until executeBindings has run, since that is the only method
            // that resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the argument is ignored and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed to super is 0,
        // so no change ever triggers a rebind.
        return false;
    }


    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
