/*
 * Adds a builder extension that fills the preparation screen settings from a configuring lambda.
 */
package app.builder3

import app.preparation.PreparationScreenColors
import veltazo.ScenePresetBuilder

// ----------------------------------------
// DSL for preparation screen sub-settings
// ----------------------------------------
inline fun ScenePresetBuilder.preparationScreen(
    configure: PreparationScreenColors.() -> Unit
) {
    // Each call starts from a fresh object, so a second call replaces the earlier settings instead
    // of merging with them.
    val config = PreparationScreenColors()
    config.configure()
    // Conversion runs only after configure returns, so the stored settings reflect every change
    // the lambda made.
    preparationScreenSettings = config.toSettings()
}
