/*
 * Runs scripts against the document: the orchestrator connects first, then processes each script
 * into a response.
 */
package com.dramevik.fentavik.nfc.reader.domain.model

import com.dramevik.fentavik.nfc.reader.domain.entities.Script
import com.dramevik.fentavik.nfc.reader.domain.entities.ScriptResponse

interface ScriptProcessor {
    suspend fun initiateConnection(): Boolean?
    fun processScript(script: Script): ScriptResponse
    fun cancel()
}
