package app.inperson

import session.IpvSession

/**
 * The session of an in-person transaction, whose token came with the in-person QR code instead of
 * from the IPV server.
 */
interface InPersonSource : IpvSession {
    /** Forgets the in-person token, as when the transaction is reset. */
    fun reset()
}
