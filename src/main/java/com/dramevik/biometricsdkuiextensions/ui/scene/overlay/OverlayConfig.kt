/*
 * Holds mutable face overlay settings that start from FaceOverlaySettings defaults and default
 * progress bar colours. snapshot() copies the current colour, alpha, progress settings and label,
 * in that order, into a FaceOverlaySettings.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.overlay

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange

class OverlayConfig {
    /**
     * Set Face Overlay drawing color.
     */
    @ColorInt
    var color: Int = Color.parseColor(FaceOverlaySettings.defaultColor)

    /**
     * Alpha coefficient for drawing color.
     */
    @FloatRange(from = 0.0, to = 1.0)
    var alpha: Float = FaceOverlaySettings.defaultAlpha

    /**
     * The empty block keeps the builder's default fill and background colours.
     */
    var progressSettings: ProgressBarSettings = createProgressBarSettings {}
    var label: String = FaceOverlaySettings.defaultScanningFeedback


    internal fun snapshot() = FaceOverlaySettings(color, alpha, progressSettings, label)
}
