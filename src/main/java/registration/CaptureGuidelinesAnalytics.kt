package registration

import app.analytics.AnalyticsTracker
import storage.KeyValueStore

/**
 * The capture guidelines' analytics (app.di3.DiModuleHolder's single): the app's tracker and the
 * enrollment's preferences. No caller sends an event through it yet.
 */
class CaptureGuidelinesAnalytics(
    val analyticsTracker: AnalyticsTracker,
    val preferences: KeyValueStore,
)
