/*
 * Holds an IPV transaction id together with the session used to obtain it.
 */
package registration

import app.auth2.IpvProvider
import app.config5.SdkSettings
import app.log.Logging
import session.IpvSession
import storage.KeyValueStore

class IpvTransactionId constructor(
    internal val repository: IpvProvider,
    factory: IpvSession,
    internal val transactionId: String,
    internal val expectedData: SecureChannel,
    internal val config: SdkSettings,
    private val preferences: KeyValueStore,
) : TransactionSource {
    internal val logger by Logging.DEFAULT.logger()
    /**
     * The id is stored in preferences under this key. TransactionKeyFetcher gets this instance, so
     * it can reach the repository, config and sessions declared above.
     */
    private val idHolder = StringCacheProperty(
        name = "transactionId",
        loader = TransactionKeyFetcher(this),
        store = preferences,
        key = "IPV_TRANSACTION_ID",
    )

    /**
     * The session is mutable, but it starts as the factory session.
     */
    override var session: IpvSession = factory

    /** The session the transaction is created with (the app's access token). */
    internal val authConfig: IpvSession = factory

    override fun hasValue(): Boolean = idHolder.hasValue

    override val value: String?
        get() = idHolder.value


    /**
     * Clears both the stored id and the current session, so the next transaction starts without
     * the old id or credentials.
     */
    override fun reset() {
        idHolder.clear()
        session.clear()
    }

    companion object
}
