package veltazo

import app.feedback.CaptureDelaySettings
import app.feedback.FeedbackSettings
import app.feedback.ResultSettings
import app.feedback.FeedbackProvider
import app.graphics.Scale2D
import app.preparation.PreparationScreenSettings
import app.tilt.settings.Gradient
import app.tilt.settings.TappingFeedback
import app.tilt.settings.DeviceVerticalTiltFeedback as TiltFeedbackConfig
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.FaceOverlaySettings

/**
 * Contains the settings for the Passive Video variant of the camera scene.
 *
 * @param backgroundGradient The background gradient for the scene.
 * @param previewScale The scale of the camera preview.
 * @param tappingFeedback The feedback configuration for the "tap" interaction.
 * @param resultSettings The settings for the scene's results.
 * @param verticalTiltFeedback The configuration for vertical tilt feedback.
 * @param feedbackSettings The feedback settings for the scene.
 * @param captureDelaySettings The settings for the delay in capturing images.
 * @param preparationScreenSettings The settings for the preparation screen.
 * @param faceOverlaySettings The settings for the face overlay.
 */
data class VeltaZoConfig(
  override val backgroundGradient: Gradient,
  override val previewScale: Scale2D,
  override val tappingFeedback: TappingFeedback,
  override val resultSettings: ResultSettings,
  override val verticalTiltFeedback: TiltFeedbackConfig,
  override val feedbackSettings: FeedbackSettings,
  override val captureDelaySettings: CaptureDelaySettings,
  @JvmField val preparationScreenSettings: PreparationScreenSettings,
  @JvmField val faceOverlaySettings: FaceOverlaySettings,
) : FeedbackProvider {

  /**
   * The string names the class VeltaZoSceneSettings rather than VeltaZoConfig, so
   * anything parsing or matching logged output sees that name. Every constructor property is
   * listed in declaration order; a property added to the class stays out of this output until it
   * is appended here by hand, since this override replaces the data class toString. The
   * preparation and face overlay values are included too, even though they are not part of
   * SceneSettings.
   */
  override fun toString(): String = (
    "VeltaZoSceneSettings(backgroundGradient=" + backgroundGradient
        + ", previewScale=" + previewScale
        + ", tappingFeedback=" + tappingFeedback
        + ", resultSettings=" + resultSettings
        + ", verticalTiltFeedback=" + verticalTiltFeedback
        + ", feedbackSettings=" + feedbackSettings
        + ", captureDelaySettings=" + captureDelaySettings
        + ", preparationScreenSettings=" + preparationScreenSettings
        + ", faceOverlaySettings=" + faceOverlaySettings
        + ")")
}
