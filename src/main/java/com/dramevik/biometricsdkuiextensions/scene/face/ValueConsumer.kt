package com.dramevik.biometricsdkuiextensions.scene.face

class ValueConsumer(private val controller: FaceCaptureSceneController) : (Long) -> Unit {

    override fun invoke(value: Long) {
        // The progress value is animated over the duration from the progress config, not applied
        // at once.
        controller.sceneView.animateProgress(value, controller.settings.progressConfig().duration)
    }
}
