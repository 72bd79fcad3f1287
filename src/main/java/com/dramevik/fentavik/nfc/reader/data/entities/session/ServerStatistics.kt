/*
 * Groups five Long timings: NFC connection, then NFC, client, network and server request
 * execution.
 */
package com.dramevik.fentavik.nfc.reader.data.entities.session

class ServerStatistics(
    val nfcConnectionTime: Long,
    val nfcRequestExecutionTime: Long,
    val clientRequestExecutionTime: Long,
    val networkRequestExecutionTime: Long,
    val serverRequestExecutionTime: Long
)
