package com.dramevik.mscprovider

import com.dramevik.capture.document.analytics.capture.CaptureLogger
import app.biometric.ui.EventBus

internal class FinishSessionWithFailureCoroutine(
    private val flow: AdjudicationHandler,
    private val sessionArgs: SelectionArgs
) {
    /**
     * finishes sessions with a failure
     */
    suspend fun run() {
        val items = AdjudicationItems()
        val sides = flow.sidesState.result
        // The session request is made before the failure event is logged, so the stored result
        // exists before listeners hear the session finished.
        flow.resultStore.requestSession(sessionArgs, items, sides)
        flow.eventState.flowFinishedWithFailure(
            flow.flowState.resolution,
            flow.flowState.deviceSpec,
            flow.flowState.migrationReason
        ).let {
            // The event built from the capture's resolution, device specification and FHD migration
            // reason is passed straight to the remote capture log.
            CaptureLogger
                .getInstance()
                .logRemoteCapture(it)
        }
        EventBus.flush()
    }
}
