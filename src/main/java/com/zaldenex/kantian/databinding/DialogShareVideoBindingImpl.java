package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zaldenex.kantian.R;

/**
 * DialogShareVideoBindingImpl is an implementation of the DialogShareVideoBinding class for the dialog_share_video.xml layout file.
 */
public class DialogShareVideoBindingImpl extends DialogShareVideoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapBindings array, with slot 0 being the root. The
     * constructor's casts use the same numbers, so change them together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_body, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.bottom_parent_rl, 3);
        sViewsWithIds.put(R.id.ll_button, 4);
        sViewsWithIds.put(R.id.tv_share_save, 5);
        sViewsWithIds.put(R.id.tv_share_friend, 6);
        sViewsWithIds.put(R.id.tv_share_circle, 7);
        sViewsWithIds.put(R.id.dialog_close, 8);
    }
    private long mDirtyFlags;

    /**
     * The root view of the layout.
     */
    private final RelativeLayout mboundView0;

    public DialogShareVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogShareVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bottomParentRl comes from slot 3 and videoView from slot 2.
        super(bindingComponent, root, 0
                , (RelativeLayout) objects[3]
                , (RelativeLayout) objects[1]
                , (TextView) objects[8]
                , (LinearLayout) objects[4]
                , (TextView) objects[7]
                , (TextView) objects[6]
                , (TextView) objects[5]
                , (PlayerView) objects[2]
        );
        // invalidateAll below replaces this with 1, so a first bind is pending after construction.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) objects[0];
        // Clears the root's plain tag after mapping. setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates the data and UI rendering of the layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    /**
     * Indicates whether there is any binding that is pending rebinding.
     *
     * @return true if there are any pending bindings, false otherwise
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
     * @param variableId The ID of the variable
     * @param variable   The new value of the variable
     *
     * @return always true
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The layout observes no fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so running only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
