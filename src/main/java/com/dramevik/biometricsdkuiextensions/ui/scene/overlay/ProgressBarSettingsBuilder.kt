/*
 * Mutable holder whose two colours start as parsed ProgressBarSettings defaults.
 * createProgressBarSettings lets a block change them before they are copied.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.overlay

import android.graphics.Color
import androidx.annotation.ColorInt

class ProgressBarSettingsBuilder {

    /**
     * Set progress fill color
     */
    @ColorInt
    var fillColor: Int = Color.parseColor(ProgressBarSettings.defaultFillColor())

    /**
     * Set progress background color
     */
    @ColorInt
    var backgroundColor: Int = Color.parseColor(ProgressBarSettings.defaultBackgroundColor())
}
