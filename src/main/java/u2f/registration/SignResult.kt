/*
 * Sealed result of preparing a signature: a challenge plus the bytes to sign, or the exception
 * that stopped it.
 */
package u2f.registration

import app.api.U2fApi

sealed interface SignResult {
    class SignRequest(
        val challenge: U2fApi.ChallengeResponse,
        val dataToSign: ByteArray,
    ) : SignResult

    class SignFailure(val error: Exception) : SignResult
}
