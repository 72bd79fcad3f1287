package app.api

/**
 * The U2F (FIDO) server's API that enrollment and authentication talk to: the app's U2F
 * configuration, the registration challenge and its signed answer, and the authentication
 * challenge and its signed answer. The authorization provider hands out its implementation.
 */
interface U2fApi {

    suspend fun getConfig(): U2fConfig

    /** Starts a registration for the user with its enrollment code; answers the keys to register. */
    suspend fun registerU2fRequest(
        appId: String,
        facetId: String,
        username: String,
        enrollmentCode: String,
    ): ChallengeResponse

    /** Sends the encoded, signed registration request of the application [appId]; answers its status and token. */
    suspend fun requestChallenge(appId: String, request: String): OperationResult

    /** Asks for an authentication challenge for the session and the stored key handle. */
    suspend fun challenge(
        appId: String,
        facetId: String,
        sessionId: String,
        keyHandle: String,
    ): ChallengeResponse

    /** Sends the signed authentication response (JSON). */
    suspend fun authenticate(appId: String, response: String): OperationResult

    /** The application id and facet id the server knows the app by. */
    class U2fConfig(val appId: String, val facetId: String)

    /** One key request of a challenge: the key handle it is for and the challenge to sign. */
    class KeyRequest(
        val appId: String,
        val keyHandle: String,
        val version: String,
        val origin: String,
        val challenge: String,
    )

    class ChallengeResponse(
        val registeredKeys: List<KeyRequest>,
        val deviceKeys: List<KeyRequest>,
    )

    /** The server's answer to a signed response: its status and, for a registration, the token. */
    class OperationResult(val status: String, val token: String) {
        /** The U2F server answers "success" when the signature is accepted. */
        fun isAuthenticated(): Boolean = status == "success"

        /** True when the server refused the operation (the registration send checks its answer by this name). */
        val groupingId: Boolean get() = !isAuthenticated()
    }
}
