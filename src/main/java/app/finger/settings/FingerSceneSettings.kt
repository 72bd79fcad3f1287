/*
 * Bundles the four finger-specific settings with the three SceneSettings properties it overrides.
 * It is immutable, and its generated equality and copy cover all seven fields.
 */
package app.finger.settings

import app.graphics.Scale2D
import app.tilt.settings.Gradient
import app.tilt.settings.SceneSettings
import app.tilt.settings.TappingFeedback

data class FingerSceneSettings(
    val rectangleSettings: RectangleSettings,
    val distanceFeedbackSettings: DistanceIndicatorSettings,
    val fingerFeedbackSettings: FingerFeedbackSettings,
    val progressBarSettings: ProgressBarSettings,
    override val backgroundGradient: Gradient,
    override val previewScale: Scale2D,
    override val tappingFeedback: TappingFeedback,
) : SceneSettings
