/*
 * Binds the main screen layout: a static table maps 25 view ids to slots in a 26-entry array,
 * mapBindings fills that array from the root view, and the private constructor passes each slot,
 * cast to its view type, to the ActivityMainNewBinding superclass. The layout binds no variables
 * or observed fields, so the only bound state is mDirtyFlags, guarded by a lock on this object.
 * Construction ends with invalidateAll, which sets the flag and asks the library to run
 * executeBindings. executeBindings clears the flag and then runs the pending bindings of the
 * ll_onborading_guide stub, once that stub has been inflated.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class ActivityMainNewBindingImpl extends ActivityMainNewBinding {

    /**
     * Stays null, so mapBindings is given no table of included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot in the bindings array where mapBindings puts the view with that
        // id; slot 0 is kept for the root, so slots start at 1, e.g. R.id.viewPager lands in
        // bindings[2] and reaches the superclass cast as a ViewPager2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.cl_vip_banner, 3);
        sViewsWithIds.put(R.id.iv_vip_close, 4);
        sViewsWithIds.put(R.id.rl_vip_expire, 5);
        sViewsWithIds.put(R.id.iv_expire_close, 6);
        sViewsWithIds.put(R.id.iv_expire_icon, 7);
        sViewsWithIds.put(R.id.iv_vip_keep, 8);
        sViewsWithIds.put(R.id.main_tab_1, 9);
        sViewsWithIds.put(R.id.tabbar_bg_normal, 10);
        sViewsWithIds.put(R.id.tabbar_left_fill, 11);
        sViewsWithIds.put(R.id.tabbar_middle, 12);
        sViewsWithIds.put(R.id.tabbar_right_fill, 13);
        sViewsWithIds.put(R.id.tabbar_space, 14);
        sViewsWithIds.put(R.id.tab_cardview, 15);
        sViewsWithIds.put(R.id.tab_group, 16);
        sViewsWithIds.put(R.id.main_tab_health, 17);
        sViewsWithIds.put(R.id.tab_1, 18);
        sViewsWithIds.put(R.id.main_tab_0, 19);
        sViewsWithIds.put(R.id.main_tab_middle, 20);
        sViewsWithIds.put(R.id.tab_star_iv, 21);
        sViewsWithIds.put(R.id.main_tab_2, 22);
        sViewsWithIds.put(R.id.tab_1_1, 23);
        sViewsWithIds.put(R.id.normal_tab_anim_la, 24);
        sViewsWithIds.put(R.id.ll_onborading_guide, 25);
    }

    public ActivityMainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: the 25 mapped ids in slots 1 to 25 plus the root in slot 0, so it
        // must stay one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, in line with
        // onFieldChange never reporting a change; the views follow in the superclass's parameter
        // order, not slot order, so bindings[3] comes first and the stub in slot 25 is wrapped in
        // a ViewStubProxy.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[25])
            , (android.widget.RadioButton) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.zaldenex.kantian.view.CustomLottieAnimationView) bindings[24]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.view.View) bindings[1]
            );
        // The container view taken from slot 0 has its tag cleared before setRootTag stores this
        // binding on the root.
        this.container.setTag(null);
        // Tying the proxy to this binding lets a binding made when the stub inflates be reached
        // through getBinding in executeBindings.
        this.llOnboradingGuide.setContainingBinding(this);
        setRootTag(root);
        // Replaces the all-ones value that the field initializer set before this constructor body
        // ran with 0x1, and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of the flags goes through this same lock, as in hasPendingBindings
        // and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; after executeBindings clears it, this returns
            // false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // With no observed fields, no field change ever marks this binding dirty.
            return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the work, so an invalidateAll that arrives while the stub's bindings
            // run sets the flag again and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The onboarding guide stub only has a binding once it has been inflated
        if (llOnboradingGuide.getBinding() != null) {
            executeBindingsOn(llOnboradingGuide.getBinding());
        }
    }
    /**
     * Starts with every bit set; only zero versus nonzero is ever tested.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
