package registration

import session.IpvSession

/**
 * The session of an IPV transaction once the server has created it with its own access token
 * ([TransactionKeyFetcher]): the transaction's calls carry that token; clearing it clears
 * [authConfig], the session the transaction was created with, as an [IpvTransactionId] reset
 * did before.
 */
class AccessTokenSession(
    private val authConfig: IpvSession,
    private val accessToken: String,
) : IpvSession {
    override val authorization: String
        get() = accessToken

    override fun clear() {
        authConfig.clear()
    }
}
