/*
 * Runs one-tap login as two chained asynchronous requests. The carrier token goes to the one-key
 * login API, and the returned user id, access token and phone number are then posted to the
 * default API to fetch the app's user info. On success the info is cached, DataObserver.login is
 * called, the auth page is closed and the activity finishes. Any failure in either step goes
 * through fail. getRequestBodyJson wraps a JSONObject as the JSON body that both requests send.
 */
package com.zaldenex.kantian.login

import android.app.Activity
import android.util.Log
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.bean.UserInfoResponseBean
import com.zaldenex.kantian.bean.UserLoginPhoneNum
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.service.Mlog
import com.zaldenex.kantian.util.mmkv.UserCache
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * JSON 请求体
 */
fun getRequestBodyJson(json: JSONObject): RequestBody =
    json.toString().toRequestBody("application/json;charset=utf-8".toMediaType())

/**
 * 一键登录：运营商 token 换登录凭证，再换取用户信息；失败时转到登录页
 */
class UserLoginServerRequest {

    fun getOneKeyLoginInfo(token: String, helper: PhoneNumberAuthHelper?, activity: Activity?) {
        val body = JSONObject().put("appKey", ONE_KEY_LOGIN_SSO_APP_KEY).put("token", token).put("autoRegister", true)
        Mlog.getOneKeyLoginApi().phoneNumLogin(getRequestBodyJson(body)).enqueue(object : Callback<UserLoginPhoneNum> {
            override fun onResponse(call: Call<UserLoginPhoneNum>, response: Response<UserLoginPhoneNum>) {
                // A null body, a nonzero Code and missing Data each leave data null. Those cases,
                // and a missing userInfo, all lead to fail.
                val data = response.body()?.takeIf { it.Code == 0 }?.Data
                if (data?.userInfo == null) {
                    fail(helper, "一键登录失败：${response.body()?.Message}")
                } else {
                    // getUserInfo starts only from this callback, after the first request returned
                    // user info.
                    getUserInfo(data.userInfo.id, data.accessToken, data.userInfo.phone, helper, activity)
                }
            }

            override fun onFailure(call: Call<UserLoginPhoneNum>, t: Throwable) = fail(helper, "一键登录失败：${t.message}")
        })
    }

    private fun getUserInfo(userId: String, accessToken: String, phone: String, helper: PhoneNumberAuthHelper?, activity: Activity?) {
        // The access token travels inside the JSON body with a "Bearer " prefix, not as a header.
        val body = JSONObject().put("ssoToken", "Bearer $accessToken").put("ssoUserId", userId).put("phone", phone)
            .put("imei", UserBean.getIMEI(activity)).put("consumerType", 1)
        Mlog.defaultApi().getUserLoginInfo(getRequestBodyJson(body)).enqueue(object : Callback<UserInfoResponseBean> {
            override fun onResponse(call: Call<UserInfoResponseBean>, response: Response<UserInfoResponseBean>) {
                val bean = response.body()
                // A missing body or any nonzero status counts as failure. The cached user info is
                // cleared so that no earlier login stays cached.
                if (bean == null || bean.status != 0) {
                    UserCache.userInfo = null
                    fail(helper, "返回用户信息失败：${bean?.message}")
                    return
                }
                UserCache.userInfo = bean.msg
                DataObserver.login(bean.msg, bean.sessionId, accessToken)
                // helper and activity are nullable, and the safe calls skip closing the page or
                // finishing the activity when either was not passed.
                helper?.quitLoginPage()
                activity?.finish()
            }

            override fun onFailure(call: Call<UserInfoResponseBean>, t: Throwable) = fail(helper, "返回用户信息失败：${t.message}")
        })
    }

    // Shared by both requests and both network failures. When helper is null, only the log and the
    // login screen launch happen.
    private fun fail(helper: PhoneNumberAuthHelper?, msg: String) {
        Log.e(TAG_ONE_KEY_LOGIN, msg)
        helper?.quitLoginPage()
        OneKeyLogin.startLoginActivity()
    }
}
