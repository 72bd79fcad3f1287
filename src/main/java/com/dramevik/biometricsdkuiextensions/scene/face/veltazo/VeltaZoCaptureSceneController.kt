/*
 * Owns a VeltaZoCaptureScene as captureUi and rebuilds it whenever a scale becomes known: first at
 * unit scale in init, then from the scene size when the preview starts, then from
 * applyPreviewRect. The last oval given to setOverlay is kept so that applyPreviewRect can redraw
 * it on the rebuilt scene. Timeout, failure and success each run the base handling, then restart
 * the scan, then run the caller's action.
 */
package com.dramevik.biometricsdkuiextensions.scene.face.veltazo

import app.graphics.Scale2D
import veltazo.VeltaZoOptions
import com.dramevik.biometricsdkuiextensions.scene.BaseScene
import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.FaceOval
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView

internal class VeltaZoCaptureSceneController(
    sceneView: SceneView,
    captureSettings: VeltaZoOptions,
) : FaceCaptureSceneController(sceneView, captureSettings) {

    /**
     * Holds the last oval set; while it is null, applyPreviewRect draws nothing.
     */
    private var overlay: FaceOval? = null

    // The base's settings, as the VeltaZo options it was given (no field of its own: the base's init reads it).
    override val captureSettings: VeltaZoOptions
        get() = super.captureSettings as VeltaZoOptions

    init {
        // The unit scale lets captureUi exist before the preview reports a size.
        captureUi = VeltaZoCaptureScene(Scale2D(1.0f, 1.0f), sceneView, captureSettings.config)
    }

    override suspend fun onPreviewStarted() {
        // Scale the scene relative to the default scene size
        val size = sceneView.getSceneSize()
        // This is the ratio of the actual size to the default size per axis; for example, a scene
        // twice the default width gives scale.x 2.0.
        val scale = Scale2D(
            size.first / BaseScene.defaultSize.x.toFloat(),
            size.second / BaseScene.defaultSize.y.toFloat()
        )
        // The stored overlay is not reapplied here, unlike in applyPreviewRect.
        captureUi = VeltaZoCaptureScene(scale, sceneView, captureSettings.config)
        handleVerticalTilt()
        finishVerticalTilt()
    }

    override fun applyPreviewRect(scale: Scale2D) {
        captureUi = VeltaZoCaptureScene(scale, sceneView, captureSettings.config)
        // The new instance has not drawn the oval yet, so the stored one is drawn on it.
        overlay?.let {
            (captureUi as VeltaZoCaptureView).setOverlay(it)
        }
    }

    /**
     * The cast assumes captureUi was only ever assigned a VeltaZoCaptureScene, as every
     * assignment here does.
     */
    override fun onSceneDetached() {
        super.onSceneDetached()
        (captureUi as VeltaZoCaptureView).reset()
    }

    override fun captureTimeout(action: () -> Unit) {
        super.captureTimeout(action)
        // The scan restarts after the base handling and before the caller's action; captureFailure
        // and captureSuccess follow the same order.
        sceneView.startScan()
        action.invoke()
    }

    override fun captureFailure(action: () -> Unit) {
        super.captureFailure(action)
        sceneView.startScan()
        action.invoke()
    }

    override fun captureSuccess(action: () -> Unit) {
        super.captureSuccess(action)
        sceneView.startScan()
        action.invoke()
    }

    fun setOverlay(oval: FaceOval) {
        // The oval is stored before drawing so that a later rebuild can draw it again.
        overlay = oval
        (captureUi as VeltaZoCaptureView).setOverlay(oval)
    }

    fun setProgress(progress: Float) {
        (captureUi as VeltaZoCaptureView).setProgress(progress)
    }

    companion object {

    }
}
