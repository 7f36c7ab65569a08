// Stand-in for JetpackMvvm's request helpers: run a request in the view-model's scope, answer on the main thread.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse

/** Success only when the envelope says so; otherwise its code and message reach [error]. */
fun <T> BaseViewModel.request(
    action: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = requestNoCheck(action, {
    if (it.isSucces()) success(it.responseData)
    else error(AppException(it.responseCode, it.responseMsg, it.responseMsg))
}, error, isShowDialog, loadingMessage)

/** Hands over whatever [action] returns; a thrown failure becomes an [AppException]. */
fun <T> BaseViewModel.requestNoCheck(
    action: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    val result = runCatching { action() }
    if (isShowDialog) loadingChange.dismissDialog.value = false
    result.onSuccess(success).onFailure {
        if (it is CancellationException) throw it // a request whose scope ended has no answer: nothing is told
        error(it as? AppException ?: AppException(-1, it.message, it.toString(), it))
    }
}
