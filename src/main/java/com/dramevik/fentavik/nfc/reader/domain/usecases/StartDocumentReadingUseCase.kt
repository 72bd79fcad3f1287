/*
 * Runs a reading script through the orchestrator and turns each emitted output into a call on one
 * of three caller callbacks. execute starts collecting the orchestrator's flow in runScope and
 * returns without waiting, so results reach the caller only through the callbacks. Each value is
 * handed to onValueEmitted inside callbackScope's context, where Success, Failure and Progress are
 * told apart and domain failure types are translated to the API failure types of the same name.
 */
package com.dramevik.fentavik.nfc.reader.domain.usecases

import com.dramevik.fentavik.nfc.reader.domain.entities.DocumentReadingOutput
import com.dramevik.fentavik.nfc.reader.domain.entities.Failure
import com.dramevik.fentavik.nfc.reader.domain.entities.FailureType
import com.dramevik.fentavik.nfc.reader.domain.entities.Progress
import com.dramevik.fentavik.nfc.reader.domain.entities.Success
import com.dramevik.fentavik.nfc.reader.domain.model.ScriptOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import com.dramevik.fentavik.nfc.reader.api.result.Failure as ApiFailure
import com.dramevik.fentavik.nfc.reader.api.result.FailureType as ApiFailureType

/**
 * Use case responsible for starting document reading process.
 */
internal class StartDocumentReadingUseCase(
    private val orchestrator: ScriptOrchestrator,
    private val runScope: CoroutineScope,
    private val callbackScope: CoroutineScope
) {

    /**
     * Starts document reading with given script.
     *
     * @param script Script as string.
     * @param onFailure Callback called when any failure occurs during document reading.
     * @param onSuccess Callback called when document reading is finished successfully.
     * @param onProgress Callback called when there is a progress update during document reading.
     */
    fun execute(
        script: String,
        onFailure: (failure: ApiFailure) -> Unit,
        onSuccess: () -> Unit,
        onProgress: (progress: Int) -> Unit
    ) {
        // The Job returned by launchIn is not kept here, so collection ends only when the flow
        // completes or runScope is cancelled.
        orchestrator.run(script).onEach {
            // withContext suspends the collector until the callback returns, so values are
            // delivered one at a time, in emission order, on whatever dispatcher callbackScope's
            // context carries.
            withContext(callbackScope.coroutineContext) {
                onValueEmitted(
                    it,
                    onFailure,
                    onSuccess,
                    onProgress
                )
            }
        }.launchIn(runScope)
    }

    private fun onValueEmitted(
        it: DocumentReadingOutput,
        onFailure: (failure: ApiFailure) -> Unit,
        onSuccess: () -> Unit,
        onProgress: (progress: Int) -> Unit
    ) {
        // Each Success, Failure or Progress value leads to exactly one callback; for example a
        // Progress with currentProgress 40 calls onProgress(40) and nothing else.
        when (it) {
            is Success -> {
                onSuccess()
            }
            is Failure -> {
                // The message is passed through unchanged; only the failure type is translated.
                val message = it.message
                // Each domain failure type maps to the API constant of the same name, so a failure
                // type added on either side needs a matching branch here.
                when (it.type) {
                    FailureType.INVALID_SESSION_STATE -> {
                        onFailure(ApiFailure(message, ApiFailureType.INVALID_SESSION_STATE))
                    }
                    FailureType.READING_ISSUE -> {
                        onFailure(ApiFailure(message, ApiFailureType.READING_ISSUE))
                    }
                    FailureType.NFC_CONNECTION_BROKEN -> {
                        onFailure(ApiFailure(message, ApiFailureType.NFC_CONNECTION_BROKEN))
                    }
                    FailureType.CONNECTION_ISSUE -> {
                        onFailure(ApiFailure(message, ApiFailureType.CONNECTION_ISSUE))
                    }
                    FailureType.SERVER_CONNECTION_BROKEN -> {
                        onFailure(ApiFailure(message, ApiFailureType.SERVER_CONNECTION_BROKEN))
                    }
                    FailureType.SERVER_ERROR -> {
                        onFailure(ApiFailure(message, ApiFailureType.SERVER_ERROR))
                    }
                    FailureType.UNSUPPORTED_DEVICE -> {
                        onFailure(ApiFailure(message, ApiFailureType.UNSUPPORTED_DEVICE))
                    }
                    FailureType.CANCELED -> {
                        onFailure(ApiFailure(message, ApiFailureType.CANCELED))
                    }
                    FailureType.NFC_CONNECTION_UNESTABLISHED -> {
                        onFailure(ApiFailure(message, ApiFailureType.NFC_CONNECTION_UNESTABLISHED))
                    }
                    FailureType.REQUESTS_LIMIT_EXCEEDED -> {
                        onFailure(ApiFailure(message, ApiFailureType.REQUESTS_LIMIT_EXCEEDED))
                    }
                }
            }
            is Progress -> {
                onProgress(it.currentProgress)
            }
        }
    }
}
