/*
 * Creates RealIDRequirementsService from the resource provider and the DocumentDataService that
 * RealIdServiceFactory builds, both resolved from the Koin scope; the arguments are passed
 * positionally, resources first.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.navigation6.ResourcesProvider as ResourceProvider

/** Creates requirements service. */
object RequirementsFactory : (Scope, ParametersHolder) -> RealIDRequirementsService {
    override fun invoke(p1: Scope, p2: ParametersHolder): RealIDRequirementsService = p1.createReqService()
}

private fun Scope.createReqService(): RealIDRequirementsService {
    val resourceService = get<ResourceProvider>()
    // get throws when the scope has no definition for DocumentDataService.
    val dataService = get<DocumentDataService>()

    return RealIDRequirementsService(resourceService, dataService)
}
