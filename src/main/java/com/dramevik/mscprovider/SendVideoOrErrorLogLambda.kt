package com.dramevik.mscprovider

internal class SendVideoOrErrorLogLambda(private val handler: AdjudicationFlow) :
    (String?) -> Unit {
    /**
     * A null message shows nothing.
     */
    override fun invoke(message: String?) {
        message?.let(handler.resultsView::showError)
    }
}
