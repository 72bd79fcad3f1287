package registration

import app.auth2.IpvProvider
import environment.AppEnvironment
import logging.LoggerDelegate
import session.IpvSession
import storage.KeyValueStore

class IpvTransactionId constructor(
    private val ipvRepo: IpvProvider,
    factory: IpvSessionStore,
    private val inobFields: String,
    internal val config: SdkSettings,
    private val environment: AppEnvironment,
    private val preferences: KeyValueStore,
) : VerificationCode {
    private val log by LoggerDelegate.logger()
    private val idHolder = StringCacheProperty(
        name = "transactionId",
        fetcher = TransactionKeyFetcher(this),
        preferences = preferences,
        key = "IPV_TRANSACTION_ID",
    )

    override val session: IpvSession = factory

    override val hasValue: Boolean
        get() = idHolder.hasValue

    override val value: String?
        get() = idHolder.value


    override fun reset() {
        idHolder.clear()
        session.clear()
    }
}
