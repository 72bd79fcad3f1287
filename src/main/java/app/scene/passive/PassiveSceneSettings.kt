/*
 * Immutable configuration for the passive scene, built by createPassiveSceneSettings. It supplies
 * the seven FeedbackProvider values through overridden properties and adds countdown and overlay
 * settings of its own.
 */
package app.scene.passive

import app.feedback.CaptureDelaySettings
import app.feedback.FeedbackSettings
import app.feedback.ResultSettings
import app.feedback.FeedbackProvider
import app.graphics.Scale2D
import app.tilt.settings.Gradient
import app.tilt.settings.TappingFeedback
import app.tilt.settings.DeviceVerticalTiltFeedback as TiltFeedbackConfig

/**
 * Because this is a data class, copy can change one setting while keeping the rest.
 */
data class PassiveSceneSettings(
    override val backgroundGradient: Gradient,
    override val previewScale: Scale2D,
    override val tappingFeedback: TappingFeedback,
    override val resultSettings: ResultSettings,
    override val verticalTiltFeedback: TiltFeedbackConfig,
    override val feedbackSettings: FeedbackSettings,
    override val captureDelaySettings: CaptureDelaySettings,
    val countdownSettings: CountdownSettings,
    val overlaySettings: OverlaySettings
) : FeedbackProvider
