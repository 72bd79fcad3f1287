package u2fserver

import app.api.U2fApi

/**
 * Stand-in for the U2F (FIDO) sign-in server (an outside authentication service that can't be had here). It
 * names the app by [appName] in its configuration and otherwise answers as a server that knows no user and
 * no key: a registration or authentication challenge is refused with [Refused], a signed answer gets a
 * non-"success" status and no token.
 */
class RefusingU2fServer(private val appName: String) : U2fApi {

    class Refused(message: String) : Exception(message)

    override suspend fun getConfig(): U2fApi.U2fConfig = U2fApi.U2fConfig(appName, appName)

    override suspend fun registerU2fRequest(
        appId: String,
        facetId: String,
        username: String,
        enrollmentCode: String,
    ): U2fApi.ChallengeResponse = throw Refused("Unknown user $username")

    override suspend fun requestChallenge(appId: String, request: String): U2fApi.OperationResult =
        U2fApi.OperationResult("refused", "")

    override suspend fun challenge(
        appId: String,
        facetId: String,
        sessionId: String,
        keyHandle: String,
    ): U2fApi.ChallengeResponse = throw Refused("Unknown key handle")

    override suspend fun authenticate(appId: String, response: String): U2fApi.OperationResult =
        U2fApi.OperationResult("refused", "")
}
