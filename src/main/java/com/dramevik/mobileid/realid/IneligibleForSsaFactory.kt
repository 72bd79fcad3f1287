/*
 * Builds the ineligible-for-SSN view model for Koin. invoke hands off to a builder that takes one
 * DocumentInformation from the caller and resolves the other three constructor arguments from the
 * scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn.RealIDIneligibleForSSNViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IneligibleForSsaFactory : (Scope, ParametersHolder) -> RealIDIneligibleForSSNViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = createIneligibleForSsaFlow(scope, params)
    private fun createIneligibleForSsaFlow(scope: Scope, params: ParametersHolder) : RealIDIneligibleForSSNViewModel {
        // Read by position, so it must be the first parameter passed.
        val (information: DocumentInformation) = params
        return RealIDIneligibleForSSNViewModel(
            scope.get(),
            information,
            scope.get(),
            scope.get()
        )
    }

}
