package com.dramevik.biometricsdkuiextensions.scene

/** Reference to the controller's hideNoTappingFeedback. */
class HideNoTappingFeedbackRef(private val controller: SceneController) : () -> Unit {
  /**
   * Hiding the feedback restarts capture on the scene view.
   */
  override fun invoke() {
    controller.sceneView.startCapture()
  }
}
