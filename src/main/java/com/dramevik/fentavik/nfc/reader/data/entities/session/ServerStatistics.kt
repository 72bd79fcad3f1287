package com.dramevik.fentavik.nfc.reader.data.entities.session

/**
 * Timing measurements for one session, split by NFC, request, network and server phases.
 */
class ServerStatistics(
    val nfcConnectionTime: Long,
    val nfcExecutionTime: Long,
    val requestResponseTime: Long,
    val networkTime: Long,
    val serverTime: Long
)
