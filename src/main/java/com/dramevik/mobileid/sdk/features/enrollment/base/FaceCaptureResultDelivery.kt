package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.FaceCaptureActivity

internal class FaceCaptureResultDelivery(private val activity: FaceCaptureActivity, private val result: FaceCaptureResult.EnrollmentSession) : () -> Unit {
    override fun invoke() {
        activity.starter.value.start(result, activity, activity.intent.extras)
    }
}
