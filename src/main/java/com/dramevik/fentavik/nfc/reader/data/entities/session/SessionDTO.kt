package com.dramevik.fentavik.nfc.reader.data.entities.session

import com.dramevik.fentavik.nfc.reader.domain.entities.SessionStatus
import java.math.BigDecimal

/**
 * Contains information about a session.
 *
 * @param id the session id.
 * @param status the status of the session.
 * @param creationTs the session creation timestamp.
 * @param expiryTs the session expiry timestamp.
 * @param currentScriptSeq the sequence number of the current script.
 */
data class SessionDTO(
    val id: String,
    val status: SessionStatus,
    val reason: String,
    val creationTs: BigDecimal,
    val expiryTs: BigDecimal,
    val currentScriptSeq: Int,
    val documentDataAccessToken: String
)
