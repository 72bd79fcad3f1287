/*
 * Moves accessibility focus to the tutorial title one second after it is launched.
 */
package registration

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import guideui.TutorialStepFragment
import com.dramevik.mobileid.sdk.features.enrollment.base.TutorialBaseActivity

class ShowTipsDialogCoroutine(
    private val tutorialStepFragment: TutorialStepFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Delay is cancellable, so if the scope is cancelled first, no event is sent.
        delay(1000L)
        // The view is null if the fragment's context is not a TutorialBaseActivity or has no
        // binding, and then nothing happens.
        val view: View? = (tutorialStepFragment.context as? TutorialBaseActivity)?.binding?.titleView
        // 8 = AccessibilityEvent.TYPE_VIEW_FOCUSED
        view?.sendAccessibilityEvent(8)
    }
}
