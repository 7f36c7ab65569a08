/*
 * Display data for one living category; curIndex and drawableResourceId sit outside equals and
 * copy.
 */
package com.zaldenex.kantian.bean

/**
 * 生活类目显示类
 */
data class LivingItemBean(
        val index:Int,
        val code: String,
        val name: String,
        var value: String){
    var curIndex:Int = 0
    var drawableResourceId:Int = 0
}
