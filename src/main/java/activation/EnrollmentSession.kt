/*
 * Groups the types an enrollment session passes around: start and configure parameters, the
 * enrollment kind, an outcome listener, and submission payloads with their results. The session
 * combines support checking, control and candidate listing in one interface.
 */
package activation

import app.wallet.Credential
import java.io.Serializable

interface EnrollmentSession :
    Preparable,
    activation.EnrollmentController,
    activation.ProbeSource {
    class StartParameters(
        val listener: activation.EnrollmentSession.EnrollmentListener,
        val customSteps: Set<activation.CustomStep> = emptySet(),
    )

    /**
     * Unlike StartParameters, also fixes the enrollment type and biometric mode; both default to
     * an empty set of custom steps.
     */
    class EnrollmentParameters(
        val listener: activation.EnrollmentSession.EnrollmentListener,
        val enrollmentType: activation.EnrollmentSession.EnrollmentType,
        val biometricProtection: BiometryMode,
        val customSteps: Set<activation.CustomStep> = emptySet(),
    )

    /**
     * Sealed, so a when over it needs only the activation-token and candidate cases.
     */
    sealed class EnrollmentType {
        class ActivationEnrollment(
            val activationToken: activation.ActivationToken,
        ) : activation.EnrollmentSession.EnrollmentType()

        class CandidateEnrollment(
            val candidate: activation.Candidate,
        ) : activation.EnrollmentSession.EnrollmentType()
    }

    /**
     * Listener for enrollment updates.
     */
    interface EnrollmentListener {
        fun onStarted()

        fun onSuccess(credential: Credential)

        fun onError(error: activation.ApiError)

        fun onFinished()

        fun onCancel()
    }

    /**
     * Payload for [EnrollmentController.submit]: a serializable body and a path.
     */
    interface Submission {
        val body: Serializable
        val path: String

        /**
         * Either a Failure carrying the exception, or an ActionResult whose work runs only when
         * invokeAction is called.
         */
        sealed class SubmissionResult {
            class Failure(
                val error: Exception,
            ) : activation.EnrollmentSession.Submission.SubmissionResult()

            class ActionResult(
                val action: () -> Unit,
            ) : activation.EnrollmentSession.Submission.SubmissionResult() {
                fun invokeAction() = action.invoke()
            }
        }
    }
}
