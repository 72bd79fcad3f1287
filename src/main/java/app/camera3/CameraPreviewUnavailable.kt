/*
 * Marks the error state shown when the camera preview is unavailable.
 */
package app.camera3

internal object CameraPreviewUnavailable : ErrorState("Camera preview is not available")
