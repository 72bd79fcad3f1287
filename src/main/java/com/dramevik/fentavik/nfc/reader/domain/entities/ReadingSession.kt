/*
 * Pairs a SessionStatus with a token string, with no validation of either value.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class ReadingSession(
    val status: SessionStatus,
    val documentAccessToken: String,
)
