/*
 * Applies the skin's colors and card background to the 24-hour card. setRes and setSkin each store
 * a variable, set its dirty bit and request a rebind, and executeBindings later resolves the
 * skin's resource ids through res and pushes the results to four views. Only the root and the
 * three text views receive values; the header, sun icons and recycler are located by id and left
 * untouched. With no local fields, onFieldChange has nothing to handle.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldenex.kantian.R;

public class HomeCardHour24BindingImpl extends HomeCardHour24Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slot 0 is the root and slots 1 to 3 are the tagged text
        // views, while the ids below fill slots 4 to 7 of the 8.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_24hour_header, 4);
        sViewsWithIds.put(R.id.iv_sunup, 5);
        sViewsWithIds.put(R.id.iv_sundown, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeCardHour24BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeCardHour24BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.tvSundown.setTag(null);
        this.tvSunup.setTag(null);
        this.tvTitle.setTag(null);
        // Keeps the root RelativeLayout as a field because executeBindings sets its background.
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 2 (0x4) alone, which no setter uses, so the next pass recomputes everything even if
     * neither variable has been set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Bit 0 (0x1) marks res as dirty, and property id 1 matches the id setVariable uses for res.
     * requestRebind schedules the pass instead of running it inline.
     */
    @Override
    public void setRes(@Nullable android.content.res.Resources Res) {
        this.mRes = Res;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 1 (0x2) marks skin as dirty, and property id 3 matches setVariable's id for skin.
     */
    @Override
    public void setSkin(@Nullable com.zaldenex.kantian.bean.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Snapshots and clears the flags under the lock, so a setter called during the pass marks a
     * fresh rebind. The mask 0x7 covers res, skin and the invalidateAll bit, so any one of them
     * recomputes all three values. For example, a skin change alone gives 0x2 & 0x7 = 2, which is
     * nonzero.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.res.Resources res = mRes;
        com.zaldenex.kantian.bean.Skin skin = mSkin;
        int skinTextColor = 0;
        int skinTextColor60 = 0;
        int skinCardBg = 0;
        int resColorText_main = 0;
        int resColorText_main60 = 0;
        android.graphics.drawable.Drawable resDrawableBackgroundCard = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read skin.text_color
                    skinTextColor = ((skin != null) ? skin.getText_color() : 0);
                    // read skin.text_color_60
                    skinTextColor60 = ((skin != null) ? skin.getText_color_60() : 0);
                    // read skin.card_bg
                    skinCardBg = ((skin != null) ? skin.getCard_bg() : 0);


                // A null skin leaves all three ids at 0. A null res leaves both colors at 0 and
                // the drawable null, and the block below applies those values as they are.
                if (res != null) {
                    // read res.getColor(skin.text_color)
                    resColorText_main = res.getColor(skinTextColor);
                    // read res.getColor(skin.text_color_60)
                    resColorText_main60 = res.getColor(skinTextColor60);
                    // read res.getDrawable(skin.card_bg)
                    resDrawableBackgroundCard = res.getDrawable(skinCardBg);
                }
        }
        // Writes even zero or null values. The sunrise and sunset labels share the 60-suffixed
        // color, and the title takes the main text color.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, resDrawableBackgroundCard);
            this.tvSundown.setTextColor(resColorText_main60);
            this.tvSunup.setTextColor(resColorText_main60);
            this.tvTitle.setTextColor(resColorText_main);
        }
    }

    /**
     * Returns false for every id, since the constructor registered zero local fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): res
        flag 1 (0x2L): skin
        flag 2 (0x4L): null
    flag mapping end*/
}
