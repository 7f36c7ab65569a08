/*
 * Binds the weather screen's layout to the fields declared in ActivityHealthWeatherBinding and has
 * no bound variables. A static table gives 22 view ids the fixed slots 2 through 23, and
 * mapBindings fills a 24-slot array. The private constructor casts each slot into the superclass
 * argument order and wraps the drawer slot in its own nested binding. A single dirty flag, guarded
 * by the instance lock, records whether a rebind is pending.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldenex.kantian.R;

public class ActivityHealthWeatherBindingImpl extends ActivityHealthWeatherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null, so mapBindings resolves no included layouts; the drawer content in slot 2 is bound
        // separately in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is read as the root DrawerLayout and slot 1 as rightDrawer; neither has an id
        // entry here. Each index below must match its cast in the constructor. For example,
        // address_tv maps to 18, and bindings[18] is passed as the first TextView, addressTv.
        sViewsWithIds.put(R.id.layout_drawer, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.img_bg, 4);
        sViewsWithIds.put(R.id.img_big_title, 5);
        sViewsWithIds.put(R.id.linTabview, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.location_parent_ll_s, 9);
        sViewsWithIds.put(R.id.location_iv_s, 10);
        sViewsWithIds.put(R.id.address_tv_s, 11);
        sViewsWithIds.put(R.id.change_address_iv_s, 12);
        sViewsWithIds.put(R.id.relat_title, 13);
        sViewsWithIds.put(R.id.relat_back, 14);
        sViewsWithIds.put(R.id.back_iv, 15);
        sViewsWithIds.put(R.id.location_parent_ll, 16);
        sViewsWithIds.put(R.id.location_iv, 17);
        sViewsWithIds.put(R.id.address_tv, 18);
        sViewsWithIds.put(R.id.change_address_iv, 19);
        sViewsWithIds.put(R.id.tv_gldn, 20);
        sViewsWithIds.put(R.id.iv_share, 21);
        sViewsWithIds.put(R.id.ll_tabTopView, 22);
        sViewsWithIds.put(R.id.img_notice, 23);
    }

    public ActivityHealthWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: slots 0 and 1 plus the 22 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityHealthWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, and the 0 is the
        // observable field count. layoutDrawer is created by LayoutAiDrawerBinding.bind on slot 2,
        // or passed as null when that slot is empty, so bind is never called on null.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[12]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[21]
                , (bindings[2] != null) ? LayoutAiDrawerBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[7]
                , (android.widget.TextView) bindings[20]
                , (com.zaldenex.kantian.view.SafeAutoHeightViewPager) bindings[8]
        );
        // Tags on the root and rightDrawer are cleared after mapping has read them, and the root
        // is then associated with this binding.
        this.drawerLayout.setTag(null);
        this.rightDrawer.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then requests a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist for this layout, so any id is ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No expressions to apply; only the dirty flag is reset.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * No observable fields are registered, so every change reports false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
