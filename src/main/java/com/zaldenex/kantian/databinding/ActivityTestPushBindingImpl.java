/*
 * Binds the views of the test-push layout for data binding. The public constructor asks
 * mapBindings to collect 15 views, with index 0 for the root and indices 1 to 14 for the ids in
 * sViewsWithIds. The private constructor then hands them to the parent in a fixed order. No
 * expressions or variables are bound, so the dirty-flag cycle only clears itself: invalidateAll
 * sets a bit and requests a rebind, and executeBindings resets the flags. mDirtyFlags is only read
 * and written under a lock on this.
 */
package com.zaldenex.kantian.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldenex.kantian.R;

@SuppressLint("RestrictedApi")
public class ActivityTestPushBindingImpl extends ActivityTestPushBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, so a number changed here must also
        // change the matching index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.regId, 2);
        sViewsWithIds.put(R.id.clear, 3);
        sViewsWithIds.put(R.id.copy, 4);
        sViewsWithIds.put(R.id.msg01, 5);
        sViewsWithIds.put(R.id.msg02, 6);
        sViewsWithIds.put(R.id.msg03, 7);
        sViewsWithIds.put(R.id.newLocation, 8);
        sViewsWithIds.put(R.id.lastLocation, 9);
        sViewsWithIds.put(R.id.lastOkLocation, 10);
        sViewsWithIds.put(R.id.currPushCity, 11);
        sViewsWithIds.put(R.id.currFootMark, 12);
        sViewsWithIds.put(R.id.result, 13);
        sViewsWithIds.put(R.id.device, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityTestPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: one slot for the root plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTestPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from sViewsWithIds: bindings[3] is the view with R.id.clear,
        // bindings[2] the regId EditText and bindings[1] the titleLayout. The casts must match
        // those views' actual types.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.zaldenex.kantian.view.titlebar.TitleLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // No variable is stored: the id and value are ignored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so clearing the flags ends the pending rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
