package registration

import app.auth2.LivenessParameters
import com.dramevik.mobileid.sdk.features.enrollment.base.ErrorScreenState
import enrollment.IpvEngine
import face.CaptureOutcome
import face.CapturedComponent
import face.LivenessResult
import face.LivenessSession
import face.PreparationListener
import face.RemoteFaceCaptureEnrollmentCoordinator
import face.SelfieRepository
import liveness.LivenessMode

/**
 * The remote liveness screen's presenter (enrollment.di.SceneScreenFactory builds it): it starts the
 * capture through the coordinator with the liveness parameters of the screen's intent (the
 * "LivenessParameters" extra that enrollment.RemoteFaceCaptureLambda puts), and hands the
 * preparation, the result and each failure on to the screen.
 */
class RemoteFaceCapturePresenter(
    private val ipvEngine: IpvEngine,
    val interactor: RemoteFaceCaptureEnrollmentCoordinator,
    private val selfieRepository: SelfieRepository,
    private val view: RemoteFaceCaptureView,
    private val sessionState: SessionState,
) : PreparationListener {

    /** A capture that cannot start (the licence is refused, no scene) is reported as a failure. */
    suspend fun startCapture() {
        val parameters = view.getIntent().getSerializableExtra("LivenessParameters") as LivenessParameters
        val session = LivenessSession(
            LivenessMode.valueOf(parameters.type),
            parameters.signature,
            parameters.serverRandom.orEmpty(),
            parameters.certificates.orEmpty(),
            parameters.seed
        )
        val outcome = interactor.start(view.getApplicationContext(), this, session)
        if (outcome is CaptureOutcome.CaptureError) view.onCaptureFailed(outcome.captureErrorType)
    }

    /**
     * A refused licence cannot be retried, so the screen closes; any other failure offers the face
     * capture again.
     */
    fun handleFailure(
        capturedComponent: CapturedComponent,
        retry: (ErrorScreenState.EnrollmentSession) -> Unit,
        close: () -> Unit
    ) {
        if (capturedComponent == CapturedComponent.INVALID_LICENCE) close()
        else retry(ErrorScreenState.EnrollmentSession.FACE)
    }

    override fun onPreparationStarted() = view.onPreparationStarted()

    override fun onPreparationFinished() = view.onPreparationFinished()

    override fun onResult(result: LivenessResult) {
        when (result) {
            is LivenessResult.EncryptedPayload -> view.onLivenessResult(result)
            is LivenessResult.Failure2 -> view.onCaptureFailed(result.captureErrorType)
        }
    }
}
