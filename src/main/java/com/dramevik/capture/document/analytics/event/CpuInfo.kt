/*
 * Pairs a total core count with per-core number and frequency-string entries.
 */
package com.dramevik.capture.document.analytics.event

data class CpuInfo(
    val numberOfCores: Int,
    val cores: List<CoreInfo>
) {
    data class CoreInfo(
        val coreNumber: Int,
        val frequency: String
    )
}
