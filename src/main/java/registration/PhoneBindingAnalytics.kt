package registration

import app.analytics.AnalyticsTracker
import storage.KeyValueStore

/**
 * The phone binding's analytics (app.di3.DiModuleHolder's single; the phone number screens look it
 * up): its events go to the app's tracker ([category]) with the enrollment's transaction id, which
 * TransactionIdAdder reads from the enrollment's preferences ([tracker]).
 */
class PhoneBindingAnalytics(
    val analyticsTracker: AnalyticsTracker,
    val preferences: KeyValueStore,
) {
    /** The tracker the events are sent to. */
    val category: AnalyticsTracker get() = analyticsTracker

    /** The store that holds the enrollment's transaction id. */
    val tracker: KeyValueStore get() = preferences

    /** The same store, under the name the phone number screen reads it by. */
    val transactionIdProvider: KeyValueStore get() = preferences

    /** The phone binding's events, sent under their own names. */
    enum class Event {
        PHONE_NUMBER_SENT,
        PHONE_NUMBER_CORRECT,
        PHONE_NUMBER_FAILURE;

        val value: String get() = name
    }
}
