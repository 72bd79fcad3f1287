package app.analytics3

import analytics.events.AnalyticsService
import analytics.events.ApplicationStartedEvent
import analytics.events.EnrollmentAnalyticsReporter
import analytics.events.PerfTracker
import org.koin.dsl.module

/**
 * EventTracker is a single here; the other factories resolve it from the scope.
 */
val analyticsModule = module {
    single<EventTracker>(definition = SessionDataFactory)
    factory<PerfTracker> { params -> PerfTrackerFactory(this, params) as PerfTracker }
    factory<ApplicationStartedEvent> { params -> ProfileTrackerFactory(this, params) as ApplicationStartedEvent }
    factory<AnalyticsService> { params -> AnalyticsServiceFactory(this, params) as AnalyticsService }
    factory<EnrollmentAnalyticsReporter> { params -> ScreenTrackerFactory(this, params) as EnrollmentAnalyticsReporter }
}

/** The analytics definitions as a module declaration, for the app's start to load with the others. */
object AnalyticsModuleDefinition : Function1<org.koin.core.module.Module, Unit> {
    override fun invoke(module: org.koin.core.module.Module) {
        module.includes(analyticsModule)
    }
}
