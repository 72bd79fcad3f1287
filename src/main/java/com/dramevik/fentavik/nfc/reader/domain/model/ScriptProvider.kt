/*
 * Supplies a session's scripts: after start, the caller alternates getNext and pushResponse until
 * getNext returns null, then reads the status and calls finish.
 */
package com.dramevik.fentavik.nfc.reader.domain.model

import com.dramevik.fentavik.nfc.reader.domain.entities.Script
import com.dramevik.fentavik.nfc.reader.domain.entities.ScriptResponse
import com.dramevik.fentavik.nfc.reader.domain.entities.SessionStatus

interface ScriptProvider {
    suspend fun start(sessionId: String)
    fun getNext(): Script?
    suspend fun pushResponse(response: ScriptResponse)
    suspend fun finish()
    suspend fun cancel(reason: String)
    suspend fun getSessionStatus(): SessionStatus
}
