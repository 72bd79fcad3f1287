/*
 * Runs when a remote capture event times out: it resets session state, sends a timeout status with
 * the event's attempt number and duration and no video to the upload client, and reports that
 * result.
 */
package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.model.Error
import com.dramevik.capture.face.api.model.ErrorType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TimeoutHandlerCoroutine(
    private val handler: FaceCaptureController,
    private val event: RemoteFaceCaptureEvent
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        handler.resetSessionState()

        // The frame is left at its default value.
        val info = LivenessSdkInfo(
            attemptNumber = event.attemptNumber,
            duration = event.acquisitionDuration.toInt(),
            status = CaptureState.TIMEOUT,
            failure = CaptureErrors.getTimeoutError()
        )

        val result = handler.uploadClient.process(null, info)
        handler.reportError(result, ErrorType.TIMEOUT)

        // The UI error and the controller release both run on the main thread, with release coming
        // after the callback.
        withContext(Dispatchers.Main) {
            handler.uiCallback.onError(
                Error(
                    type = ErrorType.TIMEOUT,
                    code = StepErrorCode.TIMEOUT.value,
                    message = "Capture completed with timeout"
                )
            )
            handler.release()
        }
    }
}
