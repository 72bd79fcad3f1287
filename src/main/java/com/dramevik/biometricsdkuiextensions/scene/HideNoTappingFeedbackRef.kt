/*
 * A no-argument callback that calls startCapture on the controller's scene view when invoked.
 */
package com.dramevik.biometricsdkuiextensions.scene

/** Reference to the controller's hideNoTappingFeedback. */
internal class HideNoTappingFeedbackRef(private val controller: CaptureSceneController) : () -> Unit {
  override fun invoke() {
    controller.sceneView.startCapture()
  }
}
