/*
 * While the tracker stays stable, checks every 500 ms on its main scope and calls the session's
 * onCaptureStarted at most once per 5 seconds, resetting the tracker's start time each time.
 */
package com.dramevik.facecapturesdk

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class FaceMovementCheckCoroutine(private val detector: StabilityTracker) {
    suspend fun run() {
        while (detector.stable) {
            // join makes the loop wait for this check before delaying, so checks never overlap.
            detector.mainScope.launch {
                // Notify at most once every 5 seconds
                if (System.currentTimeMillis() - detector.startTimeMillis >= 5000) {
                    detector.startTimeMillis = System.currentTimeMillis()
                    detector.session.onCaptureStarted()
                }
            }.join()
            delay(500)
        }
    }
}
