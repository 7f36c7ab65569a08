/*
 * Binds the home weather pager child layout. It maps the root view tree into 78 slots, hands them
 * to the superclass, and then keeps ten included card bindings in step with itself. The static
 * tables tell mapBindings which slots hold plain views found by id and which hold bindings of
 * layouts included under the root, card and body containers. Invalidation, the pending check, the
 * lifecycle owner and execution all fan out to the same ten child bindings, and a change reported
 * by one child sets that child's bit in mDirtyFlags. The Skin and Resources variables are stored,
 * but executeBindings reads neither; it only clears the flags and runs each child's pending
 * bindings.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zaldenex.kantian.R;

public class FragmentHomeWeatherPagerChildBindingImpl extends FragmentHomeWeatherPagerChildBinding {

    /**
     * Describes which slots hold bindings of included layouts rather than plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot that mapBindings stores that view in. Slots 3, 4 and 15 to 77
     * come from here, so each index must stay below 78 and must not reuse an include slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the same 78 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(78);
        // Each call names the parent slot, the include tags, the slots their bindings land in and
        // the layout resources. Slot 0 gets home_empty_data in slot 14, slot 1 gets the realtime
        // and short cards in slots 5 and 6, and slot 2 gets seven cards in slots 7 to 13.
        sIncludes.setIncludes(0, new String[]{"home_empty_data"}, new int[]{14}, new int[]{R.layout.home_empty_data});
        sIncludes.setIncludes(1, new String[]{"home_card_realtime_new", "home_card_short"}, new int[]{5, 6}, new int[]{R.layout.home_card_realtime_new, R.layout.home_card_short});
        sIncludes.setIncludes(2, new String[]{"home_card_day2", "home_card_twenty_four_hours", "home_card_banner", "home_card_day15", "home_card_characteristic_function", "home_card_day90_v2", "home_index_card"}, new int[]{7, 8, 9, 10, 11, 12, 13}, new int[]{R.layout.home_card_day2, R.layout.home_card_twenty_four_hours, R.layout.home_card_banner, R.layout.home_card_day15, R.layout.home_card_characteristic_function, R.layout.home_card_day90_v2, R.layout.home_index_card});
        sViewsWithIds = new SparseIntArray();
        // card_allergy and card_sun_moon_parent are stored as plain views in slots 3 and 4. The
        // constructor then wraps them with their own bind calls instead of going through
        // sIncludes.
        sViewsWithIds.put(R.id.card_allergy, 3);
        sViewsWithIds.put(R.id.card_sun_moon_parent, 4);
        sViewsWithIds.put(R.id.iv_background, 15);
        sViewsWithIds.put(R.id.avBackground, 16);
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.bottom_bg_ll, 18);
        sViewsWithIds.put(R.id.ll_realtime_aqi, 19);
        sViewsWithIds.put(R.id.tv_realtime_aqi, 20);
        sViewsWithIds.put(R.id.tv_realtime_aqi_level, 21);
        sViewsWithIds.put(R.id.iv_realtime_aqi, 22);
        sViewsWithIds.put(R.id.warn_parent_ll, 23);
        sViewsWithIds.put(R.id.tv_bushou, 24);
        sViewsWithIds.put(R.id.weather_service, 25);
        sViewsWithIds.put(R.id.warn_one_iv, 26);
        sViewsWithIds.put(R.id.warn_two_iv, 27);
        sViewsWithIds.put(R.id.warn_three_iv, 28);
        sViewsWithIds.put(R.id.warn_four_iv, 29);
        sViewsWithIds.put(R.id.traffic_parent_ll, 30);
        sViewsWithIds.put(R.id.traffic_control_parent_rl, 31);
        sViewsWithIds.put(R.id.ll_limit, 32);
        sViewsWithIds.put(R.id.tv_limit_left, 33);
        sViewsWithIds.put(R.id.tv_limit_right, 34);
        sViewsWithIds.put(R.id.limit_content_tv, 35);
        sViewsWithIds.put(R.id.no_traffic_control_iv, 36);
        sViewsWithIds.put(R.id.weather_element_rl, 37);
        sViewsWithIds.put(R.id.lin_tips, 38);
        sViewsWithIds.put(R.id.viewFlipper2, 39);
        sViewsWithIds.put(R.id.radar_cloud_parent_rl, 40);
        sViewsWithIds.put(R.id.radar_bg_iv, 41);
        sViewsWithIds.put(R.id.viewFlipper, 42);
        sViewsWithIds.put(R.id.home_radar_iv, 43);
        sViewsWithIds.put(R.id.relat_ad, 44);
        sViewsWithIds.put(R.id.view_ad1_point, 45);
        sViewsWithIds.put(R.id.frame_ad, 46);
        sViewsWithIds.put(R.id.relat_ad2, 47);
        sViewsWithIds.put(R.id.view_ad2_point, 48);
        sViewsWithIds.put(R.id.frame_ad2, 49);
        sViewsWithIds.put(R.id.relat_ad3, 50);
        sViewsWithIds.put(R.id.view_ad3_point, 51);
        sViewsWithIds.put(R.id.frame_ad3, 52);
        sViewsWithIds.put(R.id.img_weather_service, 53);
        sViewsWithIds.put(R.id.iv_sort, 54);
        sViewsWithIds.put(R.id.home_page_bottom_message_tv, 55);
        sViewsWithIds.put(R.id.clTitleLayout, 56);
        sViewsWithIds.put(R.id.title_left_parent_rl, 57);
        sViewsWithIds.put(R.id.ll_address, 58);
        sViewsWithIds.put(R.id.tv_address, 59);
        sViewsWithIds.put(R.id.iv_location_icon, 60);
        sViewsWithIds.put(R.id.title_weather_icon_iv, 61);
        sViewsWithIds.put(R.id.weather_temp_title_tv, 62);
        sViewsWithIds.put(R.id.elevation_parent_ll, 63);
        sViewsWithIds.put(R.id.indicatorView, 64);
        sViewsWithIds.put(R.id.elevation_message_parent_iv, 65);
        sViewsWithIds.put(R.id.home_elevation_iv, 66);
        sViewsWithIds.put(R.id.home_elevation_tv, 67);
        sViewsWithIds.put(R.id.refresh_parent_iv, 68);
        sViewsWithIds.put(R.id.refresh_success_message_iv, 69);
        sViewsWithIds.put(R.id.refresh_success_message_tv, 70);
        sViewsWithIds.put(R.id.no_network, 71);
        sViewsWithIds.put(R.id.right_parent_ll, 72);
        sViewsWithIds.put(R.id.reward_video_lottie_view, 73);
        sViewsWithIds.put(R.id.iv_share, 74);
        sViewsWithIds.put(R.id.no_location, 75);
        sViewsWithIds.put(R.id.iv_title_shadow, 76);
        sViewsWithIds.put(R.id.errorLayout, 77);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x1000.
     * Bits 0x1 to 0x200 each mark one child and are set by the onChange methods.
     */
    private long mDirtyFlags = -1L;
    /**
     * Walks root with mapBindings into a 78-element array, filling slots from the include and id
     * tables, then passes the array to the private constructor.
     */
    public FragmentHomeWeatherPagerChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view or binding type, in the order of the superclass constructor's
     * parameters. The 10 is the number of watched local fields, one for each included card binding
     * handled in onFieldChange. Slots 3 and 4 become null bindings when their views are missing.
     */
    private FragmentHomeWeatherPagerChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
                , (com.airbnb.lottie.LottieAnimationView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[18]
                , bindings[3] != null ? LayoutAllergyBinding.bind((android.view.View) bindings[3]) : null
                , (com.zaldenex.kantian.databinding.HomeCardCharacteristicFunctionBinding) bindings[11]
                , (com.zaldenex.kantian.databinding.HomeCardDay15Binding) bindings[10]
                , (com.zaldenex.kantian.databinding.HomeCardDay2Binding) bindings[7]
                , (com.zaldenex.kantian.databinding.HomeCardDay90V2Binding) bindings[12]
                , (com.zaldenex.kantian.databinding.HomeCardTwentyFourHoursBinding) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (com.zaldenex.kantian.databinding.HomeIndexCardBinding) bindings[13]
                , (com.zaldenex.kantian.databinding.HomeCardRealtimeNewBinding) bindings[5]
                , (com.zaldenex.kantian.databinding.HomeCardShortBinding) bindings[6]
                , bindings[4] != null ? CardSunMoonBinding.bind((android.view.View) bindings[4]) : null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[56]
                , (android.widget.RelativeLayout) bindings[65]
                , (android.widget.RelativeLayout) bindings[63]
                , (com.zaldenex.kantian.view.StatusErrorView) bindings[77]
                , (android.widget.FrameLayout) bindings[46]
                , (android.widget.FrameLayout) bindings[49]
                , (android.widget.FrameLayout) bindings[52]
                , (com.zaldenex.kantian.databinding.HomeCardBannerBinding) bindings[9]
                , (android.widget.ImageView) bindings[66]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[55]
                , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[43]
                , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[53]
                , (com.zaldenex.kantian.view.IndicatorView) bindings[64]
                , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[15]
                , (android.widget.ImageView) bindings[60]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[74]
                , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[54]
                , (android.widget.ImageView) bindings[76]
                , (android.widget.TextView) bindings[35]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[58]
                , (com.zaldenex.kantian.databinding.HomeEmptyDataBinding) bindings[14]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.TextView) bindings[75]
                , (android.widget.LinearLayout) bindings[71]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.RelativeLayout) bindings[40]
                , (android.widget.RelativeLayout) bindings[68]
                , (android.widget.ImageView) bindings[69]
                , (android.widget.TextView) bindings[70]
                , (android.widget.RelativeLayout) bindings[44]
                , (android.widget.RelativeLayout) bindings[47]
                , (android.widget.RelativeLayout) bindings[50]
                , (com.airbnb.lottie.LottieAnimationView) bindings[73]
                , (android.widget.RelativeLayout) bindings[72]
                , (com.zaldenex.kantian.view.StatusNestedScrollView) bindings[17]
                , (android.widget.RelativeLayout) bindings[57]
                , (android.widget.ImageView) bindings[61]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.view.View) bindings[45]
                , (android.view.View) bindings[48]
                , (android.view.View) bindings[51]
                , (android.widget.ViewFlipper) bindings[42]
                , (android.widget.ViewFlipper) bindings[39]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[27]
                , (androidx.recyclerview.widget.RecyclerView) bindings[37]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.TextView) bindings[62]
                );
        // Clears the marker tags that mapping used on the three container views.
        this.bodyLayout.setTag(null);
        // Links each included binding to this one, so a child's rebind request is routed through
        // this binding. The allergy and sun-moon bindings are not linked, so invalidation and
        // execution here leave them out.
        setContainedBinding(this.cardCharacteristicFunction);
        setContainedBinding(this.cardDay15);
        setContainedBinding(this.cardDay2);
        setContainedBinding(this.cardDay90);
        setContainedBinding(this.cardHour24);
        this.cardLayout.setTag(null);
        setContainedBinding(this.cardLiving);
        setContainedBinding(this.cardRealtime);
        setContainedBinding(this.cardShort);
        this.clRoot.setTag(null);
        setContainedBinding(this.homeCardBanner);
        setContainedBinding(this.llEmptyData);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any child bits already set are replaced by the single 0x1000
        // bit. The lock guards mDirtyFlags against concurrent onChange and executeBindings calls.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Each child is invalidated too, because executeBindings only runs a child's pending work,
        // and a clean child would bind nothing.
        cardRealtime.invalidateAll();
        cardShort.invalidateAll();
        cardDay2.invalidateAll();
        cardHour24.invalidateAll();
        homeCardBanner.invalidateAll();
        cardDay15.invalidateAll();
        cardCharacteristicFunction.invalidateAll();
        cardDay90.invalidateAll();
        cardLiving.invalidateAll();
        llEmptyData.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags first under the lock, then each child in the invalidateAll
        // order, stopping at the first one with work. For example, with mDirtyFlags at 0 and only
        // cardDay15 dirty, six children are asked before it returns true.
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
        if (cardDay2.hasPendingBindings()) {
            return true;
        }
        if (cardHour24.hasPendingBindings()) {
            return true;
        }
        if (homeCardBanner.hasPendingBindings()) {
            return true;
        }
        if (cardDay15.hasPendingBindings()) {
            return true;
        }
        if (cardCharacteristicFunction.hasPendingBindings()) {
            return true;
        }
        if (cardDay90.hasPendingBindings()) {
            return true;
        }
        if (cardLiving.hasPendingBindings()) {
            return true;
        }
        if (llEmptyData.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all ten children are clean.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 selects setSkin and id 1 selects setRes. A value of the wrong type throws
        // ClassCastException at the cast, while null passes through.
        if (3 == variableId) {
            setSkin((com.zaldenex.kantian.bean.Skin) variable);
        }
        else if (1 == variableId) {
            setRes((android.content.res.Resources) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout does not declare
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkin(@Nullable com.zaldenex.kantian.bean.Skin Skin) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mSkin = Skin;
    }
    @Override
    public void setRes(@Nullable android.content.res.Resources Res) {
        // Like setSkin, this only stores the value without scheduling a rebind.
        this.mRes = Res;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every included binding so that their observers follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        cardRealtime.setLifecycleOwner(lifecycleOwner);
        cardShort.setLifecycleOwner(lifecycleOwner);
        cardDay2.setLifecycleOwner(lifecycleOwner);
        cardHour24.setLifecycleOwner(lifecycleOwner);
        homeCardBanner.setLifecycleOwner(lifecycleOwner);
        cardDay15.setLifecycleOwner(lifecycleOwner);
        cardCharacteristicFunction.setLifecycleOwner(lifecycleOwner);
        cardDay90.setLifecycleOwner(lifecycleOwner);
        cardLiving.setLifecycleOwner(lifecycleOwner);
        llEmptyData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId runs from 0 to 9, one index per child binding. Any other value returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCardDay90((com.zaldenex.kantian.databinding.HomeCardDay90V2Binding) object, fieldId);
            case 1 :
                return onChangeLlEmptyData((com.zaldenex.kantian.databinding.HomeEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangeCardDay15((com.zaldenex.kantian.databinding.HomeCardDay15Binding) object, fieldId);
            case 3 :
                return onChangeCardHour24((com.zaldenex.kantian.databinding.HomeCardTwentyFourHoursBinding) object, fieldId);
            case 4 :
                return onChangeCardCharacteristicFunction((com.zaldenex.kantian.databinding.HomeCardCharacteristicFunctionBinding) object, fieldId);
            case 5 :
                return onChangeHomeCardBanner((com.zaldenex.kantian.databinding.HomeCardBannerBinding) object, fieldId);
            case 6 :
                return onChangeCardShort((com.zaldenex.kantian.databinding.HomeCardShortBinding) object, fieldId);
            case 7 :
                return onChangeCardDay2((com.zaldenex.kantian.databinding.HomeCardDay2Binding) object, fieldId);
            case 8 :
                return onChangeCardLiving((com.zaldenex.kantian.databinding.HomeIndexCardBinding) object, fieldId);
            case 9 :
                return onChangeCardRealtime((com.zaldenex.kantian.databinding.HomeCardRealtimeNewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It ORs in this child's bit, 0x1, and returns true so that
     * a rebind is requested; any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeCardDay90(com.zaldenex.kantian.databinding.HomeCardDay90V2Binding CardDay90, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the method above, using bit 0x2 for the empty-data include.
     */
    private boolean onChangeLlEmptyData(com.zaldenex.kantian.databinding.HomeEmptyDataBinding LlEmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDay15(com.zaldenex.kantian.databinding.HomeCardDay15Binding CardDay15, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardHour24(com.zaldenex.kantian.databinding.HomeCardTwentyFourHoursBinding CardHour24, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardCharacteristicFunction(com.zaldenex.kantian.databinding.HomeCardCharacteristicFunctionBinding CardCharacteristicFunction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x20 for the banner card.
     */
    private boolean onChangeHomeCardBanner(com.zaldenex.kantian.databinding.HomeCardBannerBinding HomeCardBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardShort(com.zaldenex.kantian.databinding.HomeCardShortBinding CardShort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDay2(com.zaldenex.kantian.databinding.HomeCardDay2Binding CardDay2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x100 for the card at localFieldId 8.
     */
    private boolean onChangeCardLiving(com.zaldenex.kantian.databinding.HomeIndexCardBinding CardLiving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, localFieldId 9 with fieldId 0 arrives here and turns on 0x200, the highest
     * child bit, which sits below the 0x1000 bit used by invalidateAll.
     */
    private boolean onChangeCardRealtime(com.zaldenex.kantian.databinding.HomeCardRealtimeNewBinding CardRealtime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run. A change reported while they execute then
        // sets a fresh bit and requests another pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No bit is tested here: every pass visits all ten children in the invalidateAll order,
        // and each child does work only if it has pending bindings.
        executeBindingsOn(cardRealtime);
        executeBindingsOn(cardShort);
        executeBindingsOn(cardDay2);
        executeBindingsOn(cardHour24);
        executeBindingsOn(homeCardBanner);
        executeBindingsOn(cardDay15);
        executeBindingsOn(cardCharacteristicFunction);
        executeBindingsOn(cardDay90);
        executeBindingsOn(cardLiving);
        executeBindingsOn(llEmptyData);
    }
}
