/*
 * Reports the start and end of a RealID flow as events named RealID Flow, carrying the flow type
 * and a BEGIN or END action. Each call builds and sends an independent request with the shared
 * cache. No state is kept between calls, so nothing checks that a BEGIN is later matched by an
 * END.
 */
package realid

import app.analytics3.EventTracker
import settings.Settings
import storage.KeyValueStore
import tracking.AnalyticsRequest

class RealIdFlowTracker(
    val settings: Settings,
    val analytics: EventTracker,
    private val cache: KeyValueStore
) {

    fun beginFlow(type: String) {
        AnalyticsRequest.Builder(settings, analytics, NAME).apply {
            setCache(cache)
            properties[ActionKey.TYPE.value] = type
            properties[ActionKey.ACTION.value] = SignatureAction.BEGIN.value
        }.build().send()
    }

    /**
     * Same properties as beginFlow except that the action is END.
     */
    fun endFlow(type: String) {
        AnalyticsRequest.Builder(settings, analytics, NAME).apply {
            setCache(cache)
            properties[ActionKey.TYPE.value] = type
            properties[ActionKey.ACTION.value] = SignatureAction.END.value
        }.build().send()
    }

    /** The accepted-documents screen opens the flow. */
    fun track(type: String) = beginFlow(type)

    /** A completed document ends the flow. */
    fun send(type: String) = endFlow(type)

    fun setFlowName(type: String) = endFlow(type)

    companion object {
        const val NAME = "RealID Flow"
    }
}
