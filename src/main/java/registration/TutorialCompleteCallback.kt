/*
 * Wraps a TutorialLaunchAction as a no-argument function so it fits wherever a () -> Unit is
 * expected.
 */
package registration

import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.tutorial.FaceCaptureTutorialActivity.TutorialLaunchAction

class TutorialCompleteCallback(
    val callback: TutorialLaunchAction,
) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
