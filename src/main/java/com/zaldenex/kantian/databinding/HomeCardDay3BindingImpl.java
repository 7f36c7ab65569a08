/*
 * Applies the skin to the third home card. setRes and setSkin store their value, set a dirty bit
 * and request a rebind. executeBindings then reads the skin's icon, text color and card background
 * resource ids, resolves them through the Resources object, and passes the drawables and color to
 * the icon, the root background and the description text. The dirty bits are read and cleared
 * together under the instance lock, so a setter running meanwhile leaves its bit for the next
 * pass.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeCardDay3BindingImpl extends HomeCardDay3Binding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is used: mapBindings finds the three views through their tags, which the
     * constructor then clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeCardDay3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeCardDay3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; on its own it makes the next executeBindings
                // apply all three view values.
                mDirtyFlags = 0x4L;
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
        // 1 = res, 3 = skin
        if (1 == variableId) {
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

    public void setRes(@Nullable android.content.res.Resources Res) {
        this.mRes = Res;
        synchronized(this) {
            // Bit 0x1 marks res as changed, and notifyPropertyChanged(1) tells listeners of id 1
            // before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setSkin(@Nullable com.zaldenex.kantian.bean.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step so that a setter running on another
            // thread cannot lose its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.res.Resources res = mRes;
        com.zaldenex.kantian.bean.Skin skin = mSkin;
        int skinDay3Icon = 0;
        int skinText_color2 = 0;
        android.graphics.drawable.Drawable resGetDrawableResIdSkinDay3Icon = null;
        android.graphics.drawable.Drawable resGetDrawableResIdSkinCard_bg = null;
        int skinCard_bg = 0;
        int resGetColorResIdSkinText_color2 = 0;

        // Mask 0x7 covers res, skin and the full-refresh bit; e.g. after only setSkin, 0x2 & 0x7 =
        // 0x2, so all three values are recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null skin the three ids stay 0; with a null res the drawables stay null
                // and the color stays 0, and those defaults are then written to the views.
                if (skin != null) {
                    // read skin.day3_icon
                    skinDay3Icon = skin.getDay3_icon();
                    // read skin.text_color2
                    skinText_color2 = skin.getText_color2();
                    // read skin.card_bg
                    skinCard_bg = skin.getCard_bg();
                }


                if (res != null) {
                    // read res.getDrawable(skin.day3_icon)
                    resGetDrawableResIdSkinDay3Icon = res.getDrawable(skinDay3Icon);
                    // read res.getColor(skin.text_color2)
                    resGetColorResIdSkinText_color2 = res.getColor(skinText_color2);
                    // read res.getDrawable(skin.card_bg)
                    resGetDrawableResIdSkinCard_bg = res.getDrawable(skinCard_bg);
                }
        }
        // Writes all three results whenever any watched bit was set, even if only one input
        // changed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, resGetDrawableResIdSkinDay3Icon);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, resGetDrawableResIdSkinCard_bg);
            this.tvDesc.setTextColor(resGetColorResIdSkinText_color2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): res
        flag 1 (0x2L): skin
        flag 2 (0x4L): null
    flag mapping end*/
}
