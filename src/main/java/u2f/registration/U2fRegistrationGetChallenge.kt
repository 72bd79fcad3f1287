package u2f.registration

import app.u2f.U2fRegistrationApiProvider
import attestation.CredentialEnrollmentRequest
import u2f.enrollment.TokenResult

/**
 * Asks the U2F server for the registration challenge of the enrolling user and answers the
 * challenge with the bytes that the attestation key has to sign.
 */
class U2fRegistrationGetChallenge(private val service: U2fRegistrationApiProvider) {

    suspend fun getChallenge(data: CredentialEnrollmentRequest): SignResult =
        when (val result = service.getApi().getChallenge(
            data.keyHandle, data.username, data.enrollmentCode, data.authKey.storedPublicKey
        )) {
            is TokenResult.Success -> SignResult.SignRequest(result.challenge, result.dataToSign)
            is TokenResult.Failure -> SignResult.SignFailure(result.exception)
            is TokenResult.Token -> SignResult.SignFailure(IllegalStateException("A challenge was asked for, a token came"))
        }
}
