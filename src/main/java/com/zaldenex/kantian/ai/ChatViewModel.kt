/*
 * Holds the state of an AI chat screen: a message list exposed as LiveData, a streaming reply
 * path, cursor-paged history, and many single-request wrappers that each publish one result into
 * their own MutableLiveData. sendMessageAi appends a user message and a loading placeholder, then
 * starts AiStreamClient.stream. Delta callbacks grow the placeholder's text in place, and
 * scheduleStreamAppend turns those deltas into refresh signals on streamAppend. The meta, done and
 * error callbacks fill in ids or finish the bubble. currentStreamCall is shared by sendMessageAi,
 * cancelStream, clearMessages and onCleared, and it keeps only the newest call. History pages are
 * bound to historySessionId, and loadMoreHistory continues from historyBeforeId.
 */
package com.zaldenex.kantian.ai

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.ai.bean.AiMessageBean
import com.zaldenex.kantian.ai.bean.AiRecommendListBean
import com.zaldenex.kantian.ai.bean.AiSessionListBean
import com.zaldenex.kantian.ai.bean.DeleteAiHistoryListRespone
import com.zaldenex.kantian.ai.bean.FamilyMember
import com.zaldenex.kantian.ai.bean.FifteenDayWeatherBeanV2
import com.zaldenex.kantian.ai.bean.FileInfo
import com.zaldenex.kantian.ai.bean.FileInfoList
import com.zaldenex.kantian.ai.bean.HealthRiskAssessment
import com.zaldenex.kantian.ai.bean.Members
import com.zaldenex.kantian.ai.bean.NlsTokenResult
import com.zaldenex.kantian.ai.bean.UploadImageInfo
import com.zaldenex.kantian.ai.bean.UserVipInfo
import com.zaldenex.kantian.bean.AllergyForecastResponse
import com.zaldenex.kantian.bean.FungiResponseV2
import com.zaldenex.kantian.bean.HealthScienceBean
import com.zaldenex.kantian.bean.MiteResponse
import com.zaldenex.kantian.bean.PollenResponseV2
import com.zaldenex.kantian.bean.RealtimeWeatherDetailBean
import com.zaldenex.kantian.mvvm.vm.BaseVM
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.ToastUtils
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.network.AppException
import okhttp3.Call
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class ChatViewModel : BaseVM() {

    /**
     * The list is replaced by a new list on each structural change. During streaming, though, the
     * last element is mutated in place, so observers learn of new text through streamAppend,
     * streamMeta and streamDone rather than through a new list.
     */
    private val _messages = MutableLiveData<List<AiMessageBean>>(emptyList())
    var aiRecommendListBean = MutableLiveData<AiRecommendListBean>()
    var aiRecommendListBeanV2 = MutableLiveData<AiRecommendListBean>()
    var familyMembers = MutableLiveData<Members>()
    var aiSessionListBean = MutableLiveData<AiSessionListBean>()
    /**
     * Set to true only by the failure branch of getAiSessionList. A later success does not reset
     * it.
     */
    var aiSessionListError = MutableLiveData<Boolean>()
    var fileInfoList = MutableLiveData<FileInfoList>()
    var userVipInfo = MutableLiveData<UserVipInfo>()
    /**
     * Receives has_more from each history response for the bound session.
     */
    var isLoadMore = MutableLiveData<Boolean>()
    /** 历史记录请求失败；成功仍只用 [isLoadMore] 表示 has_more。 */
    var historyLoadError = MutableLiveData<Boolean>()
    var updateSaveMsg = MutableLiveData<String>()
    var updateDeleteMsg = MutableLiveData<String>()
    /**
     * Written by both uploadFile and uploadFileV2 on success.
     */
    var uploadFileResult = MutableLiveData<FileInfo>()
    var uploadFileStatus = MutableLiveData<FileInfo>()
    /**
     * Written only by the failure branch of uploadFileV2.
     */
    var uploadFailMsg = MutableLiveData<AppException>()
    var deleteFileMsg = MutableLiveData<String>()
    val messages: LiveData<List<AiMessageBean>> = _messages
    var deleteAiHistoryListRespone = MutableLiveData<DeleteAiHistoryListRespone>()
    /**
     * Set only on a stream error, and always to the same fixed text, not to the error's own
     * message.
     */
    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error
    private var aiMessageBean = MutableLiveData<AiMessageBean>()
    var healthRiskAssessment = MutableLiveData<HealthRiskAssessment>()
    var mRealtimeWeatherDetailDataLD = MutableLiveData<RealtimeWeatherDetailBean>()
    var mFifteenDayWeatherWeatherDataLD = MutableLiveData<FifteenDayWeatherBeanV2>()
    /**
     * Shared by the three science queries, so whichever response arrives last is the one observers
     * see.
     */
    var healthScienceBean = MutableLiveData<HealthScienceBean>()
    var nlsTokenResult = MutableLiveData<NlsTokenResult>()

    /** 流式：刷新最后一条 AI 气泡 */
    val streamAppend = MutableLiveData<Long>()

    /** 流式：meta 事件 */
    val streamMeta = MutableLiveData<AiStreamClient.MetaEvent>()

    /** 流式：完成，携带完整消息 */
    val streamDone = MutableLiveData<AiMessageBean>()

    /**
     * The single in-flight stream. It is cleared on done, error, cancel, clear and onCleared, and
     * it is cancelled before a new send replaces it.
     */
    private var currentStreamCall: Call? = null
    /**
     * Bound to the main looper, so the runnable sets streamAppend.value on the main thread.
     */
    private val streamRefreshHandler = Handler(Looper.getMainLooper())

    /**
     * Counts characters received since the last refresh. It returns to 0 whenever a refresh fires
     * or the stream ends, errors, is cancelled or is cleared.
     */
    private var pendingCharCount = 0
    /**
     * Each run emits a fresh nanoTime. The value only signals "redraw the last bubble"; observers
     * do not use it as data.
     */
    private val streamRefreshRunnable = Runnable {
        pendingCharCount = 0
        streamAppend.value = System.nanoTime()
    }

    /**
     * Coalesces stream refreshes. A delta containing a newline refreshes at once so line breaks
     * show immediately. Other deltas add to a running count, and a refresh fires at once when
     * STREAM_MIN_CHARS characters have built up; below that a refresh is posted to the main looper.
     * For example, deltas "ab", "cd", "ef" give counts 2, 4, 6, and only the third refreshes at once.
     */
    private fun scheduleStreamAppend(advice: String, deltaText: String) {
        if (deltaText.contains('\n')) {
            streamRefreshHandler.removeCallbacks(streamRefreshRunnable)
            pendingCharCount = 0
            streamAppend.value = System.nanoTime()
            return
        }
        pendingCharCount += deltaText.length
        if (pendingCharCount >= STREAM_MIN_CHARS) {
            streamRefreshHandler.removeCallbacks(streamRefreshRunnable)
            pendingCharCount = 0
            streamAppend.value = System.nanoTime()
        } else {
            // Removing before posting keeps at most one queued refresh. A run of short deltas
            // therefore collapses into one deferred refresh unless the count reaches the threshold
            // first.
            streamRefreshHandler.removeCallbacks(streamRefreshRunnable)
            streamRefreshHandler.post(streamRefreshRunnable)
        }
    }
    var allergyForecastHour = MutableLiveData<AllergyForecastResponse>()
    var allergyForecastDay = MutableLiveData<AllergyForecastResponse>()
    var pollenResponseDay = MutableLiveData<PollenResponseV2>()
    var pollenResponseHour = MutableLiveData<PollenResponseV2>()
    var fungiResponseDay = MutableLiveData<FungiResponseV2>()
    var fungiResponseHour = MutableLiveData<FungiResponseV2>()
    var allergyCockroachDay = MutableLiveData<AllergyForecastResponse>()
    var allergyPetDay = MutableLiveData<AllergyForecastResponse>()
    var allergyMosquitoDay = MutableLiveData<AllergyForecastResponse>()
    var allergyMiteDay = MutableLiveData<MiteResponse>()
    var allergyRhinitisDay = MutableLiveData<AllergyForecastResponse>()
    var allergyAsthmaDay = MutableLiveData<AllergyForecastResponse>()
    var allergyConjunctivitisDay = MutableLiveData<AllergyForecastResponse>()
    var allergyCoughDay = MutableLiveData<AllergyForecastResponse>()
    var allergyUrticariaDay = MutableLiveData<AllergyForecastResponse>()
    var allergyDermatitisDay = MutableLiveData<AllergyForecastResponse>()

    /**
     * Sends one chat turn and streams the reply into a placeholder bubble. isNet only chooses the
     * error text shown when the stream fails.
     */
    fun sendMessageAi(
        userId: String,
        sessionId: String,
        user_Id: String,
        message: String,
        address: String,
        addressName: String,
        fileIdInfos: List<UploadImageInfo>,
        isNet: Boolean
    ) {
        val userMessage = AiMessageBean(message, isUser = true, isLoading = false)
        val currentList = _messages.value ?: emptyList()

        // The send is refused while the last message is still loading. For example, [user, loading
        // placeholder] blocks a second send until done, error or cancelStream clears isLoading. An
        // empty list always passes.
        if (!(currentList.isEmpty() || !currentList.last().isLoading)) {
            return
        }

        val aiPlaceholder = AiMessageBean("", isUser = false, isLoading = true)
        // The placeholder keeps the question in adviceV2, the same field that history assistant
        // messages fill from send_content.
        aiPlaceholder.adviceV2 = message

        // mapNotNull drops entries with a null fileId or a null url separately, so fileIds and
        // fileUrls can differ in length.
        val fileIds = fileIdInfos.mapNotNull { it.fileId }
        val fileUrls = fileIdInfos.mapNotNull { it.url }
        userMessage.fileUrls = fileUrls
        userMessage.fromChat = true
        aiPlaceholder.fromChat = true
        aiPlaceholder.streaming = true

        LogUtil.d("=====================长度1=${_messages.value?.size}")
        // The placeholder is appended last. The error path and cancelStream rely on finding it at
        // the end of the list.
        _messages.value = currentList + userMessage + aiPlaceholder

        // Any earlier call is cancelled so that currentStreamCall only ever refers to the stream
        // started here.
        currentStreamCall?.cancel()
        // The callbacks capture this object, which is already inside the list. They change its
        // fields rather than rebuilding the list.
        val holder = aiPlaceholder

        // linkedMapOf keeps key order. userId and user_id come from separate parameters and are
        // sent as separate keys.
        val body = linkedMapOf<String, Any?>(
            "userId" to userId,
            "session_id" to sessionId,
            "user_id" to user_Id,
            "user_input" to message,
            "address" to address,
            "address_name" to addressName,
            "file_ids" to fileIds
        )

        // onDelta appends to advice: null, then "Hel", then "lo" gives "Hel" and then "Hello".
        // onMeta copies send_id and reply_id onto both the user message and the placeholder, so
        // the pair shares ids as history pairs do. onDone drops any queued refresh and clears the
        // loading and streaming flags. It then publishes the placeholder on streamDone without
        // replacing the list.
        currentStreamCall = AiStreamClient.stream(
            params = body,
            onDelta = { delta ->
                val advice = (holder.advice ?: "") + delta
                holder.advice = advice
                scheduleStreamAppend(advice, delta)
            },
            onMeta = { meta ->
                holder.send_id = meta.send_id; holder.reply_id = meta.reply_id
                userMessage.send_id = meta.send_id; userMessage.reply_id = meta.reply_id
                holder.intent_types = meta.intent_types; holder.resolved_locations = meta.resolved_locations
                holder.iscombined = meta.iscombined; holder.combined_name = meta.combined_name
                holder.combined_id = meta.combined_id; holder.session_id = meta.session_id; holder.time_types = meta.time_types
                streamMeta.value = meta
            },
            onDone = {
                streamRefreshHandler.removeCallbacks(streamRefreshRunnable)
                pendingCharCount = 0
                holder.isLoading = false
                holder.streaming = false
                streamDone.value = holder
                currentStreamCall = null
            },
            onError = { err ->
                streamRefreshHandler.removeCallbacks(streamRefreshRunnable)
                pendingCharCount = 0
                LogUtil.d("--------------->stream error=${err.message}")
                _error.value = "Unknown error occurred"

                val current = _messages.value ?: emptyList()
                val updated = current.toMutableList()
                if (updated.isNotEmpty() && updated.last().isLoading && updated.last().advice.isNullOrEmpty()) {
                    // A placeholder that received no text is removed. [user, empty placeholder]
                    // becomes [user], and the error reply is appended after it.
                    updated.removeAt(updated.size - 1)
                } else if (updated.isNotEmpty() && !updated.last().isUser) {
                    // A placeholder with partial text is kept but marked finished. If the last
                    // item is a user message, nothing changes here.
                    updated.last().isLoading = false
                    updated.last().streaming = false
                }

                val errorText = if (!isNet) "网络开小差啦，稍等再试试！" else (err.message ?: "请求失败")
                val errorReplyMessage = AiMessageBean(errorText, isUser = false, isLoading = false)
                errorReplyMessage.send_id = System.currentTimeMillis()
                errorReplyMessage.reply_id = System.currentTimeMillis() + 1
                if (updated.isNotEmpty() && updated.last().isUser) {
                    // The placeholder was removed, so the user message takes the synthetic ids of
                    // the error reply and the two pair up. reply_id comes from a second clock read
                    // plus one, so it is greater than send_id.
                    updated.last().send_id = errorReplyMessage.send_id
                    updated.last().reply_id = errorReplyMessage.reply_id
                }
                errorReplyMessage.fromChat = true

                val apiEx = err as? AppException
                val code = apiEx?.errCode ?: -1
                if (code == 408 || code == 504) {
                    // Codes 408 and 504 always show the network text, even when isNet is true. An
                    // error that is not an AppException gets code -1 and keeps errorText.
                    errorReplyMessage.advice = "网络开小差啦，稍等再试试！"
                }
                errorReplyMessage.code = code

                updated.add(errorReplyMessage)
                _messages.value = updated

                viewModelScope.launch {
                    // The report runs in viewModelScope after the list has been updated, so the UI
                    // change does not wait for it.
                    sendStreamErrorReport(code)
                }
                currentStreamCall = null
            }
        )
    }

    /**
     * Does nothing when no stream is active. The reference is cleared before cancel, so a later
     * send or clear sees no active call.
     */
    fun cancelStream() {
        val call = currentStreamCall ?: return
        currentStreamCall = null
        call.cancel()
        streamRefreshHandler.removeCallbacks(streamRefreshRunnable)
        // Characters still waiting under the threshold get one final refresh, so the last text
        // received is drawn.
        if (pendingCharCount > 0) {
            pendingCharCount = 0
            streamAppend.value = System.nanoTime()
        }
        val current = _messages.value ?: return
        val last = current.lastOrNull() ?: return
        // Only an unfinished AI bubble at the end is closed. If the last item is a user message,
        // or the bubble is already finished, nothing changes and streamDone is not set.
        if (!last.isUser && last.isLoading) {
            last.isLoading = false
            last.streaming = false
            // Unlike the error path, an empty placeholder is kept here and filled with the
            // cancellation text.
            if (last.advice.isNullOrEmpty()) {
                last.advice = "已帮您取消应答"
            }
            streamDone.value = last
        }
    }

    /**
     * Also resets the history cursor. With historySessionId set to null, a history response still
     * in flight for the old session no longer matches and is dropped.
     */
    fun clearMessages() {
        currentStreamCall?.cancel()
        currentStreamCall = null
        streamRefreshHandler.removeCallbacks(streamRefreshRunnable)
        pendingCharCount = 0
        _messages.value = emptyList()
        historySessionId = null
        historyBeforeId = null
        historyHasMore = false
        historyLoadingMore = false
    }

    /**
     * The queued runnable is removed so it cannot post to streamAppend after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        streamRefreshHandler.removeCallbacks(streamRefreshRunnable)
        pendingCharCount = 0
        currentStreamCall?.cancel()
        currentStreamCall = null
        super.onCleared()
    }

    /**
     * Maps the newest ten messages, or fewer, in list order to role and text. For 25 messages,
     * indices 15 to 24 are used. A trailing loading placeholder is included with whatever advice
     * it holds.
     */
    private fun buildApiMessages(): List<Message> {
        val list = ArrayList<Message>()
        val currentList = _messages.value ?: emptyList()
        // Include up to the last 10 messages
        val recentMessages = currentList.takeLast(10)

        for (messageBean in recentMessages) {
            val role = if (messageBean.isUser) "user" else "assistant"
            list.add(Message(role, messageBean.advice))
        }
        return list
    }

    /** 当前历史游标绑定的 sessionId；切换会话后旧请求不再更新游标 */
    private var historySessionId: String? = null
    /** 游标分页：下一页 next_cursor.before_id（与 [isLoadMore] 的 has_more 配合） */
    private var historyBeforeId: String? = null
    /**
     * A copy of has_more for the bound session. loadMoreHistory checks it.
     */
    private var historyHasMore = false
    /**
     * Set to true when a history request starts and back to false when a response for the bound
     * session arrives. While true, loadMoreHistory refuses to start another page.
     */
    private var historyLoadingMore = false

    /**
     * A null beforeId loads the first page: the list is cleared and the cursor is rebound to
     * sessionId. A non-null beforeId loads an older page and puts it in front of the messages
     * already shown.
     */
    fun getAiMessageHistoryList(sessionId: String, beforeId: String?) {
        // An empty sessionId issues no request and leaves all state unchanged.
        if ("" == sessionId) {
            return
        }
        if (beforeId == null) {
            _messages.value = emptyList()
            historyBeforeId = null
            historyHasMore = false
            historySessionId = sessionId
        }
        historyLoadingMore = true
        request({
            fetchAiMessageHistory(sessionId, beforeId)
        }, { data ->
            if (sessionId != historySessionId) return@request
            LogUtil.d("---------------------->List=" + JSON.toJSON(data.list))
            // The page runs from newest to oldest, and each item is inserted at index 0, so the
            // oldest ends up on top. For example, [A3, U3, A2] goes in as A3, then U3 above it,
            // then A2 above that, giving [A2, U3, A3] followed by the messages already shown.
            val list = data.list//返回的列表是按照时间从新到旧排列的
            val currentList = _messages.value ?: emptyList()
            val newMessages = currentList.toMutableList()

            if (list.isNotEmpty()) {
                for (i in list.indices) {
                    val retrievedBean = list[i]
                    // An empty reply_content marks a user row; any other value marks an assistant
                    // row. Each row's partner id is taken from the neighbouring element in the
                    // page.
                    if (retrievedBean.reply_content.isEmpty()) {
                        val fullText = retrievedBean.send_content
                        // For a user row at i = 0, the newest element, no newer reply exists in
                        // this page, so reply_id becomes -1.
                        val sendId = retrievedBean.id
                        // The reply_id points to the newer element's id (the AI reply)
                        val replyId = if (i - 1 >= 0) list[i - 1].id else -1

                        val userMessage = AiMessageBean(fullText, isUser = true, isLoading = false)
                        userMessage.send_id = sendId
                        userMessage.reply_id = replyId
                        userMessage.file_url = retrievedBean.file_url
                        userMessage.session_id = retrievedBean.session_id
                        newMessages.add(0, userMessage) // Add progressively to the top to maintain order
                    } else {
                        val assistMessage = AiMessageBean(
                            retrievedBean.reply_content,
                            isUser = false,
                            isLoading = false
                        )
                        assistMessage.adviceV2 = retrievedBean.send_content
                        // The send_id points to the older element's id (the user message)
                        val sendId = if (i + 1 < list.size) list[i + 1].id else -1
                        val replyId = retrievedBean.id

                        assistMessage.send_id = sendId
                        assistMessage.reply_id = replyId
                        assistMessage.file_url = retrievedBean.file_url
                        assistMessage.intent_types = retrievedBean.intent_types
                        assistMessage.iscombined = retrievedBean.iscombined
                        assistMessage.combined_name = retrievedBean.combined_name
                        assistMessage.combined_id = retrievedBean.combined_id
                        assistMessage.time_types = retrievedBean.time_types
                        assistMessage.resolved_locations = retrievedBean.resolved_locations
                        assistMessage.session_id = retrievedBean.session_id

                        newMessages.add(0, assistMessage)
                    }
                }
            }
            // The list is replaced even when the page is empty, so observers are notified every
            // time.
            _messages.value = newMessages
            // before_id becomes a string. It is null when next_cursor or before_id is absent, and
            // loadMoreHistory then stops.
            if (sessionId == historySessionId) {
                historyHasMore = data.isHas_more
                historyBeforeId = data.next_cursor?.before_id?.toString()
                isLoadMore.value = data.isHas_more
            }
            // The loading flag is cleared on both success and failure for the bound session.
            // Otherwise loadMoreHistory would refuse every later call.
            historyLoadingMore = false
        }, { _ ->
            if (sessionId == historySessionId) {
                historyLoadingMore = false
                historyLoadError.value = true
            }
        }, false)
    }

    /**
     * 加载更早一页。与 [sessionId] 一致且 has_more 为 true 时才请求。
     * @return 是否已触发请求
     */
    fun loadMoreHistory(sessionId: String): Boolean {
        // Returns true only when all checks pass. For example, has_more true with a null before_id
        // returns false without a request.
        if (sessionId.isEmpty()) return false
        if (historyLoadingMore || !historyHasMore) return false
        val beforeId = historyBeforeId
        if (beforeId.isNullOrEmpty()) return false
        if (sessionId != historySessionId) return false
        getAiMessageHistoryList(sessionId, historyBeforeId)
        return true
    }

    /**
     * A null or empty userId is ignored. On success the members are published to familyMembers.
     */
    fun getFamilyList(userId: String?) {
        if (userId == null || "" == userId) {
            return
        }
        request({
            getFamilyListRequest(userId)
        }, { data ->
            familyMembers.value = data
        }, {
            getFamilyListError(it)
        }, false)
    }

    fun saveFamilyInfo(familyMember: FamilyMember) {
        request({
            // The response text goes to updateSaveMsg, and a failure only shows a toast.
            SaveFamilyInfoRequest(familyMember, this)()
        }, { data ->
            updateSaveMsg.value = data
        }, {
            showToast(it.errorMsg)
        }, false)
    }

    fun deleteFamilyInfo(familyMember: FamilyMember) {
        request({
            deleteFamilyInfoRequest(familyMember, this)
        }, { data ->
            updateDeleteMsg.value = data
        }, {
            DeleteFamilyInfoErrorHandler(it)
        }, false)
    }

    fun getRecommendList() {
        request({
            RecommendListAdviceRequest()()
        }, { data ->
            aiRecommendListBean.value = data
        }, {
            RecommendListAdviceFailure(it)
        }, false)
    }

    fun getRecommendListV2() {
        request({
            RecommendListTabRequest()()
        }, { data ->
            aiRecommendListBeanV2.value = data
        }, {
            RecommendListTabFailure(it)
        }, false)
    }

    /**
     * The ids are passed as a new mutable list. Success is handed to
     * DeleteAiMessageSuccessHandler, and _messages is not changed here.
     */
    fun deleteAiMessage(list: List<Long>) {
        request({
            deleteAiMessageRequest(list.toMutableList(), this)
        }, { data ->
            DeleteAiMessageSuccessHandler(data)
        }, {
            DeleteAiMessageErrorHandler(it)
        }, false)
    }

    /**
     * The response object is published to deleteAiHistoryListRespone.
     */
    fun deleteAiList(list: List<String>) {
        request({
            deleteAiListRequest(list.toMutableList(), this)
        }, { data ->
            deleteAiHistoryListRespone.value = data
        }, {
            DeleteAiListErrorHandler(it)
        }, false)
    }

    fun getFifteenDayWeatherData(location: String) {
        request({
            getFifteenDayWeatherDataRequest(location)
        }, { data ->
            mFifteenDayWeatherWeatherDataLD.setValue(data)
        }, {
            getFifteenDayWeatherDataError(it)
        }, false)
    }

    /**
     * The fourth request argument is omitted here, so request uses its default for that argument.
     */
    fun getRealtimeWeatherDetailData(location: String, adCode: String?) {
        request({
            getRealtimeWeatherDetailDataRequest(location, adCode)
        }, { data ->
            mRealtimeWeatherDetailDataLD.setValue(data)
        }, {
            getRealtimeWeatherDetailDataError(it)
        })
    }

    /**
     * memberId is sent as a form body. The file is sent as a part named "file" that carries its
     * own file name.
     */
    fun uploadFile(memberId: String, file: File) {
        val memberData: RequestBody = memberId.toRequestBody(MultipartBody.FORM)
        val requestFile: RequestBody = file.asRequestBody(MultipartBody.FORM)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)

        request({
            uploadFileRequest(memberData, body)
        }, { data ->
            uploadFileResult.value = data
        }, {
            UploadFileErrorToast(it)
        })
    }


    /**
     * Builds the same multipart body as uploadFile. On failure it also stores the exception in
     * uploadFailMsg and shows its errorMsg as a toast.
     */
    fun uploadFileV2(memberId: String, file: File) {
        val memberData: RequestBody = memberId.toRequestBody(MultipartBody.FORM)
        val requestFile: RequestBody = file.asRequestBody(MultipartBody.FORM)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)

        request({
            uploadFileV2Request(memberData, body)
        }, { data ->
            uploadFileResult.value = data
        }, { e ->
            LogUtil.d("-------------------->code=${e.errCode} msg=${e.errorMsg}")
            uploadFailMsg.value = e
            ToastUtils.showToast(MyApplication.getContext(), e.errorMsg)
        })
    }

    /**
     * The response is handed to UploadFileStatusPoster. This method sets no LiveData itself.
     */
    fun uploadFileStatus(fileID : String) {
        request({
            uploadFileStatusRequest(fileID)
        }, { data ->
            UploadFileStatusPoster(data)

        }, {
            UploadFileStatusIgnoreError(it)
        })
    }


    /**
     * A null or empty memberID is ignored.
     */
    fun getFileList(memberID: String?) {
        if (memberID == null || "" == memberID) {
            return
        }
        request({
            getFileListRequest(memberID)
        }, { data ->
            fileInfoList.value = data
        }, {
            getFileListError(it)
        }, false)
    }

    /**
     * A null or empty fileId is ignored. On success the response text is published with the
     * current milliseconds appended.
     */
    fun deleteFile(fileId: String?) {
        if (fileId == null || "" == fileId) {
            return
        }
        request({
            deleteFileRequest(fileId)
        }, { data ->
            deleteFileMsg.value = data + System.currentTimeMillis()
        }, {
            showToast(it.errorMsg)
        }, false)
    }

    /**
     * A null or empty userId is ignored. On success the remaining count is logged and the info is
     * published to userVipInfo.
     */
    fun getAiBalance(userId: String?) {
        if (userId == null || "" == userId) {
            return
        }
        request({
            getAiBalanceRequest(userId)
        }, { data ->
            LogUtil.d("------------------>UserVipInfo=" + data.totalRemaining)
            userVipInfo.value = data
        }, {
            showToast(it.errorMsg)
        }, false)
    }


    fun getAiHealthList(location: String, userId: String, useUserScore: Boolean) {
        request({
            getAiHealthListRequest(location, userId, useUserScore)
        }, { data ->
            healthRiskAssessment.value = data
        }, {
            showToast(it.errorMsg)
        }, false)
    }

    /**
     * Each allergy query from here on issues one request and writes one LiveData of its own. Some
     * build a request object and invoke it with (); others call a function directly.
     */
    fun getAllergyCityHour(location: String, userID: String) {
        request({
            AllergyCityHourRequest(location, userID)()
        }, { data ->
            allergyForecastHour.value = data
        }, {
            AllergyCityHourError(it)
        }, false)
    }

    fun getAllergyCityDay(location: String, userID: String) {
        request({
            AllergyCityDayRequest(location, userID)()
        }, { data ->
            allergyForecastDay.value = data
        }, {
            AllergyCityDayError(it)
        }, false)
    }

    fun getAllergyPollenDay(location: String, userID: String) {
        request({
            GetAllergyPollenDayRequest(location, userID)()
        }, { data ->
            pollenResponseDay.value = data
        }, {
            GetAllergyPollenDayErrorHandler(it)
        }, false)
    }

    fun getAllergyPollenHour(location: String, userID: String) {
        request({
            GetAllergyPollenHourRequest(location, userID)()
        }, { data ->
            pollenResponseHour.value = data
        }, {
            GetAllergyPollenHourErrorHandler(it)
        }, false)
    }

    fun getAllergyFungiDay(location: String, userID: String) {
        request({
            GetAllergyFungiDayRequest(location, userID)()
        }, { data ->
            fungiResponseDay.value = data
        }, {
            GetAllergyFungiDayErrorHandler(it)
        }, false)
    }


    fun getAllergyFungiHour(location: String, userID: String) {
        request({
            GetAllergyFungiHourRequest(location, userID)()
        }, { data ->
            fungiResponseHour.value = data
        }, {
            GetAllergyFungiHourErrorHandler(it)
        }, false)
    }

    fun getAllergyCockroachDay(location: String, userID: String) {
        request({
            AllergyCockroachDayRequest(location, userID)()
        }, { data ->
            allergyCockroachDay.value = data
        }, {
            AllergyCockroachDayError(it)
        }, false)
    }

    fun getAllergyPetDay(location: String, userID: String) {
        request({
            GetAllergyPetDayRequest(location, userID)()
        }, { data ->
            allergyPetDay.value = data
        }, {
            GetAllergyPetDayErrorHandler(it)
        }, false)
    }

    fun getAllergyMosquitoDay(location: String, userID: String) {
        request({
            GetAllergyMosquitoDayRequest(location, userID)()
        }, { data ->
            allergyMosquitoDay.value = data
        }, {
            GetAllergyMosquitoDayErrorHandler(it)
        }, false)
    }

    fun getAllergyMiteDay(location: String, userID: String) {
        request({
            GetAllergyMiteDayRequest(location, userID)()
        }, { data ->
            allergyMiteDay.value = data
        }, {
            GetAllergyMiteDayErrorHandler(it)
        }, false)
    }

    fun getAllergyRhinitisDay(location: String, userID: String) {
        request({
            allergyRhinitisDayRequest(location, userID)
        }, { data ->
            allergyRhinitisDay.value = data
        }, {
            AllergyRhinitisDayError(it)
        }, false)
    }

    fun getAllergyAsthmaDay(location: String, userID: String) {
        request({
            AllergyAsthmaDayRequest(location, userID)()
        }, { data ->
            allergyAsthmaDay.value = data
        }, {
            AllergyAsthmaDayError(it)
        }, false)
    }

    fun getAllergyConjunctivitisDay(location: String, userID: String) {
        request({
            AllergyConjunctivitisDayRequest(location, userID)()
        }, { data ->
            allergyConjunctivitisDay.value = data
        }, {
            AllergyConjunctivitisDayError(it)
        }, false)
    }

    fun getAllergyCoughDay(location: String, userID: String) {
        request({
            AllergyCoughDayRequest(location, userID)()
        }, { data ->
            allergyCoughDay.value = data
        }, {
            AllergyCoughDayError(it)
        }, false)
    }

    fun getAllergyUrticariaDay(location: String, userID: String) {
        request({
            allergyUrticariaDayRequest(location, userID)
        }, { data ->
            allergyUrticariaDay.value = data
        }, {
            AllergyUrticariaDayError(it)
        }, false)
    }


    fun getAllergyDermatitisDay(location: String, userID: String) {
        request({
            AllergyDermatitisDayRequest(location, userID)()
        }, { data ->
            allergyDermatitisDay.value = data
        }, {
            AllergyDermatitisDayError(it)
        }, false)
    }


    /**
     * scienceStrokeQuery, scienceChdQuery and scienceAsthmaQuery all write healthScienceBean.
     */
    fun scienceStrokeQuery(location: String, userID: String) {
        request({
            ScienceStrokeQueryRequest(location, userID)()
        }, { data ->
            healthScienceBean.value = data
        }, {
            ScienceStrokeQueryFailure(it)
        }, false)
    }

    fun scienceChdQuery(location: String, userID: String) {
        request({
            ScienceChdQueryRequest(location, userID)()
        }, { data ->
            healthScienceBean.value = data
        }, {
            ScienceChdQueryFailure(it)
        }, false)
    }

    fun scienceAsthmaQuery(location: String, userID: String) {
        request({
            ScienceAsthmaQueryRequest(location, userID)()
        }, { data ->
            healthScienceBean.value = data
        }, {
            ScienceAsthmaQueryFailure(it)
        }, false)
    }


    fun getNlsToken() {
        request({
            getNlsTokenRequest()
        }, { data ->
            nlsTokenResult.value = data
        }, {
            getNlsTokenError(it)
        }, false)
    }

    /**
     * On failure the error is shown as a toast and aiSessionListError is set to true. On success
     * only aiSessionListBean is set.
     */
    fun getAiSessionList(userId: String, page: Int, pageSize: Int) {
        request({
            getAiSessionListRequest(userId, page, pageSize)
        }, { data ->
            aiSessionListBean.value = data

        }, {
            showToast(it.errorMsg)
            aiSessionListError.value = true
        }, false)
    }

    companion object {
        /**
         * This is the character threshold for an immediate refresh. With deltas of 5 and then 1
         * characters, the second brings the count to 6 and refreshes at once.
         */
        private const val STREAM_MIN_CHARS = 6
    }
}
