/*
 * Packages one response-submission step as a no-argument suspend function object. Each call sends
 * the held response through the script repository and writes the returned script onto the shared
 * service, where other code can read nextScript.
 */
package com.dramevik.fentavik.nfc.reader.domain.model

import com.dramevik.fentavik.nfc.reader.data.entities.RepositoryException
import com.dramevik.fentavik.nfc.reader.data.entities.utils.mapRepositoryToDomainException
import com.dramevik.fentavik.nfc.reader.domain.entities.ScriptFailedException
import com.dramevik.fentavik.nfc.reader.domain.entities.ScriptResponse
import com.dramevik.fentavik.nfc.reader.domain.entities.ScriptStatus
import com.dramevik.fentavik.nfc.reader.domain.entities.SessionCanceledException

// Sends a script response and stores the next script; a canceled or failed status aborts with a domain exception.
class ScriptProviderServicePushResponseClosure(
    private val service: ScriptProviderService,
    private val response: ScriptResponse
) : suspend () -> Unit {

    override suspend fun invoke() {
        try {
            service.nextScript = service.scriptRepository.put(response)
            // The assignment comes before this check, so a canceled or failed script is still
            // stored on the service when the exception is thrown; a null result or any other
            // status finishes normally.
            when (service.nextScript?.status) {
                ScriptStatus.CANCELED -> throw SessionCanceledException()
                ScriptStatus.FAILED -> throw ScriptFailedException()
                else -> {}
            }
        } catch (e: RepositoryException) {
            throw e.mapRepositoryToDomainException()
        }
    }
}
