/*
 * Declares the start, pause, stop and destroy steps a capture component exposes.
 */
package app.capture5

internal interface CaptureLifecycle {
    fun start()
    fun pause()
    fun stop()
    fun destroy()
}
