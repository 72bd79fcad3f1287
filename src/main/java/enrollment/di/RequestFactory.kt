/*
 * Builds an ApplicationRepository from four scope values: the SettingsProvider, analytics, the
 * cache held by EnrollmentCacheHolder, and a CompletionCallback. Only the holder's cache is passed
 * on.
 */
package enrollment.di

import app.config5.SettingsProvider
import app.analytics.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.ApplicationRepository
import registration.CompletionCallback
import registration.EnrollmentCacheHolder

internal object RequestFactory : (Scope, ParametersHolder) -> ApplicationRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): ApplicationRepository {
        val enrollmentDetailsConfigHolder: SettingsProvider = scope.get()
        val analytics: AnalyticsTracker = scope.get()
        // The cache reference is read once, at construction. If the holder's cache is later
        // swapped, the repository keeps the old one.
        val documentImagesHolder: EnrollmentCacheHolder = scope.get()

        val completionCallback: CompletionCallback = scope.get()

        return ApplicationRepository(
            enrollmentDetailsConfigHolder,
            analytics,
            documentImagesHolder.cache,
            completionCallback
        )
    }
}
