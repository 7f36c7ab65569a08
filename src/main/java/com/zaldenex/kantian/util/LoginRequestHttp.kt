/*
 * Sends a user's sign-on details to a login endpoint as a JSON POST body. getLoginInfo builds the
 * JSON text from its string arguments and passes it, with the token, to postMethod. postMethod
 * opens an HttpURLConnection, writes the body as UTF-8 and collects the reply line by line. Any
 * exception during the exchange is printed and swallowed, so the caller gets whatever text was
 * read before the failure, which may be an empty string.
 */
package com.zaldenex.kantian.util

import com.zaldenex.kantian.util.httplog.serverUrl
import com.google.gson.Gson
import com.zaldenex.kantian.bean.UserLoginPhoneNum
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * 上传用户账号相关信息。
 */
object LoginRequestHttp {
    /**
     * 以 JSON 形式提交 ssoUserId、phone、imei、consumerType，请求头携带 ssoToken。
     *
     * @return [String] 固定返回 "success"，请求结果只打印到控制台。
     */
    fun getLoginInfo(
        callSuccess: ((UserLoginPhoneNum) -> Unit)? = null, callFailed: ((UserLoginPhoneNum) -> Unit)? = null,
        ssoToken: String, ssoUserId: String, phone: String, imei: String, consumerType: String
    ): String {
        val url = "https://login-api.example/v1/user/ssoLogin"
        // Each argument is placed between quotes as given, so ssoUserId 42 and phone 138 give a
        // body that begins {"ssoUserId":"42","phone":"138",
        val data = "{\"ssoUserId\":\"${ssoUserId}\",\"phone\":\"${phone}\",\"imei\":\"${imei}\",\"consumerType\":\"${consumerType}\"}"
        // postMethod gives back an empty string when the request fails, and here the reply is only
        // printed.
        val result = postMethod(url, data, ssoToken)
        println("result==$result")
        Gson()

        return "success"
    }

    private fun postMethod(url: String, param: String, ssoToken: String): String {
        var outputStream: OutputStream? = null
        var conn : HttpURLConnection? = null
        val buffer = StringBuffer()
        var bufferedReader: BufferedReader? = null
        try {

            val postUrl = URL(serverUrl(url))
            conn = postUrl.openConnection() as HttpURLConnection
            conn.requestMethod = "POST"

            conn.setRequestProperty("Connection", "keep-Alive")
            conn.setRequestProperty("Accept", "application/json")
            conn.setRequestProperty("Content-Type", "application/json")
            // The token travels as a request header, not inside the JSON body.
            conn.setRequestProperty("ssoToken",ssoToken)

            // doOutput has to be set before connect() so that the body can be written to the
            // output stream.
            conn.doOutput = true
            conn.doInput = true

            conn.connect()

            outputStream = conn.outputStream

            val b = param.toByteArray (Charsets.UTF_8)
            outputStream.write(b)
            outputStream.flush()

            // Reading the input stream waits for the response, and readLine drops the line breaks,
            // so a reply of several lines comes back joined into one string.
            bufferedReader = BufferedReader(InputStreamReader(conn.inputStream, "utf-8"))
            var line: String?
            while ((bufferedReader.readLine().also { line = it }) != null) {
                buffer.append(line)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Cleanup runs on success and failure alike, and each null check covers a failure that
            // happened before that resource existed.
            try {
                bufferedReader?.close()
                outputStream?.close()
                conn?.disconnect()

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return buffer.toString()
    }

}
