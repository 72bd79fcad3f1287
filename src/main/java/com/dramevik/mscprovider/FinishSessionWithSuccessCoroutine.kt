/*
 * Finishes an adjudication session by asking the owner's result store to mark it DONE with the
 * current results view state and sides result, then acts on the outcome. On an EmptyRequest it
 * resets the flow, notifies the listener, and logs and flushes a success event. On a WrappedError,
 * a SecondVariant or ErrorCode2001Exception schedules a fresh run of this class on the owner's IO
 * scope while progress is below 3. Other errors, and any error once that limit is reached, reset
 * the flow and report the error. Every error path then logs and flushes a failure event.
 */
package com.dramevik.mscprovider

import app.biometric.ui.EventBus
import com.dramevik.capture.document.analytics.capture.CaptureLogger
import kotlinx.coroutines.launch

internal class FinishSessionWithSuccessCoroutine(private val owner: AdjudicationFlow) {

    suspend fun run() {
        val result = with(owner) {
            resultStore.requestSession(
                SelectionArgs.DONE,
                resultsView.state,
                sidesState.result
            )
        }

        when (result) {
            is EmptyRequest -> {
                with(owner) {
                    owner.resetFlow()
                    listener!!.onStart2()

                    eventState.flowFinishedSuccessfully(
                        flowState.resolution,
                        flowState.deviceSpec,
                        flowState.migrationReason
                    )
                        .let { event ->
                            CaptureLogger.getInstance().logRemoteCapture(event)
                        }
                    EventBus.flush()
                }
            }

            is WrappedError -> {
                val reason = ErrorMapper.toFailureReason(result.error)
                val code = result.error.code
                val message = result.error.message

                // progress is a retry counter kept on the owner; for example, at 2 a retriable
                // error raises it to 3, and the next failure takes the limit branch.
                if (owner.progress < 3) {
                    /*
                     * These errors start a new attempt to finish the session.
                     */
                    when (result.error) {
                        is SecondVariant, is ErrorCode2001Exception -> {
                            with(owner) {
                                progress++
                                captureJob = ioScope.launch {
                                    val coroutine = FinishSessionWithSuccessCoroutine(owner)
                                    coroutine.run()
                                }
                            }
                        }
                        else -> {
                            with(owner) {
                                owner.resetFlow()
                                // A null error message is passed on as an empty string.
                                owner.notifyError(reason, code, message ?: "")
                            }
                        }
                    }
                } else {
                    /*
                     * Attempt limit reached.
                     * Show error that it is not possible to finish session.
                     */
                    with(owner) {
                        owner.resetFlow()
                        owner.notifyError(
                            reason,
                            code,
                            "Can not finish session."
                        )
                    }
                }

                owner.flowState.run {
                    owner.eventState.flowFinishedWithFailure(resolution, deviceSpec, migrationReason)
                }.let { event ->
                    CaptureLogger.getInstance().logRemoteCapture(event)
                }
                EventBus.flush()
            }
        }
    }

}
