/*
 * A suspend function object that runs OnSuccessBlock for the activity and the encrypted liveness
 * payload through the activity's withLoaderAsync. The payload is passed along without being read
 * here.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import face.LivenessResult
import kotlinx.coroutines.CoroutineScope
import registration.withLoaderAsync

// Hands the captured result over to the activity's success handling.
class OnSuccessCoroutine(
    private val activity: RemoteFaceCaptureActivity,
    private val payload: LivenessResult.EncryptedPayload
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.withLoaderAsync(OnSuccessBlock(activity, payload))
    }

}
