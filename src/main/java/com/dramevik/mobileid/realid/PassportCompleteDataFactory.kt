/*
 * Creates the passport complete-data view model by combining two caller-supplied values with three
 * services resolved from the scope. The caller's values are taken by position from the Koin
 * parameters.
 */
package com.dramevik.mobileid.realid

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import realid.RealIdTrackers
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel
import resources.ResourceProvider

class PassportCompleteDataFactory : (Scope, ParametersHolder) -> RealIDPassportCompleteDataViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RealIDPassportCompleteDataViewModel {
        // Parameters are positional: index 0 must be the DocumentInformation and index 1 the
        // Boolean, as in parametersOf(info, true). Swapped values fail their cast into these typed
        // locals, and a missing index fails the read.
        val info: DocumentInformation = parametersHolder.elementAt(0, DocumentInformation::class)
        val isFro: Boolean = parametersHolder.elementAt(1, Boolean::class)
        val documentDataService: DocumentDataService = scope.get(DocumentDataService::class, null, null)
        val resourceProvider: ResourceProvider = scope.get(ResourceProvider::class, null, null)
        val realIdTrackers: RealIdTrackers = scope.get(RealIdTrackers::class, null, null)
        // isFro is read second but passed last, after the three scope services.
        return RealIDPassportCompleteDataViewModel(
            info,
            documentDataService,
            resourceProvider,
            realIdTrackers,
            isFro
        )
    }
}
