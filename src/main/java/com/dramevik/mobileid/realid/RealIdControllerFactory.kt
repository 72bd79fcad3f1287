/*
 * Creates the ExpiryViewModel for Koin by resolving its four dependencies from the scope and
 * passing them in the order they are resolved. The parameters holder is unused, and if any of the
 * four types has no binding, Koin resolution fails.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.featureregistry.RealIDFeature
import realid.expiry.ExpiryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.navigation6.ResourcesProvider
import storage.KeyValueStore
import realid.RealIdTrackers

object RealIdControllerFactory : (Scope, ParametersHolder) -> ExpiryViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): ExpiryViewModel {
        val keyValueStore: KeyValueStore = p1.get()
        val realIdFeature: RealIDFeature = p1.get()
        val trackers: RealIdTrackers = p1.get()
        val resourceProvider: ResourcesProvider = p1.get()
        return ExpiryViewModel(keyValueStore, realIdFeature, trackers, resourceProvider)
    }
}
