/*
 * Binds the home weather pager fragment layout, which hosts fourteen included card and banner
 * layouts, each with its own child binding. The static tables give mapBindings a 42-slot layout:
 * slots 0 to 3 are containers found by tag, 4 to 17 are the included layouts, and 18 to 41 are
 * plain views found by id. The private constructor hands those slots to the superclass and links
 * every child binding to this one. Each child is registered as a local field, so a change reported
 * through onFieldChange sets one bit of mDirtyFlags. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all fan out to the same fourteen children, and the res and
 * skin variables are only stored, never applied to a view here.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldenex.kantian.BR;

/**
 * Holds no binding expressions of its own; its pass only drives the included child bindings.
 */
public class FragmentHomeWeatherPagerBindingImpl extends FragmentHomeWeatherPagerBinding  {

    /**
     * Lists, for each parent slot, the included layouts it holds: the include name, the slot the
     * child binding fills, and the layout resource it is inflated from.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 42, the same slot count that is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // The root, slot 0, directly holds the invite icon in slot 16 and the empty-data layout in
        // slot 17.
        sIncludes.setIncludes(0, 
            new String[] {"layout_invite_icon", "home_empty_data"},
            new int[] {16, 17},
            new int[] {com.zaldenex.kantian.R.layout.layout_invite_icon, com.zaldenex.kantian.R.layout.home_empty_data});
        // Slot 1 holds the realtime card in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"home_card_realtime"},
            new int[] {4},
            new int[] {com.zaldenex.kantian.R.layout.home_card_realtime});
        // Slot 2 holds the short card and the tips card in slots 5 and 6.
        sIncludes.setIncludes(2, 
            new String[] {"home_card_short", "home_card_tips"},
            new int[] {5, 6},
            new int[] {com.zaldenex.kantian.R.layout.home_card_short, com.zaldenex.kantian.R.layout.home_card_tips});
        // Slot 3 holds nine cards in slots 7 through 15. The order of these arrays, not the names,
        // fixes which slot each child binding lands in, and the constructor's casts rely on that
        // order.
        sIncludes.setIncludes(3, 
            new String[] {"home_card_day2", "home_card_day3", "home_card_hour24", "home_card_catcher", "home_card_day15", "home_card_day40", "home_card_exception", "home_card_history_today", "home_card_history_weather"},
            new int[] {7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {com.zaldenex.kantian.R.layout.home_card_day2, com.zaldenex.kantian.R.layout.home_card_day3,
                com.zaldenex.kantian.R.layout.home_card_hour24, com.zaldenex.kantian.R.layout.home_card_catcher,
                com.zaldenex.kantian.R.layout.home_card_day15, com.zaldenex.kantian.R.layout.home_card_day40,
                com.zaldenex.kantian.R.layout.home_card_exception, com.zaldenex.kantian.R.layout.home_card_history_today,
                com.zaldenex.kantian.R.layout.home_card_history_weather});
        // Views without binding expressions are located by id. Each id maps to a fixed slot from
        // 18 to 41, and the constructor casts each slot to the view type it expects.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldenex.kantian.R.id.iv_background, 18);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.avBackground, 19);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.clTitleLayout, 20);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.ll_address, 21);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.tv_address, 22);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.iv_location_icon, 23);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.indicatorView, 24);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.iv_share, 25);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.scrollView, 26);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.ll_limit, 27);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.iv_limit, 28);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.tv_limit, 29);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.ivNextImage, 30);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.warnFlipper, 31);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.ll_realtime_aqi, 32);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.iv_realtime_aqi, 33);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.tv_realtime_aqi, 34);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.card_cloud_chart, 35);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.card_yearbook, 36);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.iv_sort, 37);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.no_location, 38);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.no_network, 39);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.iv_title_shadow, 40);
        sViewsWithIds.put(com.zaldenex.kantian.R.id.errorLayout, 41);
    }

    /**
     * mapBindings walks the view tree under root once and fills a 42-element array from the two
     * tables above; the private constructor then takes that array.
     */
    public FragmentHomeWeatherPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed to super is the local field count, one per included binding, and
     * onFieldChange's ids 0 to 13 index those fields. The casts must follow the superclass
     * constructor's parameter order. A mismatch either throws ClassCastException or silently
     * assigns the wrong view of the same type.
     */
    private FragmentHomeWeatherPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zaldenex.kantian.databinding.HomeCardCatcherBinding) bindings[10]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[35]
            , (com.zaldenex.kantian.databinding.HomeCardDay15Binding) bindings[11]
            , (com.zaldenex.kantian.databinding.HomeCardDay2Binding) bindings[7]
            , (com.zaldenex.kantian.databinding.HomeCardDay3Binding) bindings[8]
            , (com.zaldenex.kantian.databinding.HomeCardDay40Binding) bindings[12]
            , (com.zaldenex.kantian.databinding.HomeCardExceptionBinding) bindings[13]
            , (com.zaldenex.kantian.databinding.HomeCardHistoryTodayBinding) bindings[14]
            , (com.zaldenex.kantian.databinding.HomeCardHistoryWeatherBinding) bindings[15]
            , (com.zaldenex.kantian.databinding.HomeCardHour24Binding) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zaldenex.kantian.databinding.HomeCardRealtimeBinding) bindings[4]
            , (com.zaldenex.kantian.databinding.HomeCardShortBinding) bindings[5]
            , (com.zaldenex.kantian.databinding.HomeCardTipsBinding) bindings[6]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.zaldenex.kantian.view.StatusErrorView) bindings[41]
            , (com.zaldenex.kantian.view.IndicatorView) bindings[24]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[18]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[25]
            , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[21]
            , (com.zaldenex.kantian.databinding.HomeEmptyDataBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zaldenex.kantian.databinding.LayoutInviteIconBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (com.zaldenex.kantian.view.StatusNestedScrollView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ViewFlipper) bindings[31]
            );
        // Clears the tags that mapBindings used to find these four containers, leaving the views'
        // tags free.
        this.bodyLayout.setTag(null);
        // setContainedBinding makes this object the child's containing binding, so a child's
        // rebind request is routed through this binding's pass instead of running on its own.
        setContainedBinding(this.cardCatcher);
        setContainedBinding(this.cardDay15);
        setContainedBinding(this.cardDay2);
        setContainedBinding(this.cardDay3);
        setContainedBinding(this.cardDay90);
        setContainedBinding(this.cardException);
        setContainedBinding(this.cardHistoryToday);
        setContainedBinding(this.cardHistoryWeather);
        setContainedBinding(this.cardHour24);
        this.cardLayout.setTag(null);
        setContainedBinding(this.cardRealtime);
        setContainedBinding(this.cardShort);
        setContainedBinding(this.cardTips);
        this.clRoot.setTag(null);
        setContainedBinding(this.llEmptyData);
        this.llFixedLayout.setTag(null);
        setContainedBinding(this.llInvite);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, because it calls into each child binding.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with bit 16 alone (0x10000), a bit that no child change uses. This
     * records a pending pass even if no child has reported a change. Each child is then marked
     * fully dirty, and one rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Each child rebind that follows is carried out inside this binding's executeBindings,
        // because the children are contained bindings.
        cardRealtime.invalidateAll();
        cardShort.invalidateAll();
        cardTips.invalidateAll();
        cardDay2.invalidateAll();
        cardDay3.invalidateAll();
        cardHour24.invalidateAll();
        cardCatcher.invalidateAll();
        cardDay15.invalidateAll();
        cardDay90.invalidateAll();
        cardException.invalidateAll();
        cardHistoryToday.invalidateAll();
        cardHistoryWeather.invalidateAll();
        llInvite.invalidateAll();
        llEmptyData.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at the first dirty source: first this binding's own bits, then each child in
     * turn. The own check takes the lock because the onChange methods set bits under it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardRealtime.hasPendingBindings()) {
            return true;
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
        if (cardDay3.hasPendingBindings()) {
            return true;
        }
        if (cardHour24.hasPendingBindings()) {
            return true;
        }
        if (cardCatcher.hasPendingBindings()) {
            return true;
        }
        if (cardDay15.hasPendingBindings()) {
            return true;
        }
        if (cardDay90.hasPendingBindings()) {
            return true;
        }
        if (cardException.hasPendingBindings()) {
            return true;
        }
        if (cardHistoryToday.hasPendingBindings()) {
            return true;
        }
        if (cardHistoryWeather.hasPendingBindings()) {
            return true;
        }
        if (llInvite.hasPendingBindings()) {
            return true;
        }
        if (llEmptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 1 goes to setRes and 3 goes to setSkin. Any other id returns
     * false, so the caller learns the variable is not used here. A value of the wrong type fails
     * its cast with ClassCastException, while null passes through.
     */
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
     * Only stores the reference. executeBindings here never reads mRes or mSkin, so no dirty bit
     * is set and no rebind follows.
     */
    @Override
    public void setRes(@Nullable android.content.res.Resources Res) {
        this.mRes = Res;
    }
    @Override
    public void setSkin(@Nullable com.zaldenex.kantian.bean.Skin Skin) {
        this.mSkin = Skin;
    }

    /**
     * Passes the owner to this binding first and then to each of the fourteen children, so every
     * card binding uses the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardRealtime.setLifecycleOwner(lifecycleOwner);
        cardShort.setLifecycleOwner(lifecycleOwner);
        cardTips.setLifecycleOwner(lifecycleOwner);
        cardDay2.setLifecycleOwner(lifecycleOwner);
        cardDay3.setLifecycleOwner(lifecycleOwner);
        cardHour24.setLifecycleOwner(lifecycleOwner);
        cardCatcher.setLifecycleOwner(lifecycleOwner);
        cardDay15.setLifecycleOwner(lifecycleOwner);
        cardDay90.setLifecycleOwner(lifecycleOwner);
        cardException.setLifecycleOwner(lifecycleOwner);
        cardHistoryToday.setLifecycleOwner(lifecycleOwner);
        cardHistoryWeather.setLifecycleOwner(lifecycleOwner);
        llInvite.setLifecycleOwner(lifecycleOwner);
        llEmptyData.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered local field reports a change. localFieldId picks the child that
     * fired, and each cast matches the child type at that index. Ids outside 0 to 13 fall through
     * and return false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardDay3((com.zaldenex.kantian.databinding.HomeCardDay3Binding) object, fieldId);
            case 1 :
                return onChangeCardHistoryWeather((com.zaldenex.kantian.databinding.HomeCardHistoryWeatherBinding) object, fieldId);
            case 2 :
                return onChangeCardDay90((com.zaldenex.kantian.databinding.HomeCardDay40Binding) object, fieldId);
            case 3 :
                return onChangeCardShort((com.zaldenex.kantian.databinding.HomeCardShortBinding) object, fieldId);
            case 4 :
                return onChangeCardException((com.zaldenex.kantian.databinding.HomeCardExceptionBinding) object, fieldId);
            case 5 :
                return onChangeLlEmptyData((com.zaldenex.kantian.databinding.HomeEmptyDataBinding) object, fieldId);
            case 6 :
                return onChangeCardTips((com.zaldenex.kantian.databinding.HomeCardTipsBinding) object, fieldId);
            case 7 :
                return onChangeLlInvite((com.zaldenex.kantian.databinding.LayoutInviteIconBinding) object, fieldId);
            case 8 :
                return onChangeCardDay15((com.zaldenex.kantian.databinding.HomeCardDay15Binding) object, fieldId);
            case 9 :
                return onChangeCardHour24((com.zaldenex.kantian.databinding.HomeCardHour24Binding) object, fieldId);
            case 10 :
                return onChangeCardDay2((com.zaldenex.kantian.databinding.HomeCardDay2Binding) object, fieldId);
            case 11 :
                return onChangeCardHistoryToday((com.zaldenex.kantian.databinding.HomeCardHistoryTodayBinding) object, fieldId);
            case 12 :
                return onChangeCardCatcher((com.zaldenex.kantian.databinding.HomeCardCatcherBinding) object, fieldId);
            case 13 :
                return onChangeCardRealtime((com.zaldenex.kantian.databinding.HomeCardRealtimeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange method below follows one pattern. Only a whole-binding change (BR._all)
     * counts, and it ORs the child's bit, 1 shifted left by its local field id, into mDirtyFlags.
     * Returning true requests a rebind. Here id 0 gives 0x1.
     */
    private boolean onChangeCardDay3(com.zaldenex.kantian.databinding.HomeCardDay3Binding CardDay3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 gives 0x2. Any other fieldId, such as one property of the child, returns false and
     * leaves the flags unchanged.
     */
    private boolean onChangeCardHistoryWeather(com.zaldenex.kantian.databinding.HomeCardHistoryWeatherBinding CardHistoryWeather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 gives 0x4. The parameter type is the day-40 card binding, matching the cast at case 2.
     */
    private boolean onChangeCardDay90(com.zaldenex.kantian.databinding.HomeCardDay40Binding CardDay90, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardShort(com.zaldenex.kantian.databinding.HomeCardShortBinding CardShort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardException(com.zaldenex.kantian.databinding.HomeCardExceptionBinding CardException, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlEmptyData(com.zaldenex.kantian.databinding.HomeEmptyDataBinding LlEmptyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardTips(com.zaldenex.kantian.databinding.HomeCardTipsBinding CardTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlInvite(com.zaldenex.kantian.databinding.LayoutInviteIconBinding LlInvite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDay15(com.zaldenex.kantian.databinding.HomeCardDay15Binding CardDay15, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 gives 1 << 9 = 0x200.
     */
    private boolean onChangeCardHour24(com.zaldenex.kantian.databinding.HomeCardHour24Binding CardHour24, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDay2(com.zaldenex.kantian.databinding.HomeCardDay2Binding CardDay2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardHistoryToday(com.zaldenex.kantian.databinding.HomeCardHistoryTodayBinding CardHistoryToday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardCatcher(com.zaldenex.kantian.databinding.HomeCardCatcherBinding CardCatcher, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 is the highest child bit: 1 << 13 = 0x2000.
     */
    private boolean onChangeCardRealtime(com.zaldenex.kantian.databinding.HomeCardRealtimeBinding CardRealtime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all dirty bits under the lock before any child runs, so a change reported during the
     * pass sets a fresh bit that is kept for the next pass. The bits are never tested here: every
     * pass runs each child's pending bindings, in the same order invalidateAll uses.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(cardRealtime);
        executeBindingsOn(cardShort);
        executeBindingsOn(cardTips);
        executeBindingsOn(cardDay2);
        executeBindingsOn(cardDay3);
        executeBindingsOn(cardHour24);
        executeBindingsOn(cardCatcher);
        executeBindingsOn(cardDay15);
        executeBindingsOn(cardDay90);
        executeBindingsOn(cardException);
        executeBindingsOn(cardHistoryToday);
        executeBindingsOn(cardHistoryWeather);
        executeBindingsOn(llInvite);
        executeBindingsOn(llEmptyData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
