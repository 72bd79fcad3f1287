/*
 * Handles the result of a back-of-ID scan for a CaptureIdBackImageModel. An empty result counts as
 * a failed attempt: while the counter is below three, it navigates to CaptureIdBackImageActivity,
 * pauses the timer and shows loading. Otherwise it resets the counter and launches the flip
 * coroutine. A non-empty result sends an analytics event, marks the screen done, frees the camera
 * and starts the capture job on the IO dispatcher.
 */
package registration

import Cc.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back.CaptureIdBackImageActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdBackImageModel
import com.dramevik.mobileid.sdk.features.enrollment.base.ScreenState
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.documentimage.DocumentImageProvider

class ScanResultHandler(
    private val enrollment: CaptureIdBackImageModel
    ) : Function2<List<*>, DocumentImageProvider?, Unit> {
        public override fun invoke(
            scanInfo: List<*>,
            documentImageProvider: DocumentImageProvider?
        ) {
            val hasScans = scanInfo.any()
            if (!hasScans) {
                // The counter is bumped before the check so this failure counts. If increment adds
                // one starting from zero, the first two empty results navigate and the third
                // resets.
                enrollment.dialogCounter.increment()
                if (enrollment.dialogCounter.value < 3) {
                    enrollment.navigator.navigate(
                        destination = CaptureIdBackImageActivity::class.java,
                        block = HandleMsoUpdateJob(enrollment),
                    )
                    enrollment.timer.pause()
                    enrollment.isLoading.update { true }
                } else {
                    enrollment.dialogCounter.reset()
                    enrollment.viewModelScope
                        .launch(
                            block = FlipDocumentModeCoroutine2(enrollment, null)
                                as suspend CoroutineScope.() -> Unit,
                        )
                }
            } else {
                with(enrollment) {
                    timer.pause()
                    val scanDuration: Long =
                        Date().time - startTime
                    val retryCount: Int = attemptCounter.value
                    AnalyticsEvent.Builder(
                        analytics.tracker,
                        CaptureAnalytics.Event.SCANNED_ID_BACK_SUCCESS.value
                    )
                        .scanDuration(scanDuration)
                        .runWithTransactionId(analytics.transactionId)
                        .attemptsCount(retryCount)
                        .build()
                        .send()
                    isLoading.update { true }
                    state.update { ScreenState.DoneState }
                    // The camera is released before the capture job starts.
                    cameraController.freeCamera()
                    // The image job runs on the IO dispatcher with the same scan list and
                    // provider.
                    viewModelScope
                        .launch(
                            Dispatchers.IO,
                            block = CaptureIdBackImageModel.CaptureImageDocumentJob(
                                scanInfo, documentImageProvider, enrollment, null
                            ) as suspend CoroutineScope.() -> Unit,
                        )
                }
            }
        }
    }
