/*
 * Connects the fifteen-day weather detail screen's view tree to typed binding fields and keeps
 * eight included card bindings in step with it. The static block builds two lookup tables: which
 * layouts are included under which parent views, and which plain views get a numbered slot.
 * mapBindings uses both tables to fill a 32-slot array, and the private constructor hands that
 * array to the superclass. A dirty-flag word, guarded by synchronizing on this, records which
 * included binding reported a change: invalidateAll sets it, onFieldChange ORs bits into it, and
 * executeBindings clears it before running each child. Lifecycle-owner and pending-work calls are
 * passed on to the same eight children.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldenex.kantian.BR;
import com.zaldenex.kantian.R;

/**
 * Binding for the detail screen, holding no variables of its own and doing its work through its
 * included bindings.
 */
public class ActivityFifteenDayWeatherDetailBindingImpl extends ActivityFifteenDayWeatherDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for 32 slots, numbered 0 through 31, which covers every slot used
        // below. Each setIncludes call gives the slot of the parent view, then the include tags,
        // their slot numbers and their layout resources in matching order. For example, the parent
        // in slot 1 holds home_empty_data, which is bound into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"home_empty_data"},
            new int[] {4},
            new int[] {R.layout.home_empty_data});
        sIncludes.setIncludes(2, 
            new String[] {"card_fifteen_day_date_weather"},
            new int[] {5},
            new int[] {R.layout.card_fifteen_day_date_weather});
        // Slot 3 hosts six included cards in slots 6 to 11. The three arrays must stay in the same
        // order: the third tag, card_fifteen_day_tide, goes to slot 8, and the constructor casts
        // slot 8 to CardFifteenDayTideBinding.
        sIncludes.setIncludes(3, 
            new String[] {"fifteen_day_weather_card_24_hour", "card_fifteen_day_weather_all_day", "card_fifteen_day_tide", "fifteen_day_weather_card_sun", "card_fifteen_day_weather_moon", "card_fifteen_day_weather_calendar"},
            new int[] {6, 7, 8, 9, 10, 11},
            new int[] {R.layout.fifteen_day_weather_card_24_hour, R.layout.card_fifteen_day_weather_all_day, R.layout.card_fifteen_day_tide, R.layout.fifteen_day_weather_card_sun, R.layout.card_fifteen_day_weather_moon, R.layout.card_fifteen_day_weather_calendar});
        // Views that have an id but no include get slots 12 through 31. The constructor reads
        // these slots by number, so changing a slot here needs the matching cast there to change
        // too; for example, address_tv is slot 16 and arrives as the first TextView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_parent_rl, 12);
        sViewsWithIds.put(R.id.back_iv, 13);
        sViewsWithIds.put(R.id.location_parent_ll, 14);
        sViewsWithIds.put(R.id.location_iv, 15);
        sViewsWithIds.put(R.id.address_tv, 16);
        sViewsWithIds.put(R.id.change_address_iv, 17);
        sViewsWithIds.put(R.id.iv_share, 18);
        sViewsWithIds.put(R.id.errorLayout, 19);
        sViewsWithIds.put(R.id.card_fifteen_day_date_weather_date_rv, 20);
        sViewsWithIds.put(R.id.scrollview_parent_sv, 21);
        sViewsWithIds.put(R.id.exception_parent_rl, 22);
        sViewsWithIds.put(R.id.fifteen_day_exception_parent_rl, 23);
        sViewsWithIds.put(R.id.fifteen_day_exception_message_tv, 24);
        sViewsWithIds.put(R.id.fifteen_day_exception_icon_iv, 25);
        sViewsWithIds.put(R.id.view_ad1_point, 26);
        sViewsWithIds.put(R.id.relat_ad, 27);
        sViewsWithIds.put(R.id.frame_ad, 28);
        sViewsWithIds.put(R.id.view_ad2_point, 29);
        sViewsWithIds.put(R.id.relat_ad2, 30);
        sViewsWithIds.put(R.id.frame_ad2, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once, using both static tables, and returns the filled
     * 32-element array that the private constructor unpacks.
     */
    public ActivityFifteenDayWeatherDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityFifteenDayWeatherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of locally observed fields and matches localFieldId 0 to 7 in
        // onFieldChange. The argument order is fixed by the superclass constructor, and each cast
        // relies on the slot numbers set in the static block.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (com.zaldenex.kantian.databinding.CardFifteenDayDateWeatherBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.zaldenex.kantian.databinding.CardFifteenDayTideBinding) bindings[8]
            , (com.zaldenex.kantian.databinding.CardFifteenDayWeatherAllDayBinding) bindings[7]
            , (com.zaldenex.kantian.databinding.CardFifteenDayWeatherCalendarBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zaldenex.kantian.databinding.FifteenDayWeatherCard24HourBinding) bindings[6]
            , (com.zaldenex.kantian.databinding.CardFifteenDayWeatherMoonBinding) bindings[10]
            , (com.zaldenex.kantian.databinding.FifteenDayWeatherCardSunBinding) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zaldenex.kantian.view.StatusErrorView) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ImageView) bindings[18]
            , (com.zaldenex.kantian.databinding.HomeEmptyDataBinding) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            );
        // Each included card is registered as a contained binding, so that its changes are
        // reported back through onFieldChange with that card's local field id.
        setContainedBinding(this.cardFifteenDayDateWeather);
        setContainedBinding(this.cardFifteenDayTide);
        setContainedBinding(this.cardFifteenDayWeatherAllDay);
        setContainedBinding(this.cardFifteenDayWeatherCalendar);
        // Slots 1, 2 and 3 are the container views for the includes. Once a container is held in a
        // field, its tag is cleared.
        this.cardFifteenDayWeatherCardParentLl.setTag(null);
        setContainedBinding(this.cardFifteenDayWeatherHours);
        setContainedBinding(this.cardFifteenDayWeatherMoon);
        setContainedBinding(this.cardFifteenDayWeatherSun);
        this.contentParentLl.setTag(null);
        setContainedBinding(this.llEmptyData);
        // Slot 0 is the root ConstraintLayout. It has no superclass field, so only this class
        // keeps it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.realTimeWeatherDetailRoot.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll then marks everything
        // dirty, so a full first bind is scheduled before any data arrives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, which belongs to no child. Assigning it instead of ORing it
                // drops any child bits, because the full pass rebinds every child anyway. Each
                // child is then invalidated, and requestRebind schedules executeBindings.
                mDirtyFlags = 0x100L;
        }
        llEmptyData.invalidateAll();
        cardFifteenDayDateWeather.invalidateAll();
        cardFifteenDayWeatherHours.invalidateAll();
        cardFifteenDayWeatherAllDay.invalidateAll();
        cardFifteenDayTide.invalidateAll();
        cardFifteenDayWeatherSun.invalidateAll();
        cardFifteenDayWeatherMoon.invalidateAll();
        cardFifteenDayWeatherCalendar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first. The children are then checked
        // in turn, and the method returns true at the first one with pending work. It returns
        // false only when all eight are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llEmptyData.hasPendingBindings()) {
            return true;
        }
        if (cardFifteenDayDateWeather.hasPendingBindings()) {
            return true;
        }
        if (cardFifteenDayWeatherHours.hasPendingBindings()) {
            return true;
        }
        if (cardFifteenDayWeatherAllDay.hasPendingBindings()) {
            return true;
        }
        if (cardFifteenDayTide.hasPendingBindings()) {
            return true;
        }
        if (cardFifteenDayWeatherSun.hasPendingBindings()) {
            return true;
        }
        if (cardFifteenDayWeatherMoon.hasPendingBindings()) {
            return true;
        }
        if (cardFifteenDayWeatherCalendar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the superclass first and then to each of the eight included bindings,
        // so all of them share this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llEmptyData.setLifecycleOwner(lifecycleOwner);
        cardFifteenDayDateWeather.setLifecycleOwner(lifecycleOwner);
        cardFifteenDayWeatherHours.setLifecycleOwner(lifecycleOwner);
        cardFifteenDayWeatherAllDay.setLifecycleOwner(lifecycleOwner);
        cardFifteenDayTide.setLifecycleOwner(lifecycleOwner);
        cardFifteenDayWeatherSun.setLifecycleOwner(lifecycleOwner);
        cardFifteenDayWeatherMoon.setLifecycleOwner(lifecycleOwner);
        cardFifteenDayWeatherCalendar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is also the bit index of the flag, so id n sets 1 << n. For example,
        // id 5, the tide card, sets 0x20. Any id outside 0 to 7 returns false and leaves the flags
        // untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeCardFifteenDayWeatherCalendar((com.zaldenex.kantian.databinding.CardFifteenDayWeatherCalendarBinding) object, fieldId);
            case 1 :
                return onChangeCardFifteenDayWeatherSun((com.zaldenex.kantian.databinding.FifteenDayWeatherCardSunBinding) object, fieldId);
            case 2 :
                return onChangeCardFifteenDayWeatherAllDay((com.zaldenex.kantian.databinding.CardFifteenDayWeatherAllDayBinding) object, fieldId);
            case 3 :
                return onChangeLlEmptyData((com.zaldenex.kantian.databinding.HomeEmptyDataBinding) object, fieldId);
            case 4 :
                return onChangeCardFifteenDayWeatherMoon((com.zaldenex.kantian.databinding.CardFifteenDayWeatherMoonBinding) object, fieldId);
            case 5 :
                return onChangeCardFifteenDayTide((com.zaldenex.kantian.databinding.CardFifteenDayTideBinding) object, fieldId);
            case 6 :
                return onChangeCardFifteenDayDateWeather((com.zaldenex.kantian.databinding.CardFifteenDayDateWeatherBinding) object, fieldId);
            case 7 :
                return onChangeCardFifteenDayWeatherHours((com.zaldenex.kantian.databinding.FifteenDayWeatherCard24HourBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole child changed, marks this binding dirty and returns true.
     * Any specific field id returns false with the flags unchanged. The seven handlers below
     * follow the same rule, each with its own bit.
     */
    private boolean onChangeCardFifteenDayWeatherCalendar(com.zaldenex.kantian.databinding.CardFifteenDayWeatherCalendarBinding CardFifteenDayWeatherCalendar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardFifteenDayWeatherSun(com.zaldenex.kantian.databinding.FifteenDayWeatherCardSunBinding CardFifteenDayWeatherSun, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardFifteenDayWeatherAllDay(com.zaldenex.kantian.databinding.CardFifteenDayWeatherAllDayBinding CardFifteenDayWeatherAllDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlEmptyData(com.zaldenex.kantian.databinding.HomeEmptyDataBinding LlEmptyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardFifteenDayWeatherMoon(com.zaldenex.kantian.databinding.CardFifteenDayWeatherMoonBinding CardFifteenDayWeatherMoon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardFifteenDayTide(com.zaldenex.kantian.databinding.CardFifteenDayTideBinding CardFifteenDayTide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardFifteenDayDateWeather(com.zaldenex.kantian.databinding.CardFifteenDayDateWeatherBinding CardFifteenDayDateWeather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 7 (0x80) is the highest child bit. Together with flag 8 from invalidateAll, the highest
     * flag in use is 0x100.
     */
    private boolean onChangeCardFifteenDayWeatherHours(com.zaldenex.kantian.databinding.FifteenDayWeatherCard24HourBinding CardFifteenDayWeatherHours, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the children run, so a change reported while a child is
        // binding sets a fresh bit and schedules another pass instead of being lost. This layout
        // sets no view values of its own; the pass only runs each child's pending bindings, in the
        // same order that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(llEmptyData);
        executeBindingsOn(cardFifteenDayDateWeather);
        executeBindingsOn(cardFifteenDayWeatherHours);
        executeBindingsOn(cardFifteenDayWeatherAllDay);
        executeBindingsOn(cardFifteenDayTide);
        executeBindingsOn(cardFifteenDayWeatherSun);
        executeBindingsOn(cardFifteenDayWeatherMoon);
        executeBindingsOn(cardFifteenDayWeatherCalendar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardFifteenDayWeatherCalendar
        flag 1 (0x2L): cardFifteenDayWeatherSun
        flag 2 (0x4L): cardFifteenDayWeatherAllDay
        flag 3 (0x8L): llEmptyData
        flag 4 (0x10L): cardFifteenDayWeatherMoon
        flag 5 (0x20L): cardFifteenDayTide
        flag 6 (0x40L): cardFifteenDayDateWeather
        flag 7 (0x80L): cardFifteenDayWeatherHours
        flag 8 (0x100L): null
    flag mapping end*/
}
