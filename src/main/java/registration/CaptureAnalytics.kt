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

    /** The store that holds the enrollment's transaction id (TransactionIdAdder reads it there). */
    val transactionId: KeyValueStore get() = preferences

    /** The event with the transaction's id, as TransactionIdAdder adds it. */
    fun withTransaction(
        event: AnalyticsEvents.AnalyticsEventBuilder,
        transactionId: KeyValueStore,
    ): AnalyticsEvents.AnalyticsEventBuilder = TransactionIdAdder.addTransactionId(event, transactionId)

    /** The back side's capture events, sent under their own names. */
    enum class Event {
        SCANNED_ID_BACK_SUCCESS,
        SCANNED_ID_BACK_FAILURE;

        val value: String get() = name
    }

    /** The front side's capture events, sent under their own names. */
    enum class FrontEvent {
        SCANNED_ID_FRONT_SUCCESS,
        SCANNED_ID_FRONT_FAILURE;

        val value: String get() = name
    }
}

/** The back side's name for TransactionIdAdder: the event with the transaction's id from [store]. */
fun AnalyticsEvents.AnalyticsEventBuilder.withSettings(store: KeyValueStore): AnalyticsEvents.AnalyticsEventBuilder =
    TransactionIdAdder.addTransactionId(this, store)
