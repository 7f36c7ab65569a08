/*
 * Runs a one-tap phone-number login: an activity calls startOneKeyLoginUI, which rebuilds the auth
 * helper with a fresh token listener, configures the auth page and asks for a login token. The
 * listener reacts to result codes: a success code sends the token to getResultWithToken, which
 * hands it to a server request, while a token failure or an empty token opens LoginActivity
 * instead. The listener and startLoginActivity both read the activity through the shared
 * weakReference, which startOneKeyLoginUI sets first.
 */
package com.zaldenex.kantian.login

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.ui.LoginActivity
import java.lang.ref.WeakReference

object OneKeyLogin {

    /**
     * Weak so this singleton does not keep the activity alive; once it is collected, get() returns
     * null and startLoginActivity does nothing.
     */
    private lateinit var weakReference: WeakReference<Activity>
    private var mUIConfig: BaseUIConfig? = null
    private var mProgressDialog: ProgressDialog? = null

    private var mTokenResultListener: TokenResultListener? = null

    private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null


    /**
     * Builds only the helper and listener; weakReference stays unset until startOneKeyLoginUI
     * runs.
     */
    fun initOneKeyLoginSDK() {
        sdkInit()
    }

    /**
     * sdk init
     */
    private fun sdkInit() {
        //token传值回调
        mTokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(s: String) {
                try {
                    val ret = TokenRet.fromJson(s)
                    if ("600001" == ret.code) {
                        //唤起授权页成功
                        Log.e(
                            TAG_ONE_KEY_LOGIN,
                            "唤起授权页成功：$s"
                        )
                    }
                    if ("唤起授权页失败" == ret.code) {
                        Log.e(TAG_ONE_KEY_LOGIN, "唤起授权页失败======跳转到登陆页面：$s")
                        //case4: 唤起授权页失败
                        startLoginActivity()
                    }
                    // Success with a token: hides loading, passes the token on, then clears the
                    // listener so this helper reports no further results.
                    if ("600000" == ret.code) {
                        mPhoneNumberAuthHelper?.hideLoginLoading()
                        val token = ret.token
                        getResultWithToken(token, weakReference.get())
                        mPhoneNumberAuthHelper?.setAuthListener(null)
                    }
                } catch (e: Exception) {
                    // Parsing or handling errors are only printed; no login page is opened for
                    // them.
                    e.printStackTrace()
                }
            }

            // Closes loading and the auth page and clears the listener before falling back to the
            // normal login screen.
            override fun onTokenFailed(s: String) {
                mPhoneNumberAuthHelper?.hideLoginLoading()
                mPhoneNumberAuthHelper?.quitLoginPage()
                mPhoneNumberAuthHelper?.setAuthListener(null)
                //关闭loading和授权页后跳转到登录页面
                startLoginActivity()
            }

        }
        // Runs on every sdkInit call, so each call registers the newest listener.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(
            MyApplication.getContext(),
            mTokenResultListener
        )

        mPhoneNumberAuthHelper?.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")

    }

    /**
     * 唤起授权页
     * actvity 当前使用的activity
     */
    fun startOneKeyLoginUI(activity: Activity) {
        // Set before anything else so callbacks triggered by this run can reach the activity.
        weakReference = WeakReference(activity)

        // The helper must exist before BaseUIConfig.init receives it and before the calls below.
        sdkInit()
        //UI配置
        mUIConfig = BaseUIConfig.init(6, activity, mPhoneNumberAuthHelper)

        mPhoneNumberAuthHelper?.checkEnvAvailable()
        mUIConfig?.configAuthPage()
        mPhoneNumberAuthHelper?.userControlAuthPageCancel()
        mPhoneNumberAuthHelper?.keepAuthPageLandscapeFullSreen(true)
        mPhoneNumberAuthHelper?.expandAuthPageCheckedScope(true)
        mPhoneNumberAuthHelper?.closeAuthPageReturnBack(false)
        getLoginToken()
    }


    /**
     * 开始调用一键登录页面，获取token
     */
    private fun getLoginToken() {
        // Times out after ONE_KEY_LOGIN_OUT_TIME, 5000 ms; the outcome arrives through
        // mTokenResultListener.
        mPhoneNumberAuthHelper?.getLoginToken(
            MyApplication.getContext(),
            ONE_KEY_LOGIN_OUT_TIME
        )
    }


    /**
     * 使用获取到的token登录，token为空时跳转到登录页面
     */
    fun getResultWithToken(
        token: String?,
        activity: Activity?
    ) {
        Log.e(TAG_ONE_KEY_LOGIN, "获取token值========")
        // True for both null and "", so either opens LoginActivity.
        if (TextUtils.isEmpty(token)) {
            Log.e(TAG_ONE_KEY_LOGIN, "获取token值为空========")
            startLoginActivity()
        } else {
            // Smart-casts token to non-null for the request call.
            if (token != null) {
                UserLoginServerRequest().getOneKeyLoginInfo(
                    token,
                    mPhoneNumberAuthHelper,
                    activity
                )
            }
        }
    }

    /**
     * 跳转到登录页面
     */
    internal fun startLoginActivity() {
        val activity = weakReference.get()
        activity?.startActivity(Intent(activity, LoginActivity::class.java))
    }
}
