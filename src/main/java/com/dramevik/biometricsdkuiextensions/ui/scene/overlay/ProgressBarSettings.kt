/*
 * Holds fill and background colour ints. The companion supplies default hex strings, which
 * ProgressBarSettingsBuilder parses into its starting colours.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.overlay

import androidx.annotation.ColorInt

data class ProgressBarSettings(
  @ColorInt
  public val progressFill: Int,
  @ColorInt
  public val progressBackground: Int
) {
  companion object {
    const val DEFAULT_FILL = "#FFA000"
    const val DEFAULT_BACKGROUND = "#FFFFFF"

    fun defaultFillColor() = DEFAULT_FILL

    fun defaultBackgroundColor() = DEFAULT_BACKGROUND
  }
}
