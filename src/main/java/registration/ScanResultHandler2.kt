/*
 * Handles the result of a front-side ID scan on CaptureIdFrontModel. An empty result counts a
 * restart. Below three restarts it pauses the camera and pops back to the front capture screen;
 * otherwise it resets the count and launches the flip-document-mode coroutine. A non-empty result
 * pauses the camera, sends a success analytics event, sets the done state and starts image capture
 * on the IO dispatcher.
 */
package registration

import analytics.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.documentimage.DocumentImageProvider
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front.CaptureIdFrontActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontModel
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontModel.CaptureImageCoroutine
import com.dramevik.mobileid.sdk.features.enrollment.base.ScreenState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date

internal class ScanResultHandler2(
    private val model: CaptureIdFrontModel,
) : (List<*>, DocumentImageProvider) -> Unit {
    override fun invoke(scanData: List<*>, docPositions: DocumentImageProvider) {
        with(model) {
            val noScanData = scanData.isEmpty()
            // the logger getter is only evaluated here
            logger
            if (noScanData) {
                logger
                restartCounter.increment()
                // The count is checked after the increment, so empty scans one and two retry while
                // the third resets the count to zero and switches modes.
                if (restartCounter.count < 3) {
                    cameraSession.pause()
                    isLoading.update { true }
                    navigator.popBackStackTo(CaptureIdFrontActivity::class.java, action = ExpiryDefinition(model))
                } else {
                    restartCounter.reset()
                    viewModelScope.launch(block = FlipDocumentModeCoroutine(model))
                }
            } else {
                cameraSession.pause()
                // Milliseconds since captureStartTime, so that field must be set when capture
                // starts for the duration to be meaningful.
                val elapsed = Date().time - captureStartTime
                val attempts = attemptCounter.count
                AnalyticsEvent.Builder(
                    metricsTracker.screen,
                    CaptureMetricsTracker.Event.SCANNED_ID_FRONT_SUCCESS.value
                )
                    .duration(elapsed)
                    .withSession(metricsTracker.session)
                    .attempts(attempts)
                    .build()
                    .send()
                isLoading.update { true }
                uiState.update { ScreenState.DoneState }
                nextStepHandler.next()
                viewModelScope.launch(Dispatchers.IO, block = CaptureImageCoroutine(docPositions, model))
            }
        }
    }
}
