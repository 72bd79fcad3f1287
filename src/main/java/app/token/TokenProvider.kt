package app.token

import session.IpvSession

/** A session whose token is fetched once and kept until it is cleared. */
interface TokenProvider : IpvSession {
    /** The token, fetched when none is kept yet; null when none could be had. */
    fun getValue(): String?

    /** The token; fails when none could be had. */
    fun requireValue(): String = getValue() ?: throw IllegalStateException("Access token not present")

    override val authorization: String
        get() = requireValue()
}
