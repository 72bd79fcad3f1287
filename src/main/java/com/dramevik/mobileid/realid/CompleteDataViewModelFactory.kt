/*
 * Builds a RealIDBirthCertificateCompleteDataViewModel from three positional injection parameters
 * plus a service, a resources provider and an analytics sender resolved from the Koin scope.
 * Callers must supply the parameters in this order: RealIDCredentialViewModel,
 * DocumentInformation, Boolean.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CompleteDataViewModelFactory : (Scope, ParametersHolder) -> RealIDBirthCertificateCompleteDataViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): RealIDBirthCertificateCompleteDataViewModel {
        // The credential view model is passed in rather than resolved, so the new view model
        // shares the caller's instance.
        val realIDCredentialViewModel =
            params.elementAt<RealIDCredentialViewModel>(0, RealIDCredentialViewModel::class)
        val documentInformation = params.elementAt<DocumentInformation>(1, DocumentInformation::class)
        // Read under the name isAlternateProofOfIdentityFlow, this flag is passed to the view
        // model's isAfterScan argument.
        val isAlternateProofOfIdentityFlow = params.elementAt<Boolean>(2, Boolean::class)
        return RealIDBirthCertificateCompleteDataViewModel(
            service = scope.get(),
            documentInformation = documentInformation,
            resourcesProvider = scope.get(),
            realIDAnalyticsEventSender = scope.get(),
            realIDCredentialViewModel = realIDCredentialViewModel,
            isAfterScan = isAlternateProofOfIdentityFlow
        )
    }
}
