/*
 * Turns an UnlockEventData into a configured analytics request builder and returns it without
 * sending it. The builder is created with the settings, the tracker and the event name, then gets
 * the duration, the defaults, a Context property and, if present, retries and an error. A message
 * without a code is dropped, because setError runs only when code is non-null.
 */
package analytics.events

import app.analytics3.EventTracker
import settings.Settings

class UnlockEventBuilderFactory(
    private val settings: Settings,
    private val analytics: EventTracker,
) {
    fun buildUnlockEvent(unlockBuilderData: UnlockEventData): EventBuilder.AnalyticsRequestBuilder {
        return EventBuilder
            .AnalyticsRequestBuilder(settings, analytics, unlockBuilderData.eventName)
            .setDuration(unlockBuilderData.durationTime)
            .applyDefaults()
            .also {
                it.properties["Context"] = unlockBuilderData.unlockContext
                unlockBuilderData.retries?.let { retries ->
                    it.setRetries(retries)
                }
                unlockBuilderData.code?.let { code ->
                    it.setError(code, unlockBuilderData.message)
                }
            }
    }
}
