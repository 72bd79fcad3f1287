package com.dramevik.fentavik.nfc.reader.data.entities.session

/**
 * Reports why a session was cancelled, with the same timing fields as ServerStatistics.
 */
data class CancelSessionDTO(
    val reason: String,
    val nfcConnectionTime: Long,
    val nfcExecutionTime: Long,
    val requestResponseTime: Long,
    val networkTime: Long,
    val serverTime: Long
)
