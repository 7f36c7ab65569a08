/*
 * Connects the inflated yearbook screen to 28 identified views and two included pager layouts
 * through a 31-slot array, with the root LinearLayout at slot 0. The included bindings pagerChina
 * and pagerLocal are registered as contained bindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to both of them, so one call on this
 * binding reaches the whole tree. Changes reported for the two local fields set matching dirty
 * bits, and executeBindings clears the bits and then runs both included bindings.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.BR;
import com.zaldenex.kantian.R;

public class ActivityYearbookBindingImpl extends ActivityYearbookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 31 slots are shared by views, includes and the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Both included layouts sit inside the view at index 13, the ConstraintLayout. Their
        // bindings go into slots 4 and 6, which sViewsWithIds leaves free and the constructor
        // casts to ActivityYearbookPager0Binding and ActivityYearbookPager1Binding.
        sIncludes.setIncludes(13, 
            new String[] {"activity_yearbook_pager0", "activity_yearbook_pager1"},
            new int[] {4, 6},
            new int[] {R.layout.activity_yearbook_pager0, R.layout.activity_yearbook_pager1});
        // Each index from 1 to 30, except 4, 6 and 13, must match the cast at the same position in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tab_vip, 1);
        sViewsWithIds.put(R.id.iv_top_banner, 2);
        sViewsWithIds.put(R.id.one_menu_layout, 3);
        sViewsWithIds.put(R.id.pager_exception, 5);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.recycler_view2, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.rl_error_total_header, 10);
        sViewsWithIds.put(R.id.rl_head, 11);
        sViewsWithIds.put(R.id.rl_recycler_view2, 12);
        sViewsWithIds.put(R.id.rv_top, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.tab_china, 16);
        sViewsWithIds.put(R.id.tabLayout, 17);
        sViewsWithIds.put(R.id.tab_local, 18);
        sViewsWithIds.put(R.id.titleLayout, 19);
        sViewsWithIds.put(R.id.top_menu_layout, 20);
        sViewsWithIds.put(R.id.tv_empty_data, 21);
        sViewsWithIds.put(R.id.tv_exception_more, 22);
        sViewsWithIds.put(R.id.tv_function_desc, 23);
        sViewsWithIds.put(R.id.tv_head_center, 24);
        sViewsWithIds.put(R.id.tv_head_left, 25);
        sViewsWithIds.put(R.id.tv_head_right, 26);
        sViewsWithIds.put(R.id.tv_time, 27);
        sViewsWithIds.put(R.id.tvTitle, 28);
        sViewsWithIds.put(R.id.two_menu, 29);
        sViewsWithIds.put(R.id.two_menu_layout, 30);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityYearbookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots, matching the size given to IncludedLayouts. It covers indexes 0 through 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityYearbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two local fields, matching the bounds check localFieldId < 2 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.zaldenex.kantian.databinding.ActivityYearbookPager0Binding) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.zaldenex.kantian.databinding.ActivityYearbookPager1Binding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.zaldenex.kantian.view.StatusNestedScrollView) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (com.zaldenex.kantian.view.titlebar.TitleLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            );
        // Registers both included bindings as children. The overrides below rely on pagerChina and
        // pagerLocal being assigned by the superclass before this point.
        setContainedBinding(this.pagerChina);
        setContainedBinding(this.pagerLocal);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after both includes are registered and the root is tagged, because
        // invalidateAll reaches into pagerChina and pagerLocal.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 sits just above bits 0x1 and 0x2, which onFieldChange uses for local
                // fields 0 and 1. Assigning rather than ORing drops any field bits, since a full
                // rebind covers them.
                mDirtyFlags = 0x4L;
        }
        pagerChina.invalidateAll();
        pagerLocal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reads the included bindings outside the lock. This binding is pending if its own flags
        // are non-zero or if either include still has pending work.
        if (pagerChina.hasPendingBindings()) {
            return true;
        }
        if (pagerLocal.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so that they follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        pagerChina.setLifecycleOwner(lifecycleOwner);
        pagerLocal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of BR._all on local field 0 or 1 is accepted. For example, field 1 sets
        // mDirtyFlags |= 1L << 1, which is 0x2, and returns true. Any other fieldId, or an id of 2
        // or more, returns false and leaves the flags unchanged.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 2) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit under the lock before running the includes, so changes flagged
            // during the pass are kept for the next rebind.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of both included layouts as part of this pass.
        executeBindingsOn(pagerChina);
        executeBindingsOn(pagerLocal);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
