/*
 * Declares the suspending lifecycle of a ReadingSession: start it, retrieve it, and close it or
 * cancel it with a reason.
 */
package com.dramevik.fentavik.nfc.reader.domain.repository

import com.dramevik.fentavik.nfc.reader.domain.entities.ReadingSession

interface SessionRepository {

    suspend fun start()

    suspend fun retrieve(): ReadingSession

    suspend fun close()

    suspend fun cancel(
        reason: String
    )

    fun applySessionId(sessionId: String)
}
