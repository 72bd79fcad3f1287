/*
 * Extension setters let SceneProperties and JoinThePointsSceneBuilder each take three settings as
 * builder blocks. Each block is handed to gradient, palette or feedbackStyle, and the built value
 * is assigned to the receiver's matching property. Calling a setter again overwrites the value set
 * before.
 */
package app.builder

import app.scene.JoinThePointsSceneBuilder
import app.tilt.settings.ColorPalette as ColorPaletteBuilder
import app.tilt.settings.ScaleFactors as ScaleFactorsBuilder
import app.tilt.settings.SceneProperties
import app.tilt.settings.TappingFeedbackBuilder
import app.tilt.settings.feedbackStyle
import app.tilt.settings.gradient
import app.tilt.settings.palette

/**
 * The ColorPaletteBuilder block produces the value stored in gradient.
 */
fun SceneProperties.configureFirst(block: ColorPaletteBuilder.() -> Unit) {
    gradient = gradient(block)
}

fun SceneProperties.configureSecond(block: ScaleFactorsBuilder.() -> Unit) {
    palette = palette(block)
}

fun SceneProperties.configureThird(block: TappingFeedbackBuilder.() -> Unit) {
    options = feedbackStyle(block)
}

// The same three settings on the join-the-points scene's builder.
fun JoinThePointsSceneBuilder.configureFirst(block: ColorPaletteBuilder.() -> Unit) {
    backgroundGradient = gradient(block)
}

fun JoinThePointsSceneBuilder.configureSecond(block: ScaleFactorsBuilder.() -> Unit) {
    // As in configureSecond above, the ScaleFactorsBuilder block goes through palette.
    previewScale = palette(block)
}

fun JoinThePointsSceneBuilder.configureThird(block: TappingFeedbackBuilder.() -> Unit) {
    tappingFeedback = feedbackStyle(block)
}
