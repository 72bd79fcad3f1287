/*
 * Only calls retry on the owner's view, which must be set.
 */
package com.dramevik.mscprovider

internal class StopCaptureCoroutine(private val owner: AdjudicationFlow) {

    fun run() {
        owner.view!!.retry()
    }

}
