/*
 * Wraps Gson serialization and parsing so that any exception is printed and turned into a fallback
 * value instead of propagating. The fallback is an empty string, null or a default given by the
 * caller. Most calls go through utilcode's GsonUtils. The removeEmptyField flag and the Type-based
 * fromJson use a private Gson instead. The reified inline overloads build a TypeToken from T,
 * which keeps generic arguments such as a list's element type.
 */
package com.zaldenex.kantian.util

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * <pre>
 * desc   : 用调用[GsonUtils]对已有方法进行封装。
</pre> *
 */

class JsonUtils {
    companion object {

        private val mGsonNotNull = GsonBuilder().disableHtmlEscaping().create()

        /**
         * removeEmptyField true uses mGsonNotNull; false or null uses GsonUtils. An empty string
         * comes back both when serialization throws and when GsonUtils returns null.
         */
        fun <T> toJson(any: T, removeEmptyField: Boolean? = false): String {
            try {
                var json = ""
                if (removeEmptyField == true) {
                    json = mGsonNotNull.toJson(any)
                } else {
                    json = GsonUtils.toJson(any) ?: return json
                }
                return json
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Uses the same removeEmptyField switch as toJson. A parse error gives null, so null can
         * mean failure as well as a result that was itself null.
         */
        fun <T> fromJson(json: String?, cla: Class<T>, removeEmptyField: Boolean? = false): T? {
            return try {
                if (removeEmptyField == true) {
                    mGsonNotNull.fromJson(json, cla)
                } else {
                    GsonUtils.fromJson(json, cla)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        }


        /**
         * Always uses mGsonNotNull. The caller's T is not checked against typeOfT, so a mismatch
         * only shows where the result is used.
         */
        fun <T> fromJson(json: String?, typeOfT: Type): T? {
            return try {
                mGsonNotNull.fromJson(json, typeOfT)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        }
        /**
         * A null JSONObject returns null without parsing; otherwise it is turned back into text
         * and parsed by the String overload.
         */
        fun <T> toBean(json: JSONObject?, cla: Class<T>): T? {
            return if (json != null) {
                toBean(json.toString(), cla)
            } else null
        }

        /**
         * Always parses with GsonUtils; this path has no removeEmptyField switch.
         */
        fun <T> toBean(json: String?, cla: Class<T>): T? {
            try {
                return GsonUtils.fromJson(json, cla)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

        /**
         * The anonymous TypeToken subclass records the reified T with its type arguments, so
         * fromJson<List<CityBean>>(json) parses each element as CityBean. A null json returns null
         * without calling Gson.
         */
        inline fun <reified T> fromJson(json: String?): T? {
            return if (null == json) null else try {
                GsonUtils.fromJson<T>(json, object : TypeToken<T>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        }

        /**
         * 将json转成bean
         *
         * @param json
         * @param type 不指定则以defValue参数值为类型。
         */
        inline fun <reified T> fromJson(json: String?, type: Type?, defValue: T): T {
            // defValue is returned for null json, for a null parse result and for any exception.
            if (null == json) {
                return defValue
            }
            try {
                // An explicit type wins. With a null type, the TypeToken of the reified T is used,
                // which the call site usually infers from defValue.
                return GsonUtils.fromJson<T>(json, type ?: object : TypeToken<T>() {}.type) ?: defValue
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return defValue
        }

        /**
         * 将json转成bean
         *
         * @param json
         * @param def  解析失败或结果为空时的返回对象。
         */
        inline fun  <reified T> fromJson(json: String?, def: T): T {
            // Works like the overload above without an explicit Type: def is returned for null
            // input, a null result or any exception.
            return if (null == json) def else try {
                GsonUtils.fromJson<T>(json, object : TypeToken<T>() {}.type)
                        ?: def
            } catch (e: Exception) {
                e.printStackTrace()
                def
            }

        }
    }
}
