package com.dramevik.mscprovider

internal class ApproveImagesSecondCallback(private val flow: AdjudicationHandler) : (String?) -> Unit {
    override fun invoke(error: String?) {
        // A null error means the back upload succeeded, so nothing is reported.
        error?.let { flow.resultsView.onBackUploadError(error) }
    }
}
