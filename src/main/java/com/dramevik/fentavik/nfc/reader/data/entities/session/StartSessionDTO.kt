/*
 * Holds the outcome of starting a session: a sequence number, a status, and lists of apdu and
 * rapdu strings.
 */
package com.dramevik.fentavik.nfc.reader.data.entities.session

import com.dramevik.fentavik.nfc.reader.domain.entities.SessionStatus

data class StartSessionDTO(
    val seqNum: Int,
    val status: SessionStatus,
    val apdu: List<String>,
    val rapdu: List<String>
)
