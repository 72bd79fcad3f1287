/*
 * Callback that, when invoked, asks the activity's starter to navigate to the error screen,
 * passing the stored session state.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.FaceCaptureActivity

internal class FaceCaptureResultDelivery(private val activity: FaceCaptureActivity, private val result: ErrorScreenState.EnrollmentSession) : () -> Unit {
    override fun invoke() {
        activity.starter.value.navigateToError(activity, result)
    }
}
