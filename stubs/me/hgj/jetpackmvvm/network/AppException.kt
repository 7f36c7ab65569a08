// Stand-in for JetpackMvvm's AppException: a failed request with its code, message and log text.
package me.hgj.jetpackmvvm.network

class AppException(
    var errCode: Int,
    error: String?,
    var errorLog: String? = "",
    val throwable: Throwable? = null
) : Exception(error) {
    var errorMsg: String = if (error.isNullOrEmpty()) "请求失败，请稍后再试" else error
}
