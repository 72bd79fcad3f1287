package app.midsdk

import activation.BiometryMode
import activation.Candidate
import activation.EnrollmentSession
import com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogHandler
import enrollment.EnrollmentListener

/**
 * The app's one entry to the mobile-ID SDK's enrollment: the documents it can enroll and the
 * removal of the enrollment. The enrollment calls themselves are looked up by their callers
 * (ResumeEnrollment, EnrollmentMethods, CancellableSessionDialog, RemoveIdService) by name.
 * enroll() hands its type to the SDK object behind [CredentialRepository2] as its EnrollmentSession.
 */
class MidSdkEnrollment(
    private val credentialRepository: CredentialRepository2,
    private val timeoutDialogHandler: OnBoardingTimeoutDialogHandler,
    private val enrollmentListener: EnrollmentListener,
) {

    /** The documents the SDK offers for enrollment. */
    suspend fun availableCandidates(): List<Candidate> = credentialRepository.listCandidates()

    /** The candidates among which the missing required documents are looked for. */
    suspend fun fetchCandidatesForMissingRequiredDocument(): List<Candidate> =
        credentialRepository.listCandidates()

    /**
     * Starts the enrollment of [type] (an in-person activation token or a chosen candidate) in the
     * SDK's session; [enrollmentListener] follows it. Biometry is WEAK, the SDK's fixed policy.
     */
    suspend fun enroll(type: EnrollmentSession.EnrollmentType) {
        (credentialRepository as EnrollmentSession).configure(
            EnrollmentSession.EnrollmentParameters(enrollmentListener, type, BiometryMode.WEAK),
        )
    }

    /** Removes the enrollment; a pending onboarding timeout dialog no longer applies. */
    suspend fun unenroll() {
        timeoutDialogHandler.cancelScheduledDialog()
        credentialRepository.unenroll()
    }
}
