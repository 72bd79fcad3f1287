package registration

import app.analytics.AnalyticsTracker
import storage.KeyValueStore

/**
 * The enrollment preferences' analytics (app.di3.DiModuleHolder's single): the app's tracker and the
 * enrollment's preferences. No caller sends an event through it yet.
 */
class PreferencesAnalytics(
    val analyticsTracker: AnalyticsTracker,
    val preferences: KeyValueStore,
)
