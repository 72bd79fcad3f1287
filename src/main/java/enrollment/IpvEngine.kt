package enrollment

import app.auth2.Action
import app.lifecycle.NetworkMonitor
import app.lifecycle.NoNetworkException
import app.log.Logging
import app.logging.Logger2
import app.request2.BundleSubmission
import registration.DocumentImagesStore
import ipv.ActivationRequest
import registration.BiometricsConfigStore
import registration.BusinessProcessTracker
import registration.DataSourceBundle
import ipv.EmailSubmission
import ipv.EncryptedDataSubmission
import registration.EnrollmentUseCases
import ipv.ErrorStep
import registration.ApiErrorException as IpvError
import ipv.KeyPurpose
import ipv.MrzSubmission
import ipv.OtpSubmission
import ipv.PagesSubmission
import ipv.PhoneSubmission
import ipv.PortraitSubmission
import registration.QrCodeSessionStore
import ipv.ResultPending
import registration.SecureChannel
import face.SelfieRepository
import nfc.enrollment.storage.NfcEnrollmentStorage
import ipv.SubmissionAccepted
import ipv.SubmissionAcceptedWithErrors
import ipv.SubmissionRejected
import ipv.SubmissionResponse
import registration.UiEnrollment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.auth2.DocumentImage
import app.auth2.DocumentSide
import app.auth2.TransactionResponse

/**
 * Remote identity proofing (IPV) engine: creates the enrollment session and submits captured data.
 */
class IpvEngine(
    private val messageLevelEncryption: SecureChannel,
    private val enrollmentLifecycle: EnrollmentUseCases,
    private val cleaner: EnrollmentCleaner,
    enrollmentRepository: DataSourceBundle,
    private val qrCodeStore: QrCodeSessionStore,
    private val businessProcess: BusinessProcessTracker,
    private val networkMonitor: NetworkMonitor
) {
    private var session: UiEnrollment? = null
    private val log: Logger2 by Logging.DEFAULT.logger()
    private val enrollmentSource: SelfieRepository = enrollmentRepository.clock
    private val sessionStorage: BiometricsConfigStore = enrollmentRepository.tokenConfig
    private val cardBuffer: DocumentImagesStore = enrollmentRepository.sessionStore
    private val biometricStore: NfcEnrollmentStorage = enrollmentRepository.networkSupport
    private val actions: LinkedHashSet<Action> = LinkedHashSet()

    /** Replaces the actions used when a session is created. */
    fun setActions(set: Set<Action>) {
        actions.clear()
        actions.addAll(set)
    }

    /** Maps the current step to the start of document capture or to proceeding. */
    suspend fun checkDocumentStep(): ProcessStep {
        val step = fetchCurrentStep()
        if (step is LocalStep.DocumentRequired) {
            return LocalStep.StartCapture()
        }
        return LocalStep.Proceed()
    }

    /** Reset enrollment process and clear temporary state. */
    fun resetEnrollment() {
        messageLevelEncryption.preferences.store.remove("")
        messageLevelEncryption.preferences.store.remove("")
        messageLevelEncryption.keyPairProvider.removeKeyPair(KeyPurpose.enrollment)
        businessProcess.storage.clear()
        enrollmentSource.clear()
        qrCodeStore.storage.removeAll()
        cardBuffer.clear()
        biometricStore.clearNfcCapture()
        biometricStore.clearRemoteStep()
        biometricStore.cache.remove("")
        biometricStore.cache.remove("")
        // the session's API client comes from a hidden class name (ScanSessionFactory): none to close here
        session = null
        cleaner.clear()
    }

    suspend fun hasNetwork(): Boolean = withContext(Dispatchers.IO) {
        networkMonitor.isConnected()
    }

    /**
     * Submit captured document pages for the given side when the current step asks for a document.
     */
    suspend fun submitPagesFor(
        side: DocumentSide,
        pages: List<DocumentImage>
    ): ProcessStep {
        val step = fetchCurrentStep()
        return when (step) {
            is ResultPending -> step
            is LocalStep.DocumentRequired -> processStep(side = side, pages = pages)
            else -> throw UnexpectedStepException("" + step.javaClass.simpleName + "")
        }
    }

    /** Returns the transaction response of the current session. */
    fun getTransactionResponse(): TransactionResponse =
        requireNotNull(session!!.enrollmentService.store.response) { "" }

    /** Whether a session of an earlier registration is still held (a new registration drops it first). */
    fun beginRegistration(): Boolean = session != null

    /** Returns the current session, if any. */
    fun currentSession(): UiEnrollment? = session

    /**
     * Derive a key string from the MRZ lines.
     */
    suspend fun extractMrzKey(mrzLines: List<String>): String = withContext(Dispatchers.IO) {
        mrzLines.joinToString(separator = "")
    }

    /**
     * Submit phone number for contact-info enrollment step.
     */
    suspend fun submitPhone(phoneNumber: String): ProcessStep =
        submitDataFor(PhoneSubmission(phoneNumber))

    /**
     * Submit email for contact-info enrollment step.
     */
    suspend fun submitEmail(email: String): ProcessStep =
        submitDataFor(EmailSubmission(email))

    /**
     * Resume the session from the stored state and fetch the current step.
     */
    suspend fun resumeFlow(): ProcessStep {
        val resume = enrollmentLifecycle.requestBuilder
        val scanSession = resume.createRequest(actions)
        if (scanSession == null || !scanSession.dispatcher.isServerReachable()) {
            throw RuntimeException("")
        }
        val dependencies = resume.qrSource
        session = UiEnrollment(scanSession, dependencies.client, dependencies.settings, dependencies.handler)
        return fetchCurrentStep()
    }

    /**
     * Start a new session for the business process and fetch the current step.
     */
    suspend fun startBusinessProcess(
        businessProcessValue: String,
        enrollmentBiometricProtection: SecurityLevel
    ): ProcessStep {
        resetEnrollment()
        val start = enrollmentLifecycle.dependencies
        start.repository.setBusinessProcess(businessProcessValue)
        start.config.setConfiguration(enrollmentBiometricProtection)
        val storedValue = start.repository.getBusinessProcess() ?: throw RuntimeException("")
        val scanSession = start.session.createForSession(storedValue, enrollmentBiometricProtection, actions)
        val dependencies = start.provider
        session = UiEnrollment(scanSession, dependencies.client, dependencies.settings, dependencies.handler)
        return fetchCurrentStep()
    }

    /** Create a session from an activation token and fetch the current step. */
    suspend fun activate(
        activationToken: TransactionCredentials,
        enrollmentBiometricProtection: SecurityLevel
    ): ProcessStep {
        resetEnrollment()
        session = enrollmentLifecycle.restore.restore(
            ActivationRequest(activationToken, enrollmentBiometricProtection),
            actions
        )
        return fetchCurrentStep()
    }

    /** Submit the encrypted metadata and master secret. */
    suspend fun importEncryptedData(
        encryptedMetaData: String,
        encryptedMasterSecret: String
    ): ProcessStep = withContext(Dispatchers.IO) {
        submitDataFor(EncryptedDataSubmission(encryptedMetaData, encryptedMasterSecret))
    }

    /** Recreate the session from the stored business process and protection level. */
    suspend fun recoverEnrollment(): ProcessStep {
        val recovery = enrollmentLifecycle.restart
        val businessProcessValue = recovery.analytics.getBusinessProcess()
        val protection = recovery.settings.getConfiguration()
        resetEnrollment()
        // Values read before the reset are written back afterwards.
        if (businessProcessValue != null) {
            recovery.analytics.setBusinessProcess(businessProcessValue)
        }
        recovery.settings.setConfiguration(protection)
        val storedValue = recovery.analytics.getBusinessProcess() ?: throw RuntimeException("")
        val scanSession = recovery.scenarioDependencies.createForSession(storedValue, protection, actions)
        val dependencies = recovery.navigator
        session = UiEnrollment(scanSession, dependencies.client, dependencies.settings, dependencies.handler)
        return fetchCurrentStep()
    }

    /** Submit the OTP code. */
    suspend fun verifyOtp(otpCode: String): ProcessStep =
        submitDataFor(OtpSubmission(otpCode))

    /**
     * Send the submission and fetch the next step; a rejection is thrown as [IpvError].
     */
    suspend fun submitDataFor(dataSubmission: BundleSubmission): ProcessStep {
        return when (val response = sendDataSubmission(dataSubmission)) {
            is SubmissionAccepted, is SubmissionAcceptedWithErrors -> fetchCurrentStep()
            is SubmissionRejected -> throw IpvError(response.ipvErrors.first())
            else -> throw IllegalStateException(response.toString())
        }
    }

    /**
     * Submit the MRZ lines and return the submission result.
     */
    suspend fun parseMrzData(mrzLines: List<String>): SubmissionResult = withContext(Dispatchers.IO) {
        processSubmission(MrzSubmission(mrzLines))
    }

    /**
     * Submit a Base64 encoded portrait image and return the submission result.
     */
    suspend fun submitPortrait(imageBase64: String): SubmissionResult = withContext(Dispatchers.IO) {
        processSubmission(PortraitSubmission(imageBase64))
    }

    /** Fetches the session's current step (the registration result); an [ErrorStep] is thrown as [IpvError]. */
    suspend fun fetchCurrentStep(): ProcessStep {
        val step = withContext(Dispatchers.IO) {
            requireNotNull(requireNotNull(session).resolveResponse())
        }
        if (step is ErrorStep) {
            throw IpvError(step.errors.first())
        }
        return step
    }

    private suspend fun sendPages(pages: List<DocumentImage>): ProcessStep {
        val step = submitDataFor(PagesSubmission(pages))
        // Stored entries are removed once the pages are submitted.
        for (key in listOf("", "", "", "", "", "", "")) {
            sessionStorage.store.remove(key)
        }
        return step
    }

    /** Front pages lead to back-side capture; back pages are submitted. */
    private suspend fun processStep(
        side: DocumentSide,
        pages: List<DocumentImage>
    ): ProcessStep {
        return when (side) {
            DocumentSide.FRONT -> LocalStep.Capture.BackSide()
            DocumentSide.BACK -> sendPages(pages)
        }
    }

    private suspend fun sendDataSubmission(dataSubmission: BundleSubmission): SubmissionResponse {
        if (!networkMonitor.isConnected()) {
            throw NoNetworkException()
        }
        return withContext(Dispatchers.IO) {
            requireNotNull(session).enrollmentService.process(dataSubmission)
        }
    }

    private suspend fun processSubmission(dataSubmission: BundleSubmission): SubmissionResult {
        return when (val response = sendDataSubmission(dataSubmission)) {
            is SubmissionAccepted -> SubmissionResult.Success(fetchCurrentStep())
            is SubmissionAcceptedWithErrors ->
                SubmissionResult.Warning(fetchCurrentStep(), response.ipvErrors.first())
            is SubmissionRejected -> SubmissionResult.Failure(IpvError(response.ipvErrors.first()))
            else -> throw IllegalStateException(response.toString())
        }
    }
}
