package com.dramevik.mscprovider

internal class StartGeneratingVideoCoroutine(
    private val aggregator: CallbackAggregator
) {
    /**
     * Does nothing when no finish listener is registered.
     */
    suspend fun invokeSuspend() {
        aggregator.finishListener?.generateVideo()
    }
}
