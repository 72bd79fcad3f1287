package com.dramevik.biometricsdkuiextensions.ui.scene.overlay

/**
 * The oval the face is to fill, in preview coordinates: its size and its centre.
 */
data class FaceOval(
    val width: Float,
    val height: Float,
    val centerX: Float,
    val centerY: Float,
)
