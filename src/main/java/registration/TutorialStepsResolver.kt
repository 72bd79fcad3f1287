/*
 * Builds the two face-capture tutorial steps, each from a fresh run of the enrollment liveness
 * process.
 */
package registration

import android.content.Context
import app.wallet.facecapture.LivenessProcess
import app.wallet.facecapture.LivenessType
import app.wallet.facecapture.ProcessRunner
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.tutorial.FaceCaptureTutorialActivity.TutorialLaunchAction
import com.dramevik.mobileid.sdk.features.enrollment.base.AbstractButtonStyle
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceCaptureTutorialTexts
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceCenteringTutorialTexts
import com.dramevik.mobileid.sdk.features.enrollment.base.FeedbackTexts

class TutorialStepsResolver(
    val context: Context,
    val stepRepository: ProcessRunner,
) {

    /**
     * The process runs twice, in list order. The first step depends on the launch action and the
     * second on the liveness type.
     */
    suspend fun loadSteps(type: TutorialLaunchAction): List<AbstractButtonStyle> {
        return listOf(collectStep { type }, loadSecondStep())
    }

    /**
     * The first fold branch passes the run's value to FirstTutorialStepPicker. The other branch
     * falls back to FaceCaptureTutorialTexts with its own completion callback for the same action.
     */
    private suspend fun collectStep(action: () -> TutorialLaunchAction): AbstractButtonStyle =
        stepRepository.run(LivenessProcess.Enrollment)
            .fold(FirstTutorialStepPicker(this, TutorialCompleteCallback(action())), { FaceCaptureTutorialTexts(context, TutorialCompleteCallback(action())) })

    private suspend fun loadSecondStep(): AbstractButtonStyle =
        stepRepository.run(LivenessProcess.Enrollment)
            .fold({
                // Active liveness gets FeedbackTexts and any other type gets the centering
                // tutorial. The other fold branch also yields FeedbackTexts.
                if (it.livenessSettings.livenessType == LivenessType.ACTIVE) {
                    FeedbackTexts(context)
                } else {
                    FaceCenteringTutorialTexts(context)
                }
            }, { FeedbackTexts(context) })
}
