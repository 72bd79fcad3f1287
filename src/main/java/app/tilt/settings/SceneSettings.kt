package app.tilt.settings

import app.graphics.Scale2D

/**
 * The preview scale holds scale factors as Scale2D, not colors.
 */
interface SceneSettings {
    val tappingFeedback: TappingFeedback
    val backgroundGradient: Gradient
    val previewScale: Scale2D
}
