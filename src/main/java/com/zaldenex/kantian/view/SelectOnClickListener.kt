/*
 * Defines a callback that receives the index of a clicked item.
 */
package com.zaldenex.kantian.view

interface SelectOnClickListener {
    fun onClickIndex(index: Int)
}
