/*
 * A no-argument callback that stops drawing on the controller's scene view when invoked.
 */
package com.dramevik.biometricsdkuiextensions.scene

/** Reference to the controller's showNoTappingFeedback. */
internal class ShowNoTappingFeedbackRef(private val controller: CaptureSceneController) : () -> Unit {
  override fun invoke() {
    controller.sceneView.stopDrawing()
  }
}
