/*
 * Implements the map pager binding. Two static tables describe the layout to mapBindings: which
 * included layouts sit in which container slots, and which view ids go to which slots. The public
 * constructor fills a 38-slot array and hands each typed entry to the superclass. The layout
 * declares no variables, so binding work consists of tracking dirty bits for the four included
 * bindings and running their pending bindings. Bits 0–3 of mDirtyFlags mark an included binding
 * that was wholly invalidated, and bit 4 marks a full invalidation of this binding.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.BR;
import com.zaldenex.kantian.R;

public class FragmentHomeMapPagerBindingImpl extends FragmentHomeMapPagerBinding {

    /**
     * Records, per container slot, the included layouts it holds and the slot each one's binding
     * takes in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 38 slots cover indices 0–37: containers at 0–2, included bindings at 3–6 and views with
        // ids at 7–37, which is 31 of them.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // Slot 0, the root RelativeLayout, holds home_empty_data, whose binding goes to slot 6.
        sIncludes.setIncludes(0, new String[]{"home_empty_data"}, new int[]{6},
                new int[]{R.layout.home_empty_data});
        // The three arrays are parallel: entry i gives a tag name, a target slot and a layout.
        // Here slot 1 (llBody) holds home_card_short at 3 and home_card_day2 at 5.
        sIncludes.setIncludes(1, new String[]{"home_card_short", "home_card_day2"}, new int[]{3, 5},
                new int[]{R.layout.home_card_short, R.layout.home_card_day2});
        // Slot 2 holds home_card_tips_map, whose binding goes to slot 4.
        sIncludes.setIncludes(2, new String[]{"home_card_tips_map"}, new int[]{4},
                new int[]{R.layout.home_card_tips_map});
        // Maps each view id to its slot; mapBindings stores the view found with that id at that
        // index, for example R.id.scrollView at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.rl_pager, 8);
        sViewsWithIds.put(R.id.rl_top, 9);
        sViewsWithIds.put(R.id.ll_left, 10);
        sViewsWithIds.put(R.id.ivNextImage, 11);
        sViewsWithIds.put(R.id.warnFlipper, 12);
        sViewsWithIds.put(R.id.ll_limit, 13);
        sViewsWithIds.put(R.id.iv_limit, 14);
        sViewsWithIds.put(R.id.tv_limit, 15);
        sViewsWithIds.put(R.id.ll_realtime_aqi, 16);
        sViewsWithIds.put(R.id.iv_realtime_aqi, 17);
        sViewsWithIds.put(R.id.tv_realtime_aqi, 18);
        sViewsWithIds.put(R.id.ll_right, 19);
        sViewsWithIds.put(R.id.full_screen, 20);
        sViewsWithIds.put(R.id.set_location, 21);
        sViewsWithIds.put(R.id.iv_scroll_bar, 22);
        sViewsWithIds.put(R.id.iv_tips_bg, 23);
        sViewsWithIds.put(R.id.rl_realtime, 24);
        sViewsWithIds.put(R.id.tv_aqi_value, 25);
        sViewsWithIds.put(R.id.ll_weather, 26);
        sViewsWithIds.put(R.id.iv_weather_icon, 27);
        sViewsWithIds.put(R.id.tv_temp, 28);
        sViewsWithIds.put(R.id.tv_weather_unit, 29);
        sViewsWithIds.put(R.id.tv_desc, 30);
        sViewsWithIds.put(R.id.iv_weather_details, 31);
        sViewsWithIds.put(R.id.somatosensory_linearLayout, 32);
        sViewsWithIds.put(R.id.tv_body_temp, 33);
        sViewsWithIds.put(R.id.tv_wind_key, 34);
        sViewsWithIds.put(R.id.tv_wind_value, 35);
        sViewsWithIds.put(R.id.tv_humidity_key, 36);
        sViewsWithIds.put(R.id.tv_humidity_value, 37);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container at slot 2 that holds the tips card include; kept here because the superclass has
     * no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    /**
     * mapBindings walks the view tree under root using both static tables and returns the 38-slot
     * array that the private constructor unpacks.
     */
    public FragmentHomeMapPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the superclass parameter type at the same position. For example,
     * bindings[5] is passed as cardDay2 because sIncludes put home_card_day2 at slot 5. The slot,
     * cast and position must all agree.
     */
    private FragmentHomeMapPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields: the four included bindings, numbered 0–3 in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (com.zaldenex.kantian.databinding.HomeCardDay2Binding) bindings[5]
                , (com.zaldenex.kantian.databinding.HomeCardShortBinding) bindings[3]
                , (com.zaldenex.kantian.databinding.HomeCardTipsMapBinding) bindings[4]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[22]
                , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[23]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.LinearLayout) bindings[1]
                , (com.zaldenex.kantian.databinding.HomeEmptyDataBinding) bindings[6]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[26]
                , (com.zaldenex.kantian.view.TouchPenetrateLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[9]
                , (com.zaldenex.kantian.view.TouchPenetrateScrollView) bindings[7]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.ViewFlipper) bindings[12]
        );
        // Registers each included binding with this one as its container, so their updates are
        // driven by this binding.
        setContainedBinding(this.cardDay2);
        setContainedBinding(this.cardShort);
        setContainedBinding(this.cardTips);
        // Clears the view's tag now that it has been mapped to its slot.
        this.llBody.setTag(null);
        setContainedBinding(this.llEmptyData);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 4 alone, invalidates each included binding, then asks for
     * a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        cardShort.invalidateAll();
        cardTips.invalidateAll();
        cardDay2.invalidateAll();
        llEmptyData.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at the first sign of pending work: first its own flags under the lock, then
     * each included binding in turn. It returns false only when none of them has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardShort.hasPendingBindings()) {
            return true;
        }
        if (cardTips.hasPendingBindings()) {
            return true;
        }
        if (cardDay2.hasPendingBindings()) {
            return true;
        }
        if (llEmptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id and value are accepted and ignored, and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same owner to each included binding, so observers there follow the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardShort.setLifecycleOwner(lifecycleOwner);
        cardTips.setLifecycleOwner(lifecycleOwner);
        cardDay2.setLifecycleOwner(lifecycleOwner);
        llEmptyData.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by local field id: 0 cardShort, 1 llEmptyData, 2 cardTips, 3 cardDay2, the
     * same order as the dirty bits. Any other id returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCardShort((com.zaldenex.kantian.databinding.HomeCardShortBinding) object, fieldId);
            case 1:
                return onChangeLlEmptyData((com.zaldenex.kantian.databinding.HomeEmptyDataBinding) object, fieldId);
            case 2:
                return onChangeCardTips((com.zaldenex.kantian.databinding.HomeCardTipsMapBinding) object, fieldId);
            case 3:
                return onChangeCardDay2((com.zaldenex.kantian.databinding.HomeCardDay2Binding) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all, meaning the whole included binding changed, sets bit 0 and returns true. Any
     * specific field id returns false.
     */
    private boolean onChangeCardShort(com.zaldenex.kantian.databinding.HomeCardShortBinding CardShort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as for cardShort, setting bit 1 on BR._all.
     */
    private boolean onChangeLlEmptyData(com.zaldenex.kantian.databinding.HomeEmptyDataBinding LlEmptyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, setting bit 2 on BR._all.
     */
    private boolean onChangeCardTips(com.zaldenex.kantian.databinding.HomeCardTipsMapBinding CardTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, setting bit 3 on BR._all.
     */
    private boolean onChangeCardDay2(com.zaldenex.kantian.databinding.HomeCardDay2Binding CardDay2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets no values on its own views. It clears the flags, then runs the pending bindings of each
     * included binding in a fixed order.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock the writers use means a bit set after this point
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cardShort);
        executeBindingsOn(cardTips);
        executeBindingsOn(cardDay2);
        executeBindingsOn(llEmptyData);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardShort
        flag 1 (0x2L): llEmptyData
        flag 2 (0x4L): cardTips
        flag 3 (0x8L): cardDay2
        flag 4 (0x10L): null
    flag mapping end*/
}
