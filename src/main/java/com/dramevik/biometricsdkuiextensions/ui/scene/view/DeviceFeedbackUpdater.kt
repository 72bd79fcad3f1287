package com.dramevik.biometricsdkuiextensions.ui.scene.view

import app.tilt.settings.DeviceVerticalTiltFeedback

/**
 * Applies the device position feedback's colours and message to the scene view when invoked;
 * SceneView runs it at once unless an animation is running.
 */
class DeviceFeedbackUpdater(
    private val sceneView: SceneView,
    private val deviceFeedback: DeviceVerticalTiltFeedback,
) : () -> Unit {

    override fun invoke() {
        SceneView.bindDeviceFeedback(sceneView, deviceFeedback)
    }
}
