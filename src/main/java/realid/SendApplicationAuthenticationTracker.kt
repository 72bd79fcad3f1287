/*
 * Sends one Send Application Authentication event holding the given result and an END action; no
 * begin event exists here.
 */
package realid

import app.analytics3.EventTracker
import settings.Settings
import storage.KeyValueStore
import tracking.AnalyticsRequest

class SendApplicationAuthenticationTracker(
    val settings: Settings,
    val analytics: EventTracker,
    private val cache: KeyValueStore
) {

    /**
     * value.value unwraps the ResultStatus to the string that is sent.
     */
    fun trackResult(value: ResultStatus) {
        AnalyticsRequest.Builder(settings, analytics, NAME).apply {
            setCache(cache)
            properties[ActionKey.RESULT.value] = value.value
            properties[ActionKey.ACTION.value] = SignatureAction.END.value
        }.build().send()
    }

    companion object {
        const val NAME = "Send Application Authentication"
    }

}
