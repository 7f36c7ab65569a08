/*
 * Typed wrapper that subclasses use for reads and writes. Every getter and setter goes through the
 * mmkv property, so the flag chooses the store on each call. Putting null removes the key and
 * reports true. Serializable objects and lists are stored as JSON strings through JsonUtils, so
 * they can also be read back raw with getString under the same key.
 */
package com.zaldenex.kantian.util.mmkv.base

import android.os.Parcelable
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.zaldenex.kantian.util.JsonUtils
import java.io.Serializable
import java.lang.reflect.Type

/**
 * MMKV 存储基类。application 为 true 时存在应用级的独立文件里，否则存在默认文件里；
 * 当前登录用户的 id 存在默认文件的 "user" 键下。
 */
open class Config(private val application: Boolean) {

    /**
     * A getter rather than a stored field, so the MMKV lookup runs on every access. MMKV must
     * already be initialized.
     */
    private val mmkv: MMKV
        get() = if (application) MMKV.mmkvWithID(APPLICATION_ID) else MMKV.defaultMMKV()

    /** 当前登录用户 id，未登录为 null */
    var user: String?
        get() = MMKV.defaultMMKV().decodeString(KEY_USER)
        set(value) {
            // Null deletes the key, so the getter returns null afterwards.
            if (value == null) MMKV.defaultMMKV().removeValueForKey(KEY_USER)
            else MMKV.defaultMMKV().encode(KEY_USER, value)
        }

    fun getId(): String? = user

    fun getString(key: String): String? = mmkv.decodeString(key)

    /**
     * The default is used only when decodeString returns null.
     */
    fun getString(key: String, defValue: String): String = mmkv.decodeString(key) ?: defValue

    fun putString(key: String, value: String?): Boolean {
        if (value == null) {
            mmkv.removeValueForKey(key)
            return true
        }
        return mmkv.encode(key, value)
    }

    /**
     * The default parameter applies when the key is absent.
     */
    fun getBoolean(key: String, defValue: Boolean = false): Boolean = mmkv.decodeBool(key, defValue)

    fun putBoolean(key: String, value: Boolean): Boolean = mmkv.encode(key, value)

    fun getInt(key: String, defValue: Int = 0): Int = mmkv.decodeInt(key, defValue)

    fun putInt(key: String, value: Int): Boolean = mmkv.encode(key, value)

    fun getLong(key: String, defValue: Long = 0L): Long = mmkv.decodeLong(key, defValue)

    fun putLong(key: String, value: Long): Boolean = mmkv.encode(key, value)

    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? = mmkv.decodeParcelable(key, clazz)

    fun putParcelable(key: String, value: Parcelable?): Boolean {
        if (value == null) {
            mmkv.removeValueForKey(key)
            return true
        }
        return mmkv.encode(key, value)
    }

    /** Serializable 以 json 保存 */
    fun <T : Serializable> getSerializable(key: String, clazz: Class<T>): T? = JsonUtils.fromJson(getString(key), clazz)

    /**
     * A null value removes the key through putString.
     */
    fun putSerializable(key: String, value: Serializable?): Boolean = putString(key, if (value == null) null else toJson(value))

    /**
     * Builds the type List<clazz> at runtime, so Gson creates elements of clazz rather than
     * generic maps.
     */
    fun <T> getList(key: String, clazz: Class<T>): List<T>? = fromJson(getString(key), TypeToken.getParameterized(List::class.java, clazz).type)

    fun putList(key: String, value: List<*>?): Boolean = putString(key, if (value == null) null else toJson(value))

    /**
     * Empties the whole selected store. For a non-application config that is the default store,
     * which also holds the user key.
     */
    fun clear() {
        mmkv.clearAll()
    }

    /**
     * Uses this class's own Gson instance directly, while the other JSON helpers go through
     * JsonUtils.
     */
    protected fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    protected fun <T> fromJson(json: String?, type: Type): T? = JsonUtils.fromJson(json, type)

    protected fun toJson(value: Any?): String = JsonUtils.toJson(value)

    companion object {
        private const val APPLICATION_ID = "application"
        private const val KEY_USER = "user"
        private val gson = com.google.gson.Gson()
    }
}
