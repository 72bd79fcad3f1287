/*
 * Builds the signature view model for Koin from a DocumentInformation and a Boolean supplied by
 * the caller, plus the service and analytics sender resolved from the scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.signature.RealIDSignatureViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SignatureFactory: (Scope, ParametersHolder) -> RealIDSignatureViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = createSignatureFlow(scope, params)
    private fun createSignatureFlow(scope: Scope, params: ParametersHolder): RealIDSignatureViewModel {
        // The Boolean is the second positional parameter and is passed on as isAfterScan.
        val (information: DocumentInformation, hasInappeal: Boolean) = params
        return RealIDSignatureViewModel(
            documentInformation = information,
            service = scope.get(),
            realIDAnalyticsEventSender = scope.get(),
            isAfterScan = hasInappeal
        )
    }


}
