package com.dramevik.mobileid.realid

import app.analytics3.EventTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.Settings
import storage.KeyValueStore
import realid.RealIdTrackers

/**
 * Koin definition for RealIdTrackers; all three dependencies come from the scope, so resolution
 * fails if Settings, EventTracker or KeyValueStore is unbound.
 */
object DocumentProcessorFactory : (Scope, ParametersHolder) -> RealIdTrackers {
    override fun invoke(p1: Scope, p2: ParametersHolder): RealIdTrackers {
        val settings: Settings = p1.get()
        val eventTracker: EventTracker = p1.get()
        val keyValueStore: KeyValueStore = p1.get()
        return RealIdTrackers(settings, eventTracker, keyValueStore)
    }
}
