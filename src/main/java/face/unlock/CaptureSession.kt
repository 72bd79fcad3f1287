/*
 * Host hook that the fragment stops once capture starts and releases on destroy.
 */
package face.unlock

interface CaptureSession {
    fun stop()

    fun release()
}
