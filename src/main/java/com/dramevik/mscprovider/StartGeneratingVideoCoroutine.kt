/*
 * Asks the aggregator's onPhotoTaken callback to generate a video, and does nothing when that
 * callback is null.
 */
package com.dramevik.mscprovider

internal class StartGeneratingVideoCoroutine(
    private val aggregator: CaptureCallbackAggregator
) {
    suspend fun invokeSuspend() {
        aggregator.onPhotoTaken?.generateVideo()
    }
}
