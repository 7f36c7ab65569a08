/*
 * Copies data from four SharedPreferences files into the AppCache and UserCache stores, then
 * clears each file that held any entries. start runs the steps in a fixed order, and each step
 * does nothing when its file is empty. Because each file is cleared after copying, a second run
 * finds nothing and writes nothing. Values are parsed from JSON through JsonUtils; when parsing
 * yields null, that value is skipped, yet the file is still cleared.
 */
package com.zaldenex.kantian.util

import android.content.Context
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.reflect.TypeToken
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.PushSettingsBean
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.util.mmkv.UserCache

object SP2MmkvUtils {
    fun start(context: Context) {
        moveUser(context)
        moveCollectionCity(context)
        moveSub(context)
        moveTimeDay(context)
        moveFirstRun(context)
    }

    private fun moveUser(context: Context){
        val sp = context.getSharedPreferences("user",Context.MODE_PRIVATE)
        val data = sp.all
        if(data.isNotEmpty()){
            if(sp.contains("userInfo")) {
                val json = sp.getString("userInfo",null)
                val userInfo = JsonUtils.fromJson(json, UserBean::class.java)

                // The user fields are copied only when the parsed userId is non-empty; sessionId
                // is copied only if its key exists, and a null stored value becomes an empty
                // string.
                if(userInfo?.userId?.isNotEmpty() == true){
                    AppCache.lastUserId = userInfo.userId
                    //当前账号
                    UserCache.user = userInfo.userId
                    //设置登录用户信息
                    UserCache.userInfo = userInfo
                    //登录sessionId
                    if(sp.contains("sessionId")){
                        UserCache.sessionId = sp.getString("sessionId","")?:""
                    }
                }
            }

            if(sp.contains("pushsettings")) {
                val json = sp.getString("pushsettings",null)
                val pushSettings = JsonUtils.fromJson(json, PushSettingsBean::class.java)
                if (pushSettings != null) {
                    // Pads a four-character time to five by prefixing a zero, so "8:30" becomes
                    // "08:30"; times of any other length are left unchanged.
                    if(pushSettings.morningTime.length==4){
                        pushSettings.morningTime="0"+pushSettings.morningTime
                    }

                    if(pushSettings.eveningTime.length==4){
                        pushSettings.eveningTime="0"+pushSettings.eveningTime
                    }
                    AppCache.pushSettings = pushSettings
                }
            }

            // The file is cleared whether or not anything was migrated, so an entry that failed to
            // parse is not kept for a later run.
            sp.edit().clear().apply()
        }
    }

    private fun moveCollectionCity(context: Context){
        val sp = context.getSharedPreferences("collection_city",Context.MODE_PRIVATE)
        val data = sp.all
        if(data.isNotEmpty()){
            if(sp.contains("map")) {
                val json = sp.getString("map",null)
                if (json != null) {
                    // The stored JSON is read as a list of string-to-string maps; the same shape
                    // is assumed by the next two steps.
                    val type = object : TypeToken<List<Map<String, String>?>?>() {}.type
                    val list: List<Map<String, String>>? = JsonUtils.fromJson(json,type)

                    if(list.isNullOrEmpty().not()){
                        val newList = mutableListOf<CityBean>()
                        list!!.forEach {
                            // Each map becomes one CityBean: city_name and adcode each fill two
                            // positions, and underscores in areacode become commas, so "a_b"
                            // becomes "a,b". The two flags are true only for the string "1",
                            // missing keys become empty strings, and the last argument is always
                            // 0f.
                            newList += CityBean(
                                "",
                                it["city_name"]?:"",
                                "",
                                "",
                                it["city_name"]?:"",
                                it["adcode"]?:"",
                                it["adcode"]?:"",
                                (it["areacode"]?:"").replace("_",","),
                                it["lon"]?:"",
                                it["lat"]?:"",
                                it["isit_anchor"]=="1",
                                it["city_reminder"]=="1",
                                0f
                            )
                        }

                        // Replaces the collected-city list as a whole, and only when at least one
                        // entry was parsed.
                        AppCache.collectCity = newList
                    }
                }
            }

            sp.edit().clear().apply()
        }
    }

    private fun moveSub(context: Context){
        val sp = context.getSharedPreferences("subsrvIssue_id",Context.MODE_PRIVATE)
        val data = sp.all
        if(data.isNotEmpty()){
            if(sp.contains("map")) {
                val json = sp.getString("map",null)
                if (json != null) {
                    val type = object : TypeToken<List<Map<String, String>?>?>() {}.type
                    val list: List<Map<String, String>>? = JsonUtils.fromJson(json,type)

                    // Only the first map's "id" is kept; a null or empty list, or a missing key,
                    // stores null.
                    AppCache.subSrvIssueId = list?.firstOrNull()?.get("id")
                }
            }

            sp.edit().clear().apply()
        }
    }

    private fun moveTimeDay(context: Context){
        val sp = context.getSharedPreferences("time_day",Context.MODE_PRIVATE)
        val data = sp.all
        if(data.isNotEmpty()){
            // Unlike the other steps, there is no contains check here; getString returns null for
            // a missing key, which skips the parse the same way.
            val json = sp.getString("map",null)
            if (json != null) {
                val type = object : TypeToken<List<Map<String, String>?>?>() {}.type
                val list: List<Map<String, String>>? = JsonUtils.fromJson(json,type)
                if(list.isNullOrEmpty().not()){
                    // Only the first entry's time_day is used, parsed with the pattern yyyyMMdd
                    // into epoch milliseconds.
                    list!![0]["time_day"]?.let {
                        AppCache.firstRunTime = TimeUtils.string2Millis(it,"yyyyMMdd")
                    }
                }
            }
            sp.edit().clear().apply()
        }
    }

    private fun moveFirstRun(context: Context){
    }
}
