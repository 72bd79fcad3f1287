package app.builder

import app.tilt.settings.ColorPalette as ColorPaletteBuilder
import app.tilt.settings.ScaleFactors as ScaleFactorsBuilder
import app.tilt.settings.SceneProperties
import app.tilt.settings.TappingFeedbackBuilder
import app.tilt.settings.feedbackStyle
import app.tilt.settings.gradient
import app.tilt.settings.palette

/**
 * Each call builds a new value and replaces the previous gradient rather than merging with it.
 */
fun SceneProperties.configureGradient(block: ColorPaletteBuilder.() -> Unit) {
    gradient = gradient(block)
}

/**
 * The palette is built with ScaleFactorsBuilder, and a repeat call overwrites the earlier palette.
 */
fun SceneProperties.configurePalette(block: ScaleFactorsBuilder.() -> Unit) {
    palette = palette(block)
}

/**
 * The built feedback style is stored in options, replacing whatever options held before.
 */
fun SceneProperties.configureFeedbackStyle(block: TappingFeedbackBuilder.() -> Unit) {
    options = feedbackStyle(block)
}
