/*
 * Concrete binding for the index detail layout: it locates all 26 views in one mapBindings pass,
 * passes them to the parent constructor and tracks rebinds with one dirty-flag word. The array
 * mapBindings fills has the root LinearLayout at slot 0 and every other view at the slot
 * sViewsWithIds gives its id. The layout has no variables and no observed fields, so a rebind only
 * clears the flags.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class ActivityIndexDetailBindingImpl extends ActivityIndexDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map with slots 1 to 26 in layout order; adding the root at slot 0 gives the array
     * length 27 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_parent_rl, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.index_detail_title_name_tv, 3);
        sViewsWithIds.put(R.id.index_detail_share_iv, 4);
        sViewsWithIds.put(R.id.index_detail_root, 5);
        sViewsWithIds.put(R.id.index_top_bg_view, 6);
        sViewsWithIds.put(R.id.index_top_bg_bottom_view, 7);
        sViewsWithIds.put(R.id.location_parent_ll, 8);
        sViewsWithIds.put(R.id.index_detail_location_iv, 9);
        sViewsWithIds.put(R.id.index_current_location_tv, 10);
        sViewsWithIds.put(R.id.date_describe_pic_parent_rl, 11);
        sViewsWithIds.put(R.id.index_detail_circle_view, 12);
        sViewsWithIds.put(R.id.index_day_rv, 13);
        sViewsWithIds.put(R.id.index_describe_tv, 14);
        sViewsWithIds.put(R.id.index_update_time_tv, 15);
        sViewsWithIds.put(R.id.index_pic_iv, 16);
        sViewsWithIds.put(R.id.index_tips_parent_rl, 17);
        sViewsWithIds.put(R.id.index_tips_bg_left_top, 18);
        sViewsWithIds.put(R.id.index_tips_bg_right_bottom, 19);
        sViewsWithIds.put(R.id.tips_title_tv, 20);
        sViewsWithIds.put(R.id.tips_content_tv, 21);
        sViewsWithIds.put(R.id.index_element_rl, 22);
        sViewsWithIds.put(R.id.index_detail_weather_knowledge_title_parent_rl, 23);
        sViewsWithIds.put(R.id.index_detail_weather_knowledge_bg_top, 24);
        sViewsWithIds.put(R.id.index_detail_weather_knowledge_bg_bottom, 25);
        sViewsWithIds.put(R.id.index_detail_weather_knowledge_content_tv, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityIndexDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityIndexDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor arguments are in alphabetical field order, while the slots follow layout
        // order. So backIv is bindings[2], then dateDescribePicParentRl is bindings[11].
        // indexDetailWeatherKnowledgeBgBottom takes bindings[25] ahead of ...BgTop at
        // bindings[24]. indexDetailRoot is bindings[5], a ConstraintLayout inside the root rather
        // than the root itself. A wrong index here would fail the cast or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[16]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[18]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root at slot 0 is kept only in this class; the base class has no field for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root; setRootTag then stores this
        // binding on the root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock that hasPendingBindings and executeBindings share, so the
        // scheduled pass sees the pending bit.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True exactly when a dirty bit is set, from construction until the first executeBindings.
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
        // No expressions are bound, so a rebind only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
