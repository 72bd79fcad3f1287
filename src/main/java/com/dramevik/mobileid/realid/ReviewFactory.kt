/*
 * Creates RealIDReviewService from the resource provider, the DocumentDataService and a scan
 * store; the first two come from the Koin scope, the third straight from RealIDModule.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.ui.review.RealIDReviewService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.navigation6.ResourcesProvider as ResourceProvider

/** Creates a new instance of realId review service. */
object ReviewFactory : (Scope, ParametersHolder) -> RealIDReviewService {
    override fun invoke(p1: Scope, p2: ParametersHolder): RealIDReviewService = p1.createReviewService()
}

private fun Scope.createReviewService(): RealIDReviewService {
    val resProvider = get<ResourceProvider>()
    val dataService = get<DocumentDataService>()
    // Called directly instead of via get and passed unwrapped, whereas DocumentStoreFactory wraps
    // the same call's result in RealIdScanStore.
    val dataStore = RealIDModule.resolveScanStore(this)

    return RealIDReviewService(resProvider, dataService, dataStore)
}
