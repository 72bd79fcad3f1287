/*
 * Sealed token outcome: a token string on success, or a failure whose exception may be null.
 */
package u2f.registration

sealed interface TokenResult {
    class TokenSuccess(val token: String) : TokenResult
    class TokenFailure(val error: Exception?) : TokenResult
}
