package com.zaldenex.kantian.bean

/**
 * 特色功能数据类
 * @param characteristicFunctionName 特色功能名称
 * @param characteristicFunctionRes 特色功能资源ID
 * @param isAn 状态标记，默认false
 */
data class CharacteristicFunctionBean constructor(
    var characteristicFunctionName : String,
    var characteristicFunctionRes: Int,
    var isAn : Boolean = false) {
}
