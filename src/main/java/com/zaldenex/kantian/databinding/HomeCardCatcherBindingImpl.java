/*
 * Provides the concrete catcher binding. It maps the inflated tree into an index-addressed array,
 * keeps a bit set of changed inputs, and on each rebind turns the Skin's catcher value into a
 * drawable through the stored Resources. That drawable becomes the background of rlCatcherEmpty.
 * Setters mark a dirty bit and request a rebind. executeBindings later reads and clears the bits
 * under the object lock, so a change made between the snapshot and the reset is not lost.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class HomeCardCatcherBindingImpl extends HomeCardCatcherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slot 0 (the root)
        // and slot 1 (rlCatcherEmpty) have no entry here and are found through their layout tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_add_track, 2);
        sViewsWithIds.put(R.id.rl_catcher_success, 3);
        sViewsWithIds.put(R.id.tv_track_count, 4);
        sViewsWithIds.put(R.id.iv_item_bg, 5);
        sViewsWithIds.put(R.id.lavDisaster, 6);
        sViewsWithIds.put(R.id.tv_disaster_count, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeCardCatcherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for eight slots, one for each index 0 to 7 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeCardCatcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tags that located these two views during mapping.
        this.mboundView0.setTag(null);
        this.rlCatcherEmpty.setTag(null);
        // Stores this binding on the root view, so later lookups of a binding for the same view
        // return this instance.
        setRootTag(root);
        // Forces the first rebind to apply every expression, replacing the all-ones starting value
        // of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, the catch-all flag, which the 0x7 mask in executeBindings still
                // matches.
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
        // Ids 1 and 3 are the same ids that setRes and setSkin pass to notifyPropertyChanged. Any
        // other id leaves state unchanged and returns false, so callers know the variable wasn't
        // accepted.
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

    @Override
    public void setRes(@Nullable android.content.res.Resources Res) {
        this.mRes = Res;
        synchronized(this) {
            // Marks bit 0 under the same lock that executeBindings uses to read and reset the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that bindable 1 changed, then schedules executeBindings instead
        // of applying the value now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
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
            // Snapshot and clear in one locked step; a setter running after this sets a fresh bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.res.Resources res = mRes;
        // Stays 0 when no Skin is set.
        int SkinCatcher = 0;
        com.zaldenex.kantian.bean.Skin skin = mSkin;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxRes1 = null;

        // Any of the three bits triggers a recompute. For example, after setRes alone dirtyFlags
        // is 0x1, and 0x1 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (skin != null) {
                    // read Skin.catcher
                    SkinCatcher = skin.getCatcher();
                }


                // With no Resources the drawable stays null, and the background of rlCatcherEmpty
                // is set to null.
                if (res != null) {
                    // read res.getDrawable(Skin.catcher)
                    androidxDatabindingViewDataBindingSafeUnboxRes1 = res.getDrawable(SkinCatcher);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlCatcherEmpty, androidxDatabindingViewDataBindingSafeUnboxRes1);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): res
        flag 1 (0x2L): skin
        flag 2 (0x4L): null
    flag mapping end*/
}
