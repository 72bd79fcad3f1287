package app.tilt.settings

import app.graphics.Scale2D

/**
 * The palette member holds scale factors as Scale2D, not colors.
 */
interface SceneSettings {
    val feedbackStyle: TappingFeedback
    val gradient: Gradient
    val palette: Scale2D
}
