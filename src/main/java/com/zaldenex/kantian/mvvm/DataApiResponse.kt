/*
 * Same envelope handling as ApiResponse, except that the payload arrives under data; status 0
 * means success.
 */
package com.zaldenex.kantian.mvvm

import com.zaldenex.kantian.ext.ifNullOrEmpty
import me.hgj.jetpackmvvm.network.BaseResponse

class DataApiResponse<T>(
    val status: Int,
    val data: T,
    val message: String?,
    val msg: String?,
) : BaseResponse<T>() {

    override fun getResponseCode(): Int = status

    override fun getResponseData(): T = data

    /**
     * The string form of msg ("null" if absent) is the fallback passed to ifNullOrEmpty, and the
     * !! throws on a null result.
     */
    override fun getResponseMsg(): String =
        message.ifNullOrEmpty {
            msg.toString()
        }!!

    override fun isSucces(): Boolean = isSuccess(status)

}
