package app.feedback

import app.tilt.settings.SceneSettings
import app.tilt.settings.DeviceVerticalTiltFeedback as TiltFeedbackConfig

/**
 * Everything a scene needs to render feedback, result state, tilt and capture delay.
 */
internal interface FeedbackProvider : SceneSettings {
    val feedbackSettings: FeedbackSettings
    val state: ResultSettings
    val settings: TiltFeedbackConfig
    val captureDelaySettings: CaptureDelaySettings
}
