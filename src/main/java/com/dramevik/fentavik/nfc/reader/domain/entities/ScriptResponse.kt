/*
 * Pairs a list of response byte arrays with a sequence number, without checking their sizes.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class ScriptResponse(
    val rapdu: List<ByteArray>,
    val sequenceNumber: Int,
)
