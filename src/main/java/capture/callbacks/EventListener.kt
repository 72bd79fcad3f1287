/*
 * Listener for progress counts, completion with a current point, and errors carried as a target
 * point.
 */
package capture.callbacks

import capture2.Cr2dCurrentPoint
import capture2.Cr2dTargetPoint

interface EventListener {
    fun onProgress(progress: Int, total: Int)
    fun onCompleted(result: Cr2dCurrentPoint)
    fun onError(error: Cr2dTargetPoint)
}
