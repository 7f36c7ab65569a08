/*
 * Binds the exception card layout and restyles it from a Skin and a Resources. The constructor
 * maps 8 slots. The setters flag which variable changed, notify observers and ask for a rebind.
 * executeBindings takes and clears the dirty flags under the lock, reads four resource ids from
 * the skin and resolves them through res. It then applies the arrow drawable, the root background
 * and two text colors. The flags field is shared by the setters, invalidateAll and
 * executeBindings, so each of them touches it under the object lock.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldenex.kantian.R;

public class HomeCardExceptionBindingImpl extends HomeCardExceptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only slots 4 to 7 are found by id. Slots 1 to 3 hold tvTitle, tvTime and ivArrow, which
        // have bound values and are located by their binding tags, as is the root in slot 0.
        sViewsWithIds.put(R.id.rl_error_total_header, 4);
        sViewsWithIds.put(R.id.iv_vip, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeCardExceptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root, plus three tagged views, plus four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeCardExceptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags are only needed for mapping, so they are cleared on the root and on the
        // three tagged views.
        this.ivArrow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the Res bit (0x1) and the Skin bit (0x2), so the 0x7 mask in
                // executeBindings also catches a full refresh.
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
        // Ids 1 and 3 route to the setters below, which also schedule a rebind; other ids return
        // false.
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
        // The bit is set under the lock before requestRebind, so the scheduled pass will see it.
        // For example, setRes then setSkin before the pass leaves 0x3, and one pass handles both.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of bindable property 1 that Res changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setSkin(@Nullable com.zaldenex.kantian.bean.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of bindable property 3 that Skin changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults hold when a variable is null: resource ids and colors 0, drawables null.
        long dirtyFlags = 0;
        android.graphics.drawable.Drawable resDrawableSkinCardBg = null;
        android.graphics.drawable.Drawable resDrawableSkinCardArrow = null;
        int resColorSkinTextColor60 = 0;
        int resColorSkinTextColor = 0;
        int skinCardArrow = 0;
        int skinTextColor = 0;
        int skinTextColor60 = 0;
        int skinCardBg = 0;

        synchronized(this) {
            // The snapshot and the reset happen in one locked step. A setter that runs during the
            // pass therefore leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.res.Resources res = mRes;
        com.zaldenex.kantian.bean.Skin skin = mSkin;

        // 0x7 covers Res, Skin and the full refresh, so any of them recomputes all four values;
        // the two variables are always read together.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no skin set, all four ids stay 0.
                if (skin != null) {
                    // read skin.card_arrow
                    skinCardArrow = skin.getCard_arrow();
                    // read skin.text_color
                    skinTextColor = skin.getText_color();
                    // read skin.text_color_60
                    skinTextColor60 = skin.getText_color_60();
                    // read skin.card_bg
                    skinCardBg = skin.getCard_bg();
                }

                // With no res set, the drawables stay null and the colors stay 0. The views below
                // then get no arrow image, no background, and text color 0, which is fully
                // transparent.
                if (res != null) {
                    // read res.getDrawable(skin.card_arrow)
                    resDrawableSkinCardArrow = res.getDrawable(skinCardArrow);
                    // read res.getColor(skin.text_color)
                    resColorSkinTextColor = res.getColor(skinTextColor);
                    // read res.getColor(skin.text_color_60)
                    resColorSkinTextColor60 = res.getColor(skinTextColor60);
                    // read res.getDrawable(skin.card_bg)
                    resDrawableSkinCardBg = res.getDrawable(skinCardBg);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the reads, so a pass always writes the values it has just
            // computed, including the null and 0 defaults.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivArrow, resDrawableSkinCardArrow);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, resDrawableSkinCardBg);
            this.tvTime.setTextColor(resColorSkinTextColor60);
            this.tvTitle.setTextColor(resColorSkinTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
