/*
 * The outcomes of a token request: a token string, a challenge with the bytes to sign, or a
 * failure carrying its exception.
 */
package u2f.enrollment

import app.api.U2fApi

/**
 * Result of a token request.
 */
sealed interface TokenResult {
    class Token(val token: String) :
        TokenResult
    class Success(val challenge: U2fApi.ChallengeResponse, val dataToSign: ByteArray) :
        TokenResult
    class Failure(val exception: Exception) :
        TokenResult
}
