/*
 * Binds the weather health AI layout by walking the inflated view tree once with mapBindings into
 * a 42-slot array. The typed views are handed to the superclass, and the three included
 * sub-layouts are wrapped in their own bindings. No variables or observable fields are bound, so
 * the dirty flag only records whether a rebind is pending. invalidateAll raises the flag,
 * requestRebind schedules executeBindings for later, and executeBindings clears it. Every read and
 * write of the flag holds the instance lock, because the scheduled run can happen after the caller
 * has returned.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class ActivityWeatherHealthAiBindingImpl extends ActivityWeatherHealthAiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 have no entry here, so
        // mapBindings fills them from the views' binding tags, slot 0 being the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_file, 4);
        sViewsWithIds.put(R.id.layout_left_drawer, 5);
        sViewsWithIds.put(R.id.layout_drawer, 6);
        sViewsWithIds.put(R.id.constraintLayout_all, 7);
        sViewsWithIds.put(R.id.constraintLayout_move, 8);
        sViewsWithIds.put(R.id.recycle_chat, 9);
        sViewsWithIds.put(R.id.recycler_gallery, 10);
        sViewsWithIds.put(R.id.relat_bottom_input, 11);
        sViewsWithIds.put(R.id.lin_img_upload, 12);
        sViewsWithIds.put(R.id.lin_imge_layout, 13);
        sViewsWithIds.put(R.id.image_upload_add, 14);
        sViewsWithIds.put(R.id.relat_edit, 15);
        sViewsWithIds.put(R.id.img_ai_jp, 16);
        sViewsWithIds.put(R.id.tv_ai_yy, 17);
        sViewsWithIds.put(R.id.edit_ai, 18);
        sViewsWithIds.put(R.id.img_edit_expand, 19);
        sViewsWithIds.put(R.id.img_ai_jia, 20);
        sViewsWithIds.put(R.id.lin_select_user, 21);
        sViewsWithIds.put(R.id.tv_name_start, 22);
        sViewsWithIds.put(R.id.tv_name, 23);
        sViewsWithIds.put(R.id.tv_name_end, 24);
        sViewsWithIds.put(R.id.img_send, 25);
        sViewsWithIds.put(R.id.realt_change_people, 26);
        sViewsWithIds.put(R.id.tv_name1, 27);
        sViewsWithIds.put(R.id.relat_bottom_yy, 28);
        sViewsWithIds.put(R.id.img_yy_bg, 29);
        sViewsWithIds.put(R.id.tv_yy_status, 30);
        sViewsWithIds.put(R.id.img_yy_send_t, 31);
        sViewsWithIds.put(R.id.error_layout, 32);
        sViewsWithIds.put(R.id.lin_title, 33);
        sViewsWithIds.put(R.id.img_left, 34);
        sViewsWithIds.put(R.id.tv_title, 35);
        sViewsWithIds.put(R.id.tv_title_desc, 36);
        sViewsWithIds.put(R.id.lin_right, 37);
        sViewsWithIds.put(R.id.img_right, 38);
        sViewsWithIds.put(R.id.img_back, 39);
        sViewsWithIds.put(R.id.tv_net_offline_tip, 40);
        sViewsWithIds.put(R.id.lin_history_load_more, 41);
    }

    public ActivityWeatherHealthAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is one past the highest slot used, 41. An id added to sViewsWithIds with a larger
        // slot needs this size raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherHealthAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass stores, so a layout change that swaps
        // a view's class throws ClassCastException here when the binding is built. Slots 4, 5 and
        // 6 are wrapped with their own bind calls only when the view was found; otherwise null is
        // passed. The leading 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[18]
            , (com.zaldenex.kantian.view.StatusErrorView) bindings[32]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[25]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , bindings[6] != null ? LayoutAiDrawerBinding.bind((View) bindings[6]) : null
            , bindings[4] != null ? LayoutAiFileAddBinding.bind((View) bindings[4]) : null
            , bindings[5] != null ? LayoutAiLeftDrawerBinding.bind((View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the binding tags on the tag-mapped views, including the root drawerLayout from
        // slot 0. setRootTag then records this binding on the root so the library can find it from
        // the view.
        this.drawerLayout.setTag(null);
        this.leftDrawer.setTag(null);
        this.relatBottom.setTag(null);
        this.rightDrawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough for hasPendingBindings to report true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately, so several invalidations
        // before the next frame lead to one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field starts
            // with before the constructor calls invalidateAll.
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
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to apply, so a rebind here only clears the flag and
            // leaves hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
