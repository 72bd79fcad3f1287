/*
 * Maps a successful capture result to its first tutorial state. ACTIVE liveness gives an
 * ActiveLivenessTutorialStep with the callback wrapped in Action. Every other liveness type gives
 * a PassiveLivenessTutorialStep with the bare callback. Both steps use the resolver's context.
 */
package registration

import app.wallet.facecapture.LivenessType
import app.wallet.facecapture.ProcessResult
import com.dramevik.mobileid.sdk.features.enrollment.base.AbstractButtonStyle as TutorialState
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentButtonStyle as ActiveLivenessTutorialStep
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceCaptureTutorialTexts as PassiveLivenessTutorialStep
import functions.Action

/**
 * Picks the first tutorial step depending on the liveness type of the capture result.
 */
internal class FirstTutorialStepPicker(
    private val resolver: TutorialStepsResolver,
    private val onAction: () -> Unit
) : suspend (ProcessResult.Success) -> TutorialState {

    override suspend fun invoke(result: ProcessResult.Success): TutorialState {
        return when (result.livenessSettings.livenessType) {
            LivenessType.ACTIVE -> ActiveLivenessTutorialStep(resolver.context, Action(onAction))
            else -> PassiveLivenessTutorialStep(resolver.context, onAction)
        }
    }
}
