/*
 * Binds the second "mine" screen layout to its view references. mapBindings walks the inflated
 * tree into a 31-slot array: slot 0 is the root LinearLayout and slots 1 to 30 are the views
 * listed in sViewsWithIds. The private constructor casts each slot to its view type and hands it
 * to the parent constructor. The binding declares no variables and no observed fields, so its
 * dirty-flag cycle is only invalidateAll from the constructor followed by executeBindings clearing
 * the flags, with no view written.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.BR;
import com.zaldenex.kantian.R;

public class FragmentMine2BindingImpl extends FragmentMine2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, and the slot must match the
        // cast position in the private constructor. For example, R.id.tv_nickname goes to slot 20
        // and is read back as the TextView in bindings[20]. A mismatched slot gives a
        // ClassCastException or hands over the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_friend_invitation, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_vip_icon, 3);
        sViewsWithIds.put(R.id.iv_vip_text, 4);
        sViewsWithIds.put(R.id.lin_all, 5);
        sViewsWithIds.put(R.id.lin_jc, 6);
        sViewsWithIds.put(R.id.lin_ll_weather_server, 7);
        sViewsWithIds.put(R.id.ll_top, 8);
        sViewsWithIds.put(R.id.ll_user_info, 9);
        sViewsWithIds.put(R.id.ll_user_recruit, 10);
        sViewsWithIds.put(R.id.ll_vip, 11);
        sViewsWithIds.put(R.id.ll_weather_server, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.state_bar, 14);
        sViewsWithIds.put(R.id.tv_about, 15);
        sViewsWithIds.put(R.id.tv_active, 16);
        sViewsWithIds.put(R.id.tv_contact, 17);
        sViewsWithIds.put(R.id.tv_family, 18);
        sViewsWithIds.put(R.id.tv_feedback, 19);
        sViewsWithIds.put(R.id.tv_nickname, 20);
        sViewsWithIds.put(R.id.tv_phone, 21);
        sViewsWithIds.put(R.id.tv_preview, 22);
        sViewsWithIds.put(R.id.tv_setting, 23);
        sViewsWithIds.put(R.id.tv_video, 24);
        sViewsWithIds.put(R.id.tv_vip_button, 25);
        sViewsWithIds.put(R.id.tv_vip_desc, 26);
        sViewsWithIds.put(R.id.tv_weather_stytle, 27);
        sViewsWithIds.put(R.id.tv_widget, 28);
        sViewsWithIds.put(R.id.ui_out_login_layout, 29);
        sViewsWithIds.put(R.id.watch_advertisement_ll, 30);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMine2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one slot for the root plus the 30 id entries above; the size must grow with the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentMine2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, and the views follow in slot order 1 to 30.
        super(bindingComponent, root, 0
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has located the view, then setRootTag links
        // the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, which hasPendingBindings and
        // executeBindings also take, so a reader never sees a half-written long.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1. During the
     * super constructor call the field still holds its default 0, because Java runs field
     * initializers only after super returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
