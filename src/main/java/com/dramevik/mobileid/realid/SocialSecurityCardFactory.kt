/*
 * Builds the social security card complete-data view model from four positional Koin parameters
 * and three services resolved from the scope. Its parameter layout and constructor argument order
 * match ProofOfNameChangeCompleteDataFactory, so both screens are created with the same call
 * shape.
 */
package com.dramevik.mobileid.realid

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import realid.RealIdTrackers
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard.RealIDSocialSecurityCardCompleteDataViewModel
import realid.documents.DocumentStrings
import resources.ResourceProvider

class SocialSecurityCardFactory : (Scope, ParametersHolder) -> RealIDSocialSecurityCardCompleteDataViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RealIDSocialSecurityCardCompleteDataViewModel {
        // Expected call shape is parametersOf(credentialViewModel, documentInformation,
        // documentStrings, isProofOfIdentity). Putting the Boolean at index 2, as
        // TwoProofsCompleteDataFactory expects, makes the read of DocumentStrings at index 2 fail
        // its cast.
        val selectedIDViewModel: RealIDCredentialViewModel = parametersHolder.elementAt(0, RealIDCredentialViewModel::class)
        val documentInformation: DocumentInformation = parametersHolder.elementAt(1, DocumentInformation::class)
        val documentStrings: DocumentStrings = parametersHolder.elementAt(2, DocumentStrings::class)
        val isProofOfIdentity: Boolean = parametersHolder.elementAt(3, Boolean::class)
        val documentDataService: DocumentDataService = scope.get(DocumentDataService::class, null, null)
        val resourceProvider: ResourceProvider = scope.get(ResourceProvider::class, null, null)
        val realIdTrackers: RealIdTrackers = scope.get(RealIdTrackers::class, null, null)
        // The credential view model and flag are read first but passed last, after the services
        // and strings.
        return RealIDSocialSecurityCardCompleteDataViewModel(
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
