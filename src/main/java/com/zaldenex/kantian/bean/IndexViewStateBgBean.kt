/*
 * Bundles five view references with an index type code and value string; data-class equality
 * compares the views by identity, since View does not override equals.
 */
package com.zaldenex.kantian.bean

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

data class IndexViewStateBgBean(
    val topBg: View, val topBgBottom: View,
    val tipsBg: RelativeLayout, val tipsTitleBg: TextView,
    val circle: View,
    val indexTypeCode: String, val indexValue: String, val titleBg: RelativeLayout
)
