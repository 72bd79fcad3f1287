/*
 * Reports an integer ID back-side capture error by bumping the model's timer and sending a failure
 * analytics event with the elapsed time, the attempt count and the error code. It then pops back
 * to the enrollment error screen with the same error and sets the loading flag.
 */
package registration

import analytics.AnalyticsEvent
import com.dramevik.mobileid.error.EnrollmentErrorDisplayActivity as EnrollmentErrorActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdBackImageModel
import kotlinx.coroutines.flow.update
import java.util.Date

class CaptureErrorReporter(
    private val model: CaptureIdBackImageModel
) : (Int) -> Unit {
    override fun invoke(error: Int) {
        val errorCode = error.toString()

        // The timer is incremented before its count is read, so the reported attempt counts this
        // failure.
        model.timer.increment()

        val analytics = model.analytics
        val now = Date()
        // Date.time is in milliseconds, so this is the millisecond gap from model.startTime.
        val elapsed = now.time - model.startTime
        val count = model.timer.count

        val event = AnalyticsEvent.Builder(analytics.source, EnrollmentAnalytics.Event.SCANNED_ID_BACK_FAILURE.value)
            .elapsed(elapsed)
            .withTarget(analytics.target)
            .attempt(count)
        // The error goes out as its decimal string, for example 7 becomes "7".
        event.put("captureError", errorCode)
        event.build().send()

        // The error screen's initializer receives the raw integer, not the string sent to
        // analytics.
        model.navigator.popBackStackTo(
            EnrollmentErrorActivity::class.java,
            initializer = CaptureIdBackImageModel.EnrollmentErrorIntentInitializer(error)
        )

        model.isLoading.update { true }
    }
}
