/*
 * Sorts request paths by substring matching against two fixed fragment lists, one for
 * weather-service paths and one for user-service paths. Each check walks its list in order and
 * returns true at the first fragment found anywhere in the path. The lists are checked separately,
 * so a path may match either, both or neither, and the matching ignores the host and query string.
 */
package com.zaldenex.kantian.util.httplog

object UrlFilter {
    /**
     * Most fragments are wrapped in slashes so they line up with whole segments. "v1/push/alert"
     * has no slashes, so it also matches inside longer text such as "/v1/push/alerts".
     */
    private val weatherServiceList = listOf(
        "/v1/vislayer/", "/v2/vislayer/",
        "/v1/citylist/", "/v1/realtime/",
        "/v1/history/", "/v1/home/", "/v2/home/",
        "/v1/forecast/", "/v1/air/",
        "/v1/disaster/", "/v2/model/", "v1/push/alert"
    )

    /**
     * Every fragment is non-empty, so an empty path always returns false.
     */
    fun isHaveWeatherServicePath(path: String): Boolean {
        weatherServiceList.forEach {
            if (path.contains(it)) {
                return true
            }
        }
        return false
    }

    /**
     * Entries are grouped under the existing block comments. Several entries have no leading
     * slash, such as "user/homeOperation/query", so they match wherever that text occurs. Because
     * "/v1/user/carousel" is a substring of "/v1/user/carousel/v002", any path containing the
     * longer entry already matches the shorter one.
     */
    private val userServicePathList = listOf(
        "/v1/weather/view/public/image", "user/homeOperation/query", "user/consumer/send/vip",
        "v1/user/advertising/queryState", "v1/user/video/query",
        "/v1/user/guest/layer/query", "/v1/user/guest/layer/set",
        "/v1/user/guest/info/query", "/v1/user/guest/track/query",
        "/v1/user/guest/track/add", "/v1/user/guest/track/delete", "/v1/user/guest/transfer/verify/code",
        "/v1/user/guest/transfer/call/back", "/v1/user/guest/transfer/login/verify/code",
        "/v1/user/guest/transfer/login/call/back",
        "/v1/user/layer/query", "/v1/user/layer/add",
        /**登录和账户***/
        "/v1/user/flashMobileLogin", "/v1/user/flashMobileValidate",
        "/v1/user/weChatLogin", "/v1/user/smsLogin",
        "/v1/user/callback", "/v1/user/iosLogin",
        "/v1/user/iosSmsLogin", "/v1/user/iosCallback",
        "/v1/user/ssoLogin",
        /**我的**/
        "/v1/user/sendSmsCode", "/v1/user/mine/query",
        "/v1/user/mine/update", "/v1/user/mine/smsSend",
        "/v1/user/mine/smsCheck", "/v1/user/mine/mobileSend",
        "/v1/user/mine/mobileChange","/v1/user/mine/opinion",
        "/v1/user/mine/pull","/v1/user/mine/pull/detail",
        "/v1/user/mine/vipTry","/v1/user/mine/bind",
        "/v1/user/mine/logout","/v1/user/mine/logoff",
        /**我关注的用户信息**/
        "/v1/user/track/query", "/v1/user/track/add",
        "/v1/user/track/delete", "/v1/user/ranking",
        "/v1/user/carousel", "/v1/user/carousel/v002",
        "/v1/user/show",
        "/v1/user/iosInside","/v1/user/subSrv/operate"
        ,"/v1/user/subSrv/hotspot"
    )

    /**
     * This uses the same first-match substring scan as the weather check. For example,
     * "/api/v1/user/mine/query?x=1" returns true through "/v1/user/mine/query".
     */
    fun isUserServiceHaveV1(path: String): Boolean {
        userServicePathList.forEach {
            if (path.contains(it)) {
                return true
            }

        }
        return false

    }
}
