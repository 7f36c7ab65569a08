package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.SubSrvIssueBean
import com.zaldenex.kantian.mvvm.apiService

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 订阅的产品 发布时间
 */
suspend fun fetchSubSrvIssueBean(): BaseResponse<SubSrvIssueBean.ResultBean> = apiService.getSubSrvIssueBean()
