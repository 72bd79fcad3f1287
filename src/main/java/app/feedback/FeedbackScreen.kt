package app.feedback

import app.tilt.settings.SceneProperties
import app.tilt.settings.DeviceVerticalTiltFeedback as TiltFeedbackConfig

/**
 * Holds the result state, tilt feedback and capture delay settings of a screen.
 */
abstract class FeedbackScreen : SceneProperties() {
    // Default state configuration
    var state = buildResultSettings {
        // Leaves for internal default settings
    }

    /**
     * Each property starts from the builder's defaults and can be replaced per screen.
     */
    var settings: TiltFeedbackConfig = buildOptions {
        // Leaves for internal default settings
    }

    /**
     * Built with an empty block, so every capture delay value comes from the builder's defaults.
     */
    var captureDelaySettings: CaptureDelaySettings = buildWalletStatusService {
        // Leaves for internal default settings
    }
}
