package com.zaldenex.kantian.bean

/* 轮播实体类 */
data class HomeBannerBean(

        val deleteStatus: Int,
        val endTime: String,
        val forwardMessage: String,
        val forwardType: Int,
        val id: String,
        val imageUrl: String,
        val insertTime: String,
        val location: Location,
        val name: String,
        val operateSystem: String,

        val rich: Rich,

        val richId: String,

        val showStatus: String,
        val sortCode: Int,
        val startTime: String,
        val state: Int,
        val status: Int
)
