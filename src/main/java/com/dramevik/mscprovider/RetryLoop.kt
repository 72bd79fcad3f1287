package com.dramevik.mscprovider

/**
 * Implements a retry loop for a given trial block.
 */
internal class RetryLoop(
    private val maxRetries: Int,
    private val block: suspend () -> CaptureResultBase,
    private val onFailure: (String?) -> Unit
) {

    /**
     * block runs at most maxRetries + 1 times. For example, maxRetries 2 gives 3 runs. A negative
     * maxRetries never runs it.
     */
    suspend fun run() {
        if (maxRetries < 0) return

        var remainingRetries = 0
        var res = block()

        while (true) {
            // Check whether we are done.
            if (res is CaptureResultMessage) {
                // A CaptureResultMessage ends the loop at once by passing its message to
                // onFailure. No further tries are made.
                onFailure(res.message)
                return
            }

            // Check if we still have tries left
            if (remainingRetries == maxRetries) break


            remainingRetries++
            res = block()
        }
    }
}
