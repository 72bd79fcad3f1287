/*
 * Declares suspending access to Script entities: listing the available ones, fetching one by
 * sequence number, and submitting a ScriptResponse.
 */
package com.dramevik.fentavik.nfc.reader.domain.repository

import com.dramevik.fentavik.nfc.reader.domain.entities.Script
import com.dramevik.fentavik.nfc.reader.domain.entities.ScriptResponse

interface ScriptRepository {

    suspend fun getAvailable(): List<Script>

    suspend fun get(
        sequenceNumber: Int
    ): Script

    /**
     * The return type is nullable, so a submitted response may yield no Script.
     */
    suspend fun put(
        scriptResponse: ScriptResponse
    ): Script?

    fun applySessionId(sessionId: String)
}
