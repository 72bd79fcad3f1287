package com.dramevik.biometricsdkuiextensions.ui.scene.overlay

import androidx.annotation.ColorInt

/** The face overlay's drawing settings, as OverlayConfig.snapshot() takes them. */
data class FaceOverlaySettings(
    @ColorInt
    val color: Int,
    val alpha: Float,
    val progressSettings: ProgressBarSettings,
    val label: String
) {
    companion object {
        /** Passed to Color.parseColor, like ProgressBarSettings' defaults. */
        const val defaultColor = "#FFFFFF"
        const val defaultAlpha = 0.8f
        const val defaultScanningFeedback = "Scanning"
    }
}
