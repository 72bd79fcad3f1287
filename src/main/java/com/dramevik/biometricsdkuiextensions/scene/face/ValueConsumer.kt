package com.dramevik.biometricsdkuiextensions.scene.face

class ValueConsumer(private val controller: FaceCaptureSceneController) : (Long) -> Unit {

    override fun invoke(value: Long) {
        // The value is the capture delay left, in seconds, shown with the capture delay message.
        controller.sceneView.animateProgress(value, controller.sceneSettings.captureDelaySettings.message)
    }
}
