/*
 * Reports RealID survey navigation as analytics requests for the survey screen and exposes the
 * settings and tracker it was given. onBack and onSnapshotStored are aliases of reset and finish.
 */
package realid

import tracking.AnalyticsRequest
import settings.Settings
import storage.KeyValueStore
import app.analytics3.EventTracker

@Suppress("UNUSED")
internal class SurveyHandler(
    private val settings: Settings,
    private val analytics: EventTracker,
    private val cache: KeyValueStore,

) {
    val resultAnalytics
        get() = analytics

    val resultSettings
        get() = settings

    fun reset() = sendAction(SurveyAction.BACK)

    fun finish() = sendAction(SurveyAction.SAVE_SNAPSHOT)

    fun onBack() = reset()

    fun onSnapshotStored() = finish()

    /**
     * Each call builds a new request, keyed by the action name of the given SurveyAction, and
     * sends it at once.
     */
    private fun sendAction(value: SurveyAction) {
        val builder = AnalyticsRequest.Builder(settings, analytics, SCREEN_NAME)
        builder.setCache(cache)
        builder.params[ActionKey.ACTION.value] = value.actionName()
        builder.build().send()
    }

    companion object {
        const val SCREEN_NAME = "RealID Survey"
    }
}
