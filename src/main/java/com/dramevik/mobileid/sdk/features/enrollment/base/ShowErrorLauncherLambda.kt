/*
 * Callback for an enrollment session that starts PauseCoroutine in the activity's lifecycle scope,
 * then shows a ConfirmationDialog whose result delivery is bound to that session.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.FaceCaptureActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.PauseCoroutine
import app.dialog.ConfirmationDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowErrorLauncherLambda(val activity: FaceCaptureActivity) : (ErrorScreenState.EnrollmentSession) -> Unit {

    override fun invoke(session: ErrorScreenState.EnrollmentSession) {
        // launch does not wait, so the dialog is shown whether or not PauseCoroutine has finished.
        activity.lifecycleScope.launch(block = PauseCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
        ConfirmationDialog(activity, FaceCaptureStarter(activity), FaceCaptureResultDelivery(activity, session)).show()
    }
}
