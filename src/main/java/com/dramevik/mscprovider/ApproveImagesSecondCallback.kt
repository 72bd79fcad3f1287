package com.dramevik.mscprovider

internal class ApproveImagesSecondCallback(private val flow: AdjudicationHandler) : (String?) -> Unit {
    override fun invoke(error: String?) {
        // The back upload's version id tags the back payload; with none the payload stays as it is.
        error?.let { flow.resultsView.setPath(error) }
    }
}
