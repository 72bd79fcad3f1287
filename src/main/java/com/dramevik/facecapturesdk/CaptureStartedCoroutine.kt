/*
 * Coroutine body that tells the UI callback the capture has begun, then stores the current
 * wall-clock time in the shared session holder.
 */
package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.remote.model.StepInfo
import kotlinx.coroutines.CoroutineScope

internal class CaptureStartedCoroutine(
    private val handler: FaceCaptureController
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        handler.uiCallback.onStep(StepInfo.CAPTURE_STARTED)
        CaptureSessionHolder.startTimeMillis = System.currentTimeMillis()
    }
}
