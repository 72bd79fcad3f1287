/*
 * Assembles a RegistratorData from five dependencies, all looked up in the Koin scope; nothing is
 * read from the caller's parameters. The lookups run one after another in declaration order, so if
 * a definition is missing, Koin throws at the first type it cannot supply and nothing is built.
 */
package com.dramevik.mobileid.realid

import storage.KeyValueStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.dramevik.mobileid.realid.database.RealIdDatabase
import com.dramevik.mobileid.realid.featureregistry.RegistratorData
import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.JurisdictionResetter

class FeatureRegistryFactory : (Scope, ParametersHolder) -> RegistratorData {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RegistratorData {
        val documentDataService: DocumentDataService = scope.get(DocumentDataService::class, null, null)
        val realIdDatabase: RealIdDatabase = scope.get(RealIdDatabase::class, null, null)
        val applicationData: ApplicationData = scope.get(ApplicationData::class, null, null)
        val keyValueStore: KeyValueStore = scope.get(KeyValueStore::class, null, null)
        val jurisdictionResetter: JurisdictionResetter = scope.get(JurisdictionResetter::class, null, null)
        // Arguments are passed positionally in the same order they were resolved, which must match
        // RegistratorData's constructor.
        return RegistratorData(
            documentDataService,
            realIdDatabase,
            applicationData,
            keyValueStore,
            jurisdictionResetter
        )
    }
}
