package registration

import session.IpvSession

/**
 * The transaction an enrollment flow works on: its id (kept in the preferences) and the session
 * whose token authorizes the transaction's calls. A remote enrollment fetches both from the IPV
 * server ([IpvTransactionId]); an in-person one has them from its QR code
 * ([InPersonTransactionSource]).
 */
interface TransactionSource {
    val session: IpvSession

    /** The transaction id, or null when there is none. */
    val value: String?

    fun hasValue(): Boolean

    /** Forgets the transaction id and the session. */
    fun reset()
}
