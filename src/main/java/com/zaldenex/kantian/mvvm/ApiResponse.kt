/*
 * Wraps a server response envelope for BaseResponse: status 0 means success, and result is the
 * payload handed to callers.
 */
package com.zaldenex.kantian.mvvm

import com.zaldenex.kantian.ext.ifNullOrEmpty
import me.hgj.jetpackmvvm.network.BaseResponse

class ApiResponse<T>(
    val status: Int,
    val result: T,
    val message: String?,
    val msg: String?,
) : BaseResponse<T>() {


    override fun isSucces(): Boolean = isSuccess(status)

    override fun getResponseData(): T = result

    override fun getResponseCode(): Int = status

    /**
     * A null msg becomes the text "null" through toString, and the !! throws if ifNullOrEmpty
     * returns null.
     */
    override fun getResponseMsg(): String =
        message.ifNullOrEmpty {
            msg.toString()
        }!!
}
