package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.tutorial

import android.view.View
import kotlinx.coroutines.CoroutineScope
import registration.SkipButtonVisibilityController

/**
 * Coroutine body run by [FaceCaptureTutorialActivity] for its tutorial steps: shows the skip
 * button when [SkipButtonVisibilityController] allows it and hides it otherwise.
 */
internal class StepButtonVisibilityCoroutine(private val activity: FaceCaptureTutorialActivity) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val target = activity.binding.skipButton
        val controller: SkipButtonVisibilityController = activity.configProvider.value
        val shouldShow = controller.shouldShow()
        target.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }
}
