/*
 * Uploads the result view's signature to the configured back image URL through the result store.
 */
package com.dramevik.mscprovider

internal class UploadBackImageCoroutine(
    private val flow: AdjudicationHandler,
    private val backImageUrl: String
) {
    /**
     * uploads back images coroutine
     */
    suspend fun run() = flow.resultStore.uploadData(backImageUrl, flow.resultsView.signature)
}
