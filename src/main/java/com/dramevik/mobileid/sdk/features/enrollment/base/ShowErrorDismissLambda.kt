/*
 * Callback that announces CaptureState.FinishedWithErrors through the activity's accessibility
 * announcer. ShowErrorContinuation passes it to handleCaptureError as the fourth argument.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.FaceCaptureActivity
import face.feedback.CaptureState

class ShowErrorDismissLambda(val activity: FaceCaptureActivity) : () -> Unit {

    override fun invoke() {
        activity.accessibilityAnnouncer.value.announce(CaptureState.FinishedWithErrors)
    }
}
