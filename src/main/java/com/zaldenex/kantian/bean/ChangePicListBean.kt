package com.zaldenex.kantian.bean

/**
 * @ProjectName: Kantian
 * @Package: com.zaldenex.kantian.bean
 * @ClassName: ChangePicListBean
 * @Description: 图片清单
 */
data class ChangePicListBean(
    val changList: List<String>?,  //图片清单
    val host: String,  //图片域名
    val updateTime: String, //更新时间
    val version: String  //版本号
)
