package app.scene

import app.feedback.CaptureDelaySettings
import app.feedback.FeedbackProvider
import app.feedback.FeedbackSettings
import app.feedback.ResultSettings
import app.graphics.Scale2D
import app.tilt.settings.Gradient
import app.tilt.settings.TappingFeedback
import app.tilt.settings.DeviceVerticalTiltFeedback as TiltFeedbackConfig

/**
 * Every setting the join-the-points (challenge) scene reads, built by joinThePointsSceneSettings:
 * the shared feedback contract, plus the pointer the person moves, the targets it joins and the
 * opacity (0..1) of the line drawn between them. The scene view configures its pointer and targets
 * from it.
 */
data class JoinThePointsSceneSettings(
    override val backgroundGradient: Gradient,
    override val previewScale: Scale2D,
    override val tappingFeedback: TappingFeedback,
    override val resultSettings: ResultSettings,
    override val verticalTiltFeedback: TiltFeedbackConfig,
    override val feedbackSettings: FeedbackSettings,
    override val captureDelaySettings: CaptureDelaySettings,
    val pointerSettings: PointerSettings,
    val targetSettings: TargetSettings,
    val lineOpacity: Float,
) : FeedbackProvider
