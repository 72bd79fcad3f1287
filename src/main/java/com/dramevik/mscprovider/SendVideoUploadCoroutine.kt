package com.dramevik.mscprovider

internal class SendVideoUploadCoroutine(
    private val handler: AdjudicationFlow,
    private val videoUrl: String
) {

    suspend fun uploadVideoBody(): Any? {
        val videoBody = handler.resultsView.videoBytes()
        // The event length is set to the byte count before submitting, so it matches the uploaded
        // body.
        handler.eventState.event =
            handler.eventState.event.copy(length = videoBody.size)
        return handler.resultStore.submitData(videoUrl, videoBody)
    }
}
