/*
 * Holds a capture rectangle and a preview rectangle whose origin is fixed at 0,0.
 */
package biometric.data

class FaceRegions(
    x: Int,
    y: Int,
    width: Int,
    height: Int,
    previewWidth: Int,
    previewHeight: Int
) {
    val captureRect = Rect(x, y, width, height)
    val previewRect = Rect(0, 0, previewWidth, previewHeight)
}
