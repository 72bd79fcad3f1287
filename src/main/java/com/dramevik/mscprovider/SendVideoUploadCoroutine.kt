package com.dramevik.mscprovider

internal class SendVideoUploadCoroutine(
    private val handler: AdjudicationFlow,
    private val videoUrl: String
) {

    suspend fun uploadVideoBody(): Any? {
        val videoBody = handler.resultsView.key
        // The event's video size is set to the byte count before submitting, so it matches the uploaded
        // body.
        handler.eventState.event =
            handler.eventState.event.copy(videoSize = videoBody.size)
        return handler.resultStore.submitData(videoUrl, videoBody)
    }
}
