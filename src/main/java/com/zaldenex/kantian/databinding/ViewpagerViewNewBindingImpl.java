/*
 * Concrete binding for viewpager_view_new. The static tables give each view with an ID a slot in
 * the array that mapBindings fills, and the private constructor hands those slots to the parent's
 * fields. With no variables and no observable fields, a binding pass only clears mDirtyFlags.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class ViewpagerViewNewBindingImpl extends ViewpagerViewNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indices into the bindings array; slot 0 is kept for the root, which is why
        // mapBindings is asked for 9 entries for 8 IDs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageview4, 1);
        sViewsWithIds.put(R.id.imageview1, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.vip_pay_new_user_message_tv, 4);
        sViewsWithIds.put(R.id.button_content_type_tv, 5);
        sViewsWithIds.put(R.id.ll_agreement, 6);
        sViewsWithIds.put(R.id.pay_bottom_check_cb, 7);
        sViewsWithIds.put(R.id.vip_pay_protocol_tv, 8);
    }
    @NonNull
    private final android.widget.ScrollView boundView0;

    public ViewpagerViewNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views by slot, e.g. the view with
        // R.id.iv_close lands at index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewpagerViewNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in parameter order, not slot order: bindings[5] (button_content_type_tv) is
        // first and bindings[1] (imageview4) third. A local field count of 0 means nothing is
        // observed, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[1]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.boundView0 = (android.widget.ScrollView) bindings[0];
        this.boundView0.setTag(null);
        // setRootTag stores this binding on the root so the library can find it for that view
        // later; invalidateAll then queues the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so 0x1 marks the single binding group dirty before
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write to mDirtyFlags.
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
        synchronized(this) {
            // Nothing is bound from variables, so executing only clears the flags, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // all bits set: every binding starts out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
