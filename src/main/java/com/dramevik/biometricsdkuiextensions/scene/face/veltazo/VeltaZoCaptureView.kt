/*
 * Sets progress and the face oval on a capture scene, and resets it.
 */
package com.dramevik.biometricsdkuiextensions.scene.face.veltazo

import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.FaceOval

interface VeltaZoCaptureView {
    fun setProgress(progress: Float)
    fun setOverlay(overlay: FaceOval)
    fun reset()
}
