package com.zaldenex.kantian.mvvm.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse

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
        // Block runs only on success, inside coroutineScope, so this returns only after coroutines
        // launched by block finish.
        if (this@checkResponse.isSucces()) {
            block.invoke(this, this@checkResponse.responseData)
        } else {
            // Message fills both text fields; the caller's error callback handles it, never block.
            throw AppException(
                this@checkResponse.responseCode,
                this@checkResponse.responseMsg,
                this@checkResponse.responseMsg
            )
        }
    }
