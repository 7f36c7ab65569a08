/*
 * Produces signing values for request headers, stamped with the time when create() builds an
 * instance. Construction computes sn as a Base64 HMAC-SHA1 of ak followed by the timestamp, keyed
 * with sk. It also builds sid from chosen digits of the same timestamp. The values never change
 * afterwards, so fresh values require a new instance.
 */
package com.zaldenex.kantian.service

import android.os.Build
import java.nio.charset.Charset
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class HeadBuilder private constructor() {

    companion object {
        @JvmField
        val  ak = "YOUR_AK"

        @JvmField
        val  sk = "YOUR_SK"

        @JvmStatic
        fun create(): HeadBuilder {return HeadBuilder()}
    }

    /**
     * The instance getters return the companion constants, so every instance signs with the same
     * key pair.
     */
    val ak: String
        get() = Companion.ak

    val sk: String
        get() = Companion.sk

    var timestamp:String =System.currentTimeMillis().toString()
        get() = field
        private set

    val sn:String
        get() = field

    val sid :String
        get() = field

    init {
        // This reassigns the timestamp so that sn and sid below are both derived from this exact
        // value.
        timestamp =System.currentTimeMillis().toString()
        sn = hmac_sha1(sk, ak+timestamp)
        // This takes the last digit, then "00", then the third-from-last digit, then "0". For
        // example, "123456789" gives "90070".
        sid = timestamp.substring(timestamp.length - 1) +
        "00" +
        timestamp.substring(timestamp.length - 3,timestamp.length - 2) + "0"
    }

    /**
     * If any step throws, the empty starting string is returned. API 26 and above use
     * java.util.Base64, and older versions use Android's Base64 with DEFAULT flags.
     */
    private fun hmac_sha1(key: String, datas: String): String {
        var reString = ""
        try {
            val data = key.toByteArray(Charset.forName("UTF-8"))
            val secretKey: SecretKey = SecretKeySpec(data, "HmacSHA1")
            val mac = Mac.getInstance("HmacSHA1")
            mac.init(secretKey)
            val text = datas.toByteArray(Charset.forName("UTF-8"))
            val bytes = mac.doFinal(text)
            reString = if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
                Base64.getEncoder().encodeToString(bytes)
            }else{
                android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only spaces are removed from the encoded result.
        return reString.replace(" ", "")
    }
}
