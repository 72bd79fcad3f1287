/*
 * Handles a failed front ID capture from its integer error code. It logs the code, counts the
 * attempt and sends a failure analytics event, then opens the enrollment error screen, pauses the
 * camera session and sets isLoading to true.
 */
package registration

import analytics.AnalyticsEvents
import com.dramevik.mobileid.error.EnrollmentErrorDisplayActivity as EnrollmentErrorActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontModel
import java.util.Date
import kotlinx.coroutines.flow.update

class CaptureErrorHandler(
    private val model : CaptureIdFrontModel
) : (Int) -> Unit {
    override fun invoke(captureError: Int) {
        model.log.error { "Scanned with error $captureError" }
        // The counter is incremented before its count is read below, so the event includes this
        // failed attempt.
        model.attemptCounter.increment()
        with(model.metricsTracker) {
            val event = CaptureAnalytics.FrontEvent.SCANNED_ID_FRONT_FAILURE
            // Milliseconds since model.startTime: for example, a start at 1000 and a failure at
            // 4500 gives 3500.
            val duration = Date().time - model.startTime
            val attemptCount = model.attemptCounter.count
            withTransaction(
                event = AnalyticsEvents.AnalyticsEventBuilder(tracker, event.value)
                    .withDuration(duration),
                transactionId = transactionId
            ).withAttempt(attemptCount).addProperty("captureError", captureError.toString())
                .build().send()
        }
        model.navigator.navigateWithBundleAndIntent(
            EnrollmentErrorActivity::class.java,
            intentBlock = CaptureIdFrontModel.ErrorIntentInitializer(captureError)
        )
        model.cameraSession.pause()
        model.isLoading.update { true }
    }
}
