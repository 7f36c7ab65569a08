package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

/**
 * A BindingImpl class for the dialog_share_select.xml layout.
 */
public class DialogShareSelectBindingImpl extends DialogShareSelectBinding  {
    // Keep track of the layout's resources.
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings, with slot 0 being the root.
     * The constructor reads the slots by these same numbers, so both must change together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.cl_select, 2);
        sViewsWithIds.put(R.id.title_share_tv, 3);
        sViewsWithIds.put(R.id.tv_share_video, 4);
        sViewsWithIds.put(R.id.tv_share_image, 5);
        sViewsWithIds.put(R.id.dialog_close, 6);
    }

    // Non-zero while a rebind is pending.
    private long mDirtyFlags;

    // The root view of the layout.
    private final LinearLayout mboundView0;

    public DialogShareSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 7: the root in slot 0 plus the six ids above in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Constructor for the DialogShareSelectBindingImpl class.
     *
     * @param bindingComponent    The DataBindingComponent used for data-binding.
     * @param root                The root view of the layout.
     * @param objects             The mapped views of the layout.
     */

    private DialogShareSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Passes 0 observed fields. The layout declares no variables, so onFieldChange has nothing
        // to track.
        super(bindingComponent, root, 0
                , (ConstraintLayout) objects[2]
                , (ConstraintLayout) objects[1]
                , (ImageView) objects[6]
                , (TextView) objects[3]
                , (TextView) objects[5]
                , (TextView) objects[4]
        );
        // invalidateAll below overwrites this with 1, so a first bind is pending after
        // construction.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) objects[0];
        // Clears the root's plain tag once its views are mapped. setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates all the bindable variables in the layout.
     */
    @Override
    public void invalidateAll() {
        // Flag writes and reads share this object's lock, so hasPendingBindings and
        // executeBindings see a consistent value across threads.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Indicates whether there are pending changes to the bindable variables in the layout.
     *
     * @return true if there are pending changes, false otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables; every call is accepted.
     *
     * @return always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view takes a bound value, so running the bindings only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
