/*
 * Reports RealID signature actions as analytics requests for the signature screen; complete and
 * reset are aliases of accept and clear.
 */
package realid

import tracking.AnalyticsRequest
import settings.Settings
import storage.KeyValueStore
import app.analytics3.EventTracker

@Suppress("UNUSED")
internal class SignatureHandler(
    private val settings: Settings,
    private val analytics: EventTracker,
    private val cache: KeyValueStore,
) {

    fun accept() = sendAction(SignatureAction.ACCEPT.value)

    fun clear() = sendAction(SignatureAction.CLEAR.value)

    fun reset() = clear()

    fun complete() = accept()

    /**
     * Each call builds and sends a new request, with the cache attached and the action value under
     * the action key.
     */
    private fun sendAction(value: String) {
        val builder = AnalyticsRequest.Builder(settings, analytics, SCREEN_NAME)
        builder.setCache(cache)
        builder.params[ActionKey.ACTION.value] = value
        builder.build().send()
    }

    companion object {
        const val SCREEN_NAME = "RealID Signature"
    }
}
