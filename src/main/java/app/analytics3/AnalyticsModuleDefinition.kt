package app.analytics3

import org.koin.dsl.module

/**
 * Only EventTracker is registered here; the other factories resolve it from the scope.
 */
val analyticsModule = module {
    single<EventTracker>(definition = SessionDataFactory)
}
