/*
 * Receives capture output: integer feedback codes and notices that tracking has updated.
 */
package app.capture5

interface CaptureEventSink {
    fun onFeedback(feedback: Int)
    fun onTrackingUpdate()
}
