/*
 * Starts a face capture for a liveness session on a RemoteFaceCaptureEnrollmentCoordinator. It
 * creates a scene controller for the liveness type and builds capture options from the settings
 * and the session's server random, certificates and seed. It then wraps those options in a scene
 * set that matches the type. The set's handler gets progress, face, status and feedback listeners
 * and is stored on the coordinator. The handler is then attached to the scene and its preview is
 * started. Scene creation failure and CaptureException come back as CaptureError outcomes.
 */
package face

import android.content.Context
import app.facecapture2.ActiveOptionsFactory
import app.facecapture2.DefaultSceneSet
import app.facecapture2.FaceCaptureCallback
import app.facecapture2.JoinThePointsSceneSet
import app.facecapture2.PassiveOptionsFactory
import app.facecapture2.VeltaZoSceneSet
import app.facecapture2.toQualityLevel
import app.wallet.facecapture.LivenessSettings
import app.wallet.facecapture.LivenessType
import capture.CaptureSetup
import capture.view.ServerCertificates
import com.dramevik.biometricsdkuiextensions.scene.face.jointhepoints.JoinThePointsFaceScene
import com.dramevik.biometricsdkuiextensions.scene.face.veltazo.VeltaZoCaptureSceneController
import errors.CaptureException

internal suspend fun RemoteFaceCaptureEnrollmentCoordinator.start(
    context: Context,
    listener: PreparationListener,
    session: LivenessSession,
    settings: LivenessSettings
): CaptureOutcome {
    // A null controller ends the call as an UNKNOWN error before any coordinator state is set.
    val sceneController = sceneControllerFactory.createScene(settings.livenessType, settings)
        ?: return CaptureOutcome.CaptureError(
            captureErrorType = CapturedComponent.UNKNOWN,
            message = "Unable to create scene controller"
        )

    faceScene = sceneController
    val certificates = ServerCertificates(session.serverRandom, session.certificates)
    // Only PASSIVE_VIDEO and ACTIVE get type-specific scene sets, and their casts expect the
    // factory to have returned the matching controller class; every other type uses passive
    // options with DefaultSceneSet, which is not given the controller.
    val sceneSet = when (settings.livenessType) {
        LivenessType.PASSIVE_VIDEO -> {
            val options = PassiveOptionsFactory(settings).invoke(certificates)
                .apply {
                    setTimeout(CaptureTimeout.from(settings.faceAcquisitionTimeout))
                    // The seed is applied only when the session has one, converted with toInt.
                    session.seed?.let { setSeed(it.toInt()) }
                    setCaptureState(settings.securityLevel.toQualityLevel())
                }
            VeltaZoSceneSet(
                context,
                sceneController as VeltaZoCaptureSceneController,
                CaptureSetup(context, options)
            )
        }
        LivenessType.ACTIVE -> {
            val options = ActiveOptionsFactory(settings).invoke(certificates)
                .apply {
                    setTimeout(CaptureTimeout.from(settings.faceAcquisitionTimeout))
                    session.seed?.let { setSeed(it.toInt()) }
                    setCaptureState(settings.securityLevel.toQualityLevel())
                }
            JoinThePointsSceneSet(
                context,
                sceneController as JoinThePointsFaceScene,
                CaptureSetup(context, options)
            )
        }
        else -> {
            val options = PassiveOptionsFactory(settings).invoke(certificates)
                .apply {
                    setTimeout(CaptureTimeout.from(settings.faceAcquisitionTimeout))
                    session.seed?.let { setSeed(it.toInt()) }
                    setCaptureState(settings.securityLevel.toQualityLevel())
                }
            DefaultSceneSet(
                context,
                CaptureSetup(context, options)
            )
        }
    }

    // All four listeners are registered before the handler is attached or previewed. Inside apply,
    // this is the handler, which FaceCaptureCallback receives, while this@start is the coordinator
    // passed to the adapter.
    val handler = sceneSet.handler.apply {
        setProgressListener(FaceCaptureCallback(remoteFaceCaptureHandlerFactory, listener, this))
        setFaceListener(FaceListCallback(sceneSet))
        setStatusListener(ChannelSensorListener(sceneSet))
        setFeedbackListener(RemoteFaceCaptureEnrollmentCoordinator.PreparationListenerAdapter(this@start, listener, sceneSet))
    }
    // Stored before starting, so the coordinator keeps the handler even if the start below fails.
    this.handler = handler

    return try {
        faceScene?.attachCaptureHandler(handler)

        handler.startPreview()

        CaptureOutcome.CaptureStarted(settings)
    } catch (e: CaptureException) {
        log.e("Failed to start face capture: $e")
        CaptureOutcome.CaptureError(
            captureErrorType = CapturedComponent.UNKNOWN,
            message = e.message
        )
    }
}
