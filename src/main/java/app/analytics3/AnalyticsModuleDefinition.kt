package app.analytics3

import analytics.events.PerfTracker
import org.koin.dsl.module

/**
 * EventTracker is a single here; the other factories resolve it from the scope.
 */
val analyticsModule = module {
    single<EventTracker>(definition = SessionDataFactory)
    factory<PerfTracker> { params -> PerfTrackerFactory(this, params) as PerfTracker }
}

/** The analytics definitions as a module declaration, for the app's start to load with the others. */
object AnalyticsModuleDefinition : Function1<org.koin.core.module.Module, Unit> {
    override fun invoke(module: org.koin.core.module.Module) {
        module.includes(analyticsModule)
    }
}
