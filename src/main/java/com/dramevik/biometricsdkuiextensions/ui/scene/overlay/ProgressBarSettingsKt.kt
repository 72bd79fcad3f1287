/*
 * Runs the block on a fresh builder, then copies its two colours into a ProgressBarSettings.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.overlay

fun createProgressBarSettings(block: (ProgressBarSettingsBuilder.() -> Unit)): ProgressBarSettings {
  val builder = ProgressBarSettingsBuilder()
  block.invoke(builder)
  return ProgressBarSettings(
    builder.fillColor,
    builder.backgroundColor
  )
}
