/*
 * Forms a tree of code-and-name nodes, where a node's children may be null.
 */
package com.zaldenex.kantian.bean

data class CityYearbookBean constructor(
    val code: String,
    val name: String,
    val shortName: String? = null,
    val children: List<CityYearbookBean>? = null,
)
