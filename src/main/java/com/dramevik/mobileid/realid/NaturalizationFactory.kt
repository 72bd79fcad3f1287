/*
 * Builds the certificate of naturalization view model for Koin from three caller parameters plus
 * dependencies resolved from the scope. The builder resolves DocumentDataService explicitly and
 * passes the credential view model and flag through unchanged.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NaturalizationFactory: (Scope, ParametersHolder) -> RealIDCertificateOfNaturalizationViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = createNaturalizationFlow(scope, params)
    private fun createNaturalizationFlow(scope: Scope, params: ParametersHolder) : RealIDCertificateOfNaturalizationViewModel {
        // The order is fixed: credential view model first, document information second, Boolean
        // flag third. Passing them in another order breaks the typed destructuring.
        val (credentialViewModel: RealIDCredentialViewModel, information: DocumentInformation, flag: Boolean) = params
        val service: DocumentDataService = scope.get()
        return RealIDCertificateOfNaturalizationViewModel(
            scope.get(),
            service,
            information,
            scope.get(),
            credentialViewModel,
            flag
        )
    }

}
