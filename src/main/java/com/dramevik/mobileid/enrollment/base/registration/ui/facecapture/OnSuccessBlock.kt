package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentStarter
import face.LivenessResult
import org.koin.android.ext.android.get

// The activity's success handling behind the loader: the liveness payload goes to the face capture
// step (the activity's EnrollmentStarter), which ends the capture.
class OnSuccessBlock(
    private val activity: RemoteFaceCaptureActivity,
    private val payload: LivenessResult.EncryptedPayload
) : suspend () -> Unit {

    override suspend fun invoke() {
        activity.get<EnrollmentStarter>().finishCapture(activity, payload)
    }
}
