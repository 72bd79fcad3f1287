package registration

import analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import storage.KeyValueStore

/**
 * The document capture's analytics: its events go to the app's [tracker] with the enrollment's
 * transaction id, the one IpvTransactionId keeps in the enrollment's preferences.
 */
class CaptureAnalytics(
    analyticsTracker: AnalyticsTracker,
    private val preferences: KeyValueStore,
) {
    val tracker: AnalyticsTracker = analyticsTracker

    /** The enrollment's transaction id, null before the transaction is opened. */
    val transactionId: String? get() = preferences["IPV_TRANSACTION_ID"]

    /** The event with the transaction's id as its "transactionId" property, when there is one. */
    fun withTransaction(
        event: AnalyticsEvents.AnalyticsEventBuilder,
        transactionId: String?,
    ): AnalyticsEvents.AnalyticsEventBuilder =
        transactionId?.let { event.addProperty("transactionId", it) } ?: event

    /** The back side's capture events, sent under their own names. */
    enum class Event {
        SCANNED_ID_BACK_SUCCESS,
        SCANNED_ID_BACK_FAILURE;

        val value: String get() = name
    }

    /** The front side's capture events, sent under their own names. */
    enum class CaptureEvent2 {
        SCANNED_ID_FRONT_SUCCESS,
        SCANNED_ID_FRONT_FAILURE;

        val value: String get() = name
    }
}
