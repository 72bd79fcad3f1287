/*
 * Callback contract for progress, completion and cancellation, with a shared do-nothing instance
 * for callers that need no updates.
 */
package com.dramevik.mobileid.realid.model

interface Listener {
    fun onProgress(current: Int, total: Int)
    fun onComplete()
    fun onCancel()

    companion object {
        // Every method of this singleton ignores its arguments.
        val NO_OP = object : Listener {
            override fun onProgress(current: Int, total: Int) {}

            override fun onComplete() {}

            override fun onCancel() {}

        }
    }
}
