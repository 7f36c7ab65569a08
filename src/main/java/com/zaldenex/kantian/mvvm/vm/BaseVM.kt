/*
 * Provides a response check and a base ViewModel that sends network calls through the jetpackmvvm
 * request helpers. The checkResponse extension passes the payload to its block only when the
 * response reports success; otherwise it throws an AppException built from the response's code and
 * message, so the error goes to the caller's failure path. The request and requestNoCheck methods
 * accept their arguments under any of three sets of names. Each later default falls back to the
 * earlier name, and only the last set is passed on, so a call and a success callback must be given
 * under one of the names or the non-null assertion throws. The class also offers a login check, a
 * short toast and a JSON request body built from a map.
 */
package com.zaldenex.kantian.mvvm.vm

import android.widget.Toast
import com.google.gson.Gson
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.util.mmkv.UserCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request as vmRequest
import me.hgj.jetpackmvvm.ext.requestNoCheck as vmRequestNoCheck
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 表示可能抛出 AppException 的挂起函数。
 *
 * 这是一个高阶函数，接收一个 suspend 函数作为参数。
 *
 * 用于异步网络请求响应数据的校验。只有在请求状态正常且业务状态码成功的情况下，
 * 才能执行传入的业务处理逻辑。否则抛出异常，在异常回调中进行处理。
 *
 * @param block 处理响应数据的代码块。
 *
 * @see BaseResponse.isSucces 判断是否成功。
 */
suspend fun <T> BaseResponse<T>.checkResponse(block: suspend CoroutineScope.(data: T) -> Unit) =
    coroutineScope {
        // Success is decided only by isSucces, so a response whose transport worked can still fail
        // here on its business code.
        if (this@checkResponse.isSucces()) {
            // The block runs with the coroutineScope as its receiver, so it can launch child
            // coroutines that finish before checkResponse returns.
            block.invoke(this, this@checkResponse.responseData)
        } else {
            // Throwing here hands the response code and message to whichever error handler wraps
            // this call.
            throw AppException(
                this@checkResponse.responseCode,
                this@checkResponse.responseMsg,
                this@checkResponse.responseMsg
            )
        }
    }

/**
 * 网络请求基类。request/requestNoCheck 的参数可按三组名字之一传入：
 * (action, success, error, isShowDialog)、(apiCall, onSuccess, onError, isShowDialog)、(apiService, success, fail, showLoad)。
 */
open class BaseVM : BaseViewModel() {

    /** 校验业务状态码，成功时回调 data */
    fun <T> request(
        action: (suspend () -> BaseResponse<T>)? = null, success: ((T) -> Unit)? = null,
        error: (AppException) -> Unit = {}, isShowDialog: Boolean = false,
        apiCall: (suspend () -> BaseResponse<T>)? = action, onSuccess: ((T) -> Unit)? = success,
        onError: (AppException) -> Unit = error, apiService: (suspend () -> BaseResponse<T>)? = apiCall,
        fail: (AppException) -> Unit = onError, showLoad: Boolean = isShowDialog
    ): Job = vmRequest(apiService!!, onSuccess!!, fail, showLoad)

    /** 不校验状态码，直接回调响应体 */
    fun <T> requestNoCheck(
        action: (suspend () -> T)? = null, success: ((T) -> Unit)? = null,
        error: (AppException) -> Unit = {}, isShowDialog: Boolean = false,
        apiCall: (suspend () -> T)? = action, onSuccess: ((T) -> Unit)? = success,
        onError: (AppException) -> Unit = error, apiService: (suspend () -> T)? = apiCall,
        fail: (AppException) -> Unit = onError, showLoad: Boolean = isShowDialog
    ): Job = vmRequestNoCheck(apiService!!, onSuccess!!, fail, showLoad)

    /** 彩云接口返回的是裸数据，不经 BaseResponse */
    fun <T> requestCaiYunService(
        block: suspend () -> T, success: (T) -> Unit, error: (AppException) -> Unit = {}, isShowDialog: Boolean = false
    ): Job = vmRequestNoCheck(block, success, error, isShowDialog)

    /**
     * Login state is read from UserCache on each call, not stored in the ViewModel.
     */
    fun isLogin() = UserCache.isLogin()

    fun showToast(msg: String) {
        // The application context lets any subclass show a toast without holding an Activity
        // reference.
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show()
    }

    /** Map 转 JSON 请求体 */
    fun toBody(map: Map<String, Any?>): RequestBody =
        Gson().toJson(map).toRequestBody("application/json;charset=utf-8".toMediaType())

    /**
     * Without this name, the extension would compile to the same JVM signature as the member
     * toBody(map).
     */
    @JvmName("mapToBody")
    fun Map<String, Any?>.toBody(): RequestBody = toBody(this)
}
