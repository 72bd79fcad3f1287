package com.dramevik.mobileid.realid

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import realid.RealIdTrackers
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.SelectedIDViewModel
import com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel
import realid.documents.DocumentStrings
import resources.ResourceProvider

/**
 * Builds the two-proofs complete-data view model. Parameter order is selected ID, document
 * information, Boolean, then document strings.
 */
class TwoProofsCompleteDataFactory : (Scope, ParametersHolder) -> RealIDTwoProofsCompleteDataViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RealIDTwoProofsCompleteDataViewModel {
        val selectedIDViewModel: SelectedIDViewModel = parametersHolder.g(0, SelectedIDViewModel::class)
        val documentInformation: DocumentInformation = parametersHolder.g(1, DocumentInformation::class)
        // The Boolean is at index 2 here, unlike the name-change and social security card
        // factories, which read it at index 3.
        val isProofOfIdentity: Boolean = parametersHolder.g(2, Boolean::class)
        val documentStrings: DocumentStrings = parametersHolder.g(3, DocumentStrings::class)
        val documentDataService: DocumentDataService = scope.o(DocumentDataService::class, null, null)
        val resourceProvider: ResourceProvider = scope.o(ResourceProvider::class, null, null)
        val realIdTrackers: RealIdTrackers = scope.o(RealIdTrackers::class, null, null)
        // Document information comes first in this constructor, unlike the sibling factories.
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
