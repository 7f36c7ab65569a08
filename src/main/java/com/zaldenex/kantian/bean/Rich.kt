package com.zaldenex.kantian.bean

/**
 * Desc : Rich Message Bean
 */

data class Rich(val deleteStatus: Int ,val id: String,val insertTime: String ,
                val richMessage: String,val title: String)
