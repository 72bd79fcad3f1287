/*
 * Drives an enrollment exchange: each step the server asks for becomes a request, which is
 * submitted through the registration flow, and the reply leads to the next step. processStep
 * dispatches on the step type to one of four senders. Each sender calls enrollmentService.process
 * and, on a TransactionState, hands off to resolveResponse. resolveResponse maps the stored
 * response either to an entity, which is returned, or to another step, which re-enters
 * processStep, so a chain of steps runs as nested suspend calls. Failures reported by process come
 * back as ErrorStep values instead of exceptions.
 */
package registration

import app.auth2.FailureDetails
import app.log.Logging
import com.google.common.io.BaseEncoding
import enrollment.AbstractEnrollmentEntity
import enrollment.MissingBusinessProcessException
import ipv.ErrorStep
import ipv.KeyPurpose
import registration.EcPublicKeyHolder as ECKey
import license.LicenseActivator

class UiEnrollment(
    internal val enrollmentService: RegistrationFlow,
    licenseActivator: LicenseActivator,
    private val keyProvider: SecureChannel,
    private val mobileIdClient: IssuanceBundleSubmission.Factory,
) {
    private val log by Logging.DEFAULT.logger()

    /**
     * Any step type other than the four listed throws NoWhenBranchMatchedException.
     */
    suspend fun processStep(step: BaseResult): AbstractEnrollmentEntity? {
        log.debug("Processing enrollment step")
        return when (step) {
            is EmptyConfig -> sendMobileIdIssuance()
            is EmptyPolicy -> sendGenericOtp()
            is EmptyState -> getLivenessSession()
            is FallbackStep -> sendActivationCode()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun getLivenessSession(): AbstractEnrollmentEntity? =
        when (val result = enrollmentService.process(FacePortraitHolder())) {
            is IpvFailure -> ErrorStep(result.ipvErrors)
            is IpvErrors -> ErrorStep(result.ipvErrors)
            is TransactionState -> resolveResponse()
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * An OK global status yields FinishDestination. Otherwise the first entry in resolver.mappers
     * whose name appears in the response's expectedData resolves the response, so mapper order
     * decides ties.
     */
    suspend fun resolveResponse(): AbstractEnrollmentEntity? {
        val store = enrollmentService.store
        // A new transaction is fetched only when no response is stored, so an existing response is
        // reused; the non-null assertion below depends on setResponse storing one.
        if (store.response == null) {
            store.setResponse(enrollmentService.dispatcher.transaction())
        }
        val resolver = enrollmentService.handlers
        val response = enrollmentService.store.response!!
        // Null expectedData becomes an empty list, so any non-OK status then matches no mapper and
        // ends in UnsupportedDataException.
        val responseFeatures = response.status.expectedData?.let { ArrayList(it) } ?: ArrayList()
        log.debug("Received response: ${response.status.global} ($responseFeatures)")
        val step = when (response.status.global) {
            FailureDetails.OK -> FinishDestination()
            else -> resolver.mappers.firstOrNull { it.name in responseFeatures }?.resolve(response)
        }
        log.debug("Response resolved")
        if (step == null) {
            throw UnsupportedDataException(responseFeatures)
        }
        // A BaseResult step recurses through processStep, and each round resolves the stored
        // response again.
        return when (step) {
            is AbstractEnrollmentEntity -> step
            is BaseResult -> processStep(step)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun sendGenericOtp(): AbstractEnrollmentEntity? {
        // Without a session id it returns an ErrorStep with no errors and never calls the service.
        val sessionId = enrollmentService.session.deviceInfo.preferences.get("")
            ?: run {
                log.debug("No session id available")
                return ErrorStep(emptyList())
            }
        val contactCredential: ClientCredentials =
            if (keyProvider.isEnabled()) {
                val key = keyProvider.keyPairProvider.getOrCreateKeyPair(
                    KeyPurpose.enrollment,
                ).public
                val ecKey = ECKey(key, "")
                // Uncompressed EC point: 0x04 prefix followed by the X and Y coordinates
                val point = byteArrayOf(4) +
                    normalizeCoordinate(normalizeCoordinate(ecKey.ecPublicKey.w.affineX.toByteArray())) +
                    normalizeCoordinate(normalizeCoordinate(ecKey.ecPublicKey.w.affineY.toByteArray()))
                val encodedKey = BaseEncoding.base64().encode(point)
                ClientCredentials(sessionId, encodedKey)
            } else {
                ClientCredentials(sessionId, null)
            }
        return when (val result = enrollmentService.process(contactCredential)) {
            is IpvFailure -> ErrorStep(result.ipvErrors)
            is IpvErrors -> ErrorStep(result.ipvErrors)
            is TransactionState -> resolveResponse()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun sendMobileIdIssuance(): AbstractEnrollmentEntity? {
        log.trace { "Sending issuance request for ${enrollmentService.tracker}" }
        // The bundle comes from the stored response, so calling this before any response is stored
        // throws MissingBusinessProcessException.
        val plainJwe = enrollmentService.store.response?.businessProcessName
            ?: throw MissingBusinessProcessException()
        val bundle = IssuanceBundleSubmission.Bundle(
            bundle = plainJwe,
            clientTransactionId = enrollmentService.tracker,
        )

        val issuanceRequest = mobileIdClient.generate(bundle)

        log.trace { "Decrypting issuance request for ${issuanceRequest.recipients}" }
        return when (val result = enrollmentService.process(issuanceRequest)) {
            is IpvFailure -> ErrorStep(result.ipvErrors)
            is IpvErrors -> ErrorStep(result.ipvErrors)
            is TransactionState -> resolveResponse()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The NFC token from the session is wrapped in a TokenParam, and the result is mapped to
     * ErrorStep or resolveResponse like the other senders.
     */
    suspend fun sendActivationCode(): AbstractEnrollmentEntity? =
        when (
            val result = enrollmentService.process(
                TokenParam(enrollmentService.session.networkSupport.getNfcToken())
            )
        ) {
            is IpvFailure -> ErrorStep(result.ipvErrors)
            is IpvErrors -> ErrorStep(result.ipvErrors)
            is TransactionState -> resolveResponse()
            else -> throw NoWhenBranchMatchedException()
        }
}
