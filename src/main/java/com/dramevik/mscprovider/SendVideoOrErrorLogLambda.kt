package com.dramevik.mscprovider

internal class SendVideoOrErrorLogLambda(private val handler: AdjudicationFlow) :
    (String?) -> Unit {
    /**
     * The video upload's version id is kept for the video payload; a null one changes nothing.
     */
    override fun invoke(message: String?) {
        message?.let(handler.resultsView::setTag)
    }
}
