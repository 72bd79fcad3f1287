/*
 * Packages session shutdown as a no-argument suspend function object that can be passed anywhere a
 * suspend lambda is expected.
 */
package com.dramevik.fentavik.nfc.reader.domain.model

import com.dramevik.fentavik.nfc.reader.data.entities.RepositoryException
import com.dramevik.fentavik.nfc.reader.data.entities.utils.mapRepositoryToDomainException

// Closes the current session; repository failures surface as domain exceptions.
class ScriptProviderServiceFinishClosure(
    private val service: ScriptProviderService
) : suspend () -> Unit {

    override suspend fun invoke() {
        try {
            service.sessionRepository.close()
        } catch (e: RepositoryException) {
            // Only RepositoryException is translated; any other exception from close propagates
            // unchanged.
            throw e.mapRepositoryToDomainException()
        }
    }
}
