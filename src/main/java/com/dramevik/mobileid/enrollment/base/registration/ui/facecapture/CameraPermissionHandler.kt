/*
 * Handles the Boolean result of a camera permission request for FaceCaptureActivity. A grant
 * announces that capture has started and launches StartCoroutine in the activity's lifecycle scope
 * on the IO dispatcher. A denial returns to the tutorial screen and closes this activity.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.tutorial.FaceCaptureTutorialActivity
import face.feedback.CaptureState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class CameraPermissionHandler(
    private val activity: FaceCaptureActivity
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(granted: Boolean) {
        when (granted) {
            true -> {
                activity.logger
                val announcer = activity.accessibilityAnnouncer.value
                announcer.announce(CaptureState.Started)
                // The coroutine starts with a null completion and is bound to lifecycleScope, so
                // it is cancelled if the activity is destroyed while it runs.
                activity.lifecycleScope.launch(
                    context = Dispatchers.IO,
                    block = StartCoroutine(activity, null) as suspend CoroutineScope.() -> Unit
                )
            }
            else -> {
                activity.logger
                val navigator = activity.intentNavigator.value
                navigator.popBackStackTo(FaceCaptureTutorialActivity::class.java)
                activity.finish()
            }
        }
    }
}
