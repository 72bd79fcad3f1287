/*
 * Builds TwoProofsResidencyFlow from the resource provider and RealIdTrackers resolved from the
 * Koin scope, following the same pattern as the accepted-documents factories; the ParametersHolder
 * argument is ignored.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.flow.twoproofs.TwoProofsResidencyFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.navigation6.ResourcesProvider as ResourceProvider
import realid.RealIdTrackers

/**
 * Factory for creating TwoProofsResidencyFlow
 */
object TwoProofsResidencyFactory : (Scope, ParametersHolder) -> TwoProofsResidencyFlow {
    override fun invoke(scope: Scope, params: ParametersHolder): TwoProofsResidencyFlow = scope.createTwoProofsFactory()
}

/**
 * Each call returns a new TwoProofsResidencyFlow; get throws if either dependency has no
 * definition.
 */
private fun Scope.createTwoProofsFactory(): TwoProofsResidencyFlow {
    val resourceProvider = get<ResourceProvider>()
    val trackers = get<RealIdTrackers>()

    return TwoProofsResidencyFlow(
        resourcesProvider = resourceProvider,
        realIDAnalyticsEventSender = trackers
    )
}
