/*
 * Creates RealIDSurveyService with a cache taken from RealIDModule.resolveScanStore and the
 * DocumentDataService resolved from the Koin scope; invoke ignores its ParametersHolder.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.ui.survey.RealIDSurveyService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates a new instance of realId survey service. */
object SurveyFactory : (Scope, ParametersHolder) -> RealIDSurveyService {
    override fun invoke(p1: Scope, p2: ParametersHolder): RealIDSurveyService = p1.createRealIdSurveyService()
}

private fun Scope.createRealIdSurveyService(): RealIDSurveyService {
    // The scan store is fetched by direct call and passed unwrapped, unlike DocumentStoreFactory,
    // which wraps it in RealIdScanStore.
    val dataStore = RealIDModule.resolveScanStore(this)

    val dataService = get<DocumentDataService>()

    return RealIDSurveyService(
        cache = dataStore,
        documentService = dataService
    )
}
