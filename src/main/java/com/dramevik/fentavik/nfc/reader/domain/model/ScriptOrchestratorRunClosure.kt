/*
 * Runs one document-reading session and reports it to a FlowCollector. The session starts the
 * provider, connects the processor, then loops: each script goes to the processor and its response
 * goes back to the provider, until getNext returns null. The orchestrator's APDU counter drives
 * the Progress percentage. The provider's final status chooses Failure or Success, and invoke
 * turns reading exceptions into outputs.
 */
package com.dramevik.fentavik.nfc.reader.domain.model

import com.dramevik.fentavik.nfc.reader.data.entities.convertToHex
import com.dramevik.fentavik.nfc.reader.domain.entities.DocumentAvailableException
import com.dramevik.fentavik.nfc.reader.domain.entities.DocumentReadingException
import com.dramevik.fentavik.nfc.reader.domain.entities.DocumentReadingOutput
import com.dramevik.fentavik.nfc.reader.domain.entities.Failure
import com.dramevik.fentavik.nfc.reader.domain.entities.FailureType
import com.dramevik.fentavik.nfc.reader.domain.entities.Progress
import com.dramevik.fentavik.nfc.reader.domain.entities.SessionStatus
import com.dramevik.fentavik.nfc.reader.domain.entities.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Because it implements a suspend function type, an instance can serve directly as a flow builder
 * block.
 */
internal class ScriptOrchestratorRunClosure(
    private val orchestrator: ScriptOrchestrator,
    private val sessionId: String,
) : suspend (FlowCollector<DocumentReadingOutput>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<DocumentReadingOutput>) {
        orchestrator.logger.d("ScriptOrchestrator", "Run")
        try {
            // Reset so that APDUs from an earlier run do not count toward this run's percentage.
            orchestrator.run { documentReadingProgress.totalNumberOfProceededApdus = 0 }
            session(collector)
            // The counter is reset before each run and again on normal completion; a caught
            // exception leaves it at its last value until the next run.
            orchestrator.run { documentReadingProgress.totalNumberOfProceededApdus = 0 }
        } catch (e: DocumentAvailableException) {
            // An early DocumentAvailableException counts as success, but Progress(100) is not
            // emitted on this path.
            orchestrator.logSuccess()
            collector.emit(Success)
        } catch (e: DocumentReadingException) {
            // Exceptions of any other type are not caught here and propagate to the caller.
            orchestrator.run {
                val failure = toFailure(e)
                logFailure(failure.message)
                collector.emit(failure)
            }
        }
    }

    private suspend fun session(collector: FlowCollector<DocumentReadingOutput>) {
        orchestrator.run {
            analyticsService.readingFlowStarted()
            scriptProviderService.start(sessionId)
            scriptProcessor.initiateConnection()
            // If the first script is null, the session finishes without any Progress events.
            var script = scriptProviderService.getNext()

            var percent = 0
            while (script != null) {
                script.apdu.forEach { apdu ->
                    logger.i("ScriptOrchestrator", "Apdu ${apdu.convertToHex()}")
                }

                val response = scriptProcessor.processScript(script)

                response.rapdu.forEach { rapdu ->
                    logger.i("ScriptOrchestrator", "RApdu ${rapdu.convertToHex()}")
                }


                // Counts APDUs, not scripts. For example, 65 APDUs give 50, and 130 or more are
                // capped at 99.
                documentReadingProgress.totalNumberOfProceededApdus += script.apdu.size
                // Progress stays below 100 until the session has finished
                percent = min((documentReadingProgress.totalNumberOfProceededApdus.toDouble() / 130 * 100).roundToInt(), 99)

                scriptProviderService.pushResponse(response)
                script = scriptProviderService.getNext()
                // Emitted only after the push and the next fetch, so an exception in either skips
                // this event.
                collector.emit(Progress(percent))
            }

            val status = scriptProviderService.getSessionStatus()
            finish()

            // Only FAILED counts as failure. Every other status leads to Progress(100) and then
            // Success.
            if (status == SessionStatus.FAILED) {
                val failure = Failure(
                    "The session is failed",
                    FailureType.INVALID_SESSION_STATE
                )
                logFailure(failure.message)
                collector.emit(failure)
            } else {
                logSuccess()
                collector.emit(Progress(100))
                collector.emit(Success)
            }
        }
    }
}
