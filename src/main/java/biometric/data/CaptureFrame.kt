/*
 * Holds a capture rectangle, a preview rectangle anchored at 0,0, and the frame's orientation.
 */
package biometric.data

internal class CaptureFrame(
    x: Int,
    y: Int,
    width: Int,
    height: Int,
    previewWidth: Int,
    previewHeight: Int,
    val orientation: Int
) {
    val captureRect = Rect(x, y, width, height)
    val previewRect = Rect(0, 0, previewWidth, previewHeight)
}
