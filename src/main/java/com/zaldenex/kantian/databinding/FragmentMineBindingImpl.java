/*
 * Fills FragmentMineBinding's view fields from an inflated fragment_mine tree. mapBindings
 * collects 18 slots, with the root LinearLayout at 0 and the 17 id'd views at 1 to 17 as listed in
 * sViewsWithIds. The private constructor casts these slots into the parent's field order. With no
 * variables or observed fields, each rebind after invalidateAll only resets mDirtyFlags.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.BR;
import com.zaldenex.kantian.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the parent constructor's parameter order; for example,
        // R.id.tv_vip_desc at 17 becomes tvVipDesc. Inserting an entry means renumbering both this
        // table and the casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_member, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_vip_icon, 3);
        sViewsWithIds.put(R.id.ll_about, 4);
        sViewsWithIds.put(R.id.ll_contact_us, 5);
        sViewsWithIds.put(R.id.ll_data_instrument, 6);
        sViewsWithIds.put(R.id.ll_feedback, 7);
        sViewsWithIds.put(R.id.ll_invite, 8);
        sViewsWithIds.put(R.id.ll_preview, 9);
        sViewsWithIds.put(R.id.ll_profile, 10);
        sViewsWithIds.put(R.id.ll_push_settings, 11);
        sViewsWithIds.put(R.id.ll_widget, 12);
        sViewsWithIds.put(R.id.titleLayout, 13);
        sViewsWithIds.put(R.id.tv_nickname, 14);
        sViewsWithIds.put(R.id.tv_phone, 15);
        sViewsWithIds.put(R.id.tv_vip_button, 16);
        sViewsWithIds.put(R.id.tv_vip_desc, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the 17 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zaldenex.kantian.view.titlebar.TitleLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag now that mapBindings has found it; setRootTag then ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only one dirty bit exists here, since there are no variables to track separately.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings has run.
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view property is set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer sets every bit, but the constructor's invalidateAll immediately overwrites
     * it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
