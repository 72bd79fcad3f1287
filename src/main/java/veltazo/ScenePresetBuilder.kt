package veltazo

import app.feedback.FeedbackScreen
import app.feedback.FeedbackSettings
import app.preparation.PreparationScreenColors
import app.preparation.PreparationScreenSettings
import app.tilt.settings.veltaZoScene
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.FaceOverlaySettings
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.OverlayConfig

/**
 * A builder for the passive video scene settings.
 *
 * @property feedbackSettings the passive video scene feedback settings
 * @property preparationScreenSettings the configuration for the preparation screen
 * @property faceOverlaySettings the configuration for the face locator overlay
 */
class ScenePresetBuilder : FeedbackScreen() {

  /**
   * The feedback screen configuration.
   */
  var feedbackSettings: FeedbackSettings = veltaZoScene { }

  /**
   * The preparation screen configuration.
   */
  var preparationScreenSettings: PreparationScreenSettings = PreparationScreenColors().apply {
  }.toSettings()

  /**
   * The face overlay configuration.
   */
  var faceOverlaySettings: FaceOverlaySettings = OverlayConfig().apply {
  }.snapshot()
}
