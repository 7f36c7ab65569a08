/*
 * Concrete binding for activity_allergy_new: the public constructor runs mapBindings over the root
 * to fill a 54-slot array, and the private constructor casts each slot into the field the
 * superclass expects. sViewsWithIds maps view ids to slot indexes 6 through 53; indexes 0 to 5 are
 * absent from it and are read as the root, two unnamed LinearLayouts, rightDrawer and the roots of
 * two included flag layouts. The layout declares no variables or observable fields, so the binding
 * methods only maintain the dirty flag: invalidateAll sets it and calls requestRebind, and
 * executeBindings clears it.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class ActivityAllergyNewBindingImpl extends ActivityAllergyNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include table is given to mapBindings; the three included layouts (slots 4, 5 and 6)
        // are bound by calling their own bind methods on the views found.
        sIncludes = null;
        // Each entry sends a view id to its slot. For example R.id.iv_share is put at 53, so
        // bindings[53] is cast to ImageView and becomes ivShare in the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_drawer, 6);
        sViewsWithIds.put(R.id.relat_all, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.labelContainer1, 9);
        sViewsWithIds.put(R.id.labelContainer2, 10);
        sViewsWithIds.put(R.id.img_allergy_level, 11);
        sViewsWithIds.put(R.id.tv_allergy_title, 12);
        sViewsWithIds.put(R.id.lin_allergy_level_desc, 13);
        sViewsWithIds.put(R.id.tv_suggest_title, 14);
        sViewsWithIds.put(R.id.lin_suggerst_contain, 15);
        sViewsWithIds.put(R.id.view_shade, 16);
        sViewsWithIds.put(R.id.tv_expand, 17);
        sViewsWithIds.put(R.id.relat_allergy_hour, 18);
        sViewsWithIds.put(R.id.tv_allergy_hour, 19);
        sViewsWithIds.put(R.id.tv_arrergy_flg, 20);
        sViewsWithIds.put(R.id.relat_hour_line, 21);
        sViewsWithIds.put(R.id.allergyLineChartView, 22);
        sViewsWithIds.put(R.id.tv_hour_no_data, 23);
        sViewsWithIds.put(R.id.relat_line_mc, 24);
        sViewsWithIds.put(R.id.img_open_vip_2, 25);
        sViewsWithIds.put(R.id.tv_allergy_day, 26);
        sViewsWithIds.put(R.id.tv_day_no_data, 27);
        sViewsWithIds.put(R.id.lin_day_allergy_data, 28);
        sViewsWithIds.put(R.id.allergyBarView1, 29);
        sViewsWithIds.put(R.id.allergyBarView2, 30);
        sViewsWithIds.put(R.id.allergyBarView3, 31);
        sViewsWithIds.put(R.id.allergyBarView4, 32);
        sViewsWithIds.put(R.id.allergyBarView5, 33);
        sViewsWithIds.put(R.id.tv_allergy_map, 34);
        sViewsWithIds.put(R.id.tv_live, 35);
        sViewsWithIds.put(R.id.tv_today, 36);
        sViewsWithIds.put(R.id.tv_torrow, 37);
        sViewsWithIds.put(R.id.cardview, 38);
        sViewsWithIds.put(R.id.mapview, 39);
        sViewsWithIds.put(R.id.img_mapview, 40);
        sViewsWithIds.put(R.id.relat_mc, 41);
        sViewsWithIds.put(R.id.img_open_vip, 42);
        sViewsWithIds.put(R.id.lin_main_allergy, 43);
        sViewsWithIds.put(R.id.recycler, 44);
        sViewsWithIds.put(R.id.relat_title, 45);
        sViewsWithIds.put(R.id.relat_back, 46);
        sViewsWithIds.put(R.id.back_iv, 47);
        sViewsWithIds.put(R.id.location_parent_ll, 48);
        sViewsWithIds.put(R.id.location_iv, 49);
        sViewsWithIds.put(R.id.address_tv, 50);
        sViewsWithIds.put(R.id.change_address_iv, 51);
        sViewsWithIds.put(R.id.tv_gldn, 52);
        sViewsWithIds.put(R.id.iv_share, 53);
    }
    /**
     * mboundView1 and mboundView2 come from slots 1 and 2, and mboundView11 and mboundView21 are
     * the nested flag bindings from slots 4 and 5; none has a public field in the superclass.
     */
    private final LinearLayout mboundView1;
    private final LayoutAllergyIndexFlagBinding mboundView11;
    private final LinearLayout mboundView2;
    private final LayoutAllergyIndexFlagBinding mboundView21;

    public ActivityAllergyNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 is the array size and must stay above the highest index in sViewsWithIds, which is
        // 53; a new view needs both a new index and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityAllergyNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing observable is declared. Argument order must match the
        // superclass constructor exactly: bindings[50] becomes addressTv, bindings[0] becomes
        // drawerLayout, bindings[3] becomes rightDrawer.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[50]
            , (com.zaldenex.kantian.view.AllergyBarView) bindings[29]
            , (com.zaldenex.kantian.view.AllergyBarView) bindings[30]
            , (com.zaldenex.kantian.view.AllergyBarView) bindings[31]
            , (com.zaldenex.kantian.view.AllergyBarView) bindings[32]
            , (com.zaldenex.kantian.view.AllergyBarView) bindings[33]
            , (com.zaldenex.kantian.view.AllergyLineChartView) bindings[22]
            , (android.widget.ImageView) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.widget.ImageView) bindings[51]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[11]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[53]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (bindings[6] != null) ? com.zaldenex.kantian.databinding.LayoutAiDrawerBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[48]
            , (com.zaldenex.kantian.view.MyMapView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[16]
            );
        // Tags are cleared on the views this constructor reads by fixed index (0 to 3) instead of
        // by id.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The nested binding is created only when slot 4 holds a view; otherwise the field stays
        // null. Slot 5 below follows the same rule.
        this.mboundView11 = (bindings[4] != null) ? com.zaldenex.kantian.databinding.LayoutAllergyIndexFlagBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (bindings[5] != null) ? com.zaldenex.kantian.databinding.LayoutAllergyIndexFlagBinding.bind((android.view.View) bindings[5]) : null;
        this.rightDrawer.setTag(null);
        // Associates this binding with the root view, so a later lookup of the binding for the
        // same root can return this instance.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once even though no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock because requestRebind can lead to
        // executeBindings later, possibly on another thread; 0x1L is the single bit this binding
        // uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is still pending: true from invalidateAll until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; this returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to react to, and returning false requests no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no expression in the layout writes to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
