/*
 * Binds the tips map home card to typed view fields: a constraint container, a marquee view, a
 * Lottie animation view and a text view. It also holds two variables, a Resources and a Skin,
 * which can be set directly or through setVariable. Each setter stores its value, sets its own
 * dirty bit, announces the change and asks for a rebind. executeBindings then clears every bit
 * without writing to any view, so in this class the variables change no view.
 */
package com.zaldenex.kantian.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.BR;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.Skin;

public class HomeCardTipsMapBindingImpl extends HomeCardTipsMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 match the casts in the private constructor, and slot 0 is the root.
        sViewsWithIds.put(R.id.cl_tips_abnormal, 1);
        sViewsWithIds.put(R.id.flipper, 2);
        sViewsWithIds.put(R.id.lav_tips, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeCardTipsMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root plus the four views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeCardTipsMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zaldenex.kantian.view.MyMarqueeView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind pass runs even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x4, which is separate from the 0x1 and 0x2 bits that setRes and
                // setSkin set.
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
        // Id 1 goes to setRes and id 3 goes to setSkin. A value of the wrong type throws
        // ClassCastException, while null passes the cast and is stored.
        if (1 == variableId) {
            setRes((Resources) variable);
        }
        else if (3 == variableId) {
            setSkin((Skin) variable);
        }
        else {
            // Any other id returns false, so the caller knows this layout does not declare it.
            variableSet = false;
        }
        return variableSet;
    }

    public void setRes(@Nullable Resources Res) {
        this.mRes = Res;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so hasPendingBindings already
            // reports the change as pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks that the res property changed.
        notifyPropertyChanged(BR.res);
        super.requestRebind();
    }

    /**
     * Works the same way as setRes but uses dirty bit 0x2 and the skin property id.
     */
    public void setSkin(@Nullable Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.skin);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the res, skin and full invalidation bits together; no view here reads mRes or
            // mSkin.
            mDirtyFlags = 0;
        }
    }
    /**
     * invalidateAll in the constructor replaces this all-ones start value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
