/*
 * Implements the two-day card binding: it locates the layout's 20 identified views through an
 * id-to-slot map, passes them to HomeCardDay2Binding, and tracks pending work in a dirty-flag
 * field guarded by the instance lock. The three variables rootBg, res and skin are accepted by
 * setVariable and stored. executeBindings writes nothing to the views and only clears the flags,
 * so a rebind leaves the views as the layout defined them.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldenex.kantian.R;

public class HomeCardDay2BindingImpl extends HomeCardDay2Binding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 of the bindings array is the root, so the 20 ids take slots 1 to 20 in the order
     * listed.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_bg_today_torr, 1);
        sViewsWithIds.put(R.id.lin_taifeng, 2);
        sViewsWithIds.put(R.id.img_title, 3);
        sViewsWithIds.put(R.id.tv_rain_notice, 4);
        sViewsWithIds.put(R.id.tv_detail, 5);
        sViewsWithIds.put(R.id.lin_today_torr, 6);
        sViewsWithIds.put(R.id.iv_center, 7);
        sViewsWithIds.put(R.id.rl_today, 8);
        sViewsWithIds.put(R.id.tv_today_key, 9);
        sViewsWithIds.put(R.id.tv_today_desc, 10);
        sViewsWithIds.put(R.id.tv_today_temp, 11);
        sViewsWithIds.put(R.id.tv_today_air, 12);
        sViewsWithIds.put(R.id.rl_tomorrow, 13);
        sViewsWithIds.put(R.id.tv_tomorrow_key, 14);
        sViewsWithIds.put(R.id.tv_tomorrow_desc, 15);
        sViewsWithIds.put(R.id.tv_tomorrow_temp, 16);
        sViewsWithIds.put(R.id.tv_tomorrow_air, 17);
        sViewsWithIds.put(R.id.lin_taifeng_info, 18);
        sViewsWithIds.put(R.id.taifeng_viewpager, 19);
        sViewsWithIds.put(R.id.customIndicator, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeCardDay2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 21 slots: the root plus the 20 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HomeCardDay2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order; e.g.
        // customIndicator comes first but sits in slot 20, and imgBgTodayTorr follows from slot 1.
        super(bindingComponent, root, 0
            , (com.zaldenex.kantian.view.CustomIndicator) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, replacing the field's all-ones starting value, since the
                // constructor calls this method.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, and the read happens under the same lock the
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 is checked first, then 1 and 3; each cast throws ClassCastException if the value
        // has the wrong type, while null passes every cast.
        boolean variableSet = true;
        // 1 = res, 2 = rootBg, 3 = skin
        if (2 == variableId) {
            setRootBg((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setRes((android.content.res.Resources) variable);
        }
        else if (3 == variableId) {
            setSkin((com.zaldenex.kantian.bean.Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without touching mDirtyFlags, so hasPendingBindings does not change.
     */
    public void setRootBg(@Nullable java.lang.Integer RootBg) {
        this.mRootBg = RootBg;
    }
    public void setRes(@Nullable android.content.res.Resources Res) {
        this.mRes = Res;
    }
    public void setSkin(@Nullable com.zaldenex.kantian.bean.Skin Skin) {
        this.mSkin = Skin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets all flags to zero; after this hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
