package credentials2

import app.credential2.Credential
import app.credential2.CredentialWallet
import app.credential2.requireUsername
import app.credentials.update.FormatMarker
import app.domain.Failure2
import app.domain.Outcome
import attestation.AttestationData
import attestation.CredentialEnrollmentRequest
import crypto.EncodedValue
import u2f.registration.U2fRegistrationUseCase

class CredentialKeyRotator(
    private val generator: UpdateAuthTtlUseCase,
    private val repository: GenerateNewAuthKeyUseCase,
    private val registrar: RotateAuthKeyInMidRepoUseCase,
    private val keyStore: U2fRegistrationUseCase,
    private val handler: PostRotationUseCase,
    private val remover: CredentialMsoUpdate,
    private val delayer: CredentialWallet
) {

    suspend fun rotate(credential: Credential): Outcome {

        generator(credential)

        val newAuthKey = repository.generate(credential)

        val midRepoAuthKeyResult = registrar(credential, newAuthKey)

        if (midRepoAuthKeyResult !is RepositoryProvider.RepositoryFactory) {
            return Outcome.Failed(Failure2.MidRepoFailure())
        }

        val username = requireUsername(delayer)
        val id = credential.id

        val payload = midRepoAuthKeyResult.enrollmentPayload
        val certificate = midRepoAuthKeyResult.deviceCertificate.certificate

        val attestationData = AttestationData(
            certificate,
            newAuthKey.exposePrivateKey()
        )

        val enrollmentRequest = CredentialEnrollmentRequest(
            username = username,
            credentialId = id,
            keyHandle = EncodedValue(payload.keyHandle),
            enrollmentCode = payload.enrollmentCode,
            authKeyT = newAuthKey,
            attestationData = attestationData
        )

        val tokenResult = keyStore.invoke(enrollmentRequest)

        val contextResult = CredentialContext(
            credential = credential,
            enrollmentPayload = midRepoAuthKeyResult.enrollmentPayload,
            deviceCertificate = midRepoAuthKeyResult.deviceCertificate,
            authKeyT = newAuthKey
        )

        val handlerResult = handler(tokenResult, contextResult)

        if (handlerResult !is LoggerProvider.ConsoleLogger) {
            return Outcome.Failed(Failure2.U2fFailure())
        }

        return when (val formatMarker = remover.runUpdate(credential)) {
            is FormatMarker.FormatMarkerB -> {
                Outcome.Cancelled

            }
            is FormatMarker.FormatMarkerC -> {
                Outcome.Rejected(Failure2.MsoFailure())
            }
            is FormatMarker.FormatMarkerA -> {
                Outcome.Rejected(Failure2.MsoFailure())
            }
            is FormatMarker.FormatMarkerD -> {
                Outcome.Cancelled

            }
        }
    }
}
