package com.dramevik.mscprovider

internal class ApproveImagesFirstCallback(private val flow: AdjudicationHandler) : (String?) -> Unit {
    override fun invoke(error: String?) {
        // A null error means the front upload succeeded, so nothing is reported.
        error?.let { flow.resultsView.onFrontUploadError(error) }
    }
}
