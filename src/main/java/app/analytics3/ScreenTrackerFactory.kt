package app.analytics3

import analytics.events.EnrollmentAnalyticsReporter
import analytics.events.AnalyticsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs AnalyticsService already resolvable, so AnalyticsServiceFactory must be registered too;
 * params is ignored.
 */
val ScreenTrackerFactory: (Scope, ParametersHolder) -> Any = { scope, params ->
    val settings = scope.get<AnalyticsService>()
    EnrollmentAnalyticsReporter(settings)
}
