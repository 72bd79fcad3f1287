/*
 * Assembles DocumentDataService from three container lookups: a DocumentRepository, a
 * RealIdScanStore and a MelsaTixStore. The last two are the types DocumentStoreFactory and
 * ProofStoreFactory build. RequirementsFactory, ReviewFactory and SurveyFactory in turn request
 * DocumentDataService.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.repository.DocumentRepository
import com.dramevik.mobileid.realid.model.MelsaTixStore
import com.dramevik.mobileid.realid.service.DocumentDataService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.realid.scan.RealIdScanStore

/** Creates a new instance of DataService provider. */
object RealIdServiceFactory : (Scope, ParametersHolder) -> DocumentDataService {
    override fun invoke(p1: Scope, p2: ParametersHolder): DocumentDataService = p1.createRealIdService()
}

/**
 * File-private, distinct from the same-named builder in RealIdApiServiceFactory.kt.
 */
private fun Scope.createRealIdService(): DocumentDataService {
    val repository = get<DocumentRepository>()
    val dataStore = get<RealIdScanStore>()
    val statusStore = get<MelsaTixStore>()
    // Create and return the data service
    return DocumentDataService(repository, dataStore, statusStore)
}
