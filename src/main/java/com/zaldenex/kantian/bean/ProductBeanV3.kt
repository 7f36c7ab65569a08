/*
 * Serializable product record with its original and current prices held as BigDecimal.
 */
package com.zaldenex.kantian.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Only sortId can be reassigned after construction.
 */
data class ProductBeanV3(
    var sortId: Int,
    val id: Int,
    val title: String,
    val originPrice: BigDecimal,
    val price: BigDecimal,
    val identifyType: Int,
    val identify: String,
    val message: String,
    val spurUpBadge: String,
    val spurMsg: String,
    val spurDownBadge: String
) : Serializable
