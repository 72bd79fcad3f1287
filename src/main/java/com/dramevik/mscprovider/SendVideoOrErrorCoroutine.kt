/*
 * Starts the background video upload and stores its job in reportJob, but only when the flow has
 * settings with a video URL. Otherwise it returns null and starts nothing.
 */
package com.dramevik.mscprovider

internal class SendVideoOrErrorCoroutine(private val handler: AdjudicationFlow) {

    suspend fun sendVideoOrErrorBody(): Unit? {
        val settings = handler.configuration ?: return null
        val videoUrl = settings.urls?.video ?: return null

        handler.reportJob = handler.launchInBackground((
                SendVideoUploadCoroutine(handler, videoUrl))::uploadVideoBody,
            SendVideoOrErrorLogLambda(handler)
        )
        return Unit
    }
}
