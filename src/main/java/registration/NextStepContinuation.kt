package registration

import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontModel
import enrollment.AbstractEnrollmentEntity
import enrollment.CaptureRetryEvent
import kotlinx.coroutines.flow.update

internal suspend fun CaptureIdFrontModel.runNextStep() {
    log.debug { "Scanned without issue" }
    attemptCounter.reset()
    restartCounter.reset()
    if (enableUserConsent) {
        enrollmentNavigator.navigateTo(CaptureRetryEvent())
    } else {
        val activityToStart: AbstractEnrollmentEntity = configStore.nextDestination()
        enrollmentNavigator.navigateTo(activityToStart)
    }
    isLoading.update { true }
}
