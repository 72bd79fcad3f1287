/*
 * Holds a status, a list of APDU byte arrays and a sequence number; arrays compare by reference.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class Script(
    val status: ScriptStatus,
    val apdu: List<ByteArray>,
    val sequenceNumber: Int,
)
