/*
 * Uploads the result view's envelope to the configured front image URL through the result store.
 */
package com.dramevik.mscprovider

internal class UploadFrontImageCoroutine(
    private val flow: AdjudicationHandler,
    private val frontImageUrl: String
) {
    /**
     * uploads front images
     */
    suspend fun run() = flow.resultStore.uploadData(frontImageUrl, flow.resultsView.envelope)
}
