/*
 * Rotates a credential's authentication key in a fixed order. It updates the auth TTL, generates a
 * new key, registers it in the repository and builds a U2F enrollment request from the returned
 * payload and certificate. A post-rotation step then judges the registration result, and an MSO
 * update runs last. Type checks on the repository and post-rotation results stop the sequence
 * early with a failed outcome.
 */
package credentials2

import app.credential2.Credential
import app.credential2.CredentialWallet
import app.credential2.requireUsername
import app.credentials.update.FormatMarker
import app.domain.Failure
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

        // Runs first, and its return value is not used.
        generator(credential)

        val newAuthKey = repository(credential)

        val midRepoAuthKeyResult = registrar(credential, newAuthKey)

        // Only a RepositoryProvider.RepositoryFactory result carries the enrollment payload and
        // device certificate used below. Any other result stops before U2F registration, with
        // MidRepoFailure.
        if (midRepoAuthKeyResult !is RepositoryProvider.RepositoryFactory) {
            return Outcome.Failed(Failure.MidRepoFailure())
        }

        // The username comes from the wallet, not from the credential.
        val username = delayer.requireUsername()
        val id = credential.id

        val payload = midRepoAuthKeyResult.enrollmentPayload
        val certificate = midRepoAuthKeyResult.deviceCertificate.certificate

        // Pairs the device certificate from the repository result with the new key's private key.
        val attestationData = AttestationData(
            certificate,
            newAuthKey.privateKey
        )

        val enrollmentRequest = CredentialEnrollmentRequest(
            username = username,
            midUid = id,
            keyHandle = EncodedValue(payload.keyHandle),
            enrollmentCode = payload.enrollmentCode,
            authKey = newAuthKey,
            attestationData = attestationData
        )

        // The registration result is not checked here. It goes, with the context, to the
        // post-rotation step, which decides success.
        val tokenResult = keyStore.register(enrollmentRequest)

        val contextResult = CredentialContext(
            credential,
            midRepoAuthKeyResult.enrollmentPayload,
            midRepoAuthKeyResult.deviceCertificate,
            newAuthKey
        )

        val handlerResult = handler(tokenResult, contextResult)

        // Any other result counts as a U2F failure and skips the MSO update.
        if (handlerResult !is LoggerProvider.ConsoleLogger) {
            return Outcome.Failed(Failure.U2fFailure())
        }

        // NothingToUpdate and Updated both yield Cancelled. NotUpdated and Unsupported both yield
        // Rejected with MsoFailure.
        return when (val formatMarker = remover.runUpdate(credential)) {
            is FormatMarker.NothingToUpdate -> {
                Outcome.Cancelled

            }
            is FormatMarker.NotUpdated -> {
                Outcome.Rejected(Failure.MsoFailure())
            }
            is FormatMarker.Unsupported -> {
                Outcome.Rejected(Failure.MsoFailure())
            }
            is FormatMarker.Updated -> {
                Outcome.Cancelled

            }
        }
    }
}
