/*
 * Builds the two-proofs complete-data view model from four caller-supplied positional Koin
 * parameters and three services resolved from the scope. Its constructor takes DocumentInformation
 * first and ResourceProvider before DocumentDataService, unlike the other complete-data factories.
 */
package com.dramevik.mobileid.realid

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import realid.RealIdTrackers
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel
import realid.documents.DocumentStrings
import resources.ResourceProvider

class TwoProofsCompleteDataFactory : (Scope, ParametersHolder) -> RealIDTwoProofsCompleteDataViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RealIDTwoProofsCompleteDataViewModel {
        val selectedIDViewModel: RealIDCredentialViewModel = parametersHolder.elementAt(0, RealIDCredentialViewModel::class)
        val documentInformation: DocumentInformation = parametersHolder.elementAt(1, DocumentInformation::class)
        // Here the Boolean is at index 2 and DocumentStrings at index 3, the reverse of the
        // name-change and social security factories. A call such as parametersOf(vm, info, true,
        // strings) is required; reusing their order fails the cast at index 2.
        val isProofOfIdentity: Boolean = parametersHolder.elementAt(2, Boolean::class)
        val documentStrings: DocumentStrings = parametersHolder.elementAt(3, DocumentStrings::class)
        val documentDataService: DocumentDataService = scope.get(DocumentDataService::class, null, null)
        val resourceProvider: ResourceProvider = scope.get(ResourceProvider::class, null, null)
        val realIdTrackers: RealIdTrackers = scope.get(RealIdTrackers::class, null, null)
        return RealIDTwoProofsCompleteDataViewModel(
            documentInformation,
            resourceProvider,
            documentDataService,
            documentStrings,
            realIdTrackers,
            selectedIDViewModel,
            isProofOfIdentity
        )
    }
}
