/*
 * Cancels document reading by asking the orchestrator to cancel with a fixed reason, inside a
 * coroutine launched in the injected scope.
 */
package com.dramevik.fentavik.nfc.reader.domain.usecases

import com.dramevik.fentavik.nfc.reader.domain.model.ScriptOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CancelDocumentReadingUseCase(
    private val orchestrator: ScriptOrchestrator,
    private val runScope: CoroutineScope
) {

    private val reason = "Session canceled by user"

    /**
     * Returns before the cancel runs or finishes, and any failure is reported to runScope rather
     * than to the caller.
     */
    fun execute() {
        runScope.launch {
            orchestrator.cancel(reason)
        }
    }
}
