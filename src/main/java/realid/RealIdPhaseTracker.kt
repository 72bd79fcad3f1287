/*
 * Sends RealID Phase events marking the begin and end of a review phase, with the ReviewAction's
 * value as TYPE. start and track are aliases of beginPhase, and finish is an alias of endPhase.
 * Each pair therefore sends identical events.
 */
package realid

import app.analytics3.EventTracker
import settings.Settings
import storage.KeyValueStore
import tracking.AnalyticsRequest

class RealIdPhaseTracker(
    val settings: Settings,
    val analytics: EventTracker,
    private val cache: KeyValueStore
) {

    /**
     * Every call sends a fresh request; nothing pairs a begin with a later end or prevents
     * repeated begins.
     */
    fun beginPhase(action: ReviewAction) {
        AnalyticsRequest.Builder(settings, analytics, NAME).apply {
            setCache(cache)
            properties[ActionKey.TYPE.value] = action.value
            properties[ActionKey.ACTION.value] = SignatureAction.BEGIN.value
        }.build().send()
    }

    fun endPhase(action: ReviewAction) {
        AnalyticsRequest.Builder(settings, analytics, NAME).apply {
            setCache(cache)
            properties[ActionKey.TYPE.value] = action.value
            properties[ActionKey.ACTION.value] = SignatureAction.END.value
        }.build().send()
    }

    fun start(action: ReviewAction) = beginPhase(action)

    fun finish(action: ReviewAction) = endPhase(action)

    /** Marks the start of the phase the screen enters. */
    fun track(action: ReviewAction) = beginPhase(action)

    companion object {
        const val NAME = "RealID Phase"
    }

}
