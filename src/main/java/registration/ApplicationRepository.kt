package registration

import app.analytics.AnalyticsTracker
import app.config5.SettingsProvider
import storage.KeyValueStore

/**
 * The enrollment's application details (enrollment.di.RequestFactory's single): the SDK settings, the
 * app's tracker, the enrollment cache and the callback told when the enrollment completes. No caller
 * reads it yet.
 */
class ApplicationRepository(
    val settings: SettingsProvider,
    val analytics: AnalyticsTracker,
    val cache: KeyValueStore,
    val completionCallback: CompletionCallback,
)
