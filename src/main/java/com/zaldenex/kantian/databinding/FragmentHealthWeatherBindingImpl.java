/*
 * Supplies the concrete binding for fragment_health_weather, a layout with no variables or
 * expressions. A static table gives each view with an id a slot in a 54-entry array. The public
 * constructor has mapBindings fill that array from the root, and the private constructor casts
 * each slot into the matching base-constructor parameter, wrapping the three included layouts with
 * their own bind. After that, a single dirty-flag word guarded by synchronized(this) is the only
 * mutable state: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class FragmentHealthWeatherBindingImpl extends FragmentHealthWeatherBinding {

    /**
     * Null because the three included layouts are found by id through sViewsWithIds and bound in
     * the constructor, not through an include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root. For
        // example, R.id.img_about maps to 12, so mapBindings stores that view in bindings[12],
        // which the constructor casts to View and passes as imgAbout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_distribution, 1);
        sViewsWithIds.put(R.id.include_common_symptom, 2);
        sViewsWithIds.put(R.id.include_high_risk_people, 3);
        sViewsWithIds.put(R.id.relat_warning, 4);
        sViewsWithIds.put(R.id.img_early_warning, 5);
        sViewsWithIds.put(R.id.tv_tj_warning, 6);
        sViewsWithIds.put(R.id.tv_type_warning, 7);
        sViewsWithIds.put(R.id.relat_health, 8);
        sViewsWithIds.put(R.id.relat_top_health, 9);
        sViewsWithIds.put(R.id.img_health_type, 10);
        sViewsWithIds.put(R.id.tv_health_type, 11);
        sViewsWithIds.put(R.id.img_about, 12);
        sViewsWithIds.put(R.id.lin_no_data, 13);
        sViewsWithIds.put(R.id.tv_other_adress, 14);
        sViewsWithIds.put(R.id.lin_date, 15);
        sViewsWithIds.put(R.id.relat_today, 16);
        sViewsWithIds.put(R.id.tv_today, 17);
        sViewsWithIds.put(R.id.tv_today_date, 18);
        sViewsWithIds.put(R.id.tv_today_risk, 19);
        sViewsWithIds.put(R.id.relat_tommorw, 20);
        sViewsWithIds.put(R.id.tv_tommorw, 21);
        sViewsWithIds.put(R.id.tv_tommorw_date, 22);
        sViewsWithIds.put(R.id.tv_tommorw_risk, 23);
        sViewsWithIds.put(R.id.realt_after, 24);
        sViewsWithIds.put(R.id.tv_after, 25);
        sViewsWithIds.put(R.id.tv_after_date, 26);
        sViewsWithIds.put(R.id.tv_tv_after_risk, 27);
        sViewsWithIds.put(R.id.relat_risk_rating_no, 28);
        sViewsWithIds.put(R.id.relat_risk_rating, 29);
        sViewsWithIds.put(R.id.img_risk_rating, 30);
        sViewsWithIds.put(R.id.recycle, 31);
        sViewsWithIds.put(R.id.relat_health_prepare_all, 32);
        sViewsWithIds.put(R.id.relat_health_prepare, 33);
        sViewsWithIds.put(R.id.img_top_bg, 34);
        sViewsWithIds.put(R.id.img_health_prepare, 35);
        sViewsWithIds.put(R.id.tv_health_prepare, 36);
        sViewsWithIds.put(R.id.lin_health_prepare_measures, 37);
        sViewsWithIds.put(R.id.tv_jujia, 38);
        sViewsWithIds.put(R.id.img_jujia, 39);
        sViewsWithIds.put(R.id.tv_out_house, 40);
        sViewsWithIds.put(R.id.img_out_house, 41);
        sViewsWithIds.put(R.id.tv_put_clothes, 42);
        sViewsWithIds.put(R.id.img_put_clothes, 43);
        sViewsWithIds.put(R.id.relat_lin_health_prepare_measures, 44);
        sViewsWithIds.put(R.id.tv_lin_health_prepare_measures, 45);
        sViewsWithIds.put(R.id.lin_health_prepare_measures2, 46);
        sViewsWithIds.put(R.id.img_foods, 47);
        sViewsWithIds.put(R.id.tv_foods, 48);
        sViewsWithIds.put(R.id.img_sport, 49);
        sViewsWithIds.put(R.id.tv_sport, 50);
        sViewsWithIds.put(R.id.img_other_people, 51);
        sViewsWithIds.put(R.id.tv_other_people, 52);
        // The highest slot is 53, so the array needs 54 entries. Adding an id here means raising
        // the count passed to mapBindings.
        sViewsWithIds.put(R.id.lin_no_data_v2, 53);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Runs mapBindings over root before the instance exists, so the filled array can be handed to
     * the private constructor. 54 is the slot count, and sViewsWithIds says which slot each view
     * goes to.
     */
    public FragmentHealthWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentHealthWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are tracked. Each slot is
        // cast to the type of the base-constructor parameter at the same position. Include slots 1
        // to 3 are null-checked first, so a missing include gives a null field instead of an
        // exception.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[49]
            , (cn.jpush.android.ui.RoundedImageView) bindings[34]
            , bindings[2] != null ? HealthCommonSymptomBinding.bind((android.view.View)bindings[2]) : null
            , bindings[1] != null ? HealthDistributionMapBinding.bind((android.view.View)bindings[1]) : null
            , bindings[3] != null ? HealthHighRiskBinding.bind((android.view.View)bindings[3]) : null
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on root, which is how
        // the library later finds an existing binding for that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind. The resulting executeBindings only
        // resets the flag, since no view takes a bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag rather than OR-ing into it, since bit 0 is the only bit this
                // layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings runs. The field starts with all bits
            // set, and invalidateAll narrows it to 1. It is read and written only inside
            // synchronized(this).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and true is returned for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so no field change ever marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, as there are no expressions to evaluate or
            // views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
