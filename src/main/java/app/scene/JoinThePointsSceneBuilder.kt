package app.scene

import app.feedback.CaptureDelaySettings
import app.feedback.FeedbackSettings
import app.feedback.ResultSettings
import app.feedback.buildOptions
import app.feedback.buildWalletStatusService
import app.graphics.Scale2D
import app.tilt.settings.Gradient
import app.tilt.settings.TappingFeedback
import app.tilt.settings.cr2dScene
import app.tilt.settings.feedbackStyle
import app.tilt.settings.gradient
import app.tilt.settings.palette
import app.tilt.settings.DeviceVerticalTiltFeedback as TiltFeedbackConfig

/**
 * Mutable defaults for joinThePointsSceneSettings, which copies each field by name into
 * JoinThePointsSceneSettings. Every field starts from its own builder run on an empty block, so
 * whatever the block leaves untouched keeps that builder's defaults; the feedback is the
 * challenge (CR2D) scene's.
 */
class JoinThePointsSceneBuilder {
    var backgroundGradient: Gradient = gradient { }
    var previewScale: Scale2D = palette { }
    var tappingFeedback: TappingFeedback = feedbackStyle { }
    var resultSettings: ResultSettings = app.scene.resultSettings { }
    var verticalTiltFeedback: TiltFeedbackConfig = buildOptions { }
    var feedbackSettings: FeedbackSettings = cr2dScene { }
    var captureDelaySettings: CaptureDelaySettings = buildWalletStatusService { }
    var pointerSettings: PointerSettings = app.scene.pointerSettings { }
    var targetSettings: TargetSettings = app.scene.targetSettings { }

    /** Opacity (0..1) of the line drawn between the targets: opaque unless the block sets it. */
    var lineOpacity: Float = 1f
}
