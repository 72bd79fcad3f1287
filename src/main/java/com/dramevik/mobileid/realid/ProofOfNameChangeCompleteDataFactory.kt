/*
 * Builds the name-change complete-data view model from four positional Koin parameters and three
 * scope-resolved services. The caller supplies the selected credential view model, the document
 * being completed, its display strings and a proof-of-identity flag. The factory only reorders
 * these values, interleaving them with the services in the order the constructor expects.
 */
package com.dramevik.mobileid.realid

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import realid.RealIdTrackers
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata.RealIDNameChangeCompleteDataViewModel
import realid.documents.DocumentStrings
import resources.ResourceProvider

class ProofOfNameChangeCompleteDataFactory : (Scope, ParametersHolder) -> RealIDNameChangeCompleteDataViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RealIDNameChangeCompleteDataViewModel {
        // Index order is 0 credential view model, 1 DocumentInformation, 2 DocumentStrings and 3
        // Boolean. SocialSecurityCardFactory uses the same order, but TwoProofsCompleteDataFactory
        // swaps the last two.
        val selectedIDViewModel: RealIDCredentialViewModel = parametersHolder.elementAt(0, RealIDCredentialViewModel::class)
        val documentInformation: DocumentInformation = parametersHolder.elementAt(1, DocumentInformation::class)
        val documentStrings: DocumentStrings = parametersHolder.elementAt(2, DocumentStrings::class)
        val isProofOfIdentity: Boolean = parametersHolder.elementAt(3, Boolean::class)
        val documentDataService: DocumentDataService = scope.get(DocumentDataService::class, null, null)
        val resourceProvider: ResourceProvider = scope.get(ResourceProvider::class, null, null)
        val realIdTrackers: RealIdTrackers = scope.get(RealIdTrackers::class, null, null)
        return RealIDNameChangeCompleteDataViewModel(
            documentDataService,
            documentInformation,
            resourceProvider,
            documentStrings,
            realIdTrackers,
            selectedIDViewModel,
            isProofOfIdentity
        )
    }
}
