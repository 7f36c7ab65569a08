/*
 * Binds the health-record screen layout to typed view references and has no bound variables or
 * expressions. A static table gives each view id a fixed slot. The public constructor has
 * mapBindings fill a 70-slot array from the inflated tree, and the private constructor casts each
 * slot and passes it to the superclass in that constructor's parameter order. The dirty flag is
 * the only mutable state: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reads it, all under the instance lock.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldenex.kantian.R;

public class ActivityHealthManagerRecordBindingImpl extends ActivityHealthManagerRecordBinding {

    /**
     * Null, so mapBindings is given no included layouts to resolve for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the array that mapBindings returns. Indices 1 through 69
     * are each used once. Index 0 is not listed, and the constructor reads it as the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must agree with the cast in the private constructor. For example,
        // cardview_1 goes to slot 16, and bindings[16] is cast to CardView and passed as the first
        // view argument. Changing only one side hands the superclass the wrong view or throws
        // ClassCastException.
        sViewsWithIds.put(R.id.constraintLayout_title, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.lin_manager, 3);
        sViewsWithIds.put(R.id.recycler_gallery, 4);
        sViewsWithIds.put(R.id.lin_no_login, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
        sViewsWithIds.put(R.id.tv_health_dn, 7);
        sViewsWithIds.put(R.id.tv_health_dn_desc, 8);
        sViewsWithIds.put(R.id.tv_progress, 9);
        sViewsWithIds.put(R.id.view_base_info, 10);
        sViewsWithIds.put(R.id.tv_title_1, 11);
        sViewsWithIds.put(R.id.tv_edit, 12);
        sViewsWithIds.put(R.id.img_edit, 13);
        sViewsWithIds.put(R.id.group_edit, 14);
        sViewsWithIds.put(R.id.cardview_no_login1, 15);
        sViewsWithIds.put(R.id.cardview_1, 16);
        sViewsWithIds.put(R.id.relat_info, 17);
        sViewsWithIds.put(R.id.img_head, 18);
        sViewsWithIds.put(R.id.tv_people_name, 19);
        sViewsWithIds.put(R.id.tv_age, 20);
        sViewsWithIds.put(R.id.tv_people_sex, 21);
        sViewsWithIds.put(R.id.constraintLayout_h, 22);
        sViewsWithIds.put(R.id.tv_sh, 23);
        sViewsWithIds.put(R.id.constraintLayout_sh_value, 24);
        sViewsWithIds.put(R.id.tv_sh_value, 25);
        sViewsWithIds.put(R.id.tv_heigh_unit, 26);
        sViewsWithIds.put(R.id.constraintLayout_w, 27);
        sViewsWithIds.put(R.id.tv_tw, 28);
        sViewsWithIds.put(R.id.constraintLayout_tw_value, 29);
        sViewsWithIds.put(R.id.tv_tw_value, 30);
        sViewsWithIds.put(R.id.tv_weigth_unit, 31);
        sViewsWithIds.put(R.id.constraintLayout_b, 32);
        sViewsWithIds.put(R.id.constraintLayout_bmi, 33);
        sViewsWithIds.put(R.id.img_bmi_desc, 34);
        sViewsWithIds.put(R.id.tv_bmi, 35);
        sViewsWithIds.put(R.id.tv_bmi_status, 36);
        sViewsWithIds.put(R.id.tv_bmi_value, 37);
        sViewsWithIds.put(R.id.tv_title_2, 38);
        sViewsWithIds.put(R.id.img_add, 39);
        sViewsWithIds.put(R.id.view_health_info, 40);
        sViewsWithIds.put(R.id.cardview_no_login2, 41);
        sViewsWithIds.put(R.id.cardview_2, 42);
        sViewsWithIds.put(R.id.container_history, 43);
        sViewsWithIds.put(R.id.img_s_1, 44);
        sViewsWithIds.put(R.id.tv_s_title, 45);
        sViewsWithIds.put(R.id.container_personal, 46);
        sViewsWithIds.put(R.id.img_s_2, 47);
        sViewsWithIds.put(R.id.tv_s_title_2, 48);
        sViewsWithIds.put(R.id.tv_desc_s_2, 49);
        sViewsWithIds.put(R.id.container_family, 50);
        sViewsWithIds.put(R.id.img_s_3, 51);
        sViewsWithIds.put(R.id.tv_s_title_3, 52);
        sViewsWithIds.put(R.id.container_allergy, 53);
        sViewsWithIds.put(R.id.img_s_4, 54);
        sViewsWithIds.put(R.id.tv_s_title_4, 55);
        sViewsWithIds.put(R.id.tv_desc_s_4, 56);
        sViewsWithIds.put(R.id.tv_title_3, 57);
        sViewsWithIds.put(R.id.view_file_info, 58);
        sViewsWithIds.put(R.id.tv_upload, 59);
        sViewsWithIds.put(R.id.cardview_no_login3, 60);
        sViewsWithIds.put(R.id.cardview_3, 61);
        sViewsWithIds.put(R.id.img_bl, 62);
        sViewsWithIds.put(R.id.tv_bl, 63);
        sViewsWithIds.put(R.id.img_bgd, 64);
        sViewsWithIds.put(R.id.tv_bgd, 65);
        sViewsWithIds.put(R.id.img_tjbg, 66);
        sViewsWithIds.put(R.id.tv_tjbg, 67);
        sViewsWithIds.put(R.id.img_qtbg, 68);
        sViewsWithIds.put(R.id.tv_qtbg, 69);
    }
    /**
     * Root ConstraintLayout read from slot 0; it is not among the arguments given to the
     * superclass constructor, so it is held here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 70 is the slot count: the root at 0 plus the 69 mapped ids. Every index in sViewsWithIds
     * must stay below it.
     */
    public ActivityHealthManagerRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the superclass constructor's parameter list, not slot order. The 0 after
     * root is the number of observable local fields, which agrees with onFieldChange tracking
     * none. A slot left null by mapBindings is passed on as null, because casting null does not
     * throw.
     */
    private ActivityHealthManagerRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[42]
                , (androidx.cardview.widget.CardView) bindings[61]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[41]
                , (androidx.cardview.widget.CardView) bindings[60]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[53]
                , (android.widget.LinearLayout) bindings[50]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[46]
                , (androidx.constraintlayout.widget.Group) bindings[14]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[64]
                , (android.widget.ImageView) bindings[62]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[68]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.ImageView) bindings[51]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.ImageView) bindings[66]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[31]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[58]
                , (android.view.View) bindings[40]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has read it, and setRootTag then associates the
        // root view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first rebind runs executeBindings. With no expressions, that
        // pass only clears the flag.
        invalidateAll();
    }

    /**
     * Uses bit 0 as the single dirty bit, set under the lock. requestRebind is called outside the
     * lock so that scheduling does not hold it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction or invalidateAll until executeBindings resets the flag to 0.
     * No child bindings are consulted.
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
     * The layout declares no variables, so any id is accepted, nothing is stored, and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing to apply, so it only resets the dirty flag under the same lock that invalidateAll
     * and hasPendingBindings use.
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
   * Returns false for every field because no observable fields are registered; the local field
   * count passed to the superclass is 0.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
