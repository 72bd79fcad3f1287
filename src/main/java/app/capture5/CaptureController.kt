/*
 * Declares the commands a capture driver accepts, from configuring pages and a timeout to pausing,
 * retrying and advancing sides.
 */
package app.capture5

internal interface CaptureController {
    fun configure(captureConfiguration: DocumentCaptureConfiguration)
    fun setTimeout(timeoutSeconds: Long)
    fun reset()
    fun pause()
    fun resume()
    fun cancel()
    fun clearFeedback()
    fun retry()
    fun startCapture()
    fun nextSide()
    fun onPreviewReady()
}
