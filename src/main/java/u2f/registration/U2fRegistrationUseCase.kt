/*
 * Runs U2F registration as a chain: fetch a challenge, sign its data with the enrollment's auth
 * key, then send the signature together with the challenge. Control flows register → getChallenge
 * → performSigning → signAndSend. A failure at any step becomes a TokenResult.TokenFailure and
 * stops the chain, so each later step runs only after the earlier one succeeds.
 */
package u2f.registration

import app.api.U2fApi
import attestation.CredentialEnrollmentRequest

/**
 * Use case to run the U2F registration process.
 */
class U2fRegistrationUseCase(
    private val u2fRegistrationGetChallenge: U2fRegistrationGetChallenge,
    private val u2fRegistrationSignerFactory: U2fContext,
    private val u2fRegistrationSendToken: U2fRegistrationSendToken
) {
    /**
     * A SignRequest goes on to signing, while a SignFailure ends the flow and carries the
     * challenge error.
     */
    private suspend fun getChallenge(u2fRegistrationData: CredentialEnrollmentRequest): TokenResult =
        when (val challenge = u2fRegistrationGetChallenge.getChallenge(u2fRegistrationData)) {
            is SignResult.SignRequest -> performSigning(u2fRegistrationData, challenge)
            is SignResult.SignFailure -> TokenResult.TokenFailure(challenge.error)
        }

    /**
     * Last step: the original challenge and the signature go out together, and the send outcome
     * maps one-to-one onto TokenResult.
     */
    private suspend fun signAndSend(
        u2fRegistrationData: CredentialEnrollmentRequest,
        challenge: U2fApi.ChallengeResponse,
        signature: ByteArray
    ): TokenResult =
        when (val response = u2fRegistrationSendToken.sendToken(u2fRegistrationData, challenge, signature)) {
            is SendTokenResult.Success -> TokenResult.TokenSuccess(response.data)
            is SendTokenResult.Failure -> TokenResult.TokenFailure(response.error)
        }

    private suspend fun performSigning(
        u2fRegistrationData: CredentialEnrollmentRequest,
        request: SignResult.SignRequest
    ): TokenResult {
        val keyPair = u2fRegistrationData.authKey
        val dataToSign = request.dataToSign
        val signerFactory = u2fRegistrationSignerFactory
        // Keys kept in the Android key store are signed on the device, others are passed through
        val signer = if (keyPair.isAndroidKeyStore) {
            signerFactory.logger
            // Only this branch uses the U2fContext's context and signer; the passthrough signer
            // gets just the key pair and data.
            U2fRegistrationSigner.AndroidU2fSigner(
                context = signerFactory.context,
                securityModule = signerFactory.signer,
                keyPair = keyPair,
                data = dataToSign
            )
        } else {
            signerFactory.logger
            U2fRegistrationSigner.PassthroughU2fSigner(
                keyPair = keyPair,
                data = dataToSign
            )
        }
        // A signing failure becomes a TokenFailure with a null error. On success, the signature
        // bytes go to signAndSend along with request.challenge.
        return when (val response = signer.sign()) {
            is SignatureResult.Success -> signAndSend(u2fRegistrationData, request.challenge, response.data)
            is SignatureResult.Failure -> TokenResult.TokenFailure(null)
        }
    }

    /**
     * Returns whichever TokenResult the chain ends on.
     */
    suspend fun register(u2fRegistrationData: CredentialEnrollmentRequest): TokenResult =
        getChallenge(u2fRegistrationData)
}
