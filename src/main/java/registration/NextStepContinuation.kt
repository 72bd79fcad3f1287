/*
 * Runs the step after a front capture succeeds. It resets the attempt and restart counters and
 * navigates the session store to a CaptureRetryEvent when enabled is true, or else to the config
 * store's current step. It then sets isLoading to true. NextStepContinuation wraps this as a
 * suspend block that ignores its scope.
 */
package registration

import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontModel
import enrollment.AbstractEnrollmentEntity
import enrollment.CaptureRetryEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** The front capture's next step in the form its callers use (withContext's block). */
internal class NextStepContinuation(
    private val model: CaptureIdFrontModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.runNextStep()
}

internal suspend fun CaptureIdFrontModel.runNextStep() {
    log.debug { "Scanned without issue" }
    attemptCounter.reset()
    restartCounter.reset()
    if (enabled) {
        sessionStore.navigate(CaptureRetryEvent())
    } else {
        val activityToStart: AbstractEnrollmentEntity = configStore.fetchCurrentStep()
        sessionStore.navigate(activityToStart)
    }
    isLoading.update { true }
}
