/*
 * Wraps a read-only list of AllergySource entries under the allergySources property.
 */
package com.zaldenex.kantian.bean

data class IrritabilityMapDataBean(
    val allergySources: List<AllergySource>
)
