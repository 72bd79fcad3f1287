package com.dramevik.mscprovider

internal class ApproveImagesFirstCallback(private val flow: AdjudicationHandler) : (String?) -> Unit {
    override fun invoke(error: String?) {
        // The front upload's version id tags the front payload; with none the payload stays as it is.
        error?.let { flow.resultsView.setStatus(error) }
    }
}
