/*
 * Capture outcome callbacks, each taking an optional lambda that defaults to doing nothing.
 */
package capture.callbacks

interface CaptureCallbacks {
    fun captureSuccess(onSuccess: () -> Unit = {})
    fun captureFailure(onFailure: () -> Unit = {})
    fun captureTimeout(onTimeout: () -> Unit = {})
}
