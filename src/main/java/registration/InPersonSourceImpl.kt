package registration

import app.inperson.InPersonSource
import storage.KeyValueStore

/**
 * The in-person transaction's session: the token read from the in-person QR code, kept in the
 * preferences under "IPV_IN_PERSON_TOKEN" so a restarted enrollment still has it.
 */
class InPersonSourceImpl(store: KeyValueStore, token: String) : InPersonSource {
    private val tokenCache = StringCacheProperty("inPersonToken", store, "IPV_IN_PERSON_TOKEN", token)

    override val authorization: String
        get() = tokenCache.getCachedValue() ?: throw IllegalStateException("In-person token not present")

    override fun clear() {
        tokenCache.clear()
    }

    override fun reset() {
        clear()
    }
}
