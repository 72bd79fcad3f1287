/*
 * Runs a face capture enrollment and routes capture callbacks to a set of scenes. start activates
 * the licence, then runs the configuration runner for LivenessProcess.Enrollment, and on success
 * passes the resulting liveness settings to another start overload on the main dispatcher. Either
 * failure becomes a CaptureOutcome.CaptureError. addCustomListeners installs adapters on a scene
 * set's handler that pass callbacks on to overlays, secondary scenes and the caller's listener,
 * and notifyListeners sends detected faces to primary scenes. faceScene and handler are the only
 * state that dispose acts on.
 */
package face

import android.content.Context
import app.facecapture2.FaceCaptureSceneSet
import app.facecapture2.RemoteFaceCaptureHandlerFactory
import app.log.Logging
import app.transport.ConnectionListener
import app.transport.VeltaZoCallbacks
import app.wallet.facecapture.LivenessProcess
import app.wallet.facecapture.ProcessRunner
import biometric.data.FaceRegions
import capture.CaptureSession
import capture2.Cr2dCurrentPoint
import capture2.Cr2dTargetPoint
import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import face.liveness.scene.LivenessSceneProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import license.ActivationOutcome
import license.LicenseActivator
import overlay.OvalOverlay

class RemoteFaceCaptureEnrollmentCoordinator(
    val license: LicenseActivator,
    val remoteFaceCaptureHandlerFactory: RemoteFaceCaptureHandlerFactory,
    val sceneControllerFactory: LivenessSceneProvider,
    val faceCaptureConfigurationProvider: ProcessRunner,
) {

    internal val log by Logging.DEFAULT()

    /**
     * dispose reads both fields through ?. calls, so a field that is still null is skipped there.
     */
    var faceScene: FaceCaptureSceneController? = null
    var handler: CaptureSession? = null


    /**
     * Three adapters go on scenes.handler, and listener reaches only the feedback adapter. The
     * error listener is installed later, inside the feedback adapter.
     */
    fun addCustomListeners(listener: PreparationListener, scenes: FaceCaptureSceneSet) {
        with(scenes.handler) {
            setConfig(FaceListenerAdapter(scenes))
            setStatusListener(ChannelSensorListener(scenes))
            setFeedbackListener(PreparationListenerAdapter(this@RemoteFaceCaptureEnrollmentCoordinator, listener, scenes))
        }
    }

    /**
     * Preparation start and finish go to the caller's listener first, then to each secondary scene
     * in order. Progress and overlay callbacks go only to the secondary scenes.
     */
    internal class PreparationListenerAdapter(private val coordinator: RemoteFaceCaptureEnrollmentCoordinator, private val listener: PreparationListener, private val scenes: FaceCaptureSceneSet) : VeltaZoCallbacks {
        override fun onPreparationFinished() {
            listener.onPreparationFinished()

            // The error listener is installed only once preparation has finished, so errors before
            // that point never reach FaceSceneListener.
            scenes.handler.setErrorListener(FaceSceneListener(coordinator, scenes))

            for (s in scenes.secondaryScenes)
                s.onPreparationFinished()
        }

        override fun onPreparationStarted() {
            listener.onPreparationStarted()

            for (s in scenes.secondaryScenes)
                s.onPreparationStarted()
        }

        /**
         * The caller's listener never gets progress updates, and an empty secondaryScenes drops
         * them.
         */
        override fun progressUpdated(currentProgress: Float) {
            for (s in scenes.secondaryScenes)
                s.progressUpdated(currentProgress)
        }

        override fun onOverlay(overlay: OvalOverlay) {
            for (s in scenes.secondaryScenes)
                s.onOverlay(overlay)
        }
    }

    /**
     * Passes each connection callback to every overlay in scenes.overlays, with null points
     * forwarded unchanged. An empty overlay list makes each callback a no-op.
     */
    private class FaceListenerAdapter(private val scenes: FaceCaptureSceneSet) : ConnectionListener {
        override fun addRequestListener(curr: Cr2dCurrentPoint?) {
            for (o in scenes.overlays)
                o.addRequestListener(curr)
        }

        override fun addResponseListener(target: Cr2dTargetPoint?) {
            for (o in scenes.overlays)
                o.addResponseListener(target)
        }

        /**
         * The arguments keep the height-then-width order of the callback.
         */
        override fun setDimensions(CroppedHeight: Int, CroppedWidth: Int) {
            for (o in scenes.overlays)
                o.setDimensions(CroppedHeight, CroppedWidth)
        }
    }

    companion object {

        @JvmStatic
        fun notifyListeners(scenes: FaceCaptureSceneSet, list: List<FaceRegions>) {
            for (c in scenes.primaryScenes) {
                c.onFacesDetected(list)
            }
        }
    }

    /**
     * The licence check runs before the configuration run. For example, an ActivationFailure
     * returns CaptureError(error.value, INVALID_LICENCE) at once, so the configuration run never
     * happens.
     */
    suspend fun start(
        context: Context,
        remoteFaceCaptureListener: PreparationListener,
        livenessParameters: LivenessSession,
    ): CaptureOutcome = when (val licenseOutcome = license.activate()) {

        is ActivationOutcome.ActivationFailure -> {
            CaptureOutcome.CaptureError(licenseOutcome.error.value, CapturedComponent.INVALID_LICENCE)
        }

        is ActivationOutcome.ActivationSuccess -> {

            // A failed configuration run is reported as CapturedComponent.UNKNOWN and carries the
            // runner's message, so it stays distinguishable from the licence failure.
            faceCaptureConfigurationProvider.run(LivenessProcess.Enrollment).fold(
                { config ->
                    // The capture itself is started on the main dispatcher
                    withContext(Dispatchers.Main) {
                        // This call produces the CaptureOutcome returned on full success.
                        start(context, remoteFaceCaptureListener, livenessParameters, config.livenessSettings)
                    }
                },
                { config ->
                    CaptureOutcome.CaptureError(captureErrorType = CapturedComponent.UNKNOWN, message = config.message)
                },
            )
        }
    }

    /**
     * The preview is stopped before the scene is finished. Neither field is cleared afterwards.
     */
    fun dispose() {
        handler?.stopPreview()
        faceScene?.finishScene()
    }

}
