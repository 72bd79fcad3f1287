/*
 * Bundles a cancel reason with five Long timings, matching the five fields of ServerStatistics.
 */
package com.dramevik.fentavik.nfc.reader.data.entities.session

data class CancelSessionDTO(
    val reason: String,
    val nfcConnectionTime: Long,
    val nfcRequestExecutionTime: Long,
    val clientRequestExecutionTime: Long,
    val networkRequestExecutionTime: Long,
    val serverRequestExecutionTime: Long
)
