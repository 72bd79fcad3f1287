/*
 * Suspend block that hands a face-capture error to the activity's enrollment starter, along with
 * the intent extras and callbacks for showing and dismissing the error.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.FaceCaptureActivity
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import kotlinx.coroutines.CoroutineScope
import registration.IsCaptureTimeout

class ShowErrorContinuation(
    val activity: FaceCaptureActivity,
    val error: CaptureError,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val starter = activity.enrollmentStarter.value
        // Intent extras are null when the intent carries none; the value is passed on unchanged.
        val extras = activity.intent.extras
        starter.configuration()
        starter.handleCaptureError(
            activity,
            extras,
            ShowErrorLauncherLambda(activity),
            ShowErrorDismissLambda(activity),
            IsCaptureTimeout(error),
        )
    }
}
