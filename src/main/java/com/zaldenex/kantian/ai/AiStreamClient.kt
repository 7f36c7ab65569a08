/*
 * Sends a JSON POST to a fixed health-advice endpoint and reads the reply as a Server-Sent Events
 * stream. Each finished SSE message goes through dispatch, which turns meta, delta, done and error
 * events into the caller's callbacks. All callbacks are posted to the main thread. If the reply is
 * not an event stream, handleBusinessError reads the whole body instead and reports the business
 * status. The returned Call lets the caller cancel the stream, and a cancelled call produces no
 * error callback.
 */
package com.zaldenex.kantian.ai

import android.os.Handler
import android.os.Looper

import com.alibaba.fastjson.JSON
import com.zaldenex.kantian.ai.bean.ResolverLocationBean
import com.zaldenex.kantian.service.HeaderInterceptor

import com.zaldenex.kantian.service.VersionInterceptor
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.httplog.UserServicePathChangeInterceptor

import java.io.IOException
import java.net.Proxy
import java.util.concurrent.TimeUnit

import me.hgj.jetpackmvvm.network.AppException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * One OkHttpClient and one main-thread Handler are shared by every stream call; each call keeps
 * its own parse state inside its Callback.
 */
object AiStreamClient {

    /** meta 事件载荷（按字段顺序构造） */
    data class MetaEvent(
        val send_id: Long,
        val reply_id: Long,
        val intent_types: List<String>?,
        val resolved_locations: List<ResolverLocationBean>?,
        val time_types: String?,
        val combined_name: String?,
        val combined_id: String?,
        val session_id: String?,
        val iscombined: Int
    )

    /**
     * 流式调用
     *
     * @param params  请求体参数（JSON 字段）
     * @param onMeta  meta 事件回调
     * @param onDelta delta 事件回调，text 为本次增量片段
     * @param onDone  done 事件回调
     * @param onError 失败回调（网络/协议/业务错误）
     * @return Call —— 可用于取消请求
     */
    fun stream(
        params: Map<String, Any?>,
        onMeta: (MetaEvent) -> Unit,
        onDelta: (String) -> Unit,
        onDone: () -> Unit,
        onError: (Throwable) -> Unit
    ): Call {
        /**
         * The whole params map becomes the request body, so values must be types fastjson can
         * serialize.
         */
        val body = JSON.toJSONString(params)
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        /**
         * The Accept header asks for text/event-stream; the server may still answer with plain
         * JSON, which the Content-Type check below handles.
         */
        val request = Request.Builder()
            .url("https://api.service.example/v1/health_agent/health-advice-stream/v2")
            .post(body)
            .header("Accept", "text/event-stream")
            .header("Content-Type", "application/json")
            .build()

        val call = client.newCall(request)
        /**
         * enqueue runs the callbacks on an OkHttp worker thread, which is why each user callback
         * is posted to mainHandler.
         */
        call.enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                // 取消导致的 IOException 不回调
                if (call.isCanceled()) return
                mainHandler.post { onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response on every return path below, including the early error
                // returns and exceptions.
                response.use {
                    if (!response.isSuccessful) {
                        mainHandler.post {
                            onError(IOException("HTTP ${response.code} ${response.message}"))
                        }
                        return
                    }

                    // A missing body is reported as an error here, so the stream parser never
                    // runs.
                    val resp = response.body ?: run {
                        mainHandler.post { onError(IOException("empty body")) }
                        return
                    }

                    val source = resp.source()
                    // If there is no content type, the value does not contain "event-stream", so
                    // the body is treated as a JSON error package.
                    val mediaType = response.body?.contentType()?.toString() ?: ""

                    // Content-Type 不是 event-stream 时按普通 JSON 错误包处理，读完 body 解出业务 status
                    if (!mediaType.contains("event-stream", ignoreCase = true)) {
                        // The body is read fully into memory here; it is only read this way for
                        // non-stream replies.
                        val rawBody = try {
                            source.readUtf8()
                        } catch (e: Exception) {
                            if (call.isCanceled()) return
                            mainHandler.post { onError(e) }
                            return
                        }
                        handleBusinessError(rawBody, call, onError)
                        return
                    }

                    try {
                        // SSE 逐行解析
                        // 规则：以空行为一条消息结束符，累积 data 行，event 行说明事件类型
                        val dataBuffer = StringBuilder()
                        var currentEvent: String? = null

                        // readUtf8Line returns null only at end of stream, so the break and the
                        // exhausted() check both end the loop there.
                        while (!source.exhausted()) {
                            val line = source.readUtf8Line() ?: break
                            when {
                                // A blank line ends one message, for example "event: delta", then
                                // "data: {...}", then "" makes one dispatch("delta", "{...}").
                                line.isEmpty() -> {
                                    // 空行 = 一条消息收完 -> dispatch
                                    dispatch(
                                        currentEvent,
                                        dataBuffer.toString(),
                                        onMeta,
                                        onDelta,
                                        onDone,
                                        onError
                                    )
                                    // Clearing the buffer and the event name after each dispatch
                                    // keeps one message's data from leaking into the next.
                                    dataBuffer.setLength(0)
                                    currentEvent = null
                                }

                                line.startsWith("event:") -> {
                                    currentEvent = line.substring("event:".length).trim()
                                }

                                line.startsWith("data:") -> {
                                    // Several data lines in one message are joined with newlines:
                                    // "data: a" then "data: b" gives "a\nb".
                                    if (dataBuffer.isNotEmpty()) dataBuffer.append('\n')
                                    dataBuffer.append(line.substring("data:".length).trimStart())
                                }

                                line.startsWith(":") -> {
                                    // SSE 注释行，忽略
                                }
                                else -> {
                                    // 非标准行忽略
                                }
                            }
                        }

                        // 流末尾若没有空行收口，尝试补发一次
                        if (currentEvent != null || dataBuffer.isNotEmpty()) {
                            // This sends a last message that the server closed without a blank
                            // line, so a final done or delta is not lost.
                            dispatch(
                                currentEvent,
                                dataBuffer.toString(),
                                onMeta,
                                onDelta,
                                onDone,
                                onError
                            )
                        }
                    } catch (e: Exception) {
                        // Cancelling usually makes the read throw; that case is silenced so the
                        // caller gets no onError after calling cancel().
                        if (!call.isCanceled()) {
                            mainHandler.post { onError(e) }
                        }
                    }
                }
            }
        })
        return call
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The client is built lazily on first use; a read timeout of 0 means no limit, so a slow
     * stream is not cut off between chunks.
     */
    private val client: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(VersionInterceptor())
            .addInterceptor(UserServicePathChangeInterceptor())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.MILLISECONDS)   // SSE 长连接不限读超时
            .writeTimeout(30, TimeUnit.SECONDS)
        // NO_PROXY makes the client skip any system proxy settings.
        builder.proxy(Proxy.NO_PROXY)
        builder.build()
    }

    /**
     * Parse failures inside this method are only logged, so a malformed meta or delta payload is
     * dropped rather than sent to onError.
     */
    private fun dispatch(
        event: String?,
        data: String,
        onMeta: (MetaEvent) -> Unit,
        onDelta: (String) -> Unit,
        onDone: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // A message with data but no event line is dropped here.
        if (event.isNullOrEmpty()) return
        try {
            when (event) {
                "meta" -> {
                    val json = JSON.parseObject(data)
                    // Null entries in intent_types are skipped by mapNotNull; a missing array
                    // leaves the field null.
                    val intentTypes = json.getJSONArray("intent_types")?.let { arr ->
                        (0 until arr.size).mapNotNull { arr.getString(it) }
                    }
                    val locations = json.getJSONArray("resolved_locations")?.let { arr ->
                        JSON.parseArray(arr.toJSONString(), ResolverLocationBean::class.java)
                    }
                    // getLongValue and getIntValue give 0 for missing keys, so an absent send_id
                    // or iscombined reads as 0, not null.
                    val meta = MetaEvent(
                        send_id = json.getLongValue("send_id"),
                        reply_id = json.getLongValue("reply_id"),
                        intent_types = intentTypes,
                        resolved_locations = locations,
                        time_types = json.getString("time_types"),
                        combined_name = json.getString("combined_name"),
                        combined_id = json.getString("combined_id"),
                        session_id = json.getString("session_id"),
                        iscombined = json.getIntValue("iscombined")
                    )
                    mainHandler.post { onMeta(meta) }
                }

                "delta" -> {
                    val json = JSON.parseObject(data)
                    // A delta without a text field is ignored, and an empty text is not posted
                    // either.
                    val text = json.getString("text") ?: return
                    if (text.isNotEmpty()) {
                        mainHandler.post { onDelta(text) }
                    }
                }

                "done" -> {
                    mainHandler.post { onDone() }
                }

                "error" -> {
                    val json = JSON.parseObject(data)
                    // With status 0 the error is an IOException; any other status becomes an
                    // AppException with the message used for both text arguments.
                    val status = json?.getIntValue("status") ?: -1
                    val msg = json?.getString("message") ?: "请求失败"
                    val err = if (status == 0) {
                        // status=0 按 IOException 回调
                        IOException(msg)
                    } else {
                        // 非 0 为业务错误
                        AppException(status, msg, msg)
                    }
                    mainHandler.post { onError(err) }
                }

                else -> LogUtil.d("AiStreamClient ignore event=$event data=$data")
            }
        } catch (e: Exception) {
            LogUtil.d("AiStreamClient parse fail event=$event err=${e.message}")
        }
    }

    /**
     * 读完非 SSE 包的 body，按业务 status 生成错误回调
     */
    private fun handleBusinessError(
        body: String,
        call: Call,
        onError: (Throwable) -> Unit
    ) {
        // The cancel check is repeated because the body read may finish after cancel() is called.
        if (call.isCanceled()) return
        val trimmed = body.trim()
        val err: Throwable = try {
            val json = JSON.parseObject(trimmed)
            val status = json?.getIntValue("status") ?: -1
            val msg = json?.getString("message") ?: "请求失败"
            // A missing status key also reads as 0 and lands here, so the error shows the raw body
            // instead of a business code.
            if (status == 0) {
                IOException("unexpected non-SSE body: $trimmed")
            } else {
                AppException(status, msg, msg)
            }
        } catch (e: Exception) {
            // Any body that is not a JSON object ends up here, with the trimmed raw text in the
            // message.
            IOException("parse body fail: $trimmed")
        }
        mainHandler.post { onError(err) }
    }
}
