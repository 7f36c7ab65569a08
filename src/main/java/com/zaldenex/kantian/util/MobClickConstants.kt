/*
 * Holds the event identifiers used for usage counts, grouped by screen: profile, membership, home,
 * live conditions, the ninety-day forecast, city management, day-forecast ads, home buttons,
 * layers, settings and login. Every entry is a const val string, so its value is inlined into each
 * caller at compile time. Changing a value therefore needs the callers recompiled, while renaming
 * a constant only touches source.
 */
package com.zaldenex.kantian.util

object MobClickConstants {

    /**
     * 我的界面
     */
    const val YEAR_DATA_WINDOW_BTN = "year_data_window_btn"//年度数据查看按钮点击次数，统计查看的地区
    const val TRACK_VIPBUTTON = "track_vipbutton"//下方会员的点击量
    const val TRACK_BANNER = "track_banner"//首部banner 点击量

    /**
     * Show and pay-click events for the membership page sit with the profile-page group.
     */
    const val VIP_PAGE_SHOW ="vip_page_show"
    const val VIP_PAY_BUTTON_CLICK = "vip_pay_button_click"

    /**
     * 首界界面
     */
    const val HOME_AD_INFORMATION1_FLOW_SHOW = "home_ad_information1_flow_show"//信息流广告展示 曝光量
    /**
     * Each numbered pair has its own strings, so the counts for the three numbered home feed ads
     * are kept apart.
     */
    const val HOME_AD_INFORMATION1_FLOW_CLICK = "home_ad_information1_flow_click"//信息流广告展示 点击量

    const val HOME_AD_INFORMATION2_FLOW_SHOW = "home_ad_information2_flow_show"//信息流广告展示 曝光量
    const val HOME_AD_INFORMATION2_FLOW_CLICK = "home_ad_information2_flow_click"//信息流广告展示 点击量

    const val HOME_AD_INFORMATION3_FLOW_SHOW = "home_ad_information3_flow_show"//信息流广告展示 曝光量
    const val HOME_AD_INFORMATION3_FLOW_CLICK = "home_ad_information3_flow_click"//信息流广告展示 点击量

    const val HOME_90FORECAST = "home_90forecast"//90天按钮点击率

    /**
     * 实况界面
     */
    const val TUALTIME_ACTUALITY = "tualtime_actuality" //进入实况界面

    /**
     * This pair has no screen prefix in its strings and stands apart from the numbered live-screen
     * pairs below.
     */
    const val AD_INFORMATION_FLOW_SHOW = "ad_information_flow_show"
    const val AD_INFORMATION_FLOW_CLICK = "ad_information_flow_click"

    const val TUALTIME_AD_INFORMATION1_FLOW_SHOW = "tualtime_ad_information1_flow_show"
    const val TUALTIME_AD_INFORMATION1_FLOW_CLICK = "tualtime_ad_information1_flow_click"


    const val TUALTIME_AD_INFORMATION2_FLOW_SHOW = "tualtime_ad_information2_flow_show"
    const val TUALTIME_AD_INFORMATION2_FLOW_CLICK = "tualtime_ad_information2_flow_click"

    const val TUALTIME_AD_INFORMATION3_FLOW_SHOW = "tualtime_ad_information3_flow_show"
    const val TUALTIME_AD_INFORMATION3_FLOW_CLICK = "tualtime_ad_information3_flow_click"

    //首页广告信息流api
    const val API_AD_INFORMATION1_FLOW_SHOW = "api_ad_information1_flow_show"
    /**
     * These API-prefixed pairs sit under the home feed heading but use their own strings, so their
     * counts never mix with the HOME_ pairs.
     */
    const val API_AD_INFORMATION1_FLOW_CLICK = "api_ad_information1_flow_click"

    const val API_AD_INFORMATION2_FLOW_SHOW = "api_ad_information2_flow_show"
    const val API_AD_INFORMATION2_FLOW_CLICK = "api_ad_information2_flow_click"

    /**
     * 90天预报
     */
    const val DAYS_DETAILS_NIGHTBUTTON = "90days_details_nightbutton"
    /**
     * A Kotlin name cannot start with a digit, so the names leave out the leading 90 while the
     * strings keep it, as in 90days_details_trendbutton.
     */
    const val DAYS_DETAILS_TRENDBUTTON = "90days_details_trendbutton"
    const val DAYS_DETAILS_CALENDAR_LOCK = "90days_details_calendar_lock"
    const val DAYS_DETAILS_VIPBUTTON = "90days_details_vipbutton"

    /**
     * 城市管理界面广告
     */
    const val LOCATION_MANAGE_AD_INFORMATION_FLOW_CLICK="location_manage_ad_information_flow_click"
    const val LOCATION_MANAGE_AD_INFORMATION_FLOW_SHOW="location_manage_ad_information_flow_show"

    /**
     * 天数预报广告
     */
    const val FORECAST_AD_INFORMATION_FLOW_SHOW="15forecast_ad_information_flow_show"
    /**
     * The same rule applies here: the strings begin with 15, but the names cannot.
     */
    const val FORECAST_AD_INFORMATION_FLOW_CLICK="15forecast_ad_information_flow_click"


    /**
     * 首页按钮点击量
     */
    const val WIDGET_PAGE_ADD_BUTTON_CLICK = "widget_page_add_button_click" //桌面小控件页面 添加按钮点击量

    const val CLOULD_PAGE = "clould_page" //云图
    /**
     * The earth-layer events that follow cover layer choice, playback, view, time and the time
     * screen's member button.
     */
    const val EARTH_LAYER = "earth_layer"
    const val EARTH_LAYER_BUTTON_CLICK = "earth_layer_button_click" //地球图层 | 图层选择按钮点击
    const val EARTH_PLAY_BUTTON_CLICK = "earth_play_button_click"
    const val EARTH_VIEW_BUTTON_CLICK = "earth_view_button_click"
    const val EARTH_TIME = "earth_time"
    const val EARTH_TIME_VIP_BUTTON_CLICK = "earth_time_vip_button_click"

    const val HEALTH_PAGE = "health_page" //健康
    const val SHARE_BUTTON_CLICK = "share_button_click" //健康页面 分享
    const val SHARE_IMAGE_BUTTON_CLICK = "share_image_button_click"
    const val SHARE_VIDE_BUTTON_CLICK = "share_video_button_click"

    const val LAYER_FRAME_SHOW = "layer_frame_show" //图层 | 数据平滑展示
    const val LAYER_FRAME_DURATION = "layer_frame_duration" //图层 | 数据持续时间
    /**
     * These strings keep the uppercase TP, PA, PV and GL, unlike the all-lowercase keys around
     * them.
     */
    const val LAYER_TP_BUTTON_CLICK = "layer_TP_button_click"
    const val LAYER_PA_BUTTON_CLICK = "layer_PA_button_click"
    const val LAYER_PV_BUTTON_CLICK = "layer_PV_button_click"
    const val LAYER_GL_BUTTON_CLICK = "layer_GL_button_click"
    const val LAYER_CLASS_BUTTON_CLICK = "layer_class_button_click"
    const val LAYER_SORT_BUTTON_CLICK = "layer_sort_button_click"
    const val SET_PUSH_BUTTON_CLICK = "set_push_button_click" //设置 | 推送限制 按钮点击

    const val YEARBOOK_LOCAL = "yearbook_local"

    const val LOGIN_OTHER_BUTTON_CLICK="login_other_button_click"
    const val LOGIN_WECHAT_BUTTON_CLICK="login_wechat_button_click"
    const val LOGIN_CODE_BUTTON_CLICK="login_code_button_click"
    const val LOGIN_BUTTON_CLICK="login_button_click"
    /**
     * The value login_number_button_click does not follow from this name as its neighbours' values
     * do, so search by the string when tracing the event.
     */
    const val LOGIN_NUMBER_ONE_KEY="login_number_button_click"
    const val LOGIN_AGREEMENT_BUTTON_CLICK="login_agreement_button_click"
    const val MEMBER_WINDOW_SHOW="member_window_show"
    /**
     * Any new entry needs a string no other constant uses, or the two events could not be told
     * apart by value.
     */
    const val HIS_TODAY_PAGE = "his_today_page"

}
