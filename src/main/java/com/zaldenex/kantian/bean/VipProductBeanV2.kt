/*
 * Wraps a product list; serializing it also requires each ProductBean to be Serializable.
 */
package com.zaldenex.kantian.bean

import java.io.Serializable

data class VipProductBeanV2(
    val productList: List<ProductBean>
): Serializable
