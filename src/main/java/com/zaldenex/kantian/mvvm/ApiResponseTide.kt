/*
 * Envelope variant exposing status and result to BaseResponse; update is not read here, and the
 * message is always empty.
 */
package com.zaldenex.kantian.mvvm

import me.hgj.jetpackmvvm.network.BaseResponse

class ApiResponseTide<T>(
    val status: Int,
    val result: T,
    val update: String?,
) : BaseResponse<T>() {


    override fun isSucces(): Boolean = isSuccess(status)

    override fun getResponseData(): T = result

    override fun getResponseCode(): Int = status

    override fun getResponseMsg(): String = ""

}
