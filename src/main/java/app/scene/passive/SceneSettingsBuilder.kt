/*
 * Mutable builder whose countdown, overlay and feedback settings start from empty-block defaults
 * until a setup block reassigns them.
 */
package app.scene.passive

import app.feedback.FeedbackScreen
import app.tilt.settings.passiveScene

class SceneSettingsBuilder : FeedbackScreen() {
    var countdownSettings = createCountdownSettings {  }
    var overlaySettings = createOverlaySettings { }
    var feedbackSettings = passiveScene { }

}
