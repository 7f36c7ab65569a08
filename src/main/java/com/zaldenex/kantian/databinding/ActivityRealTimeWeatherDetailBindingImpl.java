/*
 * Wires the real-time weather detail screen's layout to its binding object. A static table
 * describes 45 view slots, the constructor resolves them once through mapBindings and passes them
 * to the parent binding, and twelve included layouts (eleven cards plus the empty-data view)
 * become child bindings. No view values are computed here. A 64-bit dirty mask, guarded by this
 * object's lock, records which child reported a change, and every rebind clears the mask and runs
 * each child's own bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all fan out to the same twelve children.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zaldenex.kantian.R;

/**
 * Keeps only one extra view reference of its own, the LinearLayout in slot 1 that hosts the
 * empty-data include; every other resolved view goes to the parent constructor.
 */
public class ActivityRealTimeWeatherDetailBindingImpl extends ActivityRealTimeWeatherDetailBinding {

    /**
     * Records which included layouts sit inside which container slot. For each setIncludes call,
     * the first argument is the container's slot, and each layout name is paired with the slot
     * that receives its child binding and with the layout resource to inflate.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view IDs to slots 19 through 44 so that mapBindings places those views in the
     * same array as the tagged views and includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts with every bit set, so any pending-work check made before the constructor finishes
     * sees work to do; invalidateAll then narrows it to 0x1000. Bits 0x1 through 0x800 each mark
     * one child binding, and 0x1000 marks a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // 45 is the total slot count: slots 0 to 18 hold tagged views and includes, and slots 19
        // to 44 hold ID-only views. It must match the 45 passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // Example: container slot 1 holds a single include, home_empty_data, whose binding lands
        // in slot 18 and is later cast to HomeEmptyDataBinding.
        sIncludes.setIncludes(1, 
            new String[] {"home_empty_data"},
            new int[] {18},
            new int[] {R.layout.home_empty_data});
        // Container slot 2 holds three cards, whose bindings fill slots 11, 12 and 17. Slot 2
        // itself is the ConstraintLayout cast in the constructor.
        sIncludes.setIncludes(2, 
            new String[] {"realtime_weather_detail_card_wind", "realtime_weather_detail_card_rain", "realtime_weather_detail_card_recorder"},
            new int[] {11, 12, 17},
            new int[] {R.layout.realtime_weather_detail_card_wind,
                R.layout.realtime_weather_detail_card_rain,
                R.layout.realtime_weather_detail_card_recorder});
        sIncludes.setIncludes(3, 
            new String[] {"realtime_weather_detail_card_temp_change", "realtime_weather_detail_card_body_temp"},
            new int[] {7, 8},
            new int[] {R.layout.realtime_weather_detail_card_temp_change,
                R.layout.realtime_weather_detail_card_body_temp});
        sIncludes.setIncludes(4, 
            new String[] {"realtime_weather_detail_card_air_quality", "realtime_weather_detail_card_air_visibility"},
            new int[] {9, 10},
            new int[] {R.layout.realtime_weather_detail_card_air_quality,
                R.layout.realtime_weather_detail_card_air_visibility});
        sIncludes.setIncludes(5, 
            new String[] {"realtime_weather_detail_card_ur", "realtime_weather_detail_card_humidity"},
            new int[] {13, 14},
            new int[] {R.layout.realtime_weather_detail_card_ur,
                R.layout.realtime_weather_detail_card_humidity});
        sIncludes.setIncludes(6, 
            new String[] {"realtime_weather_detail_card_pressure", "realtime_weather_detail_card_sun"},
            new int[] {15, 16},
            new int[] {R.layout.realtime_weather_detail_card_pressure,
                R.layout.realtime_weather_detail_card_sun});
        // The ID-only slots continue straight on from 18, the last include slot, so no slot is
        // shared between the two tables.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_parent_rl, 19);
        sViewsWithIds.put(R.id.back_iv, 20);
        sViewsWithIds.put(R.id.location_parent_ll, 21);
        sViewsWithIds.put(R.id.location_iv, 22);
        sViewsWithIds.put(R.id.address_tv, 23);
        sViewsWithIds.put(R.id.change_address_iv, 24);
        sViewsWithIds.put(R.id.iv_share, 25);
        sViewsWithIds.put(R.id.content_parent_sv, 26);
        sViewsWithIds.put(R.id.index_top_bg_view, 27);
        sViewsWithIds.put(R.id.refresh_time_tv, 28);
        sViewsWithIds.put(R.id.weather_parent_rl, 29);
        sViewsWithIds.put(R.id.temp_parent_rl, 30);
        sViewsWithIds.put(R.id.tv_temp, 31);
        sViewsWithIds.put(R.id.tv_temp_decimals, 32);
        sViewsWithIds.put(R.id.high_low_temp_parent_ll, 33);
        sViewsWithIds.put(R.id.high_temp, 34);
        sViewsWithIds.put(R.id.low_temp, 35);
        sViewsWithIds.put(R.id.weather_type_tv, 36);
        sViewsWithIds.put(R.id.view_ad1_point, 37);
        sViewsWithIds.put(R.id.frame_ad, 38);
        sViewsWithIds.put(R.id.view_ad2_point, 39);
        sViewsWithIds.put(R.id.frame_ad2, 40);
        sViewsWithIds.put(R.id.view_ad3_point, 41);
        sViewsWithIds.put(R.id.frame_ad3, 42);
        sViewsWithIds.put(R.id.realtime_weather_bottom_message_tv, 43);
        sViewsWithIds.put(R.id.errorLayout, 44);
    }

    /**
     * Resolves the view tree into a 45-entry array using both static tables, then delegates to the
     * private constructor, which reads that array entry by entry.
     */
    public ActivityRealTimeWeatherDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the number of locally observed fields, matching the localFieldId
     * values 0 to 11 handled in onFieldChange. Each cast assumes that its slot holds that exact
     * view or binding type; if a view moves to another slot or changes type, construction fails
     * here with a ClassCastException.
     */
    private ActivityRealTimeWeatherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardAirQualityBinding) bindings[9]
            , (com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardAirVisibilityBinding) bindings[10]
            , (com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardBodyTempBinding) bindings[8]
            , (com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardHumidityBinding) bindings[14]
            , (com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardPressureBinding) bindings[15]
            , (com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardRainBinding) bindings[12]
            , (com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardRecorderBinding) bindings[17]
            , (com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardSunBinding) bindings[16]
            , (com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardTempChangeBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardUrBinding) bindings[13]
            , (com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardWindBinding) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (com.zaldenex.kantian.view.StatusErrorView) bindings[44]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (com.zaldenex.kantian.databinding.HomeEmptyDataBinding) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[43]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[41]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[36]
            );
        // Clears the binding tag these container views carried in the layout, since the slot array
        // now holds the references to them.
        this.aqiVisibilityParentLl.setTag(null);
        // Registers each included layout's binding as a child of this one, so that its rebind
        // requests are routed through this parent.
        setContainedBinding(this.cardAirQuality);
        setContainedBinding(this.cardAirVisibility);
        setContainedBinding(this.cardBodyTemp);
        setContainedBinding(this.cardHumidity);
        setContainedBinding(this.cardPressure);
        setContainedBinding(this.cardRain);
        setContainedBinding(this.cardRecorder);
        setContainedBinding(this.cardSun);
        setContainedBinding(this.cardTemp);
        this.cardTempParentLl.setTag(null);
        setContainedBinding(this.cardUv);
        setContainedBinding(this.cardWind);
        setContainedBinding(this.llEmptyData);
        // Slot 1 is not passed to the parent, so it is kept here and cast to the LinearLayout that
        // hosts the empty-data include.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pressureSunParentLl.setTag(null);
        this.realTimeWeatherDetailRoot.setTag(null);
        this.refreshLayout.setTag(null);
        this.ultravioletRayHumidityParentLl.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll must come last
        // because it touches every child binding the parent constructor has just stored.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks this binding fully dirty, invalidates every child, and then requests one rebind of the
     * whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with the single full-invalidation bit 0x1000,
                // which sits one above the twelve per-child bits.
                mDirtyFlags = 0x1000L;
        }
        cardTemp.invalidateAll();
        cardBodyTemp.invalidateAll();
        cardAirQuality.invalidateAll();
        cardAirVisibility.invalidateAll();
        cardWind.invalidateAll();
        cardRain.invalidateAll();
        cardUv.invalidateAll();
        cardHumidity.invalidateAll();
        cardPressure.invalidateAll();
        cardSun.invalidateAll();
        cardRecorder.invalidateAll();
        llEmptyData.invalidateAll();
        // Schedules executeBindings, where all the children just invalidated are run again.
        requestRebind();
    }

    /**
     * Checks its own mask under the lock first, then each child in the same order as
     * invalidateAll, and stops at the first one that has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardTemp.hasPendingBindings()) {
            return true;
        }
        if (cardBodyTemp.hasPendingBindings()) {
            return true;
        }
        if (cardAirQuality.hasPendingBindings()) {
            return true;
        }
        if (cardAirVisibility.hasPendingBindings()) {
            return true;
        }
        if (cardWind.hasPendingBindings()) {
            return true;
        }
        if (cardRain.hasPendingBindings()) {
            return true;
        }
        if (cardUv.hasPendingBindings()) {
            return true;
        }
        if (cardHumidity.hasPendingBindings()) {
            return true;
        }
        if (cardPressure.hasPendingBindings()) {
            return true;
        }
        if (cardSun.hasPendingBindings()) {
            return true;
        }
        if (cardRecorder.hasPendingBindings()) {
            return true;
        }
        if (llEmptyData.hasPendingBindings()) {
            return true;
        }
        // Reached only when the mask is zero and all twelve children report no pending work.
        return false;
    }

    /**
     * Passes the same owner, which may be null, to every child, so observers inside the cards
     * follow the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardTemp.setLifecycleOwner(lifecycleOwner);
        cardBodyTemp.setLifecycleOwner(lifecycleOwner);
        cardAirQuality.setLifecycleOwner(lifecycleOwner);
        cardAirVisibility.setLifecycleOwner(lifecycleOwner);
        cardWind.setLifecycleOwner(lifecycleOwner);
        cardRain.setLifecycleOwner(lifecycleOwner);
        cardUv.setLifecycleOwner(lifecycleOwner);
        cardHumidity.setLifecycleOwner(lifecycleOwner);
        cardPressure.setLifecycleOwner(lifecycleOwner);
        cardSun.setLifecycleOwner(lifecycleOwner);
        cardRecorder.setLifecycleOwner(lifecycleOwner);
        llEmptyData.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change reported for local field localFieldId (0 to 11) to that child's handler; any
     * id outside that range sets no bit and returns false. The returned boolean tells the base
     * class whether a rebind is needed. Example: a change in the air-quality card arrives as
     * localFieldId 2 and sets bit 0x4.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardTemp((com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardTempChangeBinding) object, fieldId);
            case 1 :
                return onChangeLlEmptyData((com.zaldenex.kantian.databinding.HomeEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangeCardAirQuality((com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardAirQualityBinding) object, fieldId);
            case 3 :
                return onChangeCardSun((com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardSunBinding) object, fieldId);
            case 4 :
                return onChangeCardRain((com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardRainBinding) object, fieldId);
            case 5 :
                return onChangeCardWind((com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardWindBinding) object, fieldId);
            case 6 :
                return onChangeCardAirVisibility((com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardAirVisibilityBinding) object, fieldId);
            case 7 :
                return onChangeCardHumidity((com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardHumidityBinding) object, fieldId);
            case 8 :
                return onChangeCardBodyTemp((com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardBodyTempBinding) object, fieldId);
            case 9 :
                return onChangeCardRecorder((com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardRecorderBinding) object, fieldId);
            case 10 :
                return onChangeCardPressure((com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardPressureBinding) object, fieldId);
            case 11 :
                return onChangeCardUv((com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardUrBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId 0 marks the temperature-change card dirty, with bit 0x1.
     * Any other field id sets nothing and returns false, so no rebind follows.
     */
    private boolean onChangeCardTemp(com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardTempChangeBinding CardTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule with bit 0x2. After invalidateAll has left the mask at 0x1000, one
     * such change makes it 0x1002, and hasPendingBindings then returns true.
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
    private boolean onChangeCardAirQuality(com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardAirQualityBinding CardAirQuality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardSun(com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardSunBinding CardSun, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardRain(com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardRainBinding CardRain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardWind(com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardWindBinding CardWind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardAirVisibility(com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardAirVisibilityBinding CardAirVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardHumidity(com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardHumidityBinding CardHumidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardBodyTemp(com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardBodyTempBinding CardBodyTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardRecorder(com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardRecorderBinding CardRecorder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardPressure(com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardPressureBinding CardPressure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is the highest per-child bit, just below the full-invalidation bit 0x1000.
     */
    private boolean onChangeCardUv(com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardUrBinding CardUv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask before running the children, so a change reported while they run sets a
     * fresh bit and triggers another pass instead of being lost. The method sets no view values
     * itself; it only runs each child's pending bindings in the order below.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(cardTemp);
        executeBindingsOn(cardBodyTemp);
        executeBindingsOn(cardAirQuality);
        executeBindingsOn(cardAirVisibility);
        executeBindingsOn(cardWind);
        executeBindingsOn(cardRain);
        executeBindingsOn(cardUv);
        executeBindingsOn(cardHumidity);
        executeBindingsOn(cardPressure);
        executeBindingsOn(cardSun);
        executeBindingsOn(cardRecorder);
        executeBindingsOn(llEmptyData);
    }

    /**
     * Stores nothing and reports every variable id as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
