/*
 * Sends ad-conversion events to five app-store endpoints, each through its own AppStoreHttpConfig
 * service and each keyed by the device OAID. Requests are fire-and-forget: send enqueues the call,
 * logs the outcome and can pass a non-null body to a follow-up. Two endpoints need an access token
 * first, so their public methods fetch one when the cache is empty, store it in AppCache and then
 * report. Another endpoint gets a signed query that is XOR-masked with a per-action key and
 * Base64-encoded.
 */
package com.zaldenex.kantian.service

import android.util.Log
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.util.mmkv.AppCache
import java.net.URLEncoder
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 各应用商店广告转化上报：OPPO、vivo、小米、华为、荣耀，设备标识用 OAID
 */
object AppStoreActionServiceType {

    private const val TAG = "AppStoreAction"

    /**
     * Read on every access, so an OAID cached later is picked up; the value is an empty string
     * while none is stored.
     */
    private val oaid get() = AppCache.oaid ?: ""

    private val pkg get() = MyApplication.getContext().packageName

    private fun json(obj: JSONObject): RequestBody = obj.toString().toRequestBody("application/json;charset=utf-8".toMediaType())

    /**
     * Extension shared by every report. The callback runs asynchronously, logs the body and calls
     * onBody only when the body is non-null. Failures are logged and never retried.
     */
    private fun <T> Call<T>.send(name: String, onBody: (T) -> Unit = {}) = enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            Log.e(TAG, "$name 上报结果：${response.body()}")
            response.body()?.let(onBody)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            Log.e(TAG, "$name 上报失败：${t.message}")
        }
    })

    /**
     * OPPO：OAID 用 AES 加密后上报，dataType 见 AppStoreHttpConstant.OPPO_ACTION_*
     */
    fun sendOppoAction(dataType: Int, payAmount: Long = 0) {
        try {
            // aesEncode or the JSON puts may throw, so the body is built inside the try; on any
            // exception nothing is sent.
            val body = JSONObject().put("ouId", AesUtilN.aesEncode(oaid.toByteArray(), AppStoreHttpConstant.OPPO_BASE_64_KEY))
                .put("timestamp", System.currentTimeMillis()).put("pkg", pkg).put("dataType", dataType)
                .put("channel", 1).put("type", 0).put("ascribeType", 0)
            // Zero or negative amounts are left out of the body.
            if (payAmount > 0) body.put("payAmount", payAmount)
            AppStoreHttpConfig.getOppoService().oppoUserActionRequest(json(body)).send("oppo")
        } catch (e: Exception) {
            Log.e(TAG, "oppo 上报参数错误：$e")
        }
    }

    /**
     * vivo：没有 access token 时先用 refresh token 换取
     */
    fun sendViVoActionToken(cvType: String, payAmount: String = "") {
        val token = AppCache.viVoAccessToken
        // With no cached token, the report waits on the refresh call. If that call fails or
        // returns an empty token, the event is dropped.
        if (token.isNullOrEmpty()) {
            AppStoreHttpConfig.getViVoService().refreshViVoGetAccessToken(
                AppStoreHttpConstant.VI_VO_CLIENT_ID, AppStoreHttpConstant.VI_VO_CLIENT_SECRET, AppStoreHttpConstant.VI_VO_REFRESH_ACCESS_TOKEN
            ).send("vivo token") { bean ->
                bean.data?.access_token?.takeIf { it.isNotEmpty() }?.let {
                    // The token is stored before reporting, so later events skip the refresh.
                    AppCache.viVoAccessToken = it
                    sendViVoAction(cvType, payAmount, it)
                }
            }
        } else {
            sendViVoAction(cvType, payAmount, token)
        }
    }

    private fun sendViVoAction(cvType: String, payAmount: String, token: String) {
        val item = JSONObject().put("userIdType", "OAID").put("userId", oaid).put("cvType", cvType).put("cvTime", System.currentTimeMillis())
        if (payAmount.isNotEmpty()) item.put("extParam", JSONObject().put("payAmount", payAmount))
        // dataList always carries exactly one item.
        val body = JSONObject().put("srcType", "APP").put("pkgName", pkg).put("srcId", AppStoreHttpConstant.VI_VO_SRC_ID).put("dataList", JSONArray().put(item))
        // Besides the body, the call gets the current time, the token and a random 32-hex-digit
        // string made from a UUID with its four dashes removed.
        AppStoreHttpConfig.getViVoService().viVoUserActionRequest(
            json(body), System.currentTimeMillis(), token, UUID.randomUUID().toString().replace("-", ""), AppStoreHttpConstant.VI_VO_ADVERTISER_ID
        ).send("vivo")
    }

    /**
     * 小米：query 签名后与 sign 一起按密钥异或、Base64 作为 info
     */
    fun sendXiaomiAction(convType: String) {
        // Register, pay and one-day retention each use their own encrypt and sign key pair. Any
        // other convType falls back to the wake-up pair.
        val keys = when (convType) {
            AppStoreHttpConstant.XIAOMI_ACTION_REGISTER -> AppStoreHttpConstant.XIAOMI_REGISTER_ENCRTPT_KEY to AppStoreHttpConstant.XIAOMI_REGISTER_SIGN_KEY
            AppStoreHttpConstant.XIAOMI_ACTION_PAY -> AppStoreHttpConstant.XIAOMI_PAY_ENCRTPT_KEY to AppStoreHttpConstant.XIAOMI_PAY_SIGN_KEY
            AppStoreHttpConstant.XIAOMI_ACTION_USER_RETENTION_ONE_DAY -> AppStoreHttpConstant.XIAOMI_ONE_DAY_RETENTION_ENCRTPT_KEY to AppStoreHttpConstant.XIAOMI_ONE_DAY_RETENTION_SIGN_KEY
            else -> AppStoreHttpConstant.XIAOMI_WAKE_UP_ENCRTPT_KEY to AppStoreHttpConstant.XIAOMI_WAKE_UP_SIGN_KEY
        }
        val query = "oaid=$oaid&conv_time=${System.currentTimeMillis()}"
        // sign is the MD5 of the sign key, "&" and the URL-encoded query, and that MD5 string is
        // then URL-encoded itself.
        val sign = URLEncoder.encode(MD5.md5("${keys.second}&${URLEncoder.encode(query, "UTF-8")}"), "UTF-8")
        val plain = "$query&sign=$sign".toByteArray()
        val key = keys.first.toByteArray()
        // Repeating-key XOR: plain byte i is XORed with key byte i mod key length. With a 16-byte
        // key, for example, plain byte 20 uses key byte 4. A zero-length key throws
        // ArithmeticException.
        val info = Base64Util.encode(ByteArray(plain.size) { (plain[it].toInt() xor key[it % key.size].toInt()).toByte() })
        AppStoreHttpConfig.getXiaomiService().xiaomiUserActionRequest(
            AppStoreHttpConstant.XIAOMI_APP_ID, info, convType, AppStoreHttpConstant.XIAOMI_CUSTOMER_ID
        ).send("xiaomi")
    }

    /**
     * 华为：没有 access token 时先用 client 凭证换取
     */
    fun sendHuWeiActionToken(actionType: String, payAmount: String = "") {
        // With an empty cache, the report is sent only after the token request returns a non-empty
        // access_token; otherwise the event is dropped.
        if (AppCache.huaweiAccessToken.isNullOrEmpty()) {
            val body = JSONObject().put("grant_type", AppStoreHttpConstant.HUAWEI_GRANT_TYPE)
                .put("client_id", AppStoreHttpConstant.HUAWEI_CLIENT_ID).put("client_secret", AppStoreHttpConstant.HUAWEI_CLIENT_SECRET)
            AppStoreHttpConfig.getHuaweiService().getHuaWeiUserActionRequestToken(json(body)).send("huawei token") { bean ->
                bean.access_token?.takeIf { it.isNotEmpty() }?.let {
                    // Cached before the report so that later calls go straight to sendHuWeiAction.
                    AppCache.huaweiAccessToken = it
                    sendHuWeiAction(actionType, payAmount)
                }
            }
        } else {
            sendHuWeiAction(actionType, payAmount)
        }
    }

    private fun sendHuWeiAction(actionType: String, payAmount: String) {
        val body = JSONObject().put("appId", AppStoreHttpConstant.HUAWEI_APP_ID).put("deviceIdType", "OAID").put("deviceId", oaid)
            .put("actionTime", System.currentTimeMillis()).put("actionType", actionType)
        // An empty payAmount is left out of the body.
        if (payAmount.isNotEmpty()) body.put("payAmount", payAmount)
        AppStoreHttpConfig.getHuaweiService().huaWeiUserActionRequest(json(body)).send("huawei")
    }

    /**
     * 荣耀：以 OAID 作为 trackId 上报转化
     */
    fun getHonorTrackId(conversionId: Int) {
        // oaid fills two parameters of the request, followed by the current time.
        AppStoreHttpConfig.getHonorService().honorUserActionRequest(
            conversionId, AppStoreHttpConstant.ADVERTISER_Id, oaid, oaid, System.currentTimeMillis()
        ).send("honor")
    }
}
