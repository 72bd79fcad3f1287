package session

/**
 * The session of an identity-proofing (IPV) transaction: the token that authorizes the
 * transaction's calls (their Authorization header).
 */
interface IpvSession {
    /** The Authorization header value of the transaction's calls. */
    val authorization: String

    /** Forgets the session's token. */
    fun clear()
}
