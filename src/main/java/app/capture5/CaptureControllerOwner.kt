/*
 * Lets a component receive the CaptureController it will issue capture commands through.
 */
package app.capture5

internal interface CaptureControllerOwner {
    fun attach(captureController: CaptureController)
}
