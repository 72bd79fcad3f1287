/*
 * A data class of five Long timings, so equals, hashCode and copy cover all five.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

data class DocumentReadingAnalytics(
    val nfcConnectionTime: Long,
    val nfcExecutionTime: Long,
    val requestResponseTime: Long,
    val networkTime: Long,
    val serverTime: Long
)
