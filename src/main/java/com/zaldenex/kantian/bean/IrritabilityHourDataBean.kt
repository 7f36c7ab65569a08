/*
 * Wraps a read-only list of IrritabilityHourData entries under the allergyData property.
 */
package com.zaldenex.kantian.bean

data class IrritabilityHourDataBean(val allergyData: List<IrritabilityHourData>)
