/*
 * Contract for a scene-settings source that also supplies feedback, result, vertical-tilt and
 * capture-delay configuration.
 */
package app.feedback

import app.tilt.settings.SceneSettings
import app.tilt.settings.DeviceVerticalTiltFeedback as TiltFeedbackConfig

interface FeedbackProvider : SceneSettings {
    val feedbackSettings: FeedbackSettings
    val resultSettings: ResultSettings
    val verticalTiltFeedback: TiltFeedbackConfig
    val captureDelaySettings: CaptureDelaySettings
}
