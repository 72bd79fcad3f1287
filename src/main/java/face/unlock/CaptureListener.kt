/*
 * Receives the face unlock fragment's outcome: stop on success, or an UnlockState.
 */
package face.unlock

interface CaptureListener {
    fun stop()

    fun setCallback(callback: UnlockState)
}
