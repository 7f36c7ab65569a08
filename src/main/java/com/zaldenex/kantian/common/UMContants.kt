/*
 * Collects the event names used for behaviour tracking: page shows, page stay durations, and
 * clicks on buttons, modules, cards and VIP entries across the app's screens. Every value is a
 * lower-case snake_case string held as a const in the companion object, so callers write
 * UMContants.NAME without an instance.
 */
package com.zaldenex.kantian.common

/**
 * 埋点事件名称
 */
class UMContants {
    /**
     * Each const val is inlined at its use sites, so editing a string changes the event name at
     * every call site at once, while the Kotlin name can be renamed freely.
     */
    companion object {
        /**首页信息流**/
        const val HOME_PAGE_SHOW = "home_page_show"

        /**页面停留时长：用户进入与退出首页的时间差**/
        const val HOME_PAGE_DURATION = "home_page_duration"

        /**
         * 信息流-资讯模块的点击量
         */
        const val HOME_LIVE_CARD_CLICK = "home_live_card_click"

        /**
         * 信息流广告展露量
         * 信息流广告点击量
         */
        const val AD_FRAME_SHOW = "ad_frame_show"
        const val AD_BANNER_CLICK = "ad_banner_click"

        /**15日预报（图标）入口	点击进入"15日预报tab"**/
        const val HOME_15FORECAST_FORMAL_BUTTON_CLICK = "home_15forecast_formal_button_click"

        const val HOME_AQI_BUTTON_CLICK = "home_aqi_button_click"//空气质量点击量

        /**
         * 信息流-点击“设置分时24小时”
         */
        const val SET_24H_BUTTON_CLICK = "set_24h_button_click"

        /**
         * 信息流-分时24小时天气模块
         */
        const val HOME_24FORECAST_MODULE_SLIDEIN = "home_24forecast_module_slidein"

        /**
         * 状态栏今明天	点击“今天”
         */
        const val HOME_TODAY_MODULE_CLICK = "home_today_module_click"

        /***
         * 状态栏今明天	点击“明天”
         */
        const val HOME_TOMORROW_MODULE_CLICK = "home_tomorrow_module_click"

        /**
         * 状态栏-点击15日预报
         */
        const val HOME_15FORECAST_MODULE_CLICK = "home_15forecast_module_click"

        /**状态栏-点击15日预报折线按钮**/
        const val HOME_15FORECAST_LINE_BUTTON_CLICK = "home_15forecast_line_button_click"

        /**状态栏-点击15日预报列表按钮**/
        const val HOME_15FORECAST_LIST_BUTTON_CLICK = "home_15forecast_list_button_click"

        /**状态栏-点击短期预报折线按钮**/
        const val HOME_SHORTTEMP_LINE_BUTTON_CLICK = "home_shorttemp_line_button_click"

        /**状态栏-点击短期预报列表按钮**/
        const val HOME_SHORTTEMP_LIST_BUTTON_CLICK = "home_shorttemp_list_button_click"

        /**信息流-点击生活指数入口**/
        const val HOME_LIFEINDEX_BUTTON_CLICK = "home_lifeindex_button_click"

        /**状态栏-点击自定义布局入口**/
        const val HOME_CUSTOM_LAYOUT_BUTTON_CLICK = "home_custom_layout_button_click"

        /**状态栏-点击限行入口**/
        const val HOME_RESTRICTION_BUTTON_CLICK = "home_restriction_button_click"

        /**状态栏-点击预警入口**/
        const val HOME_WARN_BUTTON_CLICK = "home_warn_button_click"

        /**首页-点击功能入口**/
        const val HOME_FEATURE_BUTTON_CLICK = "home_feature_button_click"

        /***
         * 状态栏-点击【分享】按钮
         */
        const val SHARE_BUTTON_CLICK = "share_button_click"

        /**老黄历（图标）入口	点击进入"老黄历tab"*/
        const val CALENDAR_BUTTON_CLICK = "calendar_button_click"

        /**天气剧情	点击进入天气剧情模块（气候主题）**/
        const val CLIMATE_BUTTON_CLICK = "climate_button_click"

        /**点击清屏按钮**/
        const val CLEAR_SCREEN_BUTTON_CLICK = "clear_screen_button_click"

        const val LANDSCAPE_BUTTON_CLICK = "landscape_button_click"//点击风景按钮

        const val SEARCH_BUTTON_CLICK = "search_button_click"//点击搜索框

        const val EARTH_PAGE_SHOW = "earth_page_show"//跨时空气象站（地球）页面展示
        const val EARTH_BACK_BUTTON_CLICK =
            "earth_back_button_click"//地球页退出按钮	点击地球页退出按钮

        const val DETAILS_BUTTON_CLICK =
            "details_button_click"//15日预报-地图栏	点击地图栏，进入地图页

        /**
         * Kotlin identifiers cannot begin with a digit, so these names put DAYS90 first while the
         * event strings keep the 90days prefix.
         */
        const val DAYS90_DETAILS_MODULE_CLICK =
            "90days_details_module_click"//15日预报-90天入口	点击90天预报入口

        const val DAYS90_DETAILS_PAGE =
            "90days_details_page"//90天页面
        /**
         * The _show suffix separates this event from the plain page event above, and
         * DAYS_DETAILS_PAGE further down carries the stay time.
         */
        const val DAYS90_DETAILS_PAGE_SHOW =
            "90days_details_page_show"//90天页面展示
        const val SUNSET_GLOW =
            "sunset_glow"//晚霞

        const val BLUE_SKY = "blue_sky"//蓝天

        /**
         * These two VIP buttons in the blue-sky and sunset details are told apart only by sunmap
         * and blumap in the value.
         */
        const val BLUESKY_SUNSET_DETAILS_SUNMAP_VIPBUTTON =
            "bluesky_sunset_details_sunmap_vipbutton"//蓝天晚霞详情-晚霞地图VIP按钮

        const val BLUESKY_SUNSET_DETAILS_BLUMAP_VIPBUTTON =
            "bluesky_sunset_details_blumap_vipbutton"//蓝天晚霞详情-蓝天地图VIP按钮

        const val TIMELINE_TIME_RANGE_BUTTON_CLICK =
            "timeline_time_range_button_click"//历史跳转动画	点击调整时间段

        const val HISTORY_BUTTON_CLICK = "history_button_click"//点击历史按钮

        const val HOME_GUOFENG_WINDOW_BUTTON_CLICK =
            "home_guofeng_window_button_click"//首页国风弹窗按钮点击

        const val HOME_GUOFENG_WINDOW=
            "home_guofeng_window"//首页国风弹窗

        const val VIP_PAGE_SHOW=
            "vip_page_show"//VIP页面展示

        /**
         * Despite the name, the value ends in _duration and serves as the stay-time measure for
         * the 90-day page.
         */
        const val DAYS_DETAILS_PAGE="90days_details_duration"//90天页面停留时长

        const val RETURN_POSITION_BUTTON_CLICK="return_position_button_click"//	历史跳转动画	点击返回定位点

        /**
         * The three legend events differ only in the set, customize or shortcut part of the value.
         */
        const val LEGEND_SET_BUTTON_CLICK="legend_set_button_click"
        const val LEGEND_CUSTOMIZE_BUTTON_CLICK="legend_customize_button_click"
        const val LEGEND_SHORTCUT_BUTTON_CLICK="legend_shortcut_button_click"

        /**
         * This is the health-page warning tip click; the next two are the allergy-detail VIP
         * buttons on the map and hourly views.
         */
        const val HEALTH_PAGE_WARNTIP_CLICK="health_page_warntip_click"
        const val ALLERGY_DETAILS_MAP_VIPBUTTON="allergy_details_map_vipbutton"
        const val ALLERGY_DETAILS_HOUR_VIPBUTTON="allergy_details_hour_vipbutton"


        /**
         * 15日预报页面展示与停留时长
         */
        const val ORECAST_PAGE_SHOW="15forecast_page_show"
        /**
         * Measures stay time on the 15-day forecast page and pairs with the show event before it;
         * both values begin with 15forecast.
         */
        const val ORECAST_PAGE_DURATION="15forecast_page_duration"

        const val TUALTIME_AQI_MODULE_CLICK="tualtime_aqi_module_click"//点击空气质量模块卡片

        /**
         * The show and duration events for this air-quality page share the tualtime prefix with
         * the module-click event above.
         */
        const val TUALTIME_PAGE_SHOW="tualtime_page_show"//空气质量信息
        const val TUALTIME_PAGE_DURATION="tualtime_page_duration"//空气质量信息
        const val WEATHERBACKGROUND_PAGE="weatherbackground_page"//天气背景详情
        /**
         * Both guofeng events belong to the weather background page; the second adds details to
         * mark its details button.
         */
        const val WEATHERBACKGROUND_PAGE_GUOFENG_BUTTON_CLICK="weatherbackground_page_guofeng_button_click"

        const val WEATHERBACKGROUND_PAGE_GUOFENG_DETAILS_BUTTON_CLICK="weatherbackground_page_guofeng_details_button_click"


    }
}
