/*
 * Envelope whose payload sits in msg, so msg serves both as the data and as the fallback message
 * text.
 */
package com.zaldenex.kantian.mvvm

import com.zaldenex.kantian.ext.ifNullOrEmpty
import me.hgj.jetpackmvvm.network.BaseResponse

class MsgApiResponse<T>(
    val status: Int,
    val msg: T,
    val message: String?,
) : BaseResponse<T>() {

    override fun isSucces(): Boolean = isSuccess(status)

    override fun getResponseData(): T = msg

    override fun getResponseCode(): Int = status

    /**
     * If msg holds a non-String payload, its toString output becomes the message.
     */
    override fun getResponseMsg(): String =
        message.ifNullOrEmpty {
            msg.toString()
        }!!

}
