package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.FaceCaptureActivity
import app.dialog.ConfirmationDialog
import kotlinx.coroutines.launch
import registration.PauseCaptureCoroutine

/**
 * Called with the enrollment session once the error is to be shown.
 */
class ShowErrorLauncherLambda(val activity: FaceCaptureActivity) : (EnrollmentResult.EnrollmentSession) -> Unit {

    override fun invoke(session: EnrollmentResult.EnrollmentSession) {
        // Pauses the capture on the activity's lifecycle scope before the dialog opens, so capture
        // does not run behind it.
        activity.lifecycleScope.launch(block = PauseCaptureCoroutine(activity, null))
        // The dialog can restart face capture or deliver the result for this session.
        ConfirmationDialog(activity, FaceCaptureStarter(activity), FaceCaptureResultDelivery(activity, session)).show()
    }
}
