/*
 * Keeps the app's saved settings and state in one singleton of typed properties, most of them
 * backed by a single string key in the inherited Config store. Getters read through Config's
 * getString, getBoolean, getInt, getLong, getSerializable or getParcelable, with a default for an
 * absent key. Setters write the value straight back. There are no backing fields, so every read
 * reflects the latest write. Structured values are kept as JSON strings: lists go through putList
 * and a TypeToken-based fromJson, and widget cities and config beans go through JsonUtils. The
 * widget-city getters share getCityBeanBy, which fills an empty key from the first entry of
 * collectCity, so reading them can also write.
 */
package com.zaldenex.kantian.util.mmkv

import android.annotation.SuppressLint
import com.amap.api.location.AMapLocation
import com.google.gson.reflect.TypeToken
import com.zaldenex.kantian.bean.AdvertisementControlBean
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.PushSettingsBean
import com.zaldenex.kantian.bean.WeatherShortImminentConfigBean
import com.zaldenex.kantian.bean.enums.HomeType
import com.zaldenex.kantian.util.JsonUtils
import com.zaldenex.kantian.util.mmkv.base.Config

@SuppressLint("ApplySharedPref")
object AppCache : Config(false) {
    var appStytle: String
        get() = getString("appStytle", "")
        set(value) { putString("appStytle", value) }
    var initRequestLocation: Boolean
        get() = getBoolean("initRequestLocation", false)
        set(value) { putBoolean("initRequestLocation", value) }
    var lastUserId: String?
        get() = getString("lastUserId")
        set(value) { putString("lastUserId", value) }
    var oneKeyLoginErrorMessage: String?
        get() = getString("oneKeyLoginErrorMessage")
        set(value) { putString("oneKeyLoginErrorMessage", value) }
    var updateApkUrl: String?
        get() = getString("updateApkUrl")
        set(value) { putString("updateApkUrl", value) }
    var firstRunTime: Long
        get() = getLong("firstRunTime")
        set(value) { putLong("firstRunTime", value) }
    /**
     * Defaults to true, so a fresh install reads as a first run until a caller sets it false.
     * isFirstOpenHome below follows the same pattern.
     */
    var isFirstRun: Boolean
        get() = getBoolean("isFirstRun", true)
        set(value) { putBoolean("isFirstRun", value) }
    var isRegisterJPush: Boolean
        get() = getBoolean("isRegisterJPush", false)
        set(value) { putBoolean("isRegisterJPush", value) }
    var isFirstOpenHome: Boolean
        get() = getBoolean("isFirstOpenHome", true)
        set(value) { putBoolean("isFirstOpenHome", value) }

    /**
     * 展示地图引导页
     *
     */
    var isGuidedMap: Boolean
        get() = getBoolean("isGuidedMap", false)
        set(value) { putBoolean("isGuidedMap", value) }

    var isGuidedWea: Boolean
        get() = getBoolean("isGuidedWea", false)
        set(value) { putBoolean("isGuidedWea", value) }

    var isAcceptedAgreement: Boolean
        get() = getBoolean("isAcceptedAgreement", false)
        set(value) { putBoolean("isAcceptedAgreement", value) }

    /**
     * When getSerializable gives null, the getter returns a new default PushSettingsBean, so
     * callers never get null. That default is not written back until it is assigned.
     */
    var pushSettings: PushSettingsBean
        get() = getSerializable("pushSettings", PushSettingsBean::class.java) ?: PushSettingsBean()
        set(value) { putSerializable("pushSettings", value) }
    /**
     * The getter parses the string under the same key with a TypeToken so the CityBean element
     * type survives erasure. If nothing parses, it returns an empty ArrayList rather than null. To
     * add a city, read the list, copy it into a new list and assign the whole list back.
     */
    var footprintCity: List<CityBean>
        get() = fromJson<List<CityBean>>(
            getString("footprintCity"), object : TypeToken<List<CityBean>>() {}.type
        ) ?: ArrayList()
        set(value) { putList("footprintCity", value) }
    var footprintCityEnable: Boolean
        get() = getBoolean("footprintCityEnable", false)
        set(value) { putBoolean("footprintCityEnable", value) }

    /**
     * Uses the same storage scheme as footprintCity. Its first element is also the seed that
     * getCityBeanBy copies into empty widget-city keys, so reordering this list changes which city
     * a not-yet-set widget key picks up.
     */
    var collectCity: List<CityBean>
        get() = fromJson<List<CityBean>>(
            getString("collectCity"), object : TypeToken<List<CityBean>>() {}.type
        ) ?: ArrayList()
        set(value) { putList("collectCity", value) }
    var subSrvIssueId: String?
        get() = getString("subSrvIssueId")
        set(value) { putString("subSrvIssueId", value) }

    /**
     * Reads and writes the key homeCardSortNew, not homeCardSort. The property can be renamed
     * freely, but the key string must stay to keep saved orderings. Unlike the city lists, a
     * missing value reads as null.
     */
    var homeCardSort: List<Int>?
        get() = fromJson(getString("homeCardSortNew"), object : TypeToken<List<Int>>() {}.type)
        set(value) { putList("homeCardSortNew", value) }
    /**
     * Uses the same JSON list scheme as homeCardSort and reads null when nothing parses.
     * waitPostLayerList below works the same way.
     */
    var livingSort: List<String>?
        get() = fromJson(getString("livingSort"), object : TypeToken<List<String>>() {}.type)
        set(value) { putList("livingSort", value) }
    var isVipHomeTab: Boolean
        get() = getBoolean("isVipHomeTab", true)
        set(value) { putBoolean("isVipHomeTab", value) }
    var isVipAlertEnabled: Boolean
        get() = getBoolean("isVipAlertEnabled", true)
        set(value) { putBoolean("isVipAlertEnabled", value) }

    var isLaunchAdDisable: Boolean
        get() = getBoolean("isLaunchAdDisable", false)
        set(value) { putBoolean("isLaunchAdDisable", value) }

    var homeType: HomeType
        get() {
            val data = getString("homeType")
            // An absent key gives HomeType.DEFAULT. A stored value is parsed by the inherited
            // fromJson, and if that returns null the !! throws a NullPointerException. The
            // setter's toJson output is therefore the only format this getter expects.
            return if (data == null)
                HomeType.DEFAULT
            else fromJson(data, HomeType::class.java)!!
        }
        set(value) { putString("homeType", toJson(value)) }

    /**
     * Uses getList with the element class instead of the TypeToken route that the neighbouring
     * list properties use.
     */
    var trackSearchRecord: List<String>?
        get() = getList("trackSearchRecord", String::class.java)
        set(value) { putList("trackSearchRecord", value) }

    var waitPostLayerList: List<Int>?
        get() = fromJson(
            getString("waitPostLayerList"),
            object : TypeToken<List<Int>>() {}.type
        )
        set(value) { putList("waitPostLayerList", value) }

    var lastLocationTime: Long
        get() = getLong("lastLocationTime")
        set(value) { putLong("lastLocationTime", value) }

    /**
     * Stored as a Parcelable under its own key. lastOkLocation below has a separate key, so
     * writing one leaves the other unchanged.
     */
    var lastLocation: AMapLocation?
        get() = getParcelable("lastLocation", AMapLocation::class.java)
        set(value) { putParcelable("lastLocation", value) }

    var lastOkLocation: AMapLocation?
        get() = getParcelable("lastOkLocation", AMapLocation::class.java)
        set(value) { putParcelable("lastOkLocation", value) }

    var lastLocationCity: CityBean?
        get() = getSerializable("lastLocationCity", CityBean::class.java)
        set(value) { putSerializable("lastLocationCity", value) }

    /**
     * The map layer toggles mix their defaults: most read true until set, while isIsobarChecked
     * and isMapParticleCheckedWaitOpen read false.
     */
    var isMapMarkerChecked: Boolean
        get() = getBoolean("isMapMarkerChecked", true)
        set(value) { putBoolean("isMapMarkerChecked", value) }
    var isMapParticleChecked: Boolean
        get() = getBoolean("isMapParticleChecked", true)
        set(value) { putBoolean("isMapParticleChecked", value) }
    var isMapInfoChecked: Boolean
        get() = getBoolean("isMapInfoChecked", true)
        set(value) { putBoolean("isMapInfoChecked", value) }
    var isIsobarChecked: Boolean
        get() = getBoolean("isIsobarChecked", false)
        set(value) { putBoolean("isIsobarChecked", value) }
    var isMapForecastChecked: Boolean
        get() = getBoolean("isMapForecastChecked", true)
        set(value) { putBoolean("isMapForecastChecked", value) }
    var islocationMark: Boolean
        get() = getBoolean("islocationMark", true)
        set(value) { putBoolean("islocationMark", value) }
    var isMapParticleCheckedWaitOpen: Boolean
        get() = getBoolean("isMapParticleCheckedWaitOpen", false)
        set(value) { putBoolean("isMapParticleCheckedWaitOpen", value) }
    var isTaifengWarnLine: Boolean
        get() = getBoolean("isTaifengWarnLine", true)
        set(value) { putBoolean("isTaifengWarnLine", value) }

    var isSunOn: Boolean
        get() = getBoolean("isSunOn", false)
        set(value) { putBoolean("isSunOn", value) }

    /**
     * Every widget-city property writes JSON through JsonUtils and reads through getCityBeanBy, so
     * both sides share one serializer. Reading a key that is still empty may write the first
     * collected city into it.
     */
    var widgetCity: CityBean?
        get() = getCityBeanBy("widgetCity")
        set(value) { putString("widgetCity", JsonUtils.toJson(value)) }

    /**
     * 2x2小部件修改城市数据
     *
     */
    var widgetCity22: CityBean?
        get() {
            // getCityBeanBy first seeds an empty key from collectCity, so the fallback below
            // matters mainly when collectCity is empty. In that case an unset widgetCity22 reads
            // as whatever widgetCity holds, and nothing is written under widgetCity22.
            val data = getCityBeanBy("widgetCity22")
            //如果2x2小部件城市不存在，则默认获取widgetCity米存储的城市
            return data?: widgetCity
        }
        set(value) { putString("widgetCity22", JsonUtils.toJson(value)) }


    /**桌面要素时钟**/
    var widgetCity42Clock: CityBean?
        get() = getCityBeanBy("widgetCity42Clock")
        set(value) { putString("widgetCity42Clock", JsonUtils.toJson(value)) }

    /**桌面要素多日天气**/
    var widgetCity42Days: CityBean?
        get() = getCityBeanBy("widgetCity42Days")
        set(value) { putString("widgetCity42Days", JsonUtils.toJson(value)) }

    /**桌面要素逐小时**/
    var widgetCity42Hour: CityBean?
        get() = getCityBeanBy("widgetCity42Hour")
        set(value) { putString("widgetCity42Hour", JsonUtils.toJson(value)) }

    /**桌面要素穿衣**/
    var widgetCity42Tips: CityBean?
        get() = getCityBeanBy("widgetCity42Tips")
        set(value) { putString("widgetCity42Tips", JsonUtils.toJson(value)) }


    var widgetCity44: CityBean?
        get() = getCityBeanBy("widgetCity44")
        set(value) { putString("widgetCity44", JsonUtils.toJson(value)) }

    // Falls back to the first collected city and stores it under the key
    private fun getCityBeanBy(key: String): CityBean? {
        // A key counts as unset when its string is null or empty. For example, with collectCity
        // holding cities A then B and widgetCity44 unset, the first read stores A's JSON under
        // widgetCity44 and returns A. After that, changes to collectCity no longer affect that
        // key, because it is now non-empty.
        var cityJson = getString(key)
        if (cityJson.isNullOrEmpty()) {
            // getOrNull(0) keeps an empty collectCity from throwing. In that case nothing is
            // written, and the key stays unset for the next read.
            val city: CityBean? = collectCity.getOrNull(0)
            if (city != null) {
                cityJson = JsonUtils.toJson(city)
                putString(key, cityJson)
            }
        }
        // Parses whichever string ended up in cityJson, so a freshly seeded key returns the same
        // city it just stored.
        return JsonUtils.fromJson(cityJson, CityBean::class.java)
    }

    /**
     * The stored key carries a 45 suffix that the property name lacks, so saved state is tied to
     * that exact key string.
     */
    var isAlertAddWidget: Boolean
        get() = getBoolean("isAlertAddWidget45", false)
        set(value) { putBoolean("isAlertAddWidget45", value) }
    /**
     * There is one flag per widget key, and each defaults to false. This unsuffixed key is
     * separate from the suffixed ones below.
     */
    var widgetShowAqiValue: Boolean
        get() = getBoolean("widgetShowAqiValue", false)
        set(value) { putBoolean("widgetShowAqiValue", value) }

    var widgetShowAqiValue42Clock: Boolean
        get() = getBoolean("widgetShowAqiValue42Clock", false)
        set(value) { putBoolean("widgetShowAqiValue42Clock", value) }
    var widgetShowAqiValue42Days: Boolean
        get() = getBoolean("widgetShowAqiValue42Days", false)
        set(value) { putBoolean("widgetShowAqiValue42Days", value) }
    var widgetShowAqiValue42Hour: Boolean
        get() = getBoolean("widgetShowAqiValue42Hour", false)
        set(value) { putBoolean("widgetShowAqiValue42Hour", value) }
    var widgetShowAqiValue42Tips: Boolean
        get() = getBoolean("widgetShowAqiValue42Tips", false)
        set(value) { putBoolean("widgetShowAqiValue42Tips", value) }
    var widgetShowAqiValue44: Boolean
        get() = getBoolean("widgetShowAqiValue44", false)
        set(value) { putBoolean("widgetShowAqiValue44", value) }

    /**
     * Shared default for every widgetBgAlpha key below. Changing it changes the value read for
     * each widget that has never saved its own alpha.
     */
    private const val widgetBgAlphaDefValue = 100

    /**
     * 2x2 小部件透明度
     *
     */
    var widgetBgAlpha22: Int
        get() = getInt("widgetBgAlpha22", widgetBgAlphaDefValue)
        set(value) { putInt("widgetBgAlpha22", value) }

    /**桌面要素时钟**/
    var widgetBgAlpha42Clock: Int
        get() = getInt("widgetBgAlpha42Clock", widgetBgAlphaDefValue)
        set(value) { putInt("widgetBgAlpha42Clock", value) }

    /**桌面要素多日**/
    var widgetBgAlpha42Days: Int
        get() = getInt("widgetBgAlpha42Days", widgetBgAlphaDefValue)
        set(value) { putInt("widgetBgAlpha42Days", value) }

    /**桌面要素逐小时**/
    var widgetBgAlpha42Hour: Int
        get() = getInt("widgetBgAlpha42Hour", widgetBgAlphaDefValue)
        set(value) { putInt("widgetBgAlpha42Hour", value) }

    /**桌面要素穿衣**/
    var widgetBgAlpha42Tips: Int
        get() = getInt("widgetBgAlpha42Tips", widgetBgAlphaDefValue)
        set(value) { putInt("widgetBgAlpha42Tips", value) }

    /**4x4 小部件透明度**/
    var widgetBgAlpha44: Int
        get() = getInt("widgetBgAlpha44", widgetBgAlphaDefValue)
        set(value) { putInt("widgetBgAlpha44", value) }

    /**
     * 添加桌面时，使用的临时模式
     *
     */
    var tempWidgetProviderName: String?
        get() = getString("tempWidgetProviderName")
        set(value) { putString("tempWidgetProviderName", value) }

    /**
     * 2x2主题 小部件id
     *
     */
    var appWidgetId_22: Int
        get() = getInt("appWidgetId_22", 0)
        set(value) { putInt("appWidgetId_22", value) }

    /**
     * 4x2主题 小部件id
     *
     */
    var appWidgetId_42: Int
        get() = getInt("appWidgetId_42", 0)
        set(value) { putInt("appWidgetId_42", value) }

    /**
     * 4x4主题 小部件id
     *
     */
    var appWidgetId_44: Int
        get() = getInt("appWidgetId_44", 0)
        set(value) { putInt("appWidgetId_44", value) }
    var widgetCount: Int
        get() = getInt("widgetCount", 0)
        set(value) { putInt("widgetCount", value) }

    /**
     * Each diffTime gets its own flag because the number is appended to the key. diffTime 3 reads
     * isShowedVipWillExpireBar3 and diffTime 7 reads isShowedVipWillExpireBar7, so marking one
     * leaves the other unmarked.
     */
    fun isShowedVipWillExpireBar(diffTime: Int): Boolean {
        return getBoolean("isShowedVipWillExpireBar$diffTime", false)
    }

    /**
     * Writes the same per-diffTime key that the reader above builds, and hands putBoolean's result
     * back to the caller.
     */
    fun setShowedVipWillExpireBar(diffTime: Int, showed: Boolean): Boolean {
        return putBoolean("isShowedVipWillExpireBar$diffTime", showed)
    }

    var isShowedVipRemainderDaysDialog: Boolean
        get() = getBoolean(
            "isShowedVipRemainderDaysDialog",
            false
        )
        set(value) { putBoolean("isShowedVipRemainderDaysDialog", value) }

    var isShowedVipExpireDaysDialog: Boolean
        get() = getBoolean(
            "isShowedVipExpireDaysDialog",
            false
        )
        set(value) { putBoolean("isShowedVipExpireDaysDialog", value) }

    var isPreShowVipExpireDaysDialog: Boolean
        get() = getBoolean(
            "isPreShowVipExpireDaysDialog",
            false
        )
        set(value) { putBoolean("isPreShowVipExpireDaysDialog", value) }

    var isPreShowVipRemainderDaysDialog: Boolean
        get() = getBoolean(
            "isPreShowVipRemainderDaysDialog",
            false
        )
        set(value) { putBoolean("isPreShowVipRemainderDaysDialog", value) }

    /**
     * Falls back to ec only when getString returns null. A stored empty string is returned as it
     * is.
     */
    var superComputerType: String
        get() = getString("superComputerType") ?: "ec"
        set(value) { putString("superComputerType", value) }

    var isShowUpgradeServiceDialog: Boolean
        get() = getBoolean("isShowUpgradeServiceDialog", false)
        set(value) { putBoolean("isShowUpgradeServiceDialog", value) }

    /**
     * The property name differs from its key, isFirstSendAction. The key string is what persists,
     * so changing it loses the saved flag, which then reads as the default true.
     */
    var isFirstStart: Boolean
        get() = getBoolean("isFirstSendAction", true)
        set(value) { putBoolean("isFirstSendAction", value) }

    /**
     * Declared nullable, but the getter returns getLong's result. Assigning null is ignored by the
     * setter, so the stored time cannot be cleared through this property.
     */
    var firstWakeUpTime: Long?
        get() = getLong("firstWakeUpTime")
        set(value) {
            if (value != null) {
                putLong("firstWakeUpTime", value)
            }
        }

    var viVoAccessToken: String?
        get() = getString("viVoAccessToken")
        set(value) { putString("viVoAccessToken", value) }

    var huaweiAccessToken: String?
        get() = getString("huaweiAccessToken")
        set(value) { putString("huaweiAccessToken", value) }

    /**
     * 临近预报配置数据
     *
     */
    var weatherShortImminentConfigData: WeatherShortImminentConfigBean?
        get() = getWeatherShortImminentConfig("weatherShortImminentConfig")
        set(value) { putString("weatherShortImminentConfig", JsonUtils.toJson(value)) }

    /**
     * Parses the JSON under the given key with JsonUtils, matching the property setter above,
     * which writes with JsonUtils.toJson.
     */
    private fun getWeatherShortImminentConfig(key: String): WeatherShortImminentConfigBean? {
        val cppConfigData: String? = getString(key)
        return JsonUtils.fromJson(cppConfigData, WeatherShortImminentConfigBean::class.java)
    }

    /**
     * Writes the same key that weatherShortImminentConfigData reads, and accepts any object that
     * JsonUtils can serialize. The getter always parses that key as
     * WeatherShortImminentConfigBean.
     */
    private fun saveWeatherShortImminentConfig(data: Any?) {
        putString("weatherShortImminentConfig", JsonUtils.toJson(data))
    }

    var distinct_id: String?
        get() = getString("distinct_id")
        set(value) { putString("distinct_id", value) }

    var oaid: String?
        get() = getString("oaid")
        set(value) { putString("oaid", value) }

    var isHaveAppActive: Boolean
        get() = getBoolean("isHaveAppActive", false)
        set(value) { putBoolean("isHaveAppActive", value) }

    var isHaveSendAppRetentionOneDay: Boolean
        get() = getBoolean("isHaveSendAppRetentionOneDay", false)
        set(value) { putBoolean("isHaveSendAppRetentionOneDay", value) }

    var isXiaoMiHaveAppActive: Boolean
        get() = getBoolean("isXiaoMiHaveAppActive", false)
        set(value) { putBoolean("isXiaoMiHaveAppActive", value) }

    var isXiaoMiHaveSendAppRetentionOneDay: Boolean
        get() = getBoolean("isXiaoMiHaveSendAppRetentionOneDay", false)
        set(value) { putBoolean("isXiaoMiHaveSendAppRetentionOneDay", value) }

    /**
     * Reads -1 when nothing is stored, while most other Long keys here use getLong's own default.
     * A check against -1 therefore tells an unset click time apart.
     */
    var splashAdvertisementClickTime: Long
        get() = getLong("splashAdvertisementClickTime", -1L)
        set(value) { putLong("splashAdvertisementClickTime", value) }

    /**
     * Round-trips through JsonUtils in both directions, with getAdvertisementControlConfig below
     * doing the parse.
     */
    var advertisementControlConfig: AdvertisementControlBean?
        get() = getAdvertisementControlConfig("advertisementControlConfig")
        set(value) { putString("advertisementControlConfig", JsonUtils.toJson(value)) }

    var fifteenDayWeatherType: Int
        get() = getInt("fifteenDayWeatherType", 0)
        set(value) { putInt("fifteenDayWeatherType", value) }


    /**
     * 是否开启避免系统回弹提示功能
     *
     */
    var isOpenExceptionTips: Boolean
        get() = getBoolean("isOpenExceptionTips", true)
        set(value) { putBoolean("isOpenExceptionTips", value) }

    /**
     * Same pattern as getWeatherShortImminentConfig, but it parses into AdvertisementControlBean.
     */
    private fun getAdvertisementControlConfig(key: String): AdvertisementControlBean? {
        val cppConfigData: String? = getString(key)
        return JsonUtils.fromJson(cppConfigData, AdvertisementControlBean::class.java)
    }

    var changePicVersion: String?
        get() = getString("changePicVersion")
        set(value) { putString("changePicVersion", value) }

    /**
     * Defaults to 0 when no position is saved. The setter stores the value as given, with no check
     * against the size of any city list.
     */
    var currentCityPosition: Int
        get() = getInt("currentCityPosition", 0)
        set(value) { putInt("currentCityPosition", value) }

    /**
     * Reads getLong's default when nothing is stored, unlike splashAdvertisementClickTime, which
     * reads -1.
     */
    var showFullScreenAdvertisementTime: Long
        get() = getLong("showFullScreenAdvertisementTime")
        set(value) { putLong("showFullScreenAdvertisementTime", value) }
}
