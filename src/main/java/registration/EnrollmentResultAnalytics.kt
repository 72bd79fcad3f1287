package registration

import app.analytics.AnalyticsTracker
import app.config5.SettingsProvider
import storage.KeyValueStore

/**
 * The enrollment result's analytics (app.di3.DiModuleHolder's single; SessionState and the remote
 * face capture hold it): the app's tracker, the enrollment's preferences and the SDK settings. No
 * caller sends an event through it yet.
 */
class EnrollmentResultAnalytics(
    val analyticsTracker: AnalyticsTracker,
    val preferences: KeyValueStore,
    val settingsProvider: SettingsProvider,
)
